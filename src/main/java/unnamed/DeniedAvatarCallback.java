/*
 * Receives the image chosen from the selector opened on the permission callback's DoWithOut path
 * and hands its URL, with the change limit, to the fragment's updateUserAvatar.
 */
package unnamed;

class DeniedAvatarCallback implements ImageSelectorUtils.SelectCallback {

    final GalleryPermissionCallback galleryCallback;

    DeniedAvatarCallback(GalleryPermissionCallback galleryCallback)
    {
        this.galleryCallback = galleryCallback;
    }


    @Override
    public void CallBack(String url) {
        galleryCallback.clickListener.observer.fragment.updateUserAvatar(galleryCallback.clickListener.limit, url);
    }
}
