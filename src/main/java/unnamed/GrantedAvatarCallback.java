/*
 * Receives the image chosen after the permission check reports access granted and passes its URL,
 * with the pending change limit, to the fragment's updateUserAvatar, the same action as
 * DeniedAvatarCallback.
 */
package unnamed;

class GrantedAvatarCallback implements ImageSelectorUtils.SelectCallback {

    final GalleryPermissionCallback galleryCallback;

    GrantedAvatarCallback(GalleryPermissionCallback galleryCallback)
    {
        this.galleryCallback = galleryCallback;
    }




    @Override
    public void CallBack(String url) {

        galleryCallback.clickListener.observer.fragment.updateUserAvatar(galleryCallback.clickListener.limit, url);
    }
}
