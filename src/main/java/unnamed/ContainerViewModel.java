package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tx.newreward.entity.prop.PropEntity;
import me.tx.newreward.viewmodel.PropCountViewModel;

/** One row of the prop lists (a prop, or the empty-list note); its button uses the prop. */
public class ContainerViewModel extends MultiItemViewModel<PropCountViewModel> {
  public final ObservableField<PropEntity> c = new ObservableField<>();
  public final BindingCommand useCommand = new BindingCommand(() -> viewModel.useProp(this));

  public ContainerViewModel(@NonNull PropCountViewModel viewModel, PropEntity entity) {
    super(viewModel);
    c.set(entity);
  }

  public ContainerViewModel(@NonNull PropCountViewModel viewModel) {
    super(viewModel);
  }
}
