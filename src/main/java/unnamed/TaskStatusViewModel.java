package unnamed;

import androidx.databinding.ObservableField;

import me.tx.newreward.entity.ApiTaskStatusChange;

/** One status change of a task (its time, operation and description). */
public class TaskStatusViewModel {
  public final ObservableField<ApiTaskStatusChange> statusChange = new ObservableField<>();

  public TaskStatusViewModel(ApiTaskStatusChange change) { statusChange.set(change); }
}
