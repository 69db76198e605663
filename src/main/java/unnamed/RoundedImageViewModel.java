package unnamed;

import me.tx.newreward.entity.LoginEntity;

/** A user shown by avatar and name; a tap hands the user to the screen. */
public class RoundedImageViewModel {
  public final LoginEntity entity;
  public final BindingCommand clickCommand;

  public RoundedImageViewModel(LoginEntity entity, BindingConsumer<LoginEntity> click) {
    this.entity = entity;
    this.clickCommand = new BindingCommand(() -> click.call(entity));
  }
}
