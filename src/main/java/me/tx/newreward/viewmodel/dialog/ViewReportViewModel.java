/*
 * loadData stores the report type and the report, and derives the text shown from the report.
 */
package me.tx.newreward.viewmodel.dialog;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.report.ReportTipEntity;
import unnamed.ReportModel;

/** The report on a task (type 3: filed on a mission I took), shown in ViewReportCenter. */
public class ViewReportViewModel extends MyBaseViewModel<ReportModel> {
  public final ObservableField<ReportTipEntity> report = new ObservableField<>();
  public final ObservableField<String> content = new ObservableField<>("");
  public int type;

  public ViewReportViewModel(@NonNull Application application, ReportModel model) { super(application, model); }

  public void loadData(ReportTipEntity entity, int type) {
    this.type = type;
    report.set(entity);
    // A null entity, or one whose id is 0, shows the placeholder "暂无举报信息". In the null case report
    // is also set to null.
    content.set(entity == null || entity.getId() == 0 ? "暂无举报信息" : entity.getContent());
  }
}
