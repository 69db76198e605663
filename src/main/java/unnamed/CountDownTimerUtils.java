package unnamed;

import android.widget.TextView;
import android.view.View;

/** The same count-down as {@link CountDownHelper}, under the name the id-card change screen uses. */
public class CountDownTimerUtils extends CountDownHelper {
    public CountDownTimerUtils(TextView countDownView, View sendView, long millisInFuture, long countDownInterval) {
        super(countDownView, sendView, millisInFuture, countDownInterval);
    }
}
