// Stand-in for XPopup's OnConfirmListener, under the name the code gives it.
package unnamed;

public interface ConfirmListener {
  void onConfirm();
}
