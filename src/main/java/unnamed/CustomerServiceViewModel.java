/*
 * Holds one customer-service row's entity, icon and button label as observable fields, with an
 * optional click command.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import me.tx.newreward.entity.CustomerServiceEntity;

/** One row of the customer-service screen: an icon, the group's name and a button. */
public class CustomerServiceViewModel {
  public final ObservableField<CustomerServiceEntity> entity = new ObservableField<>();
  public final ObservableField<Drawable> icon = new ObservableField<>();
  public final ObservableField<String> buttontext = new ObservableField<>();
  public final BindingCommand buttonClickCommand;

  public CustomerServiceViewModel(CustomerServiceEntity entity, Drawable icon, String buttonText, BindingAction click) {
    this.entity.set(entity);
    this.icon.set(icon);
    this.buttontext.set(buttonText);
    // With no action given the command stays null, leaving the button with no click handler.
    this.buttonClickCommand = click == null ? null : new BindingCommand(click);
  }
}
