/*
 * Fills one appraisal row from an AppraiseItemViewModel: the avatar URL, the name with the score,
 * and the content. Nothing is observed (0 local fields), so a single boolean stands in for dirty
 * bits, and any setViewModel or invalidateAll rebinds the whole row.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.makeramen.roundedimageview.RoundedImageView;

/** item_task_appraise (2131493163): 1 appraiser's avatar, 2 name and score, 3 the appraisal. */
public class AppraiseRowBindingImpl extends RoundedImageBinding {
  private final TextView nameText, contentText;
  /**
   * Starts true so that the first pass binds.
   */
  private boolean dirty = true;

  public AppraiseRowBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0 plus the three views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private AppraiseRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (RoundedImageView) bindings[1]);
    nameText = (TextView) bindings[2];
    contentText = (TextView) bindings[3];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setViewModel(@Nullable AppraiseItemViewModel viewModel) {
    this.viewModel = viewModel;
    dirty = true;
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    setViewModel((AppraiseItemViewModel) variable);
    return true;
  }

  @Override
  public void invalidateAll() { dirty = true; requestRebind(); }

  @Override
  public boolean hasPendingBindings() { return dirty; }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

  @Override
  protected void executeBindings() {
    // Cleared before the null check, so a null model ends the pending state and leaves the views
    // as they were.
    dirty = false;
    AppraiseItemViewModel vm = viewModel;
    if (vm == null) return;
    ViewBindingAdapters.NullAbleUrl(avatarImage, vm.entity.getHeadUrl());
    // Joins the name and score with two spaces and a unit suffix; nickname X with score 4 gives "X
    // 4分".
    nameText.setText(vm.entity.getNickName() + "  " + vm.entity.getScore() + "分");
    contentText.setText(vm.entity.getContent());
  }
}
