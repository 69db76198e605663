package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The msg_common_faild part of a chat row (see ChatRowBinding for its tags). */
public class FailedBinding extends ChatRowBinding {
  public FailedBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, false);
  }
}
