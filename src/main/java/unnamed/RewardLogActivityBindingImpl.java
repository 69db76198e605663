/*
 * Binds the reward log screen to its RewardLogViewModel, watching the title field in observable
 * slot 0 and the log list in slot 1. A change to either, or a new view model, sets dirty bits and
 * requests a rebind. executeBindings then uses those bits to redo only the affected parts: the
 * title text, the refresh and load-more listeners, or a full rebuild of the log rows.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.entity.TaskMsgNotifyEntity;
import me.tx.newreward.viewmodel.RewardLogViewModel;

public class RewardLogActivityBindingImpl extends RewardLogActivityBinding {
  // bits: 0x1 title, 0x2 logs, 0x4 viewModel
  private long mDirtyFlags = -1L;

  public RewardLogActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 4 tagged views: root, title, refresh layout and log list.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private RewardLogActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots: 0 for the title field and 1 for the log list.
    super(bindingComponent, root, 2, (TextView) bindings[1], (SmartRefreshLayout) bindings[2], (LinearLayout) bindings[3]);
    ((View) bindings[0]).setTag(null);
    titleText.setTag(null);
    refreshLayout.setTag(null);
    logList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 alone rebinds everything, because every block in executeBindings tests a mask that
      // contains 0x4.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (1 == variableId) {
      setViewModel((RewardLogViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(RewardLogViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Slot 0 (the title) maps to 0x1, and any other slot maps to 0x2.
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RewardLogViewModel viewModel = this.viewModel;
    ObservableField<String> title = viewModel != null ? viewModel.title : null;
    ObservableList<TaskMsgNotifyEntity> logs = viewModel != null ? viewModel.logs : null;
    // 0x5 covers a title change or a new view model; a log change alone (0x2) skips this block.
    if ((dirtyFlags & 0x5L) != 0) {
      updateRegistration(0, title);
      titleText.setText(title != null ? title.get() : null);
    }
    // The listeners capture this viewModel, so they are replaced only when the view model changes;
    // with a null view model the earlier listeners stay.
    if ((dirtyFlags & 0x4L) != 0 && viewModel != null) {
      refreshLayout.setOnRefreshListener(l -> viewModel.loadData());
      refreshLayout.setOnLoadMoreListener(l -> viewModel.loadMore());
    }
    // 0x6 covers a list change or a new view model.
    if ((dirtyFlags & 0x6L) != 0) {
      updateRegistration(1, logs);
      // The list is rebuilt from scratch on every pass: with n logs, n TextViews are created again
      // even if only one entry changed.
      logList.removeAllViews();
      if (logs != null) for (TaskMsgNotifyEntity log : logs) {
        TextView row = new TextView(logList.getContext());
        // Padding values are in pixels.
        row.setPadding(0, 16, 0, 16);
        row.setText(log.getContent());
        logList.addView(row);
      }
    }
  }
}
