package unnamed;

/** View model of ItemActionBinding: a row with a click action. */
public class ItemViewModel {
  public BindingCommand clickCommand;
}
