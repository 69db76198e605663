/*
 * Exercises two framework paths on their own. One is Messenger's delivery by token. The other is a
 * BindingCommand that calls BaseViewModel.startActivity, which reaches an observing
 * ComponentActivity through the start-activity event.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FrameworkPathTest {

  // TaskItemViewModel's path: register under "SETTING_RWWARD_SHOWTIME", a send reaches it until unregister
  @Test
  public void messengerDeliversByTokenUntilUnregistered() {
    List<Integer> got = new ArrayList<>();
    Object recipient = new Object();
    // The handler collects the Integer payloads sent under this token for this recipient.
    Messenger.getDefault().register(recipient, "SETTING_RWWARD_SHOWTIME", Integer.class, got::add);
    Messenger.getDefault().send(1, "SETTING_RWWARD_SHOWTIME");
    // A send under another token does not reach this recipient.
    Messenger.getDefault().send(2, "OTHER");
    Messenger.getDefault().unregister(recipient);
    // After unregister this send is dropped, so got holds only 1.
    Messenger.getDefault().send(3, "SETTING_RWWARD_SHOWTIME");
    assertEquals(List.of(1), got);
  }

  // detailCommand's path: a command's action calls startActivity, the observing activity starts it once
  @Test
  public void commandStartActivityReachesObservingActivityOnce() {
    ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
    BaseViewModel<Object> vm = new BaseViewModel<>(RuntimeEnvironment.getApplication());
    // The observer is bound to the activity's lifecycle, and the activity's own startActivity
    // handles each Intent.
    vm.getUC().getStartActivityEvent().observe(activity, activity::startActivity);
    Bundle bundle = new Bundle();
    bundle.putLong("rewardId", 7L);
    // The command builds an Intent for the class with the bundle as extras, so rewardId 7 must
    // come through as a long extra.
    new BindingCommand<Void>(() -> vm.startActivity(ComponentActivity.class, bundle)).execute();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(ComponentActivity.class.getName(), started.getComponent().getClassName());
    assertEquals(7L, started.getLongExtra("rewardId", 0));
    // A second observer must not get the event that was already handled, so no second activity
    // starts; this is the "once" half of the test.
    vm.getUC().getStartActivityEvent().observe(activity, activity::startActivity);
    assertNull(shadowOf(activity).getNextStartedActivity());
  }
}
