/*
 * Connects a "mine" profile screen's views to a MineFrameViewModel through Android data binding.
 * Each observed view-model field, the capital entity inside one of them and the included bar
 * binding report changes through onFieldChange. The matching onChange method sets a bit in
 * dirtyFlags and returns true. executeBindings then snapshots and clears those bits and reads only
 * the fields whose bits are set. It derives display values such as money strings, capped counts
 * and visibility flags, writes them to the views, and finishes by running the included binding.
 * setViewModel and invalidateAll set the bits that force the command wiring or every block to run.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.luck.picture.lib.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.youth.banner.Banner;

import me.tx.newreward.entity.mine.CaptialEntity;
import me.tx.newreward.entity.mine.MineBaseEntity;
import me.tx.newreward.ui.MyScrollView;
import me.tx.newreward.viewmodel.frament.MineFrameViewModel;

/**
 * Binding implementation for MineFrameBinding. Several private fields here share names with
 * superclass fields, so "this." and "super." in the methods below refer to different views.
 */
public class MineFrameBinding2 extends MineFrameBinding {

    /**
     * Describes the single included layout, so that mapBindings can create its child binding in
     * the right slot.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps view ids to binding-array slots for views that are reached only through the superclass
     * and have no binding expression here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final FrameLayout frameLayout;
    /**
     * Shadows the superclass headerView. This ImageView comes from bindings[11] and only gets
     * headerCommand. super.headerView is the included binding, which receives the pending check,
     * invalidation, view model, lifecycle owner and final execution.
     */
    @NonNull
    private final ImageView headerView;
    @NonNull
    private final TextView needAuditCountText;
    @NonNull
    private final LinearLayout orderLayout;
    @NonNull
    private final ImageView superHeadImage;
    @NonNull
    private final TextView umSubmitCountText;
    @NonNull
    private final LinearLayout wealthLayout;
    @NonNull
    private final Group guestGroup;
    @NonNull
    private final FrameLayout vipFrame;
    /**
     * Shadows the superclass balanceText. This one comes from bindings[38] and shows the superior
     * text, and its Resources are used to load every superior string. super.balanceText shows the
     * nick name.
     */
    @NonNull
    private final TextView balanceText;
    @NonNull
    private final TextView balanceText2;
    @NonNull
    private final TextView commissionText;
    @NonNull
    private final LinearLayout couponLayout;
    @NonNull
    private final LinearLayout feedbackLayout;
    @NonNull
    private final TextView frozenAmountText;
    @NonNull
    private final TextView idCardBadgeText;
    @NonNull
    private final TextView totalAssetText;
    @NonNull
    private final LinearLayout withdrawLayout;
    @NonNull
    private final LinearLayout aboutLayout;
    @NonNull
    private final TextView frozenLabelText;
    @NonNull
    private final LinearLayout guestLayout;
    @NonNull
    private final LinearLayout inviteLayout;
    @NonNull
    private final TextView leaveBadgeText;
    /**
     * Shadows the superclass nameText. This one comes from bindings[9] and gets nameCommand and
     * the guest visibility. super.nameText gets capitalActionCommand.
     */
    @NonNull
    private final TextView nameText;
    @NonNull
    private final LinearLayout serviceLayout;
    @NonNull
    private final TextView unDefinedCountText;
    @NonNull
    private final TextView unreadBadgeText;
    @NonNull
    private final TextView unCourtBadgeText;
    @NonNull
    private final TextView vipLabelText;
    @NonNull
    private final LinearLayout settingsLayout;
    @NonNull
    private final TextView frozenFeeText;
    @NonNull
    private final LinearLayout walletLayout;
    @NonNull
    private final LinearLayout messageLayout;
    @NonNull
    private final LinearLayout circleLayout;
    @NonNull
    private final LinearLayout helpLayout;
    @NonNull
    private final LinearLayout vipBannerLayout;
    @NonNull
    private final ImageView circleVipImage;
    @NonNull
    private final ImageView circleIconImage;
    @NonNull
    private final TextView newVersionText;
    @NonNull
    private final LinearLayout taskLayout;
    @NonNull
    private final TextView commissionLabelText;
    @NonNull
    private final ImageView levelIcon;
    // bit flags of the bindings that still have to be evaluated
    private long dirtyFlags;

