package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.R;
import me.tx.newreward.entity.ShopTopEntity;
import me.tx.newreward.viewmodel.ShopViewModel;

/** Binding of shop_activity: the title bar, the owner (name, id, trades), the follow button and the owner's tasks. */
public class ShopActivityBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = new IncludedLayouts(7);

  static {
    sIncludes.setIncludes(0, new String[] {"bar_common_white"}, new int[] {1}, new int[] {R.layout.bar_common_white});
  }

  public final BarCommonWhiteBinding titleBar;
  public final SmartRefreshLayout refreshLayout;
  private final TextView nickText, countText, followText;
  private final RecyclerView recycler;
  @Nullable protected ShopViewModel viewModel;

  public ShopActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 2);
    Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, null);
    this.titleBar = (BarCommonWhiteBinding) bindings[1];
    setContainedBinding(titleBar);
    this.nickText = (TextView) bindings[2];
    this.countText = (TextView) bindings[3];
    this.followText = (TextView) bindings[4];
    this.refreshLayout = (SmartRefreshLayout) bindings[5];
    this.recycler = (RecyclerView) bindings[6];
    recycler.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    this.viewModel = (ShopViewModel) variable;
    titleBar.setViewModel(viewModel);
    requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return viewModel != null || titleBar.hasPendingBindings();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return true;
  }

  @Override
  protected void executeBindings() {
    ShopViewModel vm = viewModel;
    if (vm != null) {
      updateRegistration(0, vm.entity);
      updateRegistration(1, vm.isMine);
      ShopTopEntity e = vm.entity.get();
      nickText.setText(e == null ? null : e.getNickName() + "(" + e.getUserId() + ")");
      countText.setText(e == null ? null : "成交" + e.getTradeSuccessCount() + "单  好评" + e.getAppraisGodCount() + "  " + e.getPlaceText());
      followText.setVisibility(Boolean.TRUE.equals(vm.isMine.get()) ? View.GONE : View.VISIBLE);
      followText.setText(e != null && e.isFollow() ? "已关注" : "关注");
      followText.setOnClickListener(v -> vm.followCommand.execute());
      refreshLayout.setOnRefreshListener(l -> vm.refreshCommand.execute());
      refreshLayout.setOnLoadMoreListener(l -> vm.loadMoreCommand.execute());
      BindingRecyclerViewAdapters.setAdapter(recycler, vm.itemBinding, vm.itemShopViewModels, null, null, null, null);
    }
    executeBindingsOn(titleBar);
  }
}
