/*
 * Holds the record rows and the report of the most recently viewed record. viewReport fetches the
 * report for a row's reward id with type 3 and stores it in report. ReportRetrialAcceptSuc drops a
 * row from records.
 */
package me.tx.newreward.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tx.newreward.base.ToolbarViewModel;
import me.tx.newreward.entity.report.ReportTipEntity;
import unnamed.RecordItemBaseViewModel;
import unnamed.ReportModel;
import me.goldze.mvvmhabit.utils.RxUtils;

/** Task-accept records: a row shows its report; a row whose retrial passed leaves the list. */
public class TaskRecordViewModel extends ToolbarViewModel<ReportModel> {
  public final ObservableList<RecordItemBaseViewModel> records = new ObservableArrayList<>();
  public final ObservableField<ReportTipEntity> report = new ObservableField<>();

  public TaskRecordViewModel(@NonNull Application application, ReportModel model) { super(application, model); }

  public void viewReport(RecordItemBaseViewModel item) {
    // Each successful fetch overwrites report. A failed check leaves the earlier report in place.
    addSubscribe(model.GetReportInfo(item.recordEntity.get().getRewardId(), 3).compose(RxUtils.schedulersTransformer()).subscribe(r -> {
      if (CheckResut(r)) report.set(r.getInnerData());
    }, this::handleError));
  }

  /**
   * Removal matches by equals; an item that is not in the list leaves it unchanged.
   */
  public void ReportRetrialAcceptSuc(RecordItemBaseViewModel item) { records.remove(item); }
}
