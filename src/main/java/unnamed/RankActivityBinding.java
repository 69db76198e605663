package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Locale;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.entity.RankEntity;
import me.tx.newreward.viewmodel.RankBottomViewModel;

/** Binding of rank_activity: my place and money in the rank, and the rank list of RankBottomViewModel. */
public class RankActivityBinding extends ViewDataBinding {
  public final RecyclerView rankRecycler;
  private final View backView;
  private final TextView minePosText, mineMoneyText;
  @Nullable protected RankBottomViewModel viewModel;

  public RankActivityBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root, 1);
    Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
    this.backView = (View) bindings[1];
    this.minePosText = (TextView) bindings[2];
    this.mineMoneyText = (TextView) bindings[3];
    this.rankRecycler = (RecyclerView) bindings[4];
    rankRecycler.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (1 != variableId) return false;
    this.viewModel = (RankBottomViewModel) variable;
    requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    return viewModel != null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return true;
  }

  @Override
  protected void executeBindings() {
    RankBottomViewModel vm = viewModel;
    if (vm == null) return;
    updateRegistration(0, vm.rankData);
    RankEntity r = vm.rankData.get();
    minePosText.setText(r == null ? null : r.getMinePos() > 0 ? "我的排名: 第" + r.getMinePos() + "名" : "我的排名: 未上榜");
    mineMoneyText.setText(r == null ? null : String.format(Locale.US, "%.2f元", r.getMineMoney()));
    backView.setOnClickListener(v -> vm.finish());
    BindingRecyclerViewAdapters.setAdapter(rankRecycler, vm.itemBinding, vm.items, null, null, null, null);
  }
}
