package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.tx.newreward.entity.FllowerEntity;
import me.tx.newreward.viewmodel.FollowCricleViewModel;

/** A follower's row; its button follows the user back or unfollows (the button's text says which). */
public class FollowerViewModel extends ItemViewModel<FollowCricleViewModel> {
  public final ObservableField<FllowerEntity> follower = new ObservableField<>();
  public final BindingCommand clickCommand = new BindingCommand(() -> viewModel.follow(this));

  public FollowerViewModel(@NonNull FollowCricleViewModel viewModel, FllowerEntity follower) {
    super(viewModel);
    this.follower.set(follower);
  }
}
