/*
 * Turns one progress entity into a fixed row text, built once in the constructor.
 */
package unnamed;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tx.newreward.entity.spread.SpreadProcessEntity;

/** One stage of an invitee's progress: 1 registered, 2 real-named, 3 a task passed; process 1 = reached. */
public class ProcessItemViewModel extends MultiItemViewModel<BaseViewModel> {
  private static final String[] STAGES = {"注册", "实名", "完成任务"};
  public final ObservableField<String> text = new ObservableField<>();

  public ProcessItemViewModel(BaseViewModel viewModel, SpreadProcessEntity entity) {
    super(viewModel);
    int level = entity.getLevel();
    // Levels 1 to 3 pick a stage name, any other level uses the prefix plus the number; a process
    // above 0 adds the check mark. Level 2 with process 1 gives the second name with a check;
    // level 5 with process 0 gives the fallback with the unfinished marker.
    text.set((level >= 1 && level <= STAGES.length ? STAGES[level - 1] : "阶段" + level) + (entity.getProcess() > 0 ? " ✓" : " 未完成"));
  }
}
