/*
 * Sets the title and fires two independent requests: the user's capital into capital and the first
 * 20 records of the given kind into records. The answers may arrive in either order and neither
 * waits for the other; a failed check leaves that field unchanged.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.mine.CaptialEntity;
import me.tx.newreward.entity.mine.CapitalRecordEntity;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The user's funds: recharge balance, what of it is free and frozen, commission, and the latest lines of one balance. */
public class CapitalViewModel extends ToolbarViewModel<ReportModel> {
  public ObservableField<CaptialEntity> capital = new ObservableField<>();
  public ObservableList<CapitalRecordEntity> records = new ObservableArrayList<>();

  public CapitalViewModel(@NonNull Application application) { super(application); }

  public CapitalViewModel(@NonNull Application application, ReportModel model) { super(application, model); }

  public void loadData(int capitalType) {
    setTitleText("我的资金");
    addSubscribe(model.GetUserCapital().compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (CheckResut(r)) capital.set(r.getInnerData());
    }, this::handleError));
    addSubscribe(model.GetCapitalRecords(capitalType, 1, 20).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (!CheckResut(r)) return;
      // The list is cleared only after a good response, so calling loadData again replaces the
      // lines instead of doubling them.
      records.clear();
      records.addAll(r.getInnerData());
    }, this::handleError));
  }
}
