/*
 * Reacts to the gallery permission check started by UpdateHeadClickListener.know by opening a
 * single circular image selector whose result flows back to the fragment's updateUserAvatar.
 */
package unnamed;

class GalleryPermissionCallback implements PermissionUtils.PermissionCallback{

    final UpdateHeadClickListener clickListener;

    GalleryPermissionCallback(UpdateHeadClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public void DoWithOut() {
        //创建图片选择器
        ImageSelectorUtils.createSingleCircleImageSelector(clickListener.observer.fragment.getActivity(), new DeniedAvatarCallback(this));
    }

    @Override
    public void IsGranted(boolean haveManage) {
        // When haveManage is false nothing opens, so the avatar flow ends with no message.
        if (haveManage){
            //创建图片选择器
            ImageSelectorUtils.createSingleCircleImageSelector(clickListener.observer.fragment.getActivity(), new GrantedAvatarCallback(this));
        }

    }
}
