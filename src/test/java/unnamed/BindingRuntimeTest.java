/*
 * Checks that CashOutBinding.inflate yields CashOutBinding2 and that a CashOutViewModel from
 * AppViewModelFactory drives the included header. The header's title text is read after each
 * pending-bindings pass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import me.tx.newreward.app.AppViewModelFactory;
import me.tx.newreward.viewmodel.CashOutViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingRuntimeTest {
  // A first-commit implementation inflated through its abstract binding: a changed observable reaches the
  // included title bar's view on executePendingBindings, and the include's binding hangs off its parent.
  @Test
  public void observableChangeReachesTheIncludedBarView() {
    AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    CashOutBinding binding = CashOutBinding.inflate(LayoutInflater.from(activity));
    assertSame(CashOutBinding2.class, binding.getClass());
    CashOutViewModel vm = AppViewModelFactory.getInstance(activity.getApplication()).create(CashOutViewModel.class);
    binding.setViewModel(vm);
    // The title is set before the first executePendingBindings, so the initial bind must already
    // carry it.
    vm.setTitleText("提现");
    binding.executePendingBindings();
    assertEquals("提现", binding.headerInclude.titleView.getText().toString());
    // Here the observable is written directly rather than through setTitleText. Only the binding's
    // own change listener can carry this value to the view.
    vm.titleText.set("佣金提现");
    binding.executePendingBindings();
    assertEquals("佣金提现", binding.headerInclude.titleView.getText().toString());
    assertSame(binding.headerInclude, DataBindingUtil.getBinding(binding.headerInclude.getRoot()));
  }
}
