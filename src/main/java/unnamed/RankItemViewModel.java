package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tx.newreward.entity.RankItemEntity;
import me.tx.newreward.viewmodel.RankBottomViewModel;

/** One place of the rank: d = the viewer is a manager, e = the rank tab, f = show the badge. */
public class RankItemViewModel extends MultiItemViewModel<RankBottomViewModel> {
  public final ObservableField<RankItemEntity> entity = new ObservableField<>();
  public final ObservableField<Boolean> d = new ObservableField<>(false);
  public final ObservableField<Integer> e = new ObservableField<>(0);
  public final ObservableField<Boolean> f = new ObservableField<>(false);

  public RankItemViewModel(@NonNull RankBottomViewModel viewModel, RankItemEntity entity) {
    super(viewModel);
    this.entity.set(entity);
  }
}
