package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/** Counts down to a moment: the time left (days, hh:mm:ss) in the first view, the second view shown until the end. */
public class CountDownTimerUtils extends CountDownTimer {
  private final View countView;
  private final View tipView;

  public CountDownTimerUtils(View countView, View tipView, long millisInFuture, long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.countView = countView;
    this.tipView = tipView;
  }

  public static String format(long millis) {
    long s = millis / 1000;
    String hms = String.format("%02d:%02d:%02d", s / 3600 % 24, s / 60 % 60, s % 60);
    return s >= 86400 ? s / 86400 + "天 " + hms : hms;
  }

  @Override
  public void onTick(long millisUntilFinished) {
    if (countView instanceof TextView) ((TextView) countView).setText(format(millisUntilFinished));
    tipView.setVisibility(View.VISIBLE);
  }

  @Override
  public void onFinish() {
    if (countView instanceof TextView) ((TextView) countView).setText("现在可以更换实名");
    tipView.setVisibility(View.GONE);
  }
}
