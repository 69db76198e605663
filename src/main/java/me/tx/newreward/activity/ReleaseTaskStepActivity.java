/*
 * Shows the step editor for a task being published: the base activity binds the layout to
 * ReleaseTaskStepViewModel, and initData only copies the isGroup flag into it.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.ReleaseTaskStepViewModel;
import unnamed.ReleaseTaskStepBinding;

/** The steps of the task being published (extra isGroup); "完成" hands them back to the form. */
public class ReleaseTaskStepActivity extends MyBaseActivity<ReleaseTaskStepBinding, ReleaseTaskStepViewModel> {
    @Override
    public void initData() {
        super.initData();
        // 1 when opened from the group publish form; 0 from the plain form or when the extra is
        // missing.
        viewModel.isGroup.set(getIntent().getIntExtra("isGroup", 0));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.release_task_step;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ReleaseTaskStepViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ReleaseTaskStepViewModel.class);
    }
}
