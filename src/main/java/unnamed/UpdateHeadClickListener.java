/*
 * Button handler for the avatar change popup: both buttons dismiss the fragment's popupView, and
 * know then starts the gallery permission check whose callback opens the image selector, carrying
 * this listener's change limit forward.
 */
package unnamed;

import me.tx.newreward.entity.ChangeLimit;
import me.tx.newreward.ui.centerpopupview.PopupUpdateHeadCenter;

class UpdateHeadClickListener implements PopupUpdateHeadCenter.IClick {

    final UpdateHeadObserver observer;

    final ChangeLimit limit;

    UpdateHeadClickListener(UpdateHeadObserver observer, ChangeLimit limit)
    {
        this.observer = observer;
        this.limit = limit;
    }

    @Override
    public void close() {
        observer.fragment.popupView.dismiss();
    }


    @Override
    public void know() {
        observer.fragment.popupView.dismiss();

        PermissionUtils.checkGalleryInfo(observer.fragment.getActivity(), new GalleryPermissionCallback(this));
    }
}
