/*
 * Runs the task publish form. initData gives the view model the rewardId extra and starts its
 * messaging, copies the type text into the entity's project name on every edit, and wires the
 * steps button. onResume rewrites that button's label from the view model's step count whenever
 * the form comes back to the front.
 */
package me.tx.newreward.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.viewmodel.ReleaseTaskViewModel;
import unnamed.ReleaseTaskBinding;

/** The publish form of one task (extra rewardId: publish an earlier task again); "任务步骤" opens the steps screen. */
public class ReleaseActivity extends MyBaseActivity<ReleaseTaskBinding, ReleaseTaskViewModel> {
    @Override
    public void initData() {
        super.initData();
        // Gets 0 when the extra is absent; setRewardId is called either way.
        viewModel.setRewardId(getIntent().getLongExtra("rewardId", 0));
        viewModel.initMessager();
        binding.typeText.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int a, int b, int c) { }
            @Override public void onTextChanged(CharSequence s, int a, int b, int c) { }
            // Writes into the entity held by the observable on every edit, so that entity must be
            // non-null by the time the user types.
            @Override public void afterTextChanged(Editable s) { viewModel.entity.get().setProjectName(s.toString()); }
        });
        findViewById(R.id.release_steps).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // isGroup is 1 only for the group-form subclass, so the steps screen knows which kind
            // of task it is editing.
            bundle.putInt("isGroup", this instanceof ReleaseGroupActivity ? 1 : 0);
            startActivity(ReleaseTaskStepActivity.class, bundle);
        });
    }

    /**
     * The label is rebuilt on every resume, for example 任务步骤 (3) > for three steps, so returning
     * from the steps screen shows the new count.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ((TextView) findViewById(R.id.release_steps)).setText("任务步骤 (" + viewModel.steps.size() + ") >");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.release_task;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ReleaseTaskViewModel initViewModel() {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ReleaseTaskViewModel.class);
    }
}
