/*
 * Shows the user's feedback in one plain TextView built in code, with no layout file and no view
 * model. A single request fills the text with one line per entry. Its subscription is kept so
 * onDestroy can cancel it.
 */
package me.tx.newreward.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import io.reactivex.disposables.Disposable;
import me.tx.newreward.app.AppRepositories;
import me.tx.newreward.entity.TaskMsgNotifyEntity;
import me.goldze.mvvmhabit.utils.RxUtils;

/** The feedback the user sent, newest first. */
public class FeedbackHistoryActivity extends AppCompatActivity {
    /**
     * The subscription of the single load, kept so that a reply arriving after the screen closes
     * is dropped.
     */
    private Disposable load;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView list = new TextView(this);
        list.setId(android.R.id.list);
        list.setPadding(40, 40, 40, 40);
        setContentView(list);
        setTitle("反馈历史");
        load = AppRepositories.provideDemoRepository().GetFeedbackHistory().compose(RxUtils.schedulersTransformer()).subscribe(b -> {
            StringBuilder s = new StringBuilder();
            if (b.getInnerData() != null) for (TaskMsgNotifyEntity e : b.getInnerData()) s.append(e.getTitle()).append(": ").append(e.getContent()).append('\n');
            // An empty text picks a message: with state 200 the no-feedback note, otherwise the
            // server's error. For example, two entries give two lines of the form title: content.
            list.setText(s.length() == 0 ? (b.getStateCode() == 200 ? "暂无反馈" : b.getErrorMessage()) : s);
        }, e -> list.setText("网络异常，请稍后重试"));
    }

    @Override
    protected void onDestroy() {
        load.dispose();
        super.onDestroy();
    }
}
