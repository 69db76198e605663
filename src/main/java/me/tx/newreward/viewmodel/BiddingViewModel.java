/*
 * Loads the bidding list from ReportModel and publishes it in rows as a new list of
 * BiddingItemViewModel, each row built with this view model. The constructor sets the title and
 * makes the toolbar's right text visible; refreshCommand runs loadData.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.List;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.BiddingEntity;
import unnamed.BiddingItemViewModel;
import unnamed.BindingCommand;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** Bidding ranking: the server's placed tasks by bid price as BiddingItemViewModel rows; the bar's right text reloads them. */
public class BiddingViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableInt desExpansionState = new ObservableInt(0);
  public boolean desExpansionObserved;
  public final MutableLiveData<List<BiddingItemViewModel>> rows = new MutableLiveData<>();
  public final BindingCommand refreshCommand = new BindingCommand(this::loadData);

  public BiddingViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
    titleText.set("竞价排名");
    setRightText("刷新");
    setRightTextVisible(android.view.View.VISIBLE);
  }

  public void loadData() {
    addSubscribe(model.GetBiddingList().compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (!CheckResut(r)) return;
      List<BiddingItemViewModel> l = new ArrayList<>();
      for (BiddingEntity b : r.getInnerData()) l.add(new BiddingItemViewModel(this, b));
      // Each load replaces the whole value, so observers always get the full list, never an
      // appended part; a failed check leaves the previous list in place.
      rows.setValue(l);
    }, this::handleError));
  }
}
