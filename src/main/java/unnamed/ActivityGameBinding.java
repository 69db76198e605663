/*
 * Binds the game screen's views to GameViewModel: the title text, a back button, a row of channel
 * buttons and a list of trial apps. setVariable stores the view model and asks for a rebind.
 * executeBindings then watches the title field, sets the click listeners again and attaches the
 * list adapter. Each channel button sends its tag, turned into a String, to channelCommand.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tx.newreward.viewmodel.GameViewModel;

/** Binding of activity_gameplace_test: the title, the channel buttons (their tag is the channel) and the trial apps. */
public class ActivityGameBinding extends ViewDataBinding {
  /**
   * Views taken from mapBindings slots 1 to 4. Slot 0 is not read here.
   */
  private final View backView;
  private final TextView titleText;
  private final ViewGroup channels;
  private final RecyclerView appList;
  @Nullable protected GameViewModel viewModel;

  public ActivityGameBinding(@Nullable DataBindingComponent bindingComponent, View root) {
    // One local field is watched: the title, registered at index 0 in executeBindings.
    super(bindingComponent, root, 1);
    Object[] bindings = mapBindings(bindingComponent, root, 5, null, null);
    this.backView = (View) bindings[1];
    this.titleText = (TextView) bindings[2];
    this.channels = (ViewGroup) bindings[3];
    this.appList = (RecyclerView) bindings[4];
    // The list gets a vertical LinearLayoutManager here, before any adapter is set.
    appList.setLayoutManager(new LinearLayoutManager(root.getContext()));
    setRootTag(root);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Only variable id 1 is accepted. Any other id is rejected with false.
    if (1 != variableId) return false;
    this.viewModel = (GameViewModel) variable;
    requestRebind();
    return true;
  }

  @Override
  public void invalidateAll() {
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work whenever a view model is set, regardless of whether a rebind has
    // already run.
    return viewModel != null;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any change to the watched title asks for a rebind.
    return true;
  }

  @Override
  protected void executeBindings() {
    GameViewModel vm = viewModel;
    if (vm == null) return;
    // Registering at index 0 each time makes later changes to the title trigger onFieldChange.
    updateRegistration(0, vm.titleText);
    titleText.setText(vm.titleText.get());
    backView.setOnClickListener(v -> vm.backCommand.execute());
    for (int i = 0; i < channels.getChildCount(); i++) {
      View c = channels.getChildAt(i);
      // String.valueOf turns a missing tag into "null", so each button should carry its channel as
      // its tag.
      c.setOnClickListener(v -> vm.channelCommand.execute(String.valueOf(v.getTag())));
    }
    // Binds the view model's item layout and list. The four nulls are the optional adapter
    // arguments.
    BindingRecyclerViewAdapters.setAdapter(appList, vm.itemBinding, vm.observableList, null, null, null, null);
  }
}
