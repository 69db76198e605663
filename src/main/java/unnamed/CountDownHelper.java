package unnamed;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

/** Counts down before a code can be sent again: the send view is hidden and the text shows the seconds left. */
public class CountDownHelper extends CountDownTimer {
    final TextView countDownView;
    final View sendView;

    public CountDownHelper(TextView countDownView, View sendView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.countDownView = countDownView;
        this.sendView = sendView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        sendView.setVisibility(View.GONE);
        sendView.setEnabled(false);
        countDownView.setVisibility(View.VISIBLE);
        countDownView.setText(millisUntilFinished / 1000 + "s后重新发送");
    }

    @Override
    public void onFinish() {
        cancel();
        countDownView.setVisibility(View.GONE);
        sendView.setEnabled(true);
        sendView.setVisibility(View.VISIBLE);
    }
}
