/*
 * Runs the task search. A search starts from the serchValue extra or from the keyboard action, and
 * the view model fills its observable results list. A list callback rebuilds historyLayout on
 * every change, with one clickable TextView per result. onDestroy removes that callback from the
 * view model, which the provider keeps beyond a single instance of this activity.
 */
package me.tx.newreward.activity;

import android.os.Bundle;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import me.tx.newreward.R;
import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.base.MyBaseActivity;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.viewmodel.SearchViewModel;
import unnamed.SearchBinding;

/** Search of the hall's tasks by keyword; extras serchValue (text), serchType, showTypeShow. */
public class SeachActivity extends MyBaseActivity<SearchBinding, SearchViewModel> {
  @Override public int initContentView(Bundle savedInstanceState) { return R.layout.activity_search; }
  @Override public int initVariableId() { return 1; }
  @Override public SearchViewModel initViewModel() { return ViewModelProviders.of(this, AppViewModelFactory.getInstance(getApplication())).get(SearchViewModel.class); }

  /**
   * Kept so that the same callback instance can be removed in onDestroy.
   */
  private androidx.databinding.ObservableList.OnListChangedCallback<androidx.databinding.ObservableList<RewardEntity>> resultsCallback;

  @Override
  public void initData() {
    Bundle b = getIntent().getExtras();
    // Without serchValue no search runs on open; serchType applies only to this first search.
    if (b != null && b.getString("serchValue") != null) {
      binding.searchEdit.setText(b.getString("serchValue"));
      viewModel.search(b.getString("serchValue"), b.getInt("serchType", 0));
    }
    // Keyboard searches always use type 0, and returning true consumes every editor action,
    // including one with empty text.
    binding.searchEdit.setOnEditorActionListener((v, actionId, e) -> { viewModel.search(v.getText().toString(), 0); return true; });
    binding.clearView.setOnClickListener(v -> binding.searchEdit.setText(""));
  }

  @Override
  public void initViewObservable() {
    // Any kind of change, even a one-row insert, rebuilds all rows through show().
    resultsCallback = new androidx.databinding.ObservableList.OnListChangedCallback<androidx.databinding.ObservableList<RewardEntity>>() {
      @Override public void onChanged(androidx.databinding.ObservableList<RewardEntity> l) { show(); }
      @Override public void onItemRangeChanged(androidx.databinding.ObservableList<RewardEntity> l, int a, int b) { show(); }
      @Override public void onItemRangeInserted(androidx.databinding.ObservableList<RewardEntity> l, int a, int b) { show(); }
      @Override public void onItemRangeMoved(androidx.databinding.ObservableList<RewardEntity> l, int a, int b, int c) { show(); }
      @Override public void onItemRangeRemoved(androidx.databinding.ObservableList<RewardEntity> l, int a, int b) { show(); }
    };
    viewModel.results.addOnListChangedCallback(resultsCallback);
  }

  @Override
  protected void onDestroy() {
    // A callback left registered on the longer-lived view model would keep this destroyed activity
    // reachable and keep rebuilding its views.
    if (resultsCallback != null) viewModel.results.removeOnListChangedCallback(resultsCallback);
    super.onDestroy();
  }

  /** One row a task: title and price; a tap opens its detail (a group's when parentId < 0). */
  void show() {
    // Clears the old rows first, so each call shows exactly the current results.
    binding.historyLayout.removeAllViews();
    for (RewardEntity e : viewModel.results) {
      TextView row = new TextView(this);
      row.setPadding(24, 24, 24, 24);
      row.setText(e.getRewardTitle() + "  ¥" + e.getMarketPrice());
      row.setOnClickListener(v -> {
        Bundle b = new Bundle();
        b.putParcelable("entity", e);
        b.putBoolean("isViewSimilar", false);
        // A negative parentId opens the group detail screen and any other value the single-task
        // detail. For example, parentId -1 goes to TaskGroupDetailActivity.
        startActivity(new android.content.Intent(this, e.getParentId() < 0 ? TaskGroupDetailActivity.class : TaskDetialActivity.class).putExtras(b));
      });
      binding.historyLayout.addView(row);
    }
  }
}
