/*
 * Reuses the whole publish form but swaps in ReleaseGroupViewModel. After the shared setup it
 * passes that view model the parentId extra, which is 0 when missing.
 */
package me.tx.newreward.activity;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.viewmodel.ReleaseGroupViewModel;
import me.tx.newreward.viewmodel.ReleaseTaskViewModel;

/** The publish form of a task inside my task group (extra parentId). */
public class ReleaseGroupActivity extends ReleaseActivity {
    @Override
    public void initData() {
        super.initData();
        ((ReleaseGroupViewModel) viewModel).setParentId(getIntent().getLongExtra("parentId", 0));
    }

    @Override
    public ReleaseTaskViewModel initViewModel() {
        // Returning this subclass is what lets the cast in initData succeed.
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(ReleaseGroupViewModel.class);
    }
}
