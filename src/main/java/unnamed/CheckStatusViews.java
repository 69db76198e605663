/*
 * Maps a task review status onto a record item's views: an integer status picks the background
 * drawable or the label text and colour, and a string status decides whether the remarks text is
 * shown.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import me.tx.newreward.R;

/**
 *  类描述：任务审核成功、等待审核
 */
public class CheckStatusViews {

    //设置界面状态
    public static void RecordCheckBg(ImageView imageView,int status){
        // Status 1 is approved, 0 is waiting and -1 is failed; any other value sets nothing, so a
        // reused view keeps its previous image.
        switch (status) {
            case 1:

                imageView.setImageResource(R.drawable.checked_success_bg);
                break;
            case 0:

                imageView.setImageResource(R.drawable.checked_wait_bg);
                break;
            case -1:

                imageView.setImageResource(R.drawable.checked_failed_bg);
                break;
        }

    }
    /**
     * Uses the same status codes as RecordCheckBg; each label holds a line break so its two
     * characters sit on two lines.
     */
    public static void RecordCheckColor(TextView textView, int status){
        switch (status){
            case 1:
                textView.setText("审核\n通过");
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_green));
                break;
            case 0:
                textView.setText("等待\n审核");
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.blue));
                break;
            case -1:
                textView.setText("审核\n失败");
                textView.setTextColor(textView.getContext().getResources().getColor(R.color.red));

                break;
        }
    }


    /**
     * Only "-1" shows the remarks; "0" and "1" hide them, and any other string leaves visibility
     * unchanged. A null remarks throws NullPointerException from the string switch.
     */
    public static void IsCheckRemarksShow(TextView textView,  String remarks){
        switch (remarks){
            case "0":
                textView.setVisibility(View.GONE);
                break;
            case "1":
                textView.setVisibility(View.GONE);
                break;
            case "-1":
                textView.setVisibility(View.VISIBLE);
                break;
        }
    }

}