    static {
        // The binding array has 64 slots. Slots 0–49 hold views with expressions, 50–51 the
        // include and its binding, and 52–63 the id-only views.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(64);
        includedLayouts = layouts;
        // The container view in slot 50 includes the "bar_mine" layout, and that layout's binding
        // object is placed in slot 51. The constructor casts slot 51 to BarMineBinding.
        layouts.setIncludes(50, new String[]{"bar_mine"}, new int[]{51}, new int[]{2131493026});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 52–63 are filled from these ids. The constructor casts them, for example slot 52
        // to MyScrollView, 53 to ConstraintLayout and 63 to Banner, so a slot number here must
        // match its cast there.
        sparseIntArray.put(2131297179, 52);
        sparseIntArray.put(R.id.parent, 53);
        sparseIntArray.put(2131296289, 54);
        sparseIntArray.put(2131297864, 55);
        sparseIntArray.put(2131297866, 56);
        sparseIntArray.put(2131296387, 57);
        sparseIntArray.put(2131297865, 58);
        sparseIntArray.put(2131296618, 59);
        sparseIntArray.put(2131296451, 60);
        sparseIntArray.put(2131296530, 61);
        sparseIntArray.put(2131296546, 62);
        sparseIntArray.put(2131297093, 63);
    }

    /**
     * mapBindings walks the inflated tree once and returns a 64-element array indexed by the slots
     * above, which the private constructor then unpacks.
     */
    public MineFrameBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 64, includedLayouts, sViewsWithIds));
    }

    private MineFrameBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 9 matches the nine observation slots 0–8 used by updateRegistration and
        // onFieldChange. The array indices passed here must line up with the superclass
        // constructor's parameter order.
        super(bindingComponent, view, 9, (TextView) bindings[7], (TextView) bindings[54], (AppBarLayout) bindings[50], (ImageView) bindings[57], (BarMineBinding) bindings[51],
                (LinearLayout) bindings[60], (LinearLayout) bindings[61], (LinearLayout) bindings[62], (TextView) bindings[23], (TextView) bindings[22],
                (ImageView) bindings[59], (RoundedImageView) bindings[42], (RoundedImageView) bindings[1], (RoundedImageView) bindings[37],
                (LinearLayout) bindings[4], (Banner) bindings[63], (MyScrollView) bindings[52], (TextView) bindings[3], (ConstraintLayout) bindings[53],
                (ImageView) bindings[55], (TextView) bindings[58], (ImageView) bindings[56]);
        // All bits are set while fields are assigned. invalidateAll at the end replaces this with
        // the single full-refresh bit.
        this.dirtyFlags = -1L;
        // Clears the binding tags that mapBindings relies on from each bound view, so a later scan
        // of the tree does not treat them as unbound markers.
        this.titleText.setTag(null);
        this.appBarLayout.setTag(null);
        super.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.levelBadgeView.setTag(null);
        this.avatarView.setTag(null);
        this.vipBadgeView.setTag(null);
        this.menuContainer.setTag(null);
        // The root view is kept in slot 0; every other view here comes from the same array.
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.guestGroup = (Group) bindings[10];
        this.guestGroup.setTag(null);
        this.headerView = (ImageView) bindings[11];
        this.headerView.setTag(null);
        this.vipLabelText = (TextView) bindings[12];
        this.vipLabelText.setTag(null);
        this.settingsLayout = (LinearLayout) bindings[13];
        this.settingsLayout.setTag(null);
        this.umSubmitCountText = (TextView) bindings[14];
        this.umSubmitCountText.setTag(null);
        this.orderLayout = (LinearLayout) bindings[15];
        this.orderLayout.setTag(null);
        this.needAuditCountText = (TextView) bindings[16];
        this.needAuditCountText.setTag(null);
        this.wealthLayout = (LinearLayout) bindings[17];
        this.wealthLayout.setTag(null);
        this.couponLayout = (LinearLayout) bindings[18];
        this.couponLayout.setTag(null);
        this.idCardBadgeText = (TextView) bindings[19];
        this.idCardBadgeText.setTag(null);
        this.superHeadImage = (ImageView) bindings[2];
        this.superHeadImage.setTag(null);
        this.unreadBadgeText = (TextView) bindings[20];
        this.unreadBadgeText.setTag(null);
        this.balanceText2 = (TextView) bindings[21];
        this.balanceText2.setTag(null);
        this.totalAssetText = (TextView) bindings[24];
        this.totalAssetText.setTag(null);
        this.withdrawLayout = (LinearLayout) bindings[25];
        this.withdrawLayout.setTag(null);
        this.frozenAmountText = (TextView) bindings[26];
        this.frozenAmountText.setTag(null);
        this.commissionText = (TextView) bindings[27];
        this.commissionText.setTag(null);
        this.frozenFeeText = (TextView) bindings[28];
        this.frozenFeeText.setTag(null);
        this.walletLayout = (LinearLayout) bindings[29];
        this.walletLayout.setTag(null);
        this.unDefinedCountText = (TextView) bindings[30];
        this.unDefinedCountText.setTag(null);
        this.unCourtBadgeText = (TextView) bindings[31];
        this.unCourtBadgeText.setTag(null);
        this.messageLayout = (LinearLayout) bindings[32];
        this.messageLayout.setTag(null);
        this.feedbackLayout = (LinearLayout) bindings[33];
        this.feedbackLayout.setTag(null);
        this.guestLayout = (LinearLayout) bindings[34];
        this.guestLayout.setTag(null);
        this.circleLayout = (LinearLayout) bindings[35];
        this.circleLayout.setTag(null);
        this.helpLayout = (LinearLayout) bindings[36];
        this.helpLayout.setTag(null);
        this.balanceText = (TextView) bindings[38];
        this.balanceText.setTag(null);
        this.leaveBadgeText = (TextView) bindings[39];
        this.leaveBadgeText.setTag(null);
        this.vipBannerLayout = (LinearLayout) bindings[40];
        this.vipBannerLayout.setTag(null);
        this.vipFrame = (FrameLayout) bindings[41];
        this.vipFrame.setTag(null);
        this.circleVipImage = (ImageView) bindings[43];
        this.circleVipImage.setTag(null);
        this.circleIconImage = (ImageView) bindings[44];
        this.circleIconImage.setTag(null);
        this.serviceLayout = (LinearLayout) bindings[45];
        this.serviceLayout.setTag(null);
        this.newVersionText = (TextView) bindings[46];
        this.newVersionText.setTag(null);
        this.taskLayout = (LinearLayout) bindings[47];
        this.taskLayout.setTag(null);
        this.inviteLayout = (LinearLayout) bindings[48];
        this.inviteLayout.setTag(null);
        this.aboutLayout = (LinearLayout) bindings[49];
        this.aboutLayout.setTag(null);
        this.frozenLabelText = (TextView) bindings[5];
        this.frozenLabelText.setTag(null);
        this.commissionLabelText = (TextView) bindings[6];
        this.commissionLabelText.setTag(null);
        this.levelIcon = (ImageView) bindings[8];
        this.levelIcon.setTag(null);
        this.nameText = (TextView) bindings[9];
        this.nameText.setTag(null);
        super.balanceText.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(view);
        // Sets the full-refresh bit and schedules the first binding pass, so every view gets its
        // initial values.
        invalidateAll();
    }

    /**
     * dirtyFlags bit layout: 0x1 vipBtnText, 0x2 cricleHeadUrl, 0x4 hasCricleUnread, 0x8 isGust,
     * 0x10 captialEntity field, 0x20 the CaptialEntity object itself, 0x40 the included bar, 0x80
     * cricleVipType, 0x100 entity, 0x200 view model replaced, 0x400 full refresh. Bits from 0x800
     * up exist only in executeBindings' local copy.
     */
    private boolean onChangeBarMine(BarMineBinding barMineBinding, int fieldId) {
        // Only a change reported with field id 0 marks the binding dirty. Any other id returns
        // false, so no rebind is requested for it.
        if (fieldId != 0) {
            return false;
        }
        // Each setter locks on this, as executeBindings does, so a bit set from another thread is
        // not lost while the flags are being read and cleared.
        synchronized (this) {
            this.dirtyFlags |= 0x40;
        }
        return true;
    }

    private boolean onChangeViewModelCaptialEntity(ObservableField<CaptialEntity> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Replacing the value held by captialEntity sets 0x10, while a change inside the held
            // object arrives through slot 5 and sets 0x20. Both are covered by the 0x630 mask.
            this.dirtyFlags |= 0x10;
        }
        return true;
    }

    private boolean onChangeViewModelCaptialEntityGet(CaptialEntity captialEntity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20;
        }
        return true;
    }

    private boolean onChangeViewModelCricleHeadUrl(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        return true;
    }

    private boolean onChangeViewModelCricleVipType(ObservableField<Integer> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80;
        }
        return true;
    }

    private boolean onChangeViewModelEntity(ObservableField<MineBaseEntity> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100;
        }
        return true;
    }

    private boolean onChangeViewModelHasCricleUnread(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4;
        }
        return true;
    }

    private boolean onChangeViewModelIsGust(ObservableField<Boolean> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8;
        }
        return true;
    }

    private boolean onChangeViewModelVipBtnText(ObservableField<String> observableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work on this binding or on the included binding both count as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return super.headerView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed. 0x400 alone is enough, because every mask
            // tested in executeBindings (0x601, 0x602, 0x604, 0x608, 0x630, 0x680, 0x700 and
            // 0x600) includes it.
            this.dirtyFlags = 1024;
        }
        // The included binding is invalidated as well, so its views are refreshed in the same pass
        // through executeBindingsOn.
        super.headerView.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that arrives while the views
        // are being written sets fresh bits and triggers another pass instead of being cleared.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once, so all blocks use the same instance even if setViewModel
        // runs meanwhile. A null view model leaves every value at its default below.
        MineFrameViewModel viewModel = this.viewModel;
        BindingCommand guestCommand = null;
        BindingCommand capitalSecondActionCommand = null;
        BindingCommand inviteCommand = null;
        BindingCommand vipBannerCommand = null;
        BindingCommand taskCommand = null;
        BindingCommand capitalActionCommand = null;
        BindingCommand orderCommand = null;
        BindingCommand feedbackCommand = null;
        BindingCommand settingsCommand = null;
        BindingCommand aboutCommand = null;
        BindingCommand wealthCommand = null;
        BindingCommand superHeadCommand = null;
        BindingCommand headerCommand = null;
        BindingCommand vipBtnCommand = null;
        BindingCommand messageCommand = null;
        BindingCommand couponCommand = null;
        BindingCommand nameCommand = null;
        BindingCommand walletCommand = null;
        BindingCommand serviceCommand = null;
        BindingCommand helpCommand = null;
        String vipBtnText = null;
        String cricleHeadUrl = null;
        Boolean hasCricleUnread = null;
        boolean circleReadVisible = false;
        Boolean isGust = null;
        boolean notGuest = false;
        String totalMoney = null;
        String frozenFeeMoney = null;
        String amountMoney = null;
        String commissionMoney = null;
        int cricleVipType = 0;
        MineBaseEntity entity = null;
        int vipType = 0;
        boolean newVersion = false;
        boolean idCardBound = false;
        String userId = null;
        int needAuditNum = 0;
        int umSumitNum = 0;
        int leave = 0;
        String headUrl = null;
        int unDefindNum = 0;
        String nickName = null;
        String superHeadUrl = null;
        boolean idCardUnbound = false;
        boolean needAuditOver99 = false;
        boolean hasNeedAudit = false;
        boolean hasUmSubmit = false;
        boolean umSubmitOver99 = false;
        boolean hasUnDefind = false;
        boolean unDefindZero = false;
        boolean unDefindOver99 = false;
        boolean hasSuperior = false;
        boolean noSuperior = false;
        String superiorText = null;
        // 0x7bf has every low bit except 0x40. If only the included bar changed (flags 0x40), all
        // value reading is skipped and only executeBindingsOn at the end does work.
        if ((0x7bfL & dirtyFlags) != 0) {
            // Commands are read only when the view model is replaced or on a full refresh.
            // Otherwise they stay null, but the click block that uses them is guarded by the same
            // 0x600 mask, so no null is applied.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                guestCommand = viewModel.guestCommand;
                capitalSecondActionCommand = viewModel.capitalSecondActionCommand;
                inviteCommand = viewModel.inviteCommand;
                vipBannerCommand = viewModel.vipBannerCommand;
                taskCommand = viewModel.taskCommand;
                capitalActionCommand = viewModel.capitalActionCommand;
                orderCommand = viewModel.orderCommand;
                feedbackCommand = viewModel.feedbackCommand;
                settingsCommand = viewModel.settingsCommand;
                aboutCommand = viewModel.aboutCommand;
                wealthCommand = viewModel.wealthCommand;
                superHeadCommand = viewModel.superHeadCommand;
                headerCommand = viewModel.headerCommand;
                vipBtnCommand = viewModel.vipBtnCommand;
                messageCommand = viewModel.messageCommand;
                couponCommand = viewModel.couponCommand;
                nameCommand = viewModel.nameCommand;
                walletCommand = viewModel.walletCommand;
                serviceCommand = viewModel.serviceCommand;
                helpCommand = viewModel.helpCommand;
            }
            if ((dirtyFlags & 0x601L) != 0) {
                ObservableField<String> vipBtnTextField;
                if (viewModel != null) {
                    vipBtnTextField = viewModel.vipBtnText;
                } else {
                    vipBtnTextField = null;
                }
                // Moves observation slot 0 to the current field, or drops it when the view model
                // is null. Later changes to that field then reach onFieldChange with local id 0.
                updateRegistration(0, vipBtnTextField);
                if (vipBtnTextField != null) {
                    vipBtnText = vipBtnTextField.get();
                }
            }
            if ((dirtyFlags & 0x602L) != 0) {
                ObservableField<String> cricleHeadUrlField;
                if (viewModel != null) {
                    cricleHeadUrlField = viewModel.cricleHeadUrl;
                } else {
                    cricleHeadUrlField = null;
                }
                updateRegistration(1, cricleHeadUrlField);
                if (cricleHeadUrlField != null) {
                    cricleHeadUrl = cricleHeadUrlField.get();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                ObservableField<Boolean> hasCricleUnreadField;
                if (viewModel != null) {
                    hasCricleUnreadField = viewModel.hasCricleUnread;
                } else {
                    hasCricleUnreadField = null;
                }
                updateRegistration(2, hasCricleUnreadField);
                if (hasCricleUnreadField != null) {
                    hasCricleUnread = hasCricleUnreadField.get();
                }
                // safeUnbox turns a null Boolean into false, so circleReadVisible is true when the
                // field, its value or the view model is null.
                circleReadVisible = !ViewDataBinding.safeUnbox(hasCricleUnread);
            }
            if ((dirtyFlags & 0x608L) != 0) {
                ObservableField<Boolean> isGustField;
                if (viewModel != null) {
                    isGustField = viewModel.isGust;
                } else {
                    isGustField = null;
                }
                updateRegistration(3, isGustField);
                if (isGustField != null) {
                    isGust = isGustField.get();
                }
                // A null isGust also unboxes to false, which makes notGuest true.
                notGuest = !ViewDataBinding.safeUnbox(isGust);
            }
            if ((dirtyFlags & 0x630L) != 0) {
                ObservableField<CaptialEntity> captialEntityField;
                if (viewModel != null) {
                    captialEntityField = viewModel.captialEntity;
                } else {
                    captialEntityField = null;
                }
                // Two registrations are needed here: slot 4 watches the field for a new
                // CaptialEntity, and slot 5 watches whichever entity it currently holds, so edits
                // inside that object also refresh the amounts.
                updateRegistration(4, captialEntityField);
                CaptialEntity captialEntity;
                if (captialEntityField != null) {
                    captialEntity = captialEntityField.get();
                } else {
                    captialEntity = null;
                }
                updateRegistration(5, captialEntity);

                // With no entity, all three amounts stay 0.0, and each text is the formatted zero.
                double frozenFee = 0.0D;
                double amount;
                double commission;
                if (captialEntity != null) {
                    frozenFee = captialEntity.getFrozenFee();
                    amount = captialEntity.getAmount();
                    commission = captialEntity.getCommission();
                } else {
                    commission = 0.0D;
                    amount = 0.0D;
                }

                frozenFeeMoney = MoneyFormatter.GetMoneyString(frozenFee);
                amountMoney = MoneyFormatter.GetMoneyString(amount);
                commissionMoney = MoneyFormatter.GetMoneyString(commission);
                // The total is summed before formatting. For example, amount 10.5, commission 2.0
                // and frozen fee 0.5 format 13.0.
                totalMoney = MoneyFormatter.GetMoneyString(amount + commission + frozenFee);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                ObservableField<Integer> cricleVipTypeField;
                if (viewModel != null) {
                    cricleVipTypeField = viewModel.cricleVipType;
                } else {
                    cricleVipTypeField = null;
                }
                updateRegistration(7, cricleVipTypeField);
                // A missing field or null value unboxes to 0, which is then passed to VipLoad.
                cricleVipType = ViewDataBinding.safeUnbox(cricleVipTypeField != null ? cricleVipTypeField.get() : null);
            }
            if ((dirtyFlags & 0x700L) != 0) {
                ObservableField<MineBaseEntity> entityField;
                if (viewModel != null) {
                    entityField = viewModel.entity;
                } else {
                    entityField = null;
                }
                updateRegistration(8, entityField);
                if (entityField != null) {
                    entity = entityField.get();
                }

                // superiorId stays 0 when entity is null, which makes noSuperior true and hides
                // the superior text.
                int superiorId = 0;
                if (entity != null) {
                    vipType = entity.getVipType();
                    newVersion = entity.isNewVersion();
                    idCardBound = entity.isIdCardBound();
                    userId = entity.getUserId();
                    needAuditNum = entity.getNeedAuditNum();
                    umSumitNum = entity.getUmSumitNum();
                    leave = entity.getLeave();
                    headUrl = entity.getHeadUrl();
                    unDefindNum = entity.getUnDefindNum();
                    nickName = entity.getNickName();
                    superHeadUrl = entity.getSuperHeadUrl();
                    superiorId = entity.getSuperiorId();
                }

                // Each count gets a "has any" flag for visibility and an "over 99" flag for
                // capping. For example, needAuditNum 120 gives hasNeedAudit and needAuditOver99
                // both true.
                idCardUnbound = !idCardBound;
                needAuditOver99 = needAuditNum > 99;
                hasNeedAudit = needAuditNum > 0;
                hasUmSubmit = umSumitNum > 0;
                umSubmitOver99 = umSumitNum > 99;
                hasUnDefind = unDefindNum > 0;
                unDefindZero = unDefindNum == 0;
                unDefindOver99 = unDefindNum > 99;
                hasSuperior = superiorId > 0;
                noSuperior = superiorId == 0;

                // The superior text is a resource prefix, then the id, then a second resource
                // suffix appended further down. For example, superiorId 42 gives prefix + "42" +
                // suffix.
                String superiorPrefix = this.balanceText.getResources().getString(2131821297) + superiorId;

                // the extra bits select which count texts are built below
                if ((dirtyFlags & 0x700L) != 0) {
                    // This check repeats the enclosing condition, so it always passes here.
                    // Exactly one bit of each pair is set. The bits go only into the local copy
                    // and are never written back to the field.
                    if (needAuditOver99) {
                        dirtyFlags |= 0x40000;
                    } else {
                        dirtyFlags |= 0x20000;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (umSubmitOver99) {
                        dirtyFlags |= 0x4000;
                    } else {
                        dirtyFlags |= 0x2000;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    // 0x1000 marks a zero unDefindNum, which is the only case in which the
                    // un-court badge may show.
                    if (unDefindZero) {
                        dirtyFlags |= 0x1000;
                    } else {
                        dirtyFlags |= 0x800;
                    }
                }
                if ((dirtyFlags & 0x700L) != 0) {
                    if (unDefindOver99) {
                        dirtyFlags |= 0x10000;
                    } else {
                        dirtyFlags |= 0x8000;
                    }
                }
                // Uses the same view's Resources as the prefix, so both strings come from one
                // configuration.
                superiorText = superiorPrefix + this.balanceText.getResources().getString(2131820912);
            }
        }

        // True only when unDefindNum is 0 and the entity reports a positive un-court number. For
        // example, unDefindNum 0 and unCourtNum 3 give true, while a null entity gives 0 and so
        // false.
        boolean showUnCourt = (dirtyFlags & 0x1000L) != 0 && (entity != null ? entity.getUnCourtNum() : 0) > 0;

        String umSubmitText;
        // The count text is built only when the count is 99 or less. For example, umSumitNum 5
        // gives "5" plus the suffix string, while 150 leaves it null until it is replaced by "99+"
        // below. A count of 0 still gets a text, but hasUmSubmit hides the view.
        if ((dirtyFlags & 0x2000L) != 0) {
            umSubmitText = umSumitNum + this.umSubmitCountText.getResources().getString(2131820911);
        } else {
            umSubmitText = null;
        }
        String needAuditText;
        if ((dirtyFlags & 0x20000L) != 0) {
            needAuditText = needAuditNum + this.needAuditCountText.getResources().getString(2131820911);
        } else {
            needAuditText = null;
        }
        String unDefindText;
        if ((dirtyFlags & 0x8000L) != 0) {
            unDefindText = unDefindNum + this.unDefinedCountText.getResources().getString(2131820911);
        } else {
            unDefindText = null;
        }
        // This repeats the zero check so the badge stays hidden whenever unDefindNum is non-zero.
        if ((dirtyFlags & 0x700L) != 0) {
            if (!unDefindZero) {
                showUnCourt = false;
            }
            // counts above 99 are shown as "99+"
            if (umSubmitOver99) {
                umSubmitText = "99+";
            }
            if (unDefindOver99) {
                unDefindText = "99+";
            }
            if (needAuditOver99) {
                needAuditText = "99+";
            }
        } else {
            umSubmitText = null;
            showUnCourt = false;
            needAuditText = null;
            unDefindText = null;
        }

        // Everything driven by the entity is written together, on an entity change, a view-model
        // change or a full refresh.
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, userId);
            ViewBindingAdapters.NullAbleUrl(this.avatarView, headUrl);
            ViewBindingAdapters.isVisible(this.vipBadgeView, hasSuperior);
            ViewBindingAdapters.NullAbleUrl(this.vipBadgeView, superHeadUrl);
            ShopBindingAdapters.ShopLeaveLoad(this.menuContainer, leave, false, 0);
            TextViewBindingAdapter.setText(this.umSubmitCountText, umSubmitText);
            ViewBindingAdapters.isVisible(this.umSubmitCountText, hasUmSubmit);
            TextViewBindingAdapter.setText(this.needAuditCountText, needAuditText);
            ViewBindingAdapters.isVisible(this.needAuditCountText, hasNeedAudit);
            // The two badges take complementary flags, so exactly one is visible, and with a null
            // entity idCardBound is false, so the unbound badge shows.
            ViewBindingAdapters.isVisible(this.idCardBadgeText, idCardBound);
            ViewBindingAdapters.isVisible(this.unreadBadgeText, idCardUnbound);
            TextViewBindingAdapter.setText(this.unDefinedCountText, unDefindText);
            ViewBindingAdapters.isVisible(this.unDefinedCountText, hasUnDefind);
            ViewBindingAdapters.isVisible(this.unCourtBadgeText, showUnCourt);
            TextViewBindingAdapter.setText(this.balanceText, superiorText);
            // Superior text and leaveBadgeText split on superiorId: a positive id shows the text,
            // and 0 shows the badge. A negative id hides both.
            ViewBindingAdapters.isVisible(this.balanceText, hasSuperior);
            ViewBindingAdapters.isVisible(this.leaveBadgeText, noSuperior);
            ViewBindingAdapters.isVisible(this.newVersionText, newVersion);
            VipBindingAdapter.VipLoad(this.levelIcon, vipType);
            TextViewBindingAdapter.setText(super.balanceText, nickName);
        }

        // Click handlers are bound again only when the view model is replaced or on a full
        // refresh. The included binding receives the same view model here.
        if ((0x600L & dirtyFlags) != 0) {
            super.headerView.setViewModel(viewModel);
            ViewBindingAdapters.onClickCommand(super.nameText, capitalActionCommand, false);
            ViewBindingAdapters.onClickCommand(this.phoneText, capitalSecondActionCommand, false);
            ViewBindingAdapters.onClickCommand(this.headerView, headerCommand, false);
            ViewBindingAdapters.onClickCommand(this.vipLabelText, vipBtnCommand, false);
            ViewBindingAdapters.onClickCommand(this.settingsLayout, settingsCommand, false);
            ViewBindingAdapters.onClickCommand(this.orderLayout, orderCommand, false);
            ViewBindingAdapters.onClickCommand(this.wealthLayout, wealthCommand, false);
            ViewBindingAdapters.onClickCommand(this.couponLayout, couponCommand, false);
            ViewBindingAdapters.onClickCommand(this.superHeadImage, superHeadCommand, false);
            ViewBindingAdapters.onClickCommand(this.walletLayout, walletCommand, false);
            ViewBindingAdapters.onClickCommand(this.messageLayout, messageCommand, false);
            ViewBindingAdapters.onClickCommand(this.feedbackLayout, feedbackCommand, false);
            ViewBindingAdapters.onClickCommand(this.guestLayout, guestCommand, false);
            ViewBindingAdapters.onClickCommand(this.helpLayout, helpCommand, false);
            ViewBindingAdapters.onClickCommand(this.vipBannerLayout, vipBannerCommand, false);
            ViewBindingAdapters.onClickCommand(this.serviceLayout, serviceCommand, false);
            ViewBindingAdapters.onClickCommand(this.taskLayout, taskCommand, false);
            ViewBindingAdapters.onClickCommand(this.inviteLayout, inviteCommand, false);
            ViewBindingAdapters.onClickCommand(this.aboutLayout, aboutCommand, false);
            ViewBindingAdapters.onClickCommand(this.nameText, nameCommand, false);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            ViewBindingAdapters.NullAbleUrl(this.levelBadgeView, cricleHeadUrl);
        }
        if ((0x608L & dirtyFlags) != 0) {
            // The group shows for non-guests, while this.nameText gets the raw isGust value, so
            // the two views swap when the guest state flips.
            ViewBindingAdapters.isVisible(this.guestGroup, notGuest);
            ViewBindingAdapters.isVisible(this.nameText, isGust);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            TextViewBindingAdapter.setText(this.vipLabelText, vipBtnText);
        }
        // Runs only on a full refresh, because only invalidateAll sets 0x400 alone. It applies
        // fixed bold and number styling that never depends on the view model.
        if ((0x400L & dirtyFlags) != 0) {
            ViewBindingAdapters.BoldText(this.balanceText2, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.NumberText(this.totalAssetText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.NumberText(this.frozenAmountText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.NumberText(this.commissionText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.NumberText(this.frozenFeeText, ViewDataBinding.safeUnbox(Boolean.TRUE));

            ViewBindingAdapters.BoldText(this.frozenLabelText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.BoldText(this.commissionLabelText, ViewDataBinding.safeUnbox(Boolean.TRUE));
            ViewBindingAdapters.BoldText(super.balanceText, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        // Runs when the capital field gets a new entity (0x10) or the held entity changes (0x20),
        // as well as on a view-model change or full refresh.
        if ((0x630L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.totalAssetText, totalMoney);
            TextViewBindingAdapter.setText(this.frozenAmountText, amountMoney);
            TextViewBindingAdapter.setText(this.commissionText, commissionMoney);
            TextViewBindingAdapter.setText(this.frozenFeeText, frozenFeeMoney);
        }
        if ((0x604L & dirtyFlags) != 0) {
            // vipFrame gets the raw Boolean and circleIconImage its unboxed negation, so a true
            // value swaps which of the two is shown.
            ViewBindingAdapters.isVisible(this.vipFrame, hasCricleUnread);
            ViewBindingAdapters.isVisible(this.circleIconImage, circleReadVisible);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            VipBindingAdapter.VipLoad(this.circleVipImage, cricleVipType);
        }
        // Runs on every pass, even one with no local bits, so pending changes in the included
        // binding are applied after this binding's views.
        ViewDataBinding.executeBindingsOn(super.headerView);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so its lifecycle-aware observers
        // follow this screen.
        super.headerView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots, with 6 reserved for the included bar. Each
        // case casts the object to the type observed in that slot.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVipBtnText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCricleHeadUrl((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelHasCricleUnread((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsGust((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelCaptialEntity((ObservableField<CaptialEntity>) object, fieldId);
            case 5:
                return onChangeViewModelCaptialEntityGet((CaptialEntity) object, fieldId);
            case 6:
                return onChangeBarMine((BarMineBinding) object, fieldId);
            case 7:
                return onChangeViewModelCricleVipType((ObservableField<Integer>) object, fieldId);
            case 8:
                return onChangeViewModelEntity((ObservableField<MineBaseEntity>) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean zSetVariable = false;
        // Only variable id 1, the view model, is accepted. Any other id returns false so the
        // caller knows the variable was not handled.
        if (1 == variableId) {
            setViewModel((MineFrameViewModel) variable);
            zSetVariable = true;

        }
        return zSetVariable;
    }

    // setter
    @Override
    public void setViewModel(@Nullable MineFrameViewModel mineFrameViewModel) {
        // Field writes happen before the lock. The 0x200 bit is ORed in so bits already pending
        // are kept and the next pass re-reads every view-model-driven block.
        this.viewModel = mineFrameViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x200;
        }
        // Tells observers of this binding that property 1 changed, then schedules the pass that
        // applies the new view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
