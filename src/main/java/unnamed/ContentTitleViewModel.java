package unnamed;

import androidx.databinding.ObservableField;

/** View model of ContentTitleBinding: a title, a content text and an action. */
public class ContentTitleViewModel {
  public final ObservableField<String> title = new ObservableField<>();
  public final ObservableField<String> content = new ObservableField<>();
  public BindingCommand action;
}
