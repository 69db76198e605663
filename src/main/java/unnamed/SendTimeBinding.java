package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** The msg_common_sendtime part of a chat row (see ChatRowBinding for its tags). */
public class SendTimeBinding extends ChatRowBinding {
  public SendTimeBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, false);
  }
}
