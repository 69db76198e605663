package me.tx.newreward;

import android.util.SparseArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's binding mapper (the role of the generated DataBinderMapperImpl): layout id -> the
 * binding implementation of that layout. DataBindingUtil reaches every binding through it.
 * A layout is registered with one add(...) line below, once its implementation compiles.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  interface Creator {
    ViewDataBinding create(DataBindingComponent bindingComponent, View root);
  }

  private static final SparseArray<Creator> CREATORS = new SparseArray<>();
  private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();
  private static final String[] BR_NAMES = {"_all", "viewModel"};

  static {
    // issue 14: red envelopes, props, rank, games
    add(R.layout.red_hall_activity, "red_hall_activity", unnamed.RedHallActivityBinding::new);
    add(R.layout.item_red_hall, "item_red_hall", unnamed.ItemRedHallBinding::new);
    add(R.layout.redenvelopes_activity, "redenvelopes_activity", unnamed.RedenvelopesActivityBinding::new);
    add(R.layout.item_red_record, "item_red_record", unnamed.ItemRedRecordBinding::new);
    add(R.layout.bar_common_white, "bar_common_white", unnamed.BarCommonWhiteBinding::new);
    add(R.layout.prop_count, "prop_count", unnamed.PropCountBindingImpl::new);
    add(R.layout.item_prop_canused, "item_prop_canused", unnamed.ItemPropBinding::new);
    add(R.layout.item_prop_empty, "item_prop_empty", unnamed.ItemPropBinding::new);
    add(R.layout.item_prop_expire, "item_prop_expire", unnamed.ItemPropBinding::new);
    add(R.layout.item_prop_invaild_empty, "item_prop_invaild_empty", unnamed.ItemPropBinding::new);
    add(R.layout.item_prop_used, "item_prop_used", unnamed.ItemPropBinding::new);
    add(R.layout.sale_activity, "sale_activity", unnamed.SaleActivityBinding::new);
    add(R.layout.item_sale, "item_sale", unnamed.ItemSaleBinding::new);
    add(R.layout.popup_sale_meal, "popup_sale_meal", unnamed.PopupSaleMealBinding::new);
    add(R.layout.rank_activity, "rank_activity", unnamed.RankActivityBinding::new);
    add(R.layout.item_rank, "item_rank", unnamed.ItemRankBinding::new);
    add(R.layout.item_rank_top1, "item_rank_top1", unnamed.ItemRankBinding::new);
    add(R.layout.item_rank_top2, "item_rank_top2", unnamed.ItemRankBinding::new);
    add(R.layout.item_rank_top3, "item_rank_top3", unnamed.ItemRankBinding::new);
    add(R.layout.activity_gameplace_test, "activity_gameplace_test", unnamed.ActivityGameBinding::new);
    add(R.layout.item_trial_app, "item_trial_app", unnamed.ItemTrialAppBinding::new);
    add(R.layout.wen_juan, "wen_juan", unnamed.WenJuanBindingImpl::new);
    add(R.layout.item_questionnaire, "item_questionnaire", unnamed.ItemQuestionnaireBinding::new);
    add(R.layout.activity_having_dinners, "activity_having_dinners", unnamed.ActivityHavingDinnersBinding::new);
    add(R.layout.shop_activity, "shop_activity", unnamed.ShopActivityBinding::new);
    add(R.layout.item_shop_task, "item_shop_task", unnamed.ItemShopTaskBinding::new);
  }

  private static void add(int layoutId, String layoutName, Creator creator) {
    CREATORS.put(layoutId, creator);
    LAYOUT_IDS.put("layout/" + layoutName + "_0", layoutId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    Creator creator = CREATORS.get(layoutId);
    return creator == null ? null : creator.create(bindingComponent, view);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    return views.length == 1 ? getDataBinder(bindingComponent, views[0], layoutId) : null;
  }

  @Override
  public int getLayoutId(String tag) {
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int id) {
    return id >= 0 && id < BR_NAMES.length ? BR_NAMES[id] : null;
  }
}
