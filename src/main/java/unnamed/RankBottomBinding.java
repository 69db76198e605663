/*
 * Binds a RankBottomViewModel to a ranking panel: an avatar and VIP badge from the current user, a
 * position, money and description text from rank data, and a RecyclerView of rank items. Five
 * observable fields of the view model are registered in slots 0 to 4. Their change callbacks and
 * setViewModel OR bits into mDirtyFlags, and executeBindings snapshots them and reapplies only the
 * affected groups of views. Bits: 0x1 item list, 0x2 current user, 0x4 rank data, 0x8 isLast, 0x10
 * tab index, 0x20 view model, 0x40 full invalidation; every field-driven mask also includes 0x20
 * and 0x40.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import me.tx.newreward.entity.LoginEntity;
import me.tx.newreward.entity.RankEntity;
import me.tx.newreward.ui.NoScrollRecycler;
import me.tx.newreward.ui.myLayoutManagers;
import me.tx.newreward.viewmodel.RankBottomViewModel;

public class RankBottomBinding extends RankBottomBindingBase {
  /**
   * Both tables are null: there are no included layouts and no id-only views, so all eight slots
   * are filled by tag lookup.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
  private static final SparseIntArray SPARSE_VIEW_IDS = null;

  private final LinearLayout mLayout;
  private final ImageView mVipView;
  private final TextView mRankPosText;
  private final TextView mMineMoneyText;
  private final TextView mRankDesText;
  private long mDirtyFlags = -1L;

  public RankBottomBinding(androidx.databinding.DataBindingComponent bindingComponent, View rootView) {
    this(bindingComponent, rootView, mapBindings(bindingComponent, rootView, 8, INCLUDES, SPARSE_VIEW_IDS));
  }
  private RankBottomBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five registrations, one per observable field handled in onFieldChange; slots 2, 7 and 0
    // become the inherited headImage, rankRecycler and scrollView.
    super(bindingComponent, root, 5
        , (RoundedImageView) bindings[2], (NoScrollRecycler) bindings[7], (NestedScrollView) bindings[0]
        );
    this.headImage.setTag(null);
    this.mLayout = (LinearLayout) bindings[1];
    this.mLayout.setTag(null);
    this.mVipView = (ImageView) bindings[3];
    this.mVipView.setTag(null);
    this.mRankPosText = (TextView) bindings[4];
    this.mRankPosText.setTag(null);
    this.mMineMoneyText = (TextView) bindings[5];
    this.mMineMoneyText.setTag(null);
    this.mRankDesText = (TextView) bindings[6];
    this.mRankDesText.setTag(null);
    this.rankRecycler.setTag(null);
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 alone is enough for executeBindings to run every block, including the one-time
        // setup block that checks only 0x40.
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (1 == variableId) {
        setViewModel((RankBottomViewModel) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(RankBottomViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x20 falls in every field-driven mask, so a new view model rereads all five fields and
        // re-registers their listeners.
        mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots follow the updateRegistration calls in executeBindings: 0 item list, 1 current user, 2
    // rank data, 3 isLast, 4 tab index.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelItemRankViewModels((androidx.databinding.ObservableList<RankItemViewModel>) object, fieldId);
      case 1 :
        return onChangeViewModelCurrentUser((ObservableField<LoginEntity>) object, fieldId);
      case 2 :
        return onChangeViewModelTopRank((ObservableField<RankEntity>) object, fieldId);
      case 3 :
        return onChangeViewModelIsLast((ObservableField<Boolean>) object, fieldId);
      case 4 :
        return onChangeViewModelRankType((ObservableField<Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItemRankViewModels(androidx.databinding.ObservableList<RankItemViewModel> ViewModelItemRankViewModels, int fieldId) {
    switch (fieldId) {
      // Each of these handlers acts only on field id 0 and sets its own bit; any other id returns
      // false with the flags unchanged.
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelCurrentUser(ObservableField<LoginEntity> ViewModelCurrentUser, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelTopRank(ObservableField<RankEntity> ViewModelTopRank, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelIsLast(ObservableField<Boolean> ViewModelIsLast, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
        return true;
      }
    }
    return false;
  }
  private boolean onChangeViewModelRankType(ObservableField<Integer> ViewModelRankType, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so changes made during this pass are kept for the next
      // one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    RankBottomViewModel viewModel = this.mViewModel;
    int viewModelCurrentUserVipType;
    java.lang.String viewModelTopRankMineMoneyString;
    boolean viewModelIsLastGet;
    int viewModelRankTypeGet;
    androidx.databinding.ObservableList viewModelItemRankViewModels;
    me.tatarka.bindingcollectionadapter2.ItemBinding viewModelRankItemBinding;
    double viewModelTopRankMineCount;
    int viewModelTopRankMinePos;
    java.lang.String viewModelCurrentUserHeadUrl;
    // 0x7f is every bit; when none is set, all locals take their defaults from the final else
    // branch.
    if ((dirtyFlags & 0x7fL) != 0) {
      // The list and item binding are read together for 0x1, 0x20 or 0x40; with a null view model
      // both stay null and slot 0 is unregistered.
      if ((dirtyFlags & 0x61L) != 0) {
        if (viewModel != null) {
          // read viewModel.itemRankViewModels
          viewModelItemRankViewModels = viewModel.items;
          // read viewModel.rankItemBinding
          viewModelRankItemBinding = viewModel.itemBinding;
        }
        else {
          viewModelItemRankViewModels = null;
          viewModelRankItemBinding = null;
        }
        updateRegistration(0, viewModelItemRankViewModels);
      }
      else {
        viewModelItemRankViewModels = null;
        viewModelRankItemBinding = null;
      }
      if ((dirtyFlags & 0x62L) != 0) {
        ObservableField<LoginEntity> viewModelCurrentUser;
        if (viewModel != null) {
          // read viewModel.currentUser
          viewModelCurrentUser = viewModel.currentUser;
        }
        else {
          viewModelCurrentUser = null;
        }
        updateRegistration(1, viewModelCurrentUser);
        LoginEntity viewModelCurrentUserGet;
        if (viewModelCurrentUser != null) {
          viewModelCurrentUserGet = viewModelCurrentUser.get();
        }
        else {
          viewModelCurrentUserGet = null;
        }
        // A null field or a null user falls back to no avatar URL and VIP type 0.
        if (viewModelCurrentUserGet != null) {
          viewModelCurrentUserHeadUrl = viewModelCurrentUserGet.getHeadUrl();
          viewModelCurrentUserVipType = viewModelCurrentUserGet.getVipType();
        }
        else {
          viewModelCurrentUserVipType = 0;
          viewModelCurrentUserHeadUrl = null;
        }
      }
      else {
        viewModelCurrentUserVipType = 0;
        viewModelCurrentUserHeadUrl = null;
      }
      // Rank data, isLast and tab index share one group because the rank description needs all
      // three; a change in any one re-registers all three listeners.
      if ((dirtyFlags & 0x7cL) != 0) {
        ObservableField<RankEntity> viewModelTopRank;
        ObservableField<Boolean> viewModelIsLast;
        ObservableField<Integer> viewModelRankType;
        if (viewModel != null) {
          // read viewModel.topRank
          viewModelTopRank = viewModel.rankData;
          // read viewModel.isLast
          viewModelIsLast = viewModel.isLast;
          // read viewModel.rankType
          viewModelRankType = viewModel.tabIndex;
        }
        else {
          viewModelRankType = null;
          viewModelTopRank = null;
          viewModelIsLast = null;
        }
        updateRegistration(2, viewModelTopRank);
        updateRegistration(3, viewModelIsLast);
        updateRegistration(4, viewModelRankType);
        RankEntity viewModelTopRankGet;
        if (viewModelTopRank != null) {
          viewModelTopRankGet = viewModelTopRank.get();
        }
        else {
          viewModelTopRankGet = null;
        }
        java.lang.Boolean viewModelIsLastValue = viewModelIsLast != null ? viewModelIsLast.get() : null;
        java.lang.Integer viewModelRankTypeValue = viewModelRankType != null ? viewModelRankType.get() : null;
        // The money text is rebuilt only when rank data, the view model or a full invalidation is
        // dirty. Example: missing rank data gives money 0.0 and position 0, and the text becomes
        // the first string resource, then GetMoneyString(0.0), then the second string resource.
        if ((dirtyFlags & 0x64L) != 0) {
          double viewModelTopRankMineMoney;
          if (viewModelTopRankGet != null) {
            viewModelTopRankMinePos = viewModelTopRankGet.getMinePos();
            viewModelTopRankMineMoney = viewModelTopRankGet.getMineMoney();
          }
          else {
            viewModelTopRankMineMoney = 0.0;
            viewModelTopRankMinePos = 0;
          }
          java.lang.String mineMoneyString = MoneyFormatter.GetMoneyString(viewModelTopRankMineMoney);
          java.lang.String prefixedMineMoney = this.mMineMoneyText.getResources().getString(2131821102) + mineMoneyString;
          viewModelTopRankMineMoneyString = prefixedMineMoney + this.mMineMoneyText.getResources().getString(2131821383);
        }
        else {
          viewModelTopRankMineMoneyString = null;
          viewModelTopRankMinePos = 0;
        }
        // Count is read whenever the 0x7c group runs, since the description needs it even when
        // only isLast or the tab index changed.
        viewModelTopRankMineCount = viewModelTopRankGet != null ? viewModelTopRankGet.getMineCount() : 0.0;
        // safeUnbox turns a null Boolean into false and a null Integer into 0.
        viewModelIsLastGet = safeUnbox(viewModelIsLastValue);
        viewModelRankTypeGet = safeUnbox(viewModelRankTypeValue);
      }
      else {
        viewModelTopRankMineCount = 0.0;
        viewModelTopRankMinePos = 0;
        viewModelTopRankMineMoneyString = null;
        viewModelIsLastGet = false;
        viewModelRankTypeGet = 0;
      }
    }
    else {
      viewModelTopRankMineCount = 0.0;
      viewModelTopRankMinePos = 0;
      viewModelCurrentUserHeadUrl = null;
      viewModelTopRankMineMoneyString = null;
      viewModelIsLastGet = false;
      viewModelCurrentUserVipType = 0;
      viewModelRankItemBinding = null;
      viewModelItemRankViewModels = null;
      viewModelRankTypeGet = 0;
    }
    // Example: if only isLast changed (0x8), the 0x7c group rereads rank data, but only the 0x68
    // and 0x7c blocks push values; avatar, money and list are left as they were.
    if ((dirtyFlags & 0x62L) != 0) {
      CommonBindingAdapter.NullAbleUrl(this.headImage, viewModelCurrentUserHeadUrl);
      VipBindingAdapter.VipLoad(this.mVipView, viewModelCurrentUserVipType);
    }
    if ((dirtyFlags & 0x68L) != 0) {
      RankBindingAdapter.MineRank(this.mLayout, viewModelIsLastGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      RankBindingAdapter.RankPos(this.mRankPosText, viewModelTopRankMinePos);
      TextBindingAdapter.setText(this.mMineMoneyText, viewModelTopRankMineMoneyString);
    }
    // These inputs are constants, so only full invalidation applies them: NumberText with true, no
    // item animator, and the NoScrolllinear layout manager.
    if ((dirtyFlags & 0x40L) != 0) {
      CommonBindingAdapter.NumberText(this.mMineMoneyText, safeUnbox(Boolean.TRUE));
      RecyclerViewBindings.setItemAnimator(this.rankRecycler, null);
      LayoutManagerBindingAdapter.setLayoutManager(this.rankRecycler, myLayoutManagers.NoScrolllinear(1, safeUnbox(Boolean.FALSE)));
    }
    if ((dirtyFlags & 0x7cL) != 0) {
      // Receives count, tab index, the constant 1 and isLast, so it reruns whenever any of the
      // 0x7c inputs changes.
      RankBindingAdapter.RankDes(this.mRankDesText, viewModelTopRankMineCount, viewModelRankTypeGet, Integer.parseInt("1"), viewModelIsLastGet);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // Rebinds the adapter with the current item binding and list, passing null for the remaining
      // adapter arguments.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.rankRecycler, viewModelRankItemBinding, viewModelItemRankViewModels, null, null, null, null);
    }
  }
}
