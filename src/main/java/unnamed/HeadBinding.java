package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The msg_common_head part of a chat row (see ChatRowBinding for its tags). */
public class HeadBinding extends ChatRowBinding {
  public HeadBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, false);
  }
}
