package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import me.tx.newreward.base.ToolbarViewModel;

/** An included title bar (layout title_bar): back and title from a ToolbarViewModel. */
public abstract class TitleBarBinding extends ViewDataBinding {
  protected ToolbarViewModel viewModel;

  protected TitleBarBinding(Object bindingComponent, View root, int localFieldCount) { super(bindingComponent, root, localFieldCount); }

  public abstract void setViewModel(@Nullable ToolbarViewModel viewModel);
}
