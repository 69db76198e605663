// Stand-in for XPopup's SimpleCallback (a popup life-cycle callback whose steps default to doing
// nothing), under the name the code gives it.
package unnamed;

import com.lxj.xpopup.core.BasePopupView;

public class PopupCallbackAdapter {
  public void beforeShow(BasePopupView popupView) {
  }

  public void onShow(BasePopupView popupView) {
  }

  public void onDismiss(BasePopupView popupView) {
  }
}
