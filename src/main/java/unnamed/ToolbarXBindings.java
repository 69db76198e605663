package unnamed;

import androidx.appcompat.widget.Toolbar;

/** A toolbar's navigation (back) click runs the command. */
public class ToolbarXBindings {
  public static void OnBackCommand(Toolbar toolbar, BindingCommand command) {
    toolbar.setNavigationOnClickListener(command == null ? null : v -> command.execute());
  }
}
