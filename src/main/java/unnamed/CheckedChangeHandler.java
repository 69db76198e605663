package unnamed;

import android.widget.CompoundButton;

/** A binding's check-change listener: hands the change to the binding with the id of its source. */
public class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
  public interface CheckedChangeCallback {
    void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean checked);
  }

  private final CheckedChangeCallback callback;
  private final int sourceId;

  public CheckedChangeHandler(CheckedChangeCallback callback, int sourceId) {
    this.callback = callback;
    this.sourceId = sourceId;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean checked) {
    callback._internalCallbackOnCheckedChanged(sourceId, button, checked);
  }
}
