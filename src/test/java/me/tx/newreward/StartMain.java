/*
 * Runs the app without a device. main starts StubServer, puts its port into a base URL system
 * property, then runs the nested Robolectric test through JUnitCore. That test launches
 * MainRunActivity, lets its main looper run for a while and prints the visible view tree. The
 * server is stopped after the run, failures go to stderr, and the exit code reports success.
 */
package me.tx.newreward;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import me.tx.newreward.activity.MainRunActivity;
import me.tx.newreward.stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** The program's start (README "Start"): the stub server and `newreward.baseUrl` first (the application reads it when the runner creates it), then the launcher activity under Robolectric; prints the screen. */
public class StartMain {
    public static void main(String[] args) throws Exception {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("newreward.baseUrl", "http://127.0.0.1:" + StubServer.start(0) + "/");
        Result result = new JUnitCore().run(Run.class);
        StubServer.stop();
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    // a tall screen, so the home list lays out its header rows and first tasks
    @Config(qualifiers = "w360dp-h1600dp")
    @RunWith(RobolectricTestRunner.class)
    public static class Run {
        @Test
        public void start() throws Exception {
            MainRunActivity activity = Robolectric.buildActivity(MainRunActivity.class).setup().get();
            // The loop gives about two seconds in total. Each step advances the paused main looper
            // by 20 ms of simulated time, then sleeps 20 ms of real time so work posted from other
            // threads can arrive.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                Thread.sleep(20);
            }
            System.out.println("Screen of " + activity.getClass().getName() + ":");
            print(activity.getWindow().getDecorView(), "");
        }

        static void print(View view, String indent) {
            // A view that is not VISIBLE is skipped along with its whole subtree.
            if (view.getVisibility() != View.VISIBLE) return;
            String id = view.getId() == View.NO_ID ? "" : "#" + name(view);
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            boolean group = view instanceof ViewGroup;
            // Only views with an id or text are printed, but every visible group is still
            // descended, with two more spaces of indent per level.
            if (!id.isEmpty() || !text.isEmpty()) System.out.println(indent + view.getClass().getSimpleName() + id + text);
            if (group) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }

        static String name(View view) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                return Integer.toHexString(view.getId());
            }
        }
    }
}
