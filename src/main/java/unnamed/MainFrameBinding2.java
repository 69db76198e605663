/*
 * Binds the home feed layout to MainFrameViewModel: an unread badge, a new-reward dot, four click
 * targets, a refresh layout and a recycler list. setViewModel and onFieldChange set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits in one locked
 * step, then applies them. The view model's unread count, new-reward flag and item list are
 * registered as local fields 0, 1 and 2, so their changes come back through onFieldChange with
 * those ids.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.R;
import me.tx.newreward.viewmodel.frament.MainFrameViewModel;

public class MainFrameBinding2 extends MainFrameBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private final TextView searchText;
  private final TextView circleText;
  private final View newDot;
  private final TextView biddingText;
  private final TextView messageText;
  private final TextView unreadText;
  private final SmartRefreshLayout refreshLayout;
  private final RecyclerView recyclerView;
  /**
   * Bits: 0x1 unread count, 0x2 new-reward flag, 0x4 items, 0x8 view model, 0x10 full pass. The
   * constructor's invalidateAll replaces the all-bits start value with 0x10.
   */
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.content_frame, 2);
  }

  public MainFrameBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private MainFrameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // locals: 0 unreadCount, 1 hasNewReward, 2 items
    super(bindingComponent, root, 3
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.widget.FrameLayout) bindings[2]
    );
    this.searchText = (TextView) bindings[3];
    this.circleText = (TextView) bindings[4];
    this.newDot = (View) bindings[5];
    this.biddingText = (TextView) bindings[6];
    this.messageText = (TextView) bindings[7];
    this.unreadText = (TextView) bindings[8];
    this.refreshLayout = (SmartRefreshLayout) bindings[9];
    this.recyclerView = (RecyclerView) bindings[10];
    for (int i = 3; i <= 10; i++) ((View) bindings[i]).setTag(null);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 == variableId) {
      setViewModel((MainFrameViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable MainFrameViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    synchronized (this) {
      // Local field n sets bit 1<<n: the unread count (0) gives 0x1, the flag (1) gives 0x2 and
      // the items (2) give 0x4. Returning true asks for a rebind.
      mDirtyFlags |= 1L << localFieldId;
    }
    return true;
  }

  /** A click on the view runs the command (none: no click). */
  static void onClick(View view, final BindingCommand command) {
    // A null command clears any earlier listener instead of leaving it in place.
    view.setOnClickListener(command == null ? null : new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        command.execute();
      }
    });
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final MainFrameViewModel viewModel = this.viewModel;
    // The layout manager is set only on a full pass, so swapping the view model keeps the one
    // already installed.
    if ((dirtyFlags & 0x10L) != 0) {
      recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }
    // With no view model, nothing below is registered or bound, and listeners wired for an earlier
    // view model are left as they were.
    if (viewModel == null) {
      return;
    }
    ObservableField<Long> unread = viewModel.unreadCount;
    ObservableField<Boolean> hasNew = viewModel.hasNewReward;
    ObservableList items = viewModel.items;
    updateRegistration(0, unread);
    updateRegistration(1, hasNew);
    updateRegistration(2, items);
    // A null count shows as 0. For example, 5 shows "5" with the badge visible, while 0 or null
    // hides the badge.
    long count = unread.get() == null ? 0 : unread.get();
    unreadText.setText(String.valueOf(count));
    unreadText.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    // safeUnbox turns a null flag into false, which hides the dot.
    newDot.setVisibility(safeUnbox(hasNew.get()) ? View.VISIBLE : View.GONE);
    // 0x18 is the view model bit plus the full-pass bit, so a change to the count, flag or items
    // alone leaves the listeners untouched.
    if ((dirtyFlags & 0x18L) != 0) {
      onClick(searchText, viewModel.searchClick);
      onClick(circleText, viewModel.onDynamicClick);
      onClick(biddingText, viewModel.biddingClick);
      onClick(messageText, viewModel.messageClick);
      // viewModel is the final local captured here, and its refreshCommand and loadMoreCommand are
      // read at each pull rather than when wired.
      refreshLayout.setOnRefreshListener(layout -> viewModel.refreshCommand.execute());
      refreshLayout.setOnLoadMoreListener(layout -> viewModel.loadMoreCommand.execute());
    }
    // The list is handed to the adapter on every pass, including passes triggered only by the
    // count or the flag.
    BindingRecyclerViewAdapters.setAdapter(recyclerView, viewModel.itemBinding, items, null, null, null, null);
  }
}
