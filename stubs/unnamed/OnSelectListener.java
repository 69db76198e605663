// Stand-in for XPopup's OnSelectListener, under the name the code gives it.
package unnamed;

public interface OnSelectListener {
  void onSelect(int position, String text);
}
