package unnamed;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;

/** What an upload reports: its task once started, its progress, and the served address ("" when it failed). */
public abstract class UploadCallback {
    protected OSSAsyncTask task;
    protected int progress;

    public abstract void upLoadSuccessBack(String url);

    public void process(int value) {
        progress = value;
    }

    public void addAsynTask(String id, OSSAsyncTask task) {
        this.task = task;
    }

    /** Whether the upload's result is still wanted on screen. */
    public boolean isShowMsg() {
        return true;
    }
}
