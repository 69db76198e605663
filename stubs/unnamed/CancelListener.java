// Stand-in for XPopup's OnCancelListener, under the name the code gives it.
package unnamed;

public interface CancelListener {
  void onCancel();
}
