/*
 * State for one audit detail page: the observable submission, its step rows bound to
 * item_task_step under variable id 1, and a flag for the submit-log button. The two commands are
 * public non-final fields that nothing here assigns, so they stay null until set from outside.
 */
package unnamed;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tx.newreward.R;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.reward.AuditTaskDetialEntity;

/** One submission to audit in detail: the worker, its steps; the page sets the two commands. */
public class AuditTaskViewModel extends MyBaseViewModel<ReportModel> {
  public final ObservableField<AuditTaskDetialEntity> auditTaskEntity = new ObservableField<>();
  public final ObservableList<StepItemViewModel> stepItems = new ObservableArrayList<>();
  public final ItemBinding<StepItemViewModel> itemBinding = ItemBinding.of(1, R.layout.item_task_step);
  /**
   * Starts at false rather than null.
   */
  public final ObservableField<Boolean> isShowSubmitLog = new ObservableField<>(false);
  public BindingCommand submitLogCommand;
  public BindingCommand clickCommand;

  public AuditTaskViewModel(@NonNull Application application, ReportModel model) {
    super(application, model);
  }
}
