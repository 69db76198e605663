/*
 * Binds MissionAuditViewModel to the audit screen: the title, one pager page per submission, and
 * click commands for previous, next, pass, reject and the title. The title and pages are observed
 * as local fields 0 and 1; their changes and setViewModel set dirty bits, and executeBindings
 * applies only the parts those bits select. Pages are copied into shown on each rebind, and the
 * pager adapter reads only that copy. A list change therefore reaches the pager only after the
 * next rebind.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import me.tx.newreward.R;
import me.tx.newreward.entity.TaskMsgNotifyEntity;
import me.tx.newreward.viewmodel.MissionAuditViewModel;

public class MissionAuditBindingImpl extends MissionAuditBinding {
  // bits: 0x1 title, 0x2 pages, 0x4 viewModel
  private long mDirtyFlags = -1L;
  /**
   * Snapshot of the view model's pages; the adapter takes its count and its items only from here.
   */
  private final java.util.List<TaskMsgNotifyEntity> shown = new java.util.ArrayList<>();
  private final PagerAdapter adapter = new PagerAdapter() {
    @Override public int getCount() { return shown.size(); }
    @Override public boolean isViewFromObject(@NonNull View view, @NonNull Object object) { return view == object; }
    // POSITION_NONE makes every notifyDataSetChanged destroy and rebuild each page, so no page
    // outlives a content change.
    @Override public int getItemPosition(@NonNull Object object) { return POSITION_NONE; }
    @NonNull @Override public Object instantiateItem(@NonNull ViewGroup container, int position) {
      AuditTaskDetailBinding page = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.audit_task_detail, container, false);
      // Each page gets its own view model from auditPage and is bound at once, before its root is
      // attached to the pager.
      page.setViewModel(viewModel.auditPage(shown.get(position)));
      page.executePendingBindings();
      container.addView(page.getRoot());
      // The page root doubles as the key, which isViewFromObject compares by identity.
      return page.getRoot();
    }
    @Override public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) { container.removeView((View) object); }
  };

  public MissionAuditBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private MissionAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2, (TextView) bindings[1], (ViewPager) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]);
    // All seven mapped views have their tags cleared.
    for (Object v : bindings) ((View) v).setTag(null);
    // The adapter is attached once; later rebinds only replace its contents.
    viewPager.setAdapter(adapter);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 falls inside every mask executeBindings tests (0x5, 0x4 and 0x6), so a full pass binds
      // everything.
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
      setViewModel((MissionAuditViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(MissionAuditViewModel viewModel) {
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
      // Local field 0 is the title (bit 0x1); local field 1 is the pages list (bit 0x2).
      mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
    }
    return true;
  }

  private static void click(View view, BindingCommand command) {
    view.setOnClickListener(command == null ? null : v -> command.execute());
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MissionAuditViewModel viewModel = this.viewModel;
    ObservableField<String> title = viewModel != null ? viewModel.title : null;
    ObservableList<TaskMsgNotifyEntity> pages = viewModel != null ? viewModel.pages : null;
    if ((dirtyFlags & 0x5L) != 0) {
      updateRegistration(0, title);
      titleText.setText(title != null ? title.get() : null);
    }
    // Clicks are rewired only when the view model changes; a null view model clears all five
    // listeners.
    if ((dirtyFlags & 0x4L) != 0) {
      click(prevButton, viewModel != null ? viewModel.prevCommand : null);
      click(nextButton, viewModel != null ? viewModel.nextCommand : null);
      click(passButton, viewModel != null ? viewModel.passCommand : null);
      click(rejectButton, viewModel != null ? viewModel.rejectCommand : null);
      click(titleText, viewModel != null ? viewModel.contactCommand : null);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      updateRegistration(1, pages);
      shown.clear();
      if (pages != null) shown.addAll(pages);
      adapter.notifyDataSetChanged();
      // For example, three pages at item 0 hide previous and show next, and at item 2 only
      // previous shows. With no pages both hide, since 0 < -1 is false. These visibilities are
      // recomputed only here.
      int count = adapter.getCount(), position = viewPager.getCurrentItem();
      prevButton.setVisibility(position > 0 ? View.VISIBLE : View.GONE);
      nextButton.setVisibility(position < count - 1 ? View.VISIBLE : View.GONE);
    }
  }
}
