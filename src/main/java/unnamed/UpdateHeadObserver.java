/*
 * Observes updateHead events and, for each ChangeLimit, builds a PopupUpdateHeadCenter holding
 * that limit, stores it in the fragment's popupView and shows it.
 */
package unnamed;

import com.lxj.xpopup.XPopup;

import me.tx.newreward.entity.ChangeLimit;
import me.tx.newreward.ui.centerpopupview.PopupUpdateHeadCenter;

class UpdateHeadObserver implements androidx.lifecycle.Observer<ChangeLimit> {

    final MineFrameFragment fragment;

    UpdateHeadObserver(MineFrameFragment fragment)

    {
        this.fragment = fragment;


    }

    @Override
    public void onChanged(ChangeLimit changeLimit) {
        PopupUpdateHeadCenter updateHeadPopup = new PopupUpdateHeadCenter(fragment.getActivity());
        updateHeadPopup.setChangeLimit(changeLimit);
        // popupView is assigned before show() so the click listener, which dismisses through that
        // fragment field, finds this popup; touching outside also dismisses it.
        fragment.popupView = new XPopup.Builder(fragment.getActivity())
                .autoOpenSoftInput(Boolean.FALSE)
                .dismissOnTouchOutside(Boolean.TRUE)
                .asCustom(updateHeadPopup);
        updateHeadPopup.setiClick(new UpdateHeadClickListener(this, changeLimit));
        fragment.popupView.show();
    }
}
