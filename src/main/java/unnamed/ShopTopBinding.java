/*
 * Binds a shop header screen to a ShopViewModel: owner profile texts, avatar and VIP icon,
 * follow/trade/back click commands, a refresh-and-load-more list, a search box with two-way text
 * and an included search bar. Each observable the screen reads sets its own bit in mDirtyFlags
 * through onFieldChange, and setViewModel and invalidateAll set bits of their own. executeBindings
 * takes and clears those bits and re-reads only the view-model values behind them. It also writes
 * only the views those values feed. Some views depend on two conditions, such as the follow row on
 * ownership and on follow state, so executeBindings adds derived bits to its local copy.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tx.newreward.entity.ShopTopEntity;
import me.tx.newreward.viewmodel.ShopViewModel;
import me.tx.newreward.R;

public class ShopTopBinding extends ShopBinding {

    /**
     * Describes the 30 binding slots: slot 0 is the root layout, and it includes the bar_shop
     * layout, whose binding lands in slot 21.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(30);
    /**
     * Maps view ids that have no binding expressions to their slots 22 to 29, so mapBindings can
     * place them in the bindings array read by the private constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"bar_shop"}, new int[]{21}, new int[]{R.layout.bar_shop});
        sViewsWithIds.put(R.id.refresh_layout, 22);
        sViewsWithIds.put(R.id.header, 23);
        sViewsWithIds.put(R.id.bottom_bar, 24);
        sViewsWithIds.put(R.id.tv_follow_btn, 25);
        sViewsWithIds.put(R.id.tv_inform_btn, 26);
        sViewsWithIds.put(R.id.tv_share_btn, 27);
        sViewsWithIds.put(R.id.tv_enter_btn, 28);
        sViewsWithIds.put(R.id.tab_layout, 29);
    }

    @NonNull
    private final ImageView backButton;
    @NonNull
    private final ImageView vipIcon;
    @NonNull
    private final LinearLayout leaveLayout;
    @NonNull
    private final TextView appraiseCountText;
    @NonNull
    private final TextView loseCountText;
    @NonNull
    private final TextView followText;
    @NonNull
    private final TextView placeText;
    @NonNull
    private final TextView forbiddenText;
    // Two-way binding: writes the edited search text back into the view model.
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reverse half of the two-way search text binding: the EditText content is copied into
            // viewModel.searchProjectName. That set fires onChangeViewModelSearchProjectName,
            // which marks bit 0x2 so the text is bound back on the next pass.
            String textString = TextBindingAdapter.getTextString(searchInput);
            ShopViewModel viewModel = ShopTopBinding.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            ObservableField<String> viewModelSearchProjectName = null;
            boolean viewModelSearchProjectNameJavaLangObjectNull = false;

            // When either the view model or its searchProjectName field is null, the typed text is
            // dropped and nothing is written.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchProjectName = viewModel.searchProjectName;

                viewModelSearchProjectNameJavaLangObjectNull = (viewModelSearchProjectName) != (null);
                if (viewModelSearchProjectNameJavaLangObjectNull) {

                    viewModelSearchProjectName.set(((String) (textString)));
                }
            }
        }
    };
    @NonNull
    private final TextView titleText2;
    @NonNull
    private final TextView subtitleText2;
    @NonNull
    private final TextView tradeButton;
    /**
     * Pending-change bits: 0x1 isShowSearch, 0x2 searchProjectName, 0x4 isMine, 0x8 included
     * search binding, 0x10 item list, 0x20 data source type, 0x40 entity, 0x80 the view model
     * itself, 0x100 full rebind. The constructor replaces the initial -1 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry: mapBindings walks the inflated root and fills a 30-element array, indexed by
     * the slots from sIncludes and sViewsWithIds, that the private constructor unpacks.
     */
    public ShopTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, mapBindings(
                bindingComponent
                , root, 30, sIncludes, sViewsWithIds));

    }


    private ShopTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {

        // The 7 passed here is the number of observable registration ids (0 to 6) used by
        // updateRegistration and onFieldChange.
        super(bindingComponent,

                root

                , 7


                , ((TextView) (bindings[4]))
                , ((SearchIncludeBinding) (bindings[21]))
                , ((TextView) (bindings[25]))
                , ((TextView) (bindings[13]))
                , ((EditText) (bindings[17]))
                , ((LinearLayout) (bindings[10]))
                , ((RoundedImageView) (bindings[1]))
                , ((LinearLayout) (bindings[24]))
                , ((LinearLayout) (bindings[28]))
                , ((LinearLayout) (bindings[26]))
                , ((LinearLayout) (bindings[27]))
                , ((ConstraintLayout) (bindings[0]))
                , ((LinearLayout) (bindings[23]))
                , ((RecyclerView) (bindings[20]))
                , ((LinearLayout) (bindings[16]))
                , ((TextView) (bindings[3]))

                , ((SmartRefreshLayout) (bindings[19]))

                , ((TabLayout) (bindings[29]))

                , ((ImageView) (bindings[22]))
        );


        // Clearing each bound view's tag after mapping leaves the tag free for other use; only the
        // root keeps a binding tag, set by setRootTag.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.searchInput.setTag(null);
        this.bottomBar.setTag(null);
        this.avatarImage.setTag(null);
        this.followText = ((TextView) (bindings[11]));
        this.followText.setTag(null);
        this.placeText = ((TextView) (bindings[12]));
        this.placeText.setTag(null);
        this.appraiseCountText = ((TextView) (bindings[14]));
        this.appraiseCountText.setTag(null);
        this.loseCountText = ((TextView) (bindings[15]));
        this.loseCountText.setTag(null);
        this.tradeButton = ((TextView) (bindings[18]));
        this.tradeButton.setTag(null);
        this.vipIcon = ((ImageView) (bindings[2]));
        this.vipIcon.setTag(null);
        this.backButton = ((ImageView) (bindings[5]));
        this.backButton.setTag(null);
        this.leaveLayout = ((LinearLayout) (bindings[6]));
        this.leaveLayout.setTag(null);
        this.titleText2 = ((TextView) (bindings[7]));
        this.titleText2.setTag(null);
        this.subtitleText2 = ((TextView) (bindings[8]));
        this.subtitleText2.setTag(null);
        this.forbiddenText = ((TextView) (bindings[9]));
        this.forbiddenText.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.footerLayout.setTag(null);
        this.actionText.setTag(null);
        this.refreshLayout.setTag(null);


        setRootTag(root);

        // Sets the full-rebind bit and schedules the first executeBindings, so every view is
        // written once even before a view model arrives.
        invalidateAll();


    }

    /**
     * Reports pending work when this binding has any dirty bit, or when the included search
     * binding still has its own pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.searchBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 0x100 alone is enough because every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 256L;
        }
        this.searchBinding.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId is the id given to updateRegistration for each observable: 0 isShowSearch, 1
     * searchProjectName, 2 isMine, 3 search include, 4 item list, 5 data source type, 6 entity.
     * Unknown ids report no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsShowSearch(((ObservableField<Boolean>) object), fieldId);
            case 1:
                return onChangeViewModelSearchProjectName(((ObservableField<String>) object), fieldId);
            case 2:
                return onChangeViewModelIsMine(((ObservableField<Boolean>) object), fieldId);
            case 3:
                return onChangeBartool(((SearchIncludeBinding) object), fieldId);
            case 4:
                return onChangeViewModelItemShopViewModels(((androidx.databinding.ObservableList<ShopItemViewModel>) object), fieldId);
            case 5:
                return onChangeViewModelShopDataSoureType(((ObservableField<Integer>) object), fieldId);
            case 6:
                return onChangeViewModelEntity(((ObservableField<ShopTopEntity>) object), fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is passed the same lifecycle owner so its own observers follow this
        // screen's lifecycle.
        this.searchBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only fieldId 0, the notification sent when the whole field value is set, marks bit 0x4.
     * Other property ids return false and trigger no rebind.
     */
    private boolean onChangeViewModelIsMine(ObservableField<Boolean> ViewModelIsMine, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    /**
     * Marks bit 0x2 for a searchProjectName change; this also fires after the inverse listener
     * writes typed text.
     */
    private boolean onChangeViewModelSearchProjectName(ObservableField<String> ViewModelSearchProjectName, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * Marks bit 0x1, which is part of the 0x1a1 mask that decides the footer visibility.
     */
    private boolean onChangeViewModelIsShowSearch(ObservableField<Boolean> ViewModelIsShowSearch, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Marks bit 0x40; every entity-derived text, icon and visibility is rewritten on the next
     * pass.
     */
    private boolean onChangeViewModelEntity(ObservableField<ShopTopEntity> ViewModelEntity, int fieldId) {

        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }


    /**
     * Only variable id 1, the view model, is accepted. Any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {

            setViewModel(((ShopViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x80 is in every view-model mask, so replacing the view model re-reads all its fields
     * and re-registers every observable. notifyPropertyChanged(1) tells this binding's own
     * listeners that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable ShopViewModel ViewModel) {

        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }


    /**
     * Marks bit 0x8 when the included search binding reports a whole-object change.
     */
    private boolean onChangeBartool(SearchIncludeBinding SearchBinding, int fieldId) {


        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }

        return false;
    }



    /**
     * Marks bit 0x20; because 0x20 is inside the 0x1a1 footer mask, a data source change also
     * re-reads isShowSearch.
     */
    private boolean onChangeViewModelShopDataSoureType(ObservableField<Integer> ViewModelShopDataSoureType, int fieldId) {


        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }


    /**
     * Marks bit 0x10 on any list content change, which re-runs setAdapter with the current list.
     */
    private boolean onChangeViewModelItemShopViewModels(androidx.databinding.ObservableList<ShopItemViewModel> ViewModelItemShopViewModels, int fieldId) {


        if (fieldId == 0) {

            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }


    @Override
    protected void executeBindings() {
        long localFieldCount;
        // Copies and clears the bits under the lock, so changes that arrive while views are being
        // written set fresh bits and get their own pass.
        synchronized (this) {
            localFieldCount = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopViewModel viewModel = this.viewModel;
        boolean isNotMine;
        ShopTopEntity viewModelEntityGet;
        boolean isShowSearch;
        boolean forbiddenTypeZero;
        String appraiseCountString;
        int viewModelEntityForbiddenType;
        BindingCommand viewModelBackCommand;
        String viewModelEntityNickName;
        String loseCountString;
        BindingCommand viewModelLoadMoreCommand;
        String viewModelEntityPlaceText;
        BindingCommand viewModelRefreshCommand;
        boolean viewModelEntityIsManager;
        BindingCommand viewModelTradeCommand;
        String userIdString;
        androidx.databinding.ObservableList<ShopItemViewModel> viewModelItemShopViewModels;
        String viewModelEntityHeadUrl;
        String tradeSuccessString;
        String viewModelSearchProjectNameGet;
        boolean forbiddenTypeGt0;
        me.tatarka.bindingcollectionadapter2.ItemBinding<ShopItemViewModel> viewModelItemBinding;
        int viewModelEntityVipType;
        int viewModelEntityLeaveForbiddenType;
        int viewModelEntityLeave;
        ObservableField<ShopTopEntity> viewModelEntity;
        BindingCommand viewModelFollowCommand;
        // Mask 0x1f7 covers every source bit except 0x8. A change to the included binding alone
        // skips all view-model reads and only runs executeBindingsOn at the end.
        if (((localFieldCount & (0x1f7L)) != 0)) {
            long showSearchDirty = localFieldCount & 0x1a1L;
            if (showSearchDirty != 0) {
                ObservableField<Boolean> viewModelIsShowSearch;
                if (viewModel != null) {
                    viewModelIsShowSearch = viewModel.isShowSearch;
                } else {
                    viewModelIsShowSearch = null;
                }
                updateRegistration(0, viewModelIsShowSearch);
                // safeUnbox turns a null Boolean into false, so a missing isShowSearch field hides
                // the footer. The result then selects derived bit 0x4000 (shown) or 0x2000
                // (hidden) in the local copy.
                isShowSearch = ViewDataBinding.safeUnbox(viewModelIsShowSearch != null ? viewModelIsShowSearch.get() : null);
                if (showSearchDirty != 0) {
                    if (isShowSearch) {
                        localFieldCount |= (0x4000L);
                    } else {
                        localFieldCount |= (0x2000L);
                    }
                }
            } else {
                isShowSearch = false;
            }

            // Mask 0x182 is searchProjectName, view model or full rebind; updateRegistration
            // re-points observer id 1 at the current field, or detaches it when it is null.
            if (((localFieldCount & (0x182L)) != 0)) {
                ObservableField<String> viewModelSearchProjectName;
                if (viewModel != null) {
                    viewModelSearchProjectName = viewModel.searchProjectName;
                } else {
                    viewModelSearchProjectName = null;
                }
                updateRegistration(1, viewModelSearchProjectName);
                if (viewModelSearchProjectName != null) {
                    viewModelSearchProjectNameGet = viewModelSearchProjectName.get();
                } else {
                    viewModelSearchProjectNameGet = null;
                }
            } else {
                viewModelSearchProjectNameGet = null;
            }

            // Commands are plain fields with no observer, so they are re-read only when the view
            // model changes or on a full rebind; a null view model gives null commands.
            if (((localFieldCount & (0x180L)) != 0) && viewModel != null) {
                viewModelRefreshCommand = viewModel.refreshCommand;
                viewModelLoadMoreCommand = viewModel.loadMoreCommand;
                viewModelBackCommand = viewModel.backCommand;
                viewModelTradeCommand = viewModel.tradeCommand;
                viewModelFollowCommand = viewModel.followCommand;
            } else {
                viewModelTradeCommand = null;
                viewModelFollowCommand = null;
                viewModelRefreshCommand = null;
                viewModelLoadMoreCommand = null;
                viewModelBackCommand = null;
            }

            // The item binding and list are re-read together because setAdapter always takes both.
            if (((localFieldCount & (0x190L)) != 0)) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelItemShopViewModels = viewModel.itemShopViewModels;
                } else {
                    viewModelItemBinding = null;
                    viewModelItemShopViewModels = null;
                }
                updateRegistration(4, viewModelItemShopViewModels);
            } else {
                viewModelItemBinding = null;
                viewModelItemShopViewModels = null;
            }

            long isMineDirty = localFieldCount & 0x1c4L;
            if (isMineDirty != 0) {
                ObservableField<Boolean> viewModelIsMine;
                if (viewModel != null) {
                    viewModelIsMine = viewModel.isMine;
                } else {
                    viewModelIsMine = null;
                }
                updateRegistration(2, viewModelIsMine);
                // isNotMine is true when isMine is false or null. It sets 0x400 and 0x1000 so the
                // follow state is read further down. When the screen belongs to the viewer, 0x200
                // and 0x800 are set instead and no follow state is read.
                isNotMine = !ViewDataBinding.safeUnbox(viewModelIsMine != null ? viewModelIsMine.get() : null);
                if (isMineDirty != 0) {
                    if (isNotMine) {
                        localFieldCount |= (0x400L) | (0x1000L);
                    } else {
                        localFieldCount |= (0x200L) | (0x800L);
                    }
                }
            } else {
                isNotMine = false;
            }

            // Mask 0x1c0 is entity, view model or full rebind. All entity values are read here
            // into locals used by the write block at the 0x1c0 check below.
            if (((localFieldCount & (0x1c0L)) != 0)) {
                if (viewModel != null) {
                    viewModelEntity = viewModel.entity;
                } else {
                    viewModelEntity = null;
                }
                updateRegistration(6, viewModelEntity);
                if (viewModelEntity != null) {
                    viewModelEntityGet = viewModelEntity.get();
                } else {
                    viewModelEntityGet = null;
                }
                int viewModelEntityAppraisGodCount;
                int viewModelEntityTradeSuccessCount;
                int viewModelEntityLoseCount;
                long viewModelEntityUserId;
                if (viewModelEntityGet != null) {
                    viewModelEntityVipType = viewModelEntityGet.getVipType();
                    viewModelEntityUserId = viewModelEntityGet.getUserId();
                    viewModelEntityAppraisGodCount = viewModelEntityGet.getAppraisGodCount();
                    viewModelEntityPlaceText = viewModelEntityGet.getPlaceText();
                    viewModelEntityNickName = viewModelEntityGet.getNickName();
                    viewModelEntityLeave = viewModelEntityGet.getLeave();
                    viewModelEntityTradeSuccessCount = viewModelEntityGet.getTradeSuccessCount();
                    viewModelEntityIsManager = viewModelEntityGet.isManager();
                    viewModelEntityHeadUrl = viewModelEntityGet.getHeadUrl();
                    viewModelEntityForbiddenType = viewModelEntityGet.getForbiddenType();
                    viewModelEntityLeaveForbiddenType = viewModelEntityGet.getForbiddenType();
                    viewModelEntityLoseCount = viewModelEntityGet.getLoseCount();
                } else {
                    // With no entity, numbers fall back to 0, so the count strings still come out
                    // as 0 followed by the suffix text rather than null.
                    viewModelEntityUserId = 0L;
                    viewModelEntityAppraisGodCount = 0;
                    viewModelEntityTradeSuccessCount = 0;
                    viewModelEntityLoseCount = 0;
                    viewModelEntityVipType = 0;
                    viewModelEntityPlaceText = null;
                    viewModelEntityNickName = null;
                    viewModelEntityLeave = 0;
                    viewModelEntityIsManager = false;
                    viewModelEntityHeadUrl = null;
                    viewModelEntityForbiddenType = 0;
                    viewModelEntityLeaveForbiddenType = 0;
                }
                // Numbers are joined to string resources by plain concatenation: the user id
                // follows its prefix text, and each count comes before a shared suffix text.
                userIdString = this.titleText.getResources().getString(2131820557) + viewModelEntityUserId;
                appraiseCountString = viewModelEntityAppraisGodCount + this.appraiseCountText.getResources().getString(2131820911);
                tradeSuccessString = viewModelEntityTradeSuccessCount + this.subtitleText.getResources().getString(2131820911);
                // The two forbidden flags split the forbidden type three ways: 0 shows the leave
                // layout, a positive value shows the forbidden text, and a negative value hides
                // both.
                forbiddenTypeGt0 = viewModelEntityForbiddenType > 0;
                forbiddenTypeZero = viewModelEntityForbiddenType == 0;
                loseCountString = viewModelEntityLoseCount + this.loseCountText.getResources().getString(2131820911);
            } else {
                viewModelEntityLeaveForbiddenType = 0;
                viewModelEntityLeave = 0;
                forbiddenTypeZero = false;
                appraiseCountString = null;
                userIdString = null;
                viewModelEntityPlaceText = null;
                viewModelEntityVipType = 0;
                tradeSuccessString = null;
                loseCountString = null;
                viewModelEntity = null;
                viewModelEntityGet = null;
                viewModelEntityNickName = null;
                forbiddenTypeGt0 = false;
                viewModelEntityIsManager = false;
                viewModelEntityForbiddenType = 0;
                viewModelEntityHeadUrl = null;
            }
        } else {
            isNotMine = false;
            viewModelEntityLeaveForbiddenType = 0;
            isShowSearch = false;
            viewModelEntityLeave = 0;
            forbiddenTypeZero = false;
            appraiseCountString = null;
            userIdString = null;
            viewModelEntityPlaceText = null;
            viewModelEntityVipType = 0;
            viewModelEntityHeadUrl = null;
            tradeSuccessString = null;
            loseCountString = null;
            viewModelEntity = null;
            viewModelItemShopViewModels = null;
            viewModelItemBinding = null;
            viewModelSearchProjectNameGet = null;
            viewModelRefreshCommand = null;
            viewModelLoadMoreCommand = null;
            viewModelBackCommand = null;
            viewModelEntityGet = null;
            viewModelTradeCommand = null;
            viewModelFollowCommand = null;
            viewModelEntityNickName = null;
            forbiddenTypeGt0 = false;
            viewModelEntityIsManager = false;
            viewModelEntityForbiddenType = 0;
        }

        // The data source type is only read while the search area is shown (flag 0x4000).
        boolean showFooter;
        if (((localFieldCount & (0x4000L)) != 0)) {
            ObservableField<Integer> viewModelShopDataSoureType;
            if (viewModel != null) {
                viewModelShopDataSoureType = viewModel.shopDataSoureType;
            } else {
                viewModelShopDataSoureType = null;
            }
            updateRegistration(5, viewModelShopDataSoureType);
            // A null data source type unboxes to 0, so it shows the footer just as a type of 0
            // does. Example: search shown with type 0 gives showFooter true; type 2 gives false.
            if (ViewDataBinding.safeUnbox(viewModelShopDataSoureType != null ? viewModelShopDataSoureType.get() : null) == 0) {
                showFooter = true;
            } else {
                showFooter = false;
            }
        } else {
            showFooter = false;
        }

        boolean viewModelEntityIsFollow;
        boolean showFollowButton;
        // Runs only for a viewer who is not the owner (bits 0x400 or 0x1000). viewModel.entity is
        // fetched again here because a pass with only bit 0x4 set skipped the entity block and
        // left the locals null.
        if (((localFieldCount & (0x1400L)) != 0)) {
            if (viewModel != null) {
                viewModelEntity = viewModel.entity;
            }
            updateRegistration(6, viewModelEntity);
            if (viewModelEntity != null) {
                viewModelEntityGet = viewModelEntity.get();
            }
            if (viewModelEntityGet != null) {
                viewModelEntityIsFollow = viewModelEntityGet.isFollow();
            } else {
                viewModelEntityIsFollow = false;
            }
            // Example: not the owner and isFollow false gives showFollowButton true, so the bottom
            // bar shows while followText stays hidden; isFollow true reverses that.
            if (((localFieldCount & (0x400L)) != 0)) {
                showFollowButton = !viewModelEntityIsFollow;
            } else {
                showFollowButton = false;
            }
        } else {
            viewModelEntityIsFollow = false;
            showFollowButton = false;
        }

        long followDirty = localFieldCount & 0x1c4L;
        if (followDirty != 0) {
            // For the owner, both the bottom bar and the follow text are forced hidden, whatever
            // the entity's follow state.
            if (!isNotMine) {
                showFollowButton = false;
            }
            if (!isNotMine) {
                viewModelEntityIsFollow = false;
            }
        } else {
            viewModelEntityIsFollow = false;
            showFollowButton = false;
        }

        long footerDirty = localFieldCount & 0x1a1L;
        // The footer needs both a dirty footer mask and a shown search area. When the search area
        // is hidden, bit 0x4000 is never set and showFooter was already false, and this check
        // clears it as well.
        if (footerDirty == 0 || !isShowSearch) {
            showFooter = false;
        }

        // Writes every entity-derived view in one place, so a new entity, a new view model or a
        // full rebind refreshes the whole header together.
        if (((localFieldCount & (0x1c0L)) != 0)) {
            TextBindingAdapter.setText(this.titleText, userIdString);
            TextBindingAdapter.setText(this.subtitleText, tradeSuccessString);
            ViewBindingAdapters.NullAbleUrl(this.avatarImage, viewModelEntityHeadUrl);
            TextBindingAdapter.setText(this.placeText, viewModelEntityPlaceText);
            TextBindingAdapter.setText(this.appraiseCountText, appraiseCountString);
            TextBindingAdapter.setText(this.loseCountText, loseCountString);
            VipBindingAdapter.VipLoad(this.vipIcon, viewModelEntityVipType);
            // The leave layout gets two adapters: isVisible sets its visibility from
            // forbiddenTypeZero, then ShopLeaveLoad receives the leave value, manager flag and
            // forbidden type.
            ViewBindingAdapters.isVisible(this.leaveLayout, forbiddenTypeZero);
            ShopBindingAdapters.ShopLeaveLoad(this.leaveLayout, viewModelEntityLeave, viewModelEntityIsManager,
                                              viewModelEntityLeaveForbiddenType);
            ShopBindingAdapters.ShopForbiddenText(this.forbiddenText, viewModelEntityForbiddenType);
            ViewBindingAdapters.isVisible(this.forbiddenText, forbiddenTypeGt0);
            TextBindingAdapter.setText(this.actionText, viewModelEntityNickName);
        }
        // Passes the view model to the included search binding and attaches click and refresh
        // commands. The bottom bar and followText both run the same follow command.
        if (((localFieldCount & (0x180L)) != 0)) {
            this.searchBinding.setViewModel(viewModel)
            ;
            ViewBindingAdapters.onClickCommand(this.

                    bottomBar, viewModelFollowCommand, false);
            ViewBindingAdapters.onClickCommand(this.

                            followText, viewModelFollowCommand, false);
            ViewBindingAdapters.onClickCommand(this.

                    tradeButton, viewModelTradeCommand, false);
            ViewBindingAdapters.onClickCommand(this.

                    backButton, viewModelBackCommand, false);
            RefreshBindings.onRefresh(this.

                    refreshLayout, viewModelRefreshCommand, viewModelLoadMoreCommand);
        }
        // Pushes the view-model search text into the EditText after a model change, an inverse
        // write or a view model swap.
        if (((localFieldCount & (0x182L)) != 0)) {
            TextBindingAdapter.setText(this.

                    searchInput, viewModelSearchProjectNameGet);
        }
        // One-time setup done only on a full rebind: the text watcher for two-way search, bold
        // texts, no item animator and a linear layout manager for the list.
        if (((localFieldCount & (0x100L)) != 0)) {

            TextBindingAdapter.setTextWatcher(this.searchInput, null, null, null, searchTextListener);

            ViewBindingAdapters.BoldText(this.titleText2, ViewDataBinding.safeUnbox(Boolean.TRUE));

            ViewBindingAdapters.BoldText(this.subtitleText2, ViewDataBinding.safeUnbox(Boolean.TRUE));
            RecyclerViewBindings.setItemAnimator(this.recyclerView, (RecyclerView.ItemAnimator) null);
            RecyclerViewBindings.setLayoutManager(this.recyclerView,

                    LayoutManagerFactories.linear());

            ViewBindingAdapters.BoldText(this.actionText, ViewDataBinding.safeUnbox(Boolean.TRUE));
        }
        // Uses the same 0x1c4 mask as the ownership read, so the bottom bar and followText
        // visibilities change whenever ownership, entity or view model changes.
        if (followDirty != 0) {
            ViewBindingAdapters.isVisible(this.

                    bottomBar, showFollowButton);
            ViewBindingAdapters.isVisible(this.
                                                 followText, viewModelEntityIsFollow);
        }
        // Re-runs setAdapter when the list contents, the view model or a full rebind changed; the
        // item binding is passed as well even though only the list may have changed.
        if (((localFieldCount & (0x190L)) != 0)) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters
                    .setAdapter(this.

                            recyclerView, viewModelItemBinding, viewModelItemShopViewModels, null, null, null, null)
            ;
        }
        // Footer visibility is written only when isShowSearch, the data source type, the view
        // model or a full rebind is dirty.
        if (footerDirty != 0) {
            ViewBindingAdapters.isVisible(this.
                                                 footerLayout, showFooter);
        }
        // Runs the included search binding's pending work last, after setViewModel above has given
        // it the current view model.
        ViewDataBinding.executeBindingsOn(this.searchBinding);

    }

}
