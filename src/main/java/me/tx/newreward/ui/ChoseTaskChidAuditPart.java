package me.tx.newreward.ui;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

import me.tx.newreward.R;

/** The child tasks of a group to pick one to audit (its list is bound by the caller). */
public class ChoseTaskChidAuditPart extends BottomPopupView {
    private ISubmit iSubmit;

    public interface ISubmit {
        void close();
    }

    public ChoseTaskChidAuditPart(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_chose_task_child_audit;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.chose_close).setOnClickListener(v -> { if (iSubmit != null) iSubmit.close(); });
    }

    public void setiSubmit(ISubmit iSubmit) {
        this.iSubmit = iSubmit;
    }
}
