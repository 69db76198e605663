/*
 * AutoValue-annotated view holder whose create factory wraps the given View in a
 * ViewHolderStateValue.
 */
package unnamed;

import android.view.View;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class ViewHolderState extends ViewHolderBase {
    ViewHolderState(){}
    public static ViewHolderState create(final View v) {
        return new ViewHolderStateValue(v);
    }
}
