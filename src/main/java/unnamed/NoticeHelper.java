/*
 * Sets up the scrolling notice views so that a click on any notice opens WebActivity, passing the
 * notice's title and url as extras. The two setup methods differ only in which NoticeView method
 * receives the list. The hasLister flag on the view makes setup happen only once per view, so
 * later calls with a different list change nothing. EnterProcess just passes a value through to a
 * progress bar.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ProgressBar;

import java.util.List;

import me.tx.newreward.activity.WebActivity;
import me.tx.newreward.entity.NotifyEntity;
import me.tx.newreward.ui.NoticeView;

public class NoticeHelper {
    public static void BarMainNotify(final NoticeView noticeView, List<NotifyEntity> notices) {

        // Setup is skipped when the list is null or empty, or when this view has already been set
        // up.
        if (notices != null && notices.size() >= 1 && noticeView.hasLister == false) {

            noticeView.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
                @Override
                public void onNotieClick(int position, String title, String url) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", url);
                    Intent intent = new Intent(noticeView.getContext(), WebActivity.class);
                    intent.putExtras(bundle);
                    noticeView.getContext().startActivity(intent);
                }
            });
            // Once this flag is set, every later call for the same view returns without adding
            // notices or attaching another listener.
            noticeView.hasLister = true;
            noticeView.addCashoutNotice(notices);
            noticeView.startFlipping();
        }
    }

    public static void EnterProcess(ProgressBar sec_progress_bar, int task_process) {
        // ProgressBar clamps the value to its own range, from 0 to its max.
        sec_progress_bar.setProgress(task_process);
    }

    public static void MainNotify(final NoticeView noticeView, List<NotifyEntity> notices) {

        if (notices != null && notices.size() >= 1 && noticeView.hasLister == false) {

            noticeView.setOnNoticeClickListener(new NoticeView.OnNoticeClickListener() {
                @Override
                public void onNotieClick(int position, String title, String url) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", title);
                    bundle.putString("url", url);
                    Intent intent = new Intent(noticeView.getContext(), WebActivity.class);
                    intent.putExtras(bundle);
                    noticeView.getContext().startActivity(intent);
                }
            });
            // The flag is shared with BarMainNotify, so whichever of the two methods runs first on
            // a view is the only one that takes effect.
            noticeView.hasLister = true;
            noticeView.addNotice(notices);
            noticeView.startFlipping();
        }
    }
}
