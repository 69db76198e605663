/*
 * Adds two click actions to a step item; when allowed, each publishes the step's getDataDontent
 * value through one of two single-shot live events in contents, and otherwise calls noHand.
 */
package unnamed;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tx.newreward.base.MyBaseViewModel;
import me.tx.newreward.entity.reward.StepEntity;

public class StepViewModel extends StepItemViewModel {
    public StepViewModel(MyBaseViewModel viewModel) {
        super(viewModel);
    }

    public StepViewModel(MyBaseViewModel viewModel, StepEntity entity) {
        super(viewModel, entity);
    }

    public StepContent contents = new StepContent();

    public BindingCommand firstAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // isCommitted is unboxed, so it must hold a non-null Boolean; content is sent when
            // hasEnable() is true or the step is committed.
            if (!hasEnable() && !isCommitted.get().booleanValue())
                noHand();
            else
                contents.first.setValue(step.get().getDataDontent());
        }
    });
    public BindingCommand secondAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (!hasEnable() && !isCommitted.get().booleanValue())
                noHand();
            else
                contents.second.setValue(step.get().getDataDontent());
        }
    });

    /**
     * Keeps one event per action so observers can tell which action fired.
     */
    public class StepContent {
        public SingleLiveEvent<String> first = new SingleLiveEvent<>();
        public SingleLiveEvent<String> second = new SingleLiveEvent<>();
    }
}
