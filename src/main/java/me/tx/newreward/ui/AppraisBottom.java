/*
 * Bottom popup that inflates task_appraise and holds a TaskAppraiseViewModel and an ISubmit; its
 * one wired control is the close button.
 */
package me.tx.newreward.ui;

import android.content.Context;

import com.lxj.xpopup.core.BottomPopupView;

import me.tx.newreward.R;
import me.tx.newreward.viewmodel.dialog.TaskAppraiseViewModel;

/** Bottom sheet listing a task's appraisals; the close button calls ISubmit.close. */
public class AppraisBottom extends BottomPopupView {
    private TaskAppraiseViewModel viewModel;
    private ISubmit iSubmit;

    public AppraisBottom(Context context) { super(context); }

    public interface ISubmit { void close(); }

    public void setViewModel(TaskAppraiseViewModel viewModel) { this.viewModel = viewModel; }

    public void setiSubmit(ISubmit iSubmit) { this.iSubmit = iSubmit; }

    @Override
    protected int getImplLayoutId() { return R.layout.task_appraise; }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The listener reads iSubmit when tapped, so setiSubmit may come after the popup is
        // created; with none set, the tap does nothing.
        findViewById(R.id.iv_dialog_close).setOnClickListener(v -> { if (iSubmit != null) iSubmit.close(); });
    }
}
