/*
 * Binds an audit-task detail screen to its view model. The constructor locates the views and
 * requests a first bind. Setters and observable callbacks mark bits in mDirtyFlags, and
 * executeBindings then reads the view model only for the flagged parts and pushes the values into
 * the views. Three observables are watched through registration slots 0 to 2: the step list, the
 * task entity field and the submit-log visibility field. Flag 0x8 marks a new view model and 0x10
 * a full invalidation, and either one makes every dependent block run. Flags are read and written
 * under the instance lock, while views are updated outside it.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.luck.picture.lib.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.entity.reward.AuditTaskDetialEntity;
import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.ui.myLayoutManagers;

// 审核任务详情页面
public class AuditTaskDetailBinding extends AuditTaskDetailBindingBase {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final TextView enrollTimeText;
    @NonNull
    private final TextView submitTimeText;
    @NonNull
    private final ImageView vipIcon;
    @NonNull
    private final ImageView clickImage;

    /* flag mapping
        flag 0 (0x1L): viewModel.stepItems
        flag 1 (0x2L): viewModel.auditTaskEntity
        flag 2 (0x4L): viewModel.isShowSubmitLog
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.parent, 13);
        sViewsWithIds.put(2131297268, 14);
        sViewsWithIds.put(2131297647, 15);
    }

    public AuditTaskDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array: slots 0 to 12 are tagged bound views, and slots 13
        // to 15 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private AuditTaskDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable registration slots, matching the cases handled in
        // onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
                , (RoundedImageView) bindings[3]
                , (LinearLayout) bindings[14]
                , (ConstraintLayout) bindings[13]
                , (TextView) bindings[10]
                , (NoScrollRecycler) bindings[12]
                , (TextView) bindings[11]
                , (ImageView) bindings[15]
                , (ImageView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[7]
                , (TextView) bindings[9]
        );
        // Each bound view's tag is cleared after mapping, because it was only used to place the
        // view in the bindings array.
        this.headImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.enrollTimeText = (TextView) bindings[1];
        this.enrollTimeText.setTag(null);
        this.submitTimeText = (TextView) bindings[2];
        this.submitTimeText.setTag(null);
        this.vipIcon = (ImageView) bindings[4];
        this.vipIcon.setTag(null);
        this.clickImage = (ImageView) bindings[6];
        this.clickImage.setTag(null);
        this.titleText.setTag(null);
        this.recyclerView.setTag(null);
        this.submitLogButton.setTag(null);
        this.warningLayout.setTag(null);
        this.nickNameText.setTag(null);
        this.userTimeText.setTag(null);
        this.warningText.setTag(null);
        // Tagging the root lets the binding be found from its view later, and invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1 is accepted; any other id returns false and leaves the state
        // unchanged.
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((AuditTaskViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AuditTaskViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 makes every view-model-dependent block rerun, since every field reference is
            // read again from the new object.
            mDirtyFlags |= 0x8L;
        }
        // Announces property id 1, the same id that setVariable accepts, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: 0x10 alone is enough because every block mask
            // includes it, and the 0x10-only block applies the constant styling.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the step list, 1 the entity
        // field and 2 the submit-log field. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelStepViewModels((ObservableList<StepItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelEntity((ObservableField<AuditTaskDetialEntity>) object, fieldId);
            case 2:
                return onChangeViewModelIsShowSubmitLog((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelStepViewModels(ObservableList<StepItemViewModel> ViewModelStepViewModels, int fieldId) {
        // Only fieldId 0 marks the list dirty; other ids return false and leave the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEntity(ObservableField<AuditTaskDetialEntity> ViewModelEntity, int fieldId) {
        // Bit 0x2 reruns the entity block and every view derived from the entity.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsShowSubmitLog(ObservableField<Boolean> ViewModelIsShowSubmitLog, int fieldId) {
        // Bit 0x4 affects only the submit-log button's visibility.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change that arrives while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AuditTaskViewModel viewModel = this.viewModel;
        Boolean isShowSubmitLog = null;
        int viewModelEntityVipType = 0;
        String viewModelEntitySubmitTime = null;
        String viewModelEntityEnrollTime = null;
        boolean isWarning = false;
        String viewModelEntityIdText = null;
        BindingCommand viewModelSubmitLogCommand = null;
        BindingCommand viewModelClickCommand = null;
        ObservableList<StepItemViewModel> viewModelStepViewModels = null;
        ItemBinding viewModelItemBinding = null;
        String viewModelEntityUserTime = null;
        String viewModelEntityHeadUrl = null;

        // 0x1f covers all five flags. Each inner mask combines one observable bit with 0x8 and
        // 0x10, so a new view model or a full invalidation refreshes every part. For example, a
        // step-list change sets only 0x1, so just the 0x19 read and the adapter update run.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.stepItems
                    viewModelStepViewModels = viewModel.stepItems;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering the current list in slot 0 moves the listener to a newly assigned
                // list; passing null when there is no view model removes the listener from that
                // slot.
                updateRegistration(0, viewModelStepViewModels);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<AuditTaskDetialEntity> viewModelEntityFlag = null;
                if (viewModel != null) {
                    // read viewModel.auditTaskEntity
                    viewModelEntityFlag = viewModel.auditTaskEntity;
                }
                updateRegistration(1, viewModelEntityFlag);
                AuditTaskDetialEntity viewModelEntity = null;
                if (viewModelEntityFlag != null) {
                    // read viewModel.auditTaskEntity.get()
                    viewModelEntity = viewModelEntityFlag.get();
                }
                // These defaults stand when the entity is null: user id 0, nick name null and
                // warning type 0, so the warning views end up hidden.
                long viewModelEntityUserId = 0L;
                String viewModelEntityNickName = null;
                int viewModelEntityWarningType = 0;
                if (viewModelEntity != null) {
                    viewModelEntityVipType = viewModelEntity.getVipType();
                    viewModelEntityUserTime = viewModelEntity.getUserTime();
                    viewModelEntityUserId = viewModelEntity.getUserId();
                    viewModelEntitySubmitTime = viewModelEntity.getSubmitTime();
                    viewModelEntityNickName = viewModelEntity.getNickName();
                    viewModelEntityEnrollTime = viewModelEntity.getEnrollTime();
                    viewModelEntityHeadUrl = viewModelEntity.getHeadUrl();
                    viewModelEntityWarningType = viewModelEntity.getWarningType();
                }

                // 字符串拼接: id prefix + user id + separator + nick name
                viewModelEntityIdText = (nickNameText.getResources().getString(2131821297)) + (viewModelEntityUserId);

                // Both times are reformatted through TimeFormatUtils even when null, so the
                // formatter decides what an absent time shows.
                viewModelEntitySubmitTime = TimeFormatUtils.getString(viewModelEntitySubmitTime);

                viewModelEntityEnrollTime = TimeFormatUtils.getString(viewModelEntityEnrollTime);

                // Only warning type 1 shows the warning; any other value, including the default 0,
                // hides both warning views.
                isWarning = viewModelEntityWarningType == 1;

                // The id label is built in three steps: resource prefix plus user id, then a
                // separator resource, then the nick name. With user id 42 and nick name Ann it
                // reads prefix, 42, separator, Ann. A null entity yields 0 for the id and the text
                // null for the name, because Java string concatenation prints null.
                viewModelEntityIdText = (viewModelEntityIdText) + (nickNameText.getResources().getString(2131820912));

                viewModelEntityIdText = (viewModelEntityIdText) + (viewModelEntityNickName);
            }
            // The commands are plain fields rather than observables, so they are read only when
            // the view model itself changes.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.submitLogCommand
                viewModelSubmitLogCommand = viewModel.submitLogCommand;
                // read viewModel.clickCommand
                viewModelClickCommand = viewModel.clickCommand;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<Boolean> viewModelIsShowSubmitLogFlag = null;
                if (viewModel != null) {
                    // read viewModel.isShowSubmitLog
                    viewModelIsShowSubmitLogFlag = viewModel.isShowSubmitLog;
                }
                // Slot 2 follows the submit-log field the same way that slot 0 follows the list.
                updateRegistration(2, viewModelIsShowSubmitLogFlag);
                if (viewModelIsShowSubmitLogFlag != null) {
                    // read viewModel.isShowSubmitLog.get()
                    isShowSubmitLog = viewModelIsShowSubmitLogFlag.get();
                }
            }
        }

        // Entity-derived values are applied here, including the composed id text and the warning
        // visibility, which goes to both the layout and the text.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdapters.NullAbleUrl(this.headImage, viewModelEntityHeadUrl);
            TextBindings.setText(this.enrollTimeText, viewModelEntityEnrollTime);
            TextBindings.setText(this.submitTimeText, viewModelEntitySubmitTime);
            VipBindingAdapter.VipLoad(this.vipIcon, viewModelEntityVipType);
            ViewBindingAdapters.isVisible(this.warningLayout, isWarning);
            TextBindings.setText(this.nickNameText, viewModelEntityIdText);
            TextBindings.setText(this.userTimeText, viewModelEntityUserTime);
            ViewBindingAdapters.isVisible(this.warningText, isWarning);
        }
        // This styling does not depend on data, so it runs only after invalidateAll: number and
        // bold text styles, plus the recycler's non-scrolling linear layout manager built with the
        // constant arguments shown.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.NumberText(this.enrollTimeText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.NumberText(this.submitTimeText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.BoldText(this.titleText, ViewDataBinding.safeUnbox(Boolean.TRUE));

            LayoutManagerBindingAdapter.setLayoutManager(this.recyclerView, myLayoutManagers.NoScrolllinear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            ViewBindingAdapters.BoldText(this.nickNameText, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both click handlers are swapped only when the view model changes; a null view model
            // passes null commands.
            ViewBindingAdapters.onClickCommand(this.clickImage, viewModelClickCommand, false);
            ViewBindingAdapters.onClickCommand(this.submitLogButton, viewModelSubmitLogCommand, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The adapter is reset with the item binding and step list whenever the list or the
            // view model changes; the four trailing nulls leave the optional adapter arguments
            // unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelStepViewModels, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // A null Boolean, from a null view model or an unset field, is passed to isVisible as
            // it is.
            ViewBindingAdapters.isVisible(this.submitLogButton, isShowSubmitLog);
        }
    }
}
