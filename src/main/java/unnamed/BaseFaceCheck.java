/*
 * Base for face-verification flows that holds a view model, a result callback and check
 * parameters, and sends SDK events to the newest activity on the stack. Callers run setParms, then
 * startCheck, then getToken, which asks the view model for a verify token and hands it
 * checkListener. A token given to the listener's setToken goes to the subclass's startSdk,
 * subclasses pass the SDK response to verifyAliFace, and the verdict comes back through
 * checkPassCallBack to the stored callback. finish releases the view model and callback unless
 * keepAlive is set, while handFinish always releases them.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.alipay.face.api.ZIMFacade;

import me.goldze.mvvmhabit.base.AppManager;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.ApiFaceCheckToken;

public abstract class BaseFaceCheck {
    protected MyBaseViewModel viewModel;
    protected FaceCheckCallback callback;
    protected int checkType;
    public boolean finishOnPass = true;
    public boolean keepAlive = false;
    protected String checkParam;
    private String faceChannel;

    /**
     * Walks the activity stack from the top and returns the newest MyBaseActivity. If there is
     * none, it returns null.
     */
    protected MyBaseActivity getTopActivity() {
        for (int i = AppManager.getActivityStack().size() - 1; i >= 0; i--) {
            Activity tmp = (Activity) AppManager.getActivityStack().get(i);
            if (tmp instanceof MyBaseActivity) {
                return (MyBaseActivity) tmp;
            }
        }
        return null;
    }

    protected FaceCheckListener checkListener = new FaceCheckListener() {
        @Override
        public void checkPassCallBack(boolean checkPass) {
            //人脸成功后关闭页面
            if(finishOnPass){
                // Inside the listener this calls the listener's own finish, so a pass closes the
                // top MyBaseActivity rather than releasing this object.
                if (checkPass)
                    finish();
            }
            // callback must still be set here, so finish (with keepAlive false) or handFinish
            // should run only after the result has been reported.
            callback.checkPassCallBack(checkPass);
        }

        @Override
        public void showLoading() {
            MyBaseActivity activity = getTopActivity();
            if (activity == null) return;
            // Posted to the UI thread so it also works when the listener is called off the main
            // thread; with no MyBaseActivity on the stack the method does nothing.
            activity.runOnUiThread(() -> {
                activity.showLoading();
            });
        }

        @Override
        public void closeLoading() {
            MyBaseActivity activity = getTopActivity();
            if (activity == null) return;
            activity.runOnUiThread(() -> {
                activity.closeLoading();
            });
        }

        @Override
        public void finish() {
            MyBaseActivity activity = getTopActivity();
            if (activity == null) return;
            activity.runOnUiThread(() -> {
                activity.finish();
            });
        }

        @Override
        public void setToken(int checkType,String checkParam,ApiFaceCheckToken token) {
            startSdk(checkType,checkParam,token);
        }
    };

    public abstract void startSdk(int checkType,String checkParam, ApiFaceCheckToken token);

    /**
     * 在基类中同意处理阿里高清实人人脸识别结果
     *
     * @param faceToken
     * @param zimResponse
     */
    protected void verifyAliFace(ApiFaceCheckToken faceToken, String zimResponse) {
        viewModel.AliFaceCheckResult(faceToken.getBizId(),checkType, checkParam, zimResponse, checkListener);
    }

    //清理资源
    public void finish() {
        if (!keepAlive) {
            viewModel = null;
            callback = null;
        }
    }

    public void getToken(String userName, String IDcardNum, String metaInfos) {
        // Meta info is taken from ZIMFacade only when the caller passed none and faceChannel
        // equals "AliHightFace"; setParms must already have set faceChannel and viewModel.
        if(TextUtils.isEmpty(metaInfos)&&faceChannel.equals("AliHightFace"))
            metaInfos = ZIMFacade.getMetaInfos(getTopActivity());
        viewModel.GetFaceVerifyToken(checkType, checkParam, userName, IDcardNum, metaInfos, checkListener);
    }

    public void handFinish() {
        keepAlive = false;
        viewModel = null;
        callback = null;

    }

    public void setParms(MyBaseViewModel viewModel, FaceCheckCallback checkCallback, int checkType,String faceChannel) {
        this.viewModel = viewModel;
        callback = checkCallback;
        this.checkType = checkType;
        this.faceChannel = faceChannel;
    }

    public void startCheck(String checkParam){
        this.checkParam = checkParam;
    }
}
