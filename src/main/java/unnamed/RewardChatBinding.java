/*
 * Binds a chat screen layout to a ChatViewModel by recording which of a dozen observed view-model
 * values changed as bits in dirtyFlags, then pushing only the affected values into views on the
 * next rebind pass. Change callbacks reach onFieldChange, which ORs a bit; executeBindings later
 * snapshots and clears the bits, re-registers listeners on the observables the view model
 * currently holds, derives display strings and calls binding adapters. Three inverse listeners
 * carry edits from the category, project name and input fields back into the view model. The
 * included toolbar binding, barBinding, follows this binding's invalidation, lifecycle owner, view
 * model and execution.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.chat.AudioRecorderButton;
import me.tx.newreward.entity.RewardEntity;
import me.tx.newreward.ui.myLayoutManagers;
import me.tx.newreward.viewmodel.ChatViewModel;

public class RewardChatBinding extends ChatBindingBase {

    /**
     * Describes the one included layout; its 30 slots must match the count passed to mapBindings
     * in the public constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to binding slot 29, a view that is located for the base class but gets no
     * bound value here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Attached once in the 0x2000 block of executeBindings; each null check drops the edit
     * silently when there is no view model, no pendingReward field, or no reward inside it.
     */
    private InverseBindingListener categoryNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: write the edited category name back into the current reward.
            String categoryNameReward = TextBindingAdapter.getTextString(RewardChatBinding.this.categoryEdit);
            ChatViewModel model = RewardChatBinding.this.viewModel;
            if (model != null) {
                ObservableField<RewardEntity> reward = model.pendingReward;
                if (reward != null) {
                    RewardEntity rewardEntity = reward.get();
                    if (rewardEntity != null) {
                        rewardEntity.setCategoryName(categoryNameReward);
                    }
                }
            }
        }
    };
    /**
     * Same chain as categoryNameWatcher, but reads projectNameText and writes the reward's project
     * name.
     */
    private InverseBindingListener projectNameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: write the edited project name back into the current reward.
            String projectNameReward = TextBindingAdapter.getTextString(RewardChatBinding.this.projectNameText);
            ChatViewModel model = RewardChatBinding.this.viewModel;
            if (model != null) {
                ObservableField<RewardEntity> reward = model.pendingReward;
                if (reward != null) {
                    RewardEntity rewardEntity = reward.get();
                    if (rewardEntity != null) {
                        rewardEntity.setProjectName(projectNameReward);
                    }
                }
            }
        }
    };
    /**
     * Writes into inputText, which is itself observed under local id 10, so each keystroke also
     * sets dirty bit 0x400 and schedules a rebind of inputEdit.
     */
    private InverseBindingListener textcontentWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Two-way binding: write the typed message back into viewModel.textcontent.
            String inputEditText = TextBindingAdapter.getTextString(RewardChatBinding.this.inputEdit);
            ChatViewModel model = RewardChatBinding.this.viewModel;
            if (model != null) {
                ObservableField<String> textcontent = model.inputText;
                if (textcontent != null) {
                    textcontent.set(inputEditText);
                }
            }
        }
    };
    /**
     * One bit per reason to rebind: 0x1 to 0x800 follow local field ids 0 to 11, 0x1000 is a new
     * view model, 0x2000 is a full invalidation. Bits 0x4000 and above are only set on the local
     * copy inside executeBindings. The -1 start value is replaced by invalidateAll before the
     * constructor returns.
     */
    private long dirtyFlags = -1L;
    /**
     * These views are not exposed by the base class; they are kept here because executeBindings
     * binds values or click commands to them.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final AppBarLayout appBarLayout;
    @NonNull
    private final TextView projectNameText;
    @NonNull
    private final TextView actionText;
    @NonNull
    private final ImageView actionIcon;
    @NonNull
    private final TextView countText;
    @NonNull
    private final TextView extraText;

    static {
        // Slot 1 (appBarLayout) hosts the "bar_chat" include, whose binding is stored in slot 28
        // and cast to ChatActivityBinding in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, new String[]{"bar_chat"}, new int[]{28}, new int[]{2131493012});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297510, 29);
    }

    /**
     * mapBindings walks the inflated view tree once and returns an array of 30 views or bindings,
     * indexed as the private constructor expects.
     */
    public RewardChatBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private RewardChatBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable registration slots, which must cover local field ids
        // 0 through 11 used in onFieldChange and updateRegistration.
        super(bindingComponent, root, 12
                , (AudioRecorderButton) bindings[20]
                , (TextView) bindings[16]
                , (TextView) bindings[15]
                , (ChatActivityBinding) bindings[28]
                , (TextView) bindings[17]
                , (ImageView) bindings[8]
                , (TextView) bindings[10]
                , (FrameLayout) bindings[25]
                , (RoundedImageView) bindings[5]
                , (ImageView) bindings[19]
                , (ImageView) bindings[22]
                , (FrameLayout) bindings[26]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[6]
                , (RecyclerView) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[29]
                , (TextView) bindings[14]
                , (TextView) bindings[13]
                , (TextView) bindings[12]
                , (EditText) bindings[21]
                , (LinearLayout) bindings[27]
                , (TextView) bindings[11]
                );
        // Clearing the tags removes the markers the layout used so mapBindings could find these
        // views.
        this.recorderButton.setTag(null);
        this.auditTimeText.setTag(null);
        this.auditTimeLabel.setTag(null);
        this.categoryEdit.setTag(null);
        this.redBagTipView.setTag(null);
        this.earnedNumText.setTag(null);
        this.faceLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.emojiToggleView.setTag(null);
        this.pinView.setTag(null);
        this.choiceOtherLayout.setTag(null);

        // Root and toolbar container come from slots 0 and 1; the order of casts must follow the
        // slot indexes or a ClassCastException follows.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.appBarLayout = (AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);

        this.projectNameText = (TextView) bindings[18];
        this.projectNameText.setTag(null);

        this.actionText = (TextView) bindings[23];
        this.actionText.setTag(null);

        this.actionIcon = (ImageView) bindings[24];
        this.actionIcon.setTag(null);

        this.countText = (TextView) bindings[3];
        this.countText.setTag(null);

        this.extraText = (TextView) bindings[9];
        this.extraText.setTag(null);

        this.rewardLayout.setTag(null);
        this.rewardTitleText.setTag(null);
        this.messageList.setTag(null);
        this.priceText.setTag(null);
        this.submitTimeLabel.setTag(null);
        this.submitTimeText.setTag(null);
        this.submitTimeHint.setTag(null);
        this.inputEdit.setTag(null);
        this.managerToggleView.setTag(null);
        this.compNumView.setTag(null);
        // setRootTag lets the binding be looked up from the root view; invalidateAll then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Resets dirtyFlags to exactly 0x2000, a bit that every mask in executeBindings includes, so
     * the next pass recomputes every value and also reattaches the watchers and list setup that
     * only 0x2000 triggers.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2000L;
        }
        // The included toolbar is invalidated too, otherwise it would keep stale values after a
        // full rebind of this layout.
        barBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any local bit is set or the included toolbar still has its own
     * pending bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (barBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted; any other id returns false so callers know the variable does
     * not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1000, which every value mask in executeBindings contains, so all view-model reads
     * and registrations are redone; it does not set 0x2000, so watchers and the list's layout
     * manager are not reattached.
     */
    @Override
    public void setViewModel(@Nullable ChatViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        // Id 1 is the same id setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * The toolbar binding gets the same owner so its own lifecycle-aware observation starts and
     * stops with this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        barBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids here must match the ids passed to updateRegistration in executeBindings; an
     * unmatched id returns false and causes no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReward((ObservableField<RewardEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelRewardGet((RewardEntity) object, fieldId);
            case 2 :
                return onChangeViewModelInputHint((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAutoSendTask((ObservableField<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsWriting((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsfacelaying((ObservableField<Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelMessageViewModels((ObservableList<ChatMessageItemViewModel>) object, fieldId);
            case 7 :
                return onChangeViewModelIsVoiceplaying((ObservableField<Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelNewMsgCount((ObservableField<Integer>) object, fieldId);
            case 9 :
                return onChangeBarparent((ChatActivityBinding) object, fieldId);
            case 10 :
                return onChangeViewModelTextcontent((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelIsChoiceOther((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each helper below reacts only when fieldId is 0, the whole-object notification, and ignores
     * property-specific ids, so individual setters on RewardEntity do not by themselves mark it
     * dirty.
     */
    private boolean onChangeViewModelReward(ObservableField<RewardEntity> ViewModelReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardGet(RewardEntity ViewModelRewardGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputHint(ObservableField<String> ViewModelInputHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoSendTask(ObservableField<Boolean> ViewModelIsAutoSendTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsWriting(ObservableField<Boolean> ViewModelIsWriting, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsfacelaying(ObservableField<Boolean> ViewModelIsfacelaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageViewModels(ObservableList<ChatMessageItemViewModel> ViewModelMessageViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsVoiceplaying(ObservableField<Boolean> ViewModelIsVoiceplaying, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewMsgCount(ObservableField<Integer> ViewModelNewMsgCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 is left out of mask 0x3dff, so a toolbar change alone skips every value block here
     * and only reaches executeBindingsOn at the end.
     */
    private boolean onChangeBarparent(ChatActivityBinding Barparent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextcontent(ObservableField<String> ViewModelTextcontent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsChoiceOther(ObservableField<Boolean> ViewModelIsChoiceOther, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the rebind pass: reads the view model, refreshes listener registrations, computes
     * values, then writes views, each group guarded by the bits that affect it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a change arriving mid-pass sets a fresh bit and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatViewModel viewModel = this.viewModel;
        boolean rewardNotNull = false;
        ObservableList<ChatMessageItemViewModel> viewModelMessageViewModels = null;
        ItemBinding<ChatMessageItemViewModel> viewModelItemBinding = null;
        boolean voiceNotPlaying = false;
        boolean notWriting = false;
        boolean hasNewMsg = false;
        boolean isShowRewardTime = false;
        boolean hideRewardTime = false;
        BindingCommand pinCommand = null;
        BindingCommand sendTextCommand = null;
        BindingCommand blackCommand = null;
        BindingCommand managerToggleCommand = null;
        BindingCommand blackSwitchCommand = null;
        BindingCommand sendRewardCommand = null;
        BindingCommand emojiToggleCommand = null;
        BindingCommand settingsCommand = null;
        BindingCommand clearRewardCommand = null;
        Boolean viewModelIsWritingGet = null;
        Boolean viewModelIsfacelayingGet = null;
        Boolean viewModelIsVoiceplayingGet = null;
        Boolean viewModelIsChoiceOtherGet = null;
        String viewModelInputHintGet = null;
        String viewModelTextcontentGet = null;
        String newMsgCountString = null;
        String viewModelRewardProjectName = null;
        String viewModelRewardCategoryName = null;
        String viewModelRewardTitle = null;
        String viewModelRewardHeadUrl = null;
        String earnedNumString = null;
        String priceString = null;
        String compNumString = null;
        double auditRewardAuditArg = 0.0;
        double taskRewardSubmitArg = 0.0;

        // Mask 0x3dff covers every value bit plus 0x1000 and 0x2000, and excludes only the toolbar
        // bit 0x200.
        if ((dirtyFlags & 0x3dffL) != 0) {
            // Mask 0x300b includes autoSendReward (0x8) as well as the reward field and entity,
            // because all three feed showRewardLayout further down.
            long rewardDirty = dirtyFlags & 0x300bL;
            if (rewardDirty != 0) {
                // read viewModel.reward
                ObservableField<RewardEntity> viewModelReward = viewModel != null ? viewModel.pendingReward : null;
                // Registration is redone each time so that if the view model now holds a different
                // pendingReward field, the listener moves to it; the entity inside is registered
                // separately as slot 1.
                updateRegistration(0, viewModelReward);
                // read viewModel.reward.get()
                RewardEntity viewModelRewardGet = viewModelReward != null ? viewModelReward.get() : null;
                updateRegistration(1, viewModelRewardGet);

                // Mask 0x3003 leaves out 0x8: a change of autoSendReward alone re-evaluates
                // visibility but leaves the reward texts untouched.
                if ((dirtyFlags & 0x3003L) != 0) {
                    double taskRewardMarketPrice = 0.0;
                    int viewModelRewardEarnedNum = 0;
                    int viewModelRewardCompNum = 0;
                    if (viewModelRewardGet != null) {
                        viewModelRewardProjectName = viewModelRewardGet.getProjectName();
                        taskRewardMarketPrice = viewModelRewardGet.getMarketPrice();
                        viewModelRewardEarnedNum = viewModelRewardGet.getEarnedNum();
                        viewModelRewardHeadUrl = viewModelRewardGet.getHeadUrl();
                        taskRewardSubmitArg = viewModelRewardGet.getSubmitArg();
                        viewModelRewardTitle = viewModelRewardGet.getRewardTitle();
                        viewModelRewardCompNum = viewModelRewardGet.getCompNum();
                        viewModelRewardCategoryName = viewModelRewardGet.getCategoryName();
                        auditRewardAuditArg = viewModelRewardGet.getAuditArg();
                    }
                    // With no reward the defaults stay in place, so earned and completed counts
                    // show as 0 and the price is the formatted 0.0.
                    String marketPriceMoney = MoneyFormatter.GetMoneyString(taskRewardMarketPrice);
                    // Example: earnedNum 3 gives "3" followed by the resource suffix text.
                    earnedNumString = viewModelRewardEarnedNum + earnedNumText.getResources().getString(2131820809);
                    // compNumString is built as prefix resource, count, suffix resource; with
                    // compNum 12 it reads prefix, "12", suffix.
                    String compNumPrefix = compNumView.getResources().getString(2131821301) + viewModelRewardCompNum;
                    priceString = priceText.getResources().getString(2131821102) + marketPriceMoney;
                    compNumString = compNumPrefix + compNumView.getResources().getString(2131821166);
                }
                // The derived bit 0x8000 or 0x4000 records whether a reward exists, letting the
                // autoSendReward read below run only when it matters.
                rewardNotNull = viewModelRewardGet != null;
                if (rewardDirty != 0) {
                    if (rewardNotNull) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
            }
            // Commands and isShowRewardTime are plain fields or getters, not observables, so they
            // are refreshed only on a new view model or full invalidation.
            if ((dirtyFlags & 0x3000L) != 0) {
                if (viewModel != null) {
                    pinCommand = viewModel.pinCommand;
                    sendTextCommand = viewModel.sendTextCommand;
                    blackCommand = viewModel.blackCommand;
                    managerToggleCommand = viewModel.managerToggleCommand;
                    blackSwitchCommand = viewModel.blackSwitchCommand;
                    isShowRewardTime = viewModel.getIsShowRewardTime();
                    sendRewardCommand = viewModel.sendRewardCommand;
                    emojiToggleCommand = viewModel.emojiToggleCommand;
                    settingsCommand = viewModel.settingsCommand;
                    clearRewardCommand = viewModel.clearRewardCommand;
                }
                // hideRewardTime drives compNumView, so the completed count and the audit/submit
                // time views are shown exclusively of each other.
                hideRewardTime = !isShowRewardTime;
            }
            // The hint string is read here but applied directly with setHint near the end of the
            // method.
            if ((dirtyFlags & 0x3004L) != 0) {
                // read viewModel.inputHint
                ObservableField<String> viewModelInputHint = viewModel != null ? viewModel.inputHint : null;
                updateRegistration(2, viewModelInputHint);
                viewModelInputHintGet = viewModelInputHint != null ? viewModelInputHint.get() : null;
            }
            // Example: isWriting true sets 0x20000 and notWriting false, so actionText shows and
            // actionIcon hides; false flips both.
            long writingDirty = dirtyFlags & 0x3010L;
            if (writingDirty != 0) {
                // read viewModel.isWriting
                ObservableField<Boolean> viewModelIsWriting = viewModel != null ? viewModel.isWriting : null;
                updateRegistration(4, viewModelIsWriting);
                viewModelIsWritingGet = viewModelIsWriting != null ? viewModelIsWriting.get() : null;
                // safeUnbox turns a null Boolean into false, so a missing field counts as not
                // writing.
                boolean isWriting = ViewDataBinding.safeUnbox(viewModelIsWritingGet);
                if (writingDirty != 0) {
                    dirtyFlags |= isWriting ? 0x20000L : 0x10000L;
                }
                notWriting = !isWriting;
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                // read viewModel.isfacelaying
                ObservableField<Boolean> viewModelIsfacelaying = viewModel != null ? viewModel.isfacelaying : null;
                updateRegistration(5, viewModelIsfacelaying);
                viewModelIsfacelayingGet = viewModelIsfacelaying != null ? viewModelIsfacelaying.get() : null;
            }
            // Both values are plain fields; only the list is observable, so item additions and
            // removals set 0x40, not the itemBinding.
            if ((dirtyFlags & 0x3040L) != 0) {
                // read viewModel.messageViewModels and viewModel.itemBinding
                if (viewModel != null) {
                    viewModelMessageViewModels = viewModel.msgItems;
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Registering null when there is no view model drops any listener held on an
                // earlier list.
                updateRegistration(6, viewModelMessageViewModels);
            }
            long voiceDirty = dirtyFlags & 0x3080L;
            if (voiceDirty != 0) {
                // read viewModel.isVoiceplaying
                ObservableField<Boolean> viewModelIsVoiceplaying = viewModel != null ? viewModel.isVoiceplaying : null;
                updateRegistration(7, viewModelIsVoiceplaying);
                viewModelIsVoiceplayingGet = viewModelIsVoiceplaying != null ? viewModelIsVoiceplaying.get() : null;
                boolean isVoiceplaying = ViewDataBinding.safeUnbox(viewModelIsVoiceplayingGet);
                if (voiceDirty != 0) {
                    dirtyFlags |= isVoiceplaying ? 0x80000L : 0x40000L;
                }
                voiceNotPlaying = !isVoiceplaying;
            }
            // The count text and its visibility come from the same read, so they never disagree
            // about which value they reflect.
            if ((dirtyFlags & 0x3100L) != 0) {
                // read viewModel.newMsgCount
                ObservableField<Integer> viewModelNewMsgCount = viewModel != null ? viewModel.newMsgCount : null;
                updateRegistration(8, viewModelNewMsgCount);
                Integer viewModelNewMsgCountGet = viewModelNewMsgCount != null ? viewModelNewMsgCount.get() : null;
                // Example: count 5 gives "5" plus the resource suffix; a null count gives text
                // starting with "null", but safeUnbox yields 0 so hasNewMsg is false and countText
                // is hidden.
                newMsgCountString = viewModelNewMsgCountGet + countText.getResources().getString(2131820911);
                hasNewMsg = ViewDataBinding.safeUnbox(viewModelNewMsgCountGet) > 0;
            }
            // inputText is also written by textcontentWatcher, so this read closes the two-way
            // loop for inputEdit.
            if ((dirtyFlags & 0x3400L) != 0) {
                // read viewModel.textcontent
                ObservableField<String> viewModelTextcontent = viewModel != null ? viewModel.inputText : null;
                updateRegistration(10, viewModelTextcontent);
                viewModelTextcontentGet = viewModelTextcontent != null ? viewModelTextcontent.get() : null;
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                // read viewModel.isChoiceOther
                ObservableField<Boolean> viewModelIsChoiceOther = viewModel != null ? viewModel.isChoiceOther : null;
                updateRegistration(11, viewModelIsChoiceOther);
                viewModelIsChoiceOtherGet = viewModelIsChoiceOther != null ? viewModelIsChoiceOther.get() : null;
            }
        }
        // Stays false unless the reward exists, which keeps showRewardLayout false when there is
        // no reward.
        boolean notAutoSendTask = false;
        // 0x8000 is set above when the reward is present
        if ((dirtyFlags & 0x8000L) != 0) {
            // autoSendReward is registered only in this branch, under local id 3, which sets bit
            // 0x8 on change.
            ObservableField<Boolean> viewModelIsAutoSendTask = viewModel != null ? viewModel.autoSendReward : null;
            updateRegistration(3, viewModelIsAutoSendTask);
            notAutoSendTask = !ViewDataBinding.safeUnbox(viewModelIsAutoSendTask != null ? viewModelIsAutoSendTask.get() : null);
        }
        long rewardFlags = dirtyFlags & 0x300bL;
        // The reward layout shows only when a reward exists and auto-send is off; example: reward
        // present and autoSendReward true gives false, so the layout hides.
        boolean showRewardLayout = rewardFlags != 0 && rewardNotNull && notAutoSendTask;

        // Recorder button and text input swap visibility on isVoiceplaying.
        if ((dirtyFlags & 0x3080L) != 0) {
            ViewBindingAdapters.isVisible(recorderButton, viewModelIsVoiceplayingGet);
            ViewBindingAdapters.isVisible(inputEdit, voiceNotPlaying);
        }
        // Click and long-click commands and time visibility are rebound only when the view model
        // is replaced or everything is invalidated.
        if ((dirtyFlags & 0x3000L) != 0) {
            ViewBindingAdapters.onLongClickCommand(recorderButton, blackSwitchCommand);
            ViewBindingAdapters.isVisible(auditTimeText, isShowRewardTime);
            ViewBindingAdapters.isVisible(auditTimeLabel, isShowRewardTime);
            // Passing the view model into the toolbar binding keeps both layouts bound to the same
            // ChatViewModel.
            this.barBinding.setViewModel(viewModel);
            ViewBindingAdapters.onClickCommand(redBagTipView, clearRewardCommand, false);
            // safeUnbox of the constant TRUE simply passes true as the adapter's third argument,
            // while the other click bindings pass false.
            ViewBindingAdapters.onClickCommand(emojiToggleView, emojiToggleCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.onClickCommand(pinView, pinCommand, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.onClickCommand(actionText, sendTextCommand, false);
            ViewBindingAdapters.onClickCommand(actionIcon, blackCommand, false);
            ViewBindingAdapters.onClickCommand(countText, settingsCommand, false);
            ViewBindingAdapters.onClickCommand(extraText, sendRewardCommand, false);
            ViewBindingAdapters.isVisible(submitTimeLabel, isShowRewardTime);
            ViewBindingAdapters.isVisible(submitTimeText, isShowRewardTime);
            ViewBindingAdapters.isVisible(submitTimeHint, isShowRewardTime);
            ViewBindingAdapters.onClickCommand(managerToggleView, managerToggleCommand, false);
            ViewBindingAdapters.isVisible(compNumView, hideRewardTime);
        }
        // All reward-derived texts, times and the avatar are written together; with no reward they
        // receive the null or zero defaults computed above.
        if ((dirtyFlags & 0x3003L) != 0) {
            ViewBindingAdapters.SpeaTime(auditTimeText, auditRewardAuditArg);
            TextBindingAdapter.setText(categoryEdit, viewModelRewardCategoryName);
            TextBindingAdapter.setText(earnedNumText, earnedNumString);
            ViewBindingAdapters.NullAbleUrl(avatarImage, viewModelRewardHeadUrl);
            TextBindingAdapter.setText(projectNameText, viewModelRewardProjectName);
            TextBindingAdapter.setText(rewardTitleText, viewModelRewardTitle);
            TextBindingAdapter.setText(priceText, priceString);
            ViewBindingAdapters.SpeaTime(submitTimeText, taskRewardSubmitArg);
            TextBindingAdapter.setText(compNumView, compNumString);
        }
        // Only a full invalidation reaches this block, so watchers and the list's layout manager
        // and animator are attached once, not on each change.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextBindingAdapter.setTextWatcher(categoryEdit, null, null, null, categoryNameWatcher);
            TextBindingAdapter.setTextWatcher(projectNameText, null, null, null, projectNameWatcher);
            RecyclerViewBindings.setItemAnimator(messageList, null);
            // The layout manager is set before the adapter block below, which runs on the same
            // first pass because 0x2000 is also in mask 0x3040.
            RecyclerViewBindings.setLayoutManager(messageList, myLayoutManagers.Messagelinear(1, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            TextBindingAdapter.setTextWatcher(inputEdit, null, null, null, textcontentWatcher);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            ViewBindingAdapters.isVisible(faceLayout, viewModelIsfacelayingGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            ViewBindingAdapters.isVisible(choiceOtherLayout, viewModelIsChoiceOtherGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            ViewBindingAdapters.isVisible(actionText, viewModelIsWritingGet);
            ViewBindingAdapters.isVisible(actionIcon, notWriting);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextBindingAdapter.setText(countText, newMsgCountString);
            ViewBindingAdapters.isVisible(countText, hasNewMsg);
        }
        // Guarded by the same reward bits as showRewardLayout so the layout is only touched when
        // its inputs could have changed.
        if (rewardFlags != 0) {
            ViewBindingAdapters.isVisible(rewardLayout, showRewardLayout);
        }
        // The adapter is bound to the view model's current list and item binding; the null
        // arguments leave the other options unset.
        if ((dirtyFlags & 0x3040L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(messageList, viewModelItemBinding, viewModelMessageViewModels, null, null, null, null);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // setHint is called on the view directly, without a binding adapter.
            this.inputEdit.setHint(viewModelInputHintGet);
        }
        // Writes the view model's text back into the field after a change to inputText or a new
        // view model.
        if ((dirtyFlags & 0x3400L) != 0) {
            TextBindingAdapter.setText(inputEdit, viewModelTextcontentGet);
        }
        // Runs the toolbar binding's pending work last, after setViewModel has been passed to it
        // earlier in this pass.
        executeBindingsOn(barBinding);
    }
}
