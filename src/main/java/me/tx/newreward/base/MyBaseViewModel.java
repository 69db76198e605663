package me.tx.newreward.base;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import io.reactivex.disposables.Disposable;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.entity.base.BaseArrayBean;
import me.tx.newreward.entity.base.BaseObjectBean;
import unnamed.FaceCheckListener;
import me.goldze.mvvmhabit.utils.RxUtils;
import unnamed.SharedPrefsUtils;
import unnamed.ToastUtils;

/** The app's view-model base: requests and their errors, the saved user, and the refresh/load-more state. */
public class MyBaseViewModel<M> extends BaseViewModel<M> {
    /** Server answer for a missing or expired token. */
    public static final int CODE_NOT_LOGGED_IN = 401;
    public final UIChangeEvents uiChangeEvents = new UIChangeEvents();
    /** Whether the items of the screen take input (a task's steps once signed up). */
    public final androidx.databinding.ObservableField<Boolean> enabled = new androidx.databinding.ObservableField<>(true);
    private final List<Disposable> currentDisposable = new ArrayList<>();
    private final Set<Long> allDaysIds = new HashSet<>();

    public MyBaseViewModel(@NonNull Application application) {
        super(application);
    }

    public MyBaseViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public M getModel() {
        return model;
    }

    @Override
    protected void addSubscribe(Disposable disposable) {
        super.addSubscribe(disposable);
        currentDisposable.add(disposable);
    }

    public Iterable<Disposable> getCurrentDisposable() {
        return currentDisposable;
    }

    /** Drops the requests still running, so a page asked for before a reset can't land after it. */
    public void resetData() {
        for (Disposable d : currentDisposable) d.dispose();
        currentDisposable.clear();
    }

    public boolean CheckResut(BaseObjectBean<?> bean) {
        return check(bean.getStateCode(), bean.getErrorMessage());
    }

    public boolean CheckResut(BaseArrayBean<?> bean) {
        return check(bean.getStateCode(), bean.getErrorMessage());
    }

    private boolean check(int code, String message) {
        if (code == 200) return true;
        if (code == CODE_NOT_LOGGED_IN) {
            AppRepositories.provideDemoRepository().removeUser();
            startLogin();
        }
        if (!TextUtils.isEmpty(message)) ToastUtils.errorShort(message);
        return false;
    }

    public void handleError(Throwable throwable) {
        dismissDialog();
        ToastUtils.errorShort("网络异常，请稍后重试");
    }

    public LoginEntity getUser() {
        return AppRepositories.provideDemoRepository().getUser();
    }

    public boolean isGuest() {
        LoginEntity user = getUser();
        return user == null || TextUtils.isEmpty(user.getToken());
    }

    public void startLogin() {
        Intent intent = new Intent(getApplication(), me.tx.newreward.activity.LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getApplication().startActivity(intent);
    }

    public Boolean getIsShowRewardTime() {
        return SharedPrefsUtils.getInstance().getBoolean("isShowRewardTime", false);
    }

    public void setIsAllDaysIds(List<RewardEntity> tops) {
        allDaysIds.clear();
        for (RewardEntity top : tops) allDaysIds.add(top.getId());
    }

    /** Face check: a token for the face SDK, handed to the listener. */
    public void GetFaceVerifyToken(int checkType, String checkParam, String userName, String idCard, String metaInfos, FaceCheckListener listener) {
        listener.showLoading();
        addSubscribe(AppRepositories.provideDemoRepository().GetFaceVerifyToken(checkType, checkParam, userName, idCard, metaInfos)
                .compose(RxUtils.schedulersTransformer()).subscribe(r -> {
                    listener.closeLoading();
                    if (CheckResut(r)) listener.setToken(checkType, checkParam, r.getInnerData());
                }, e -> {
                    listener.closeLoading();
                    handleError(e);
                }));
    }

    /** Face check: the SDK's answer goes to the server, whose verdict goes to the listener. */
    public void AliFaceCheckResult(String bizId, int checkType, String checkParam, String zimResponse, FaceCheckListener listener) {
        addSubscribe(AppRepositories.provideDemoRepository().AliFaceCheckResult(bizId, checkType, checkParam, zimResponse)
                .compose(RxUtils.schedulersTransformer()).subscribe(r -> listener.checkPassCallBack(CheckResut(r)), e -> {
                    handleError(e);
                    listener.checkPassCallBack(false);
                }));
    }

    public static class UIChangeEvents {
        private final MutableLiveData<Boolean> finishRefreshing = new MutableLiveData<>();
        private final MutableLiveData<Boolean> finishLoadmore = new MutableLiveData<>();

        public MutableLiveData<Boolean> getfinishRefreshing() {
            return finishRefreshing;
        }

        public MutableLiveData<Boolean> getfinishLoadmore() {
            return finishLoadmore;
        }
    }

    // ---- chat uploads: the file is PUT to {base url}/newreward/chat/{type}/{msgId}.{ext} (the OSS bucket layout), its GET address reported ----
    public void upLoadFile(String msgId, int type, String path, unnamed.UploadCallback callback) {
        java.io.File file = new java.io.File(path);
        String ext = file.getName().contains(".") ? file.getName().substring(file.getName().lastIndexOf('.')) : "";
        String key = "chat/" + type + "/" + msgId + ext, url = unnamed.ReportModel.baseUrl() + "newreward/" + key;
        initOssHelper();
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        java.util.concurrent.FutureTask<Boolean> put = new java.util.concurrent.FutureTask<>(() -> {
            boolean ok;
            try { AppRepositories.provideDemoRepository().putFile("newreward/" + key, file); ok = true; } catch (java.io.IOException e) { ok = false; }
            boolean done = ok;
            main.post(() -> {
                if (done) callback.process(100);
                if (callback.isShowMsg()) callback.upLoadSuccessBack(done ? url : "");
            });
            return ok;
        });
        callback.addAsynTask(msgId, com.alibaba.sdk.android.oss.internal.OSSAsyncTask.wrapRequestTask(put,
                new com.alibaba.sdk.android.oss.network.ExecutionContext(ossClient, new com.alibaba.sdk.android.oss.model.PutObjectRequest("newreward", key, path))));
        callback.process(0);
        io.reactivex.schedulers.Schedulers.io().scheduleDirect(put);
    }

    // ---- file uploads: each file goes through ReportModel.putFile to {base url}oss/upload/..., its GET address returned ----
    /** The client a chat upload's cancellable task is tracked on. */
    private static okhttp3.OkHttpClient ossClient;

    public void initOssHelper() {
        if (ossClient == null) ossClient = new okhttp3.OkHttpClient();
    }

    /** Uploads one local file; returns the address it is served at. Runs on the caller's (io) thread. */
    protected String putFile(String path) throws java.io.IOException {
        java.io.File f = new java.io.File(path);
        String name = f.getName();
        return AppRepositories.provideDemoRepository().putFile("oss/upload/" + java.util.UUID.randomUUID() + (name.contains(".") ? name.substring(name.lastIndexOf('.')) : ""), f);
    }

    /** Uploads the files in order, then hands their addresses to upMultipleLoadSuccess on the main thread. */
    public void upLoadListFile(List<String> paths) {
        addSubscribe(io.reactivex.Observable.fromCallable(() -> {
            List<String> urls = new ArrayList<>();
            for (String p : paths) urls.add(putFile(p));
            return urls;
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::upMultipleLoadSuccess, this::handleError));
    }

    public void upMultipleLoadSuccess(List<String> realPaths) {
    }
}
