/*
 * ViewFlipper filled with one single-line TextView per notice. addNotice and addCashoutNotice
 * differ only in the prefix put before each title. A tap passes the notice's position, title and
 * url to the listener.
 */
package me.tx.newreward.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

import me.tx.newreward.entity.NotifyEntity;

/** Notices flipping one line at a time; a tap reports the notice shown. */
public class NoticeView extends ViewFlipper {
  public boolean hasLister;
  private OnNoticeClickListener listener;

  public NoticeView(Context context) { super(context); }

  public NoticeView(Context context, AttributeSet attrs) { super(context, attrs); }

  public interface OnNoticeClickListener { void onNotieClick(int position, String title, String url); }

  public void setOnNoticeClickListener(OnNoticeClickListener listener) { this.listener = listener; }

  public void addNotice(List<NotifyEntity> notices) { add(notices, ""); }

  /** Cash-out notices read as broadcasts. */
  public void addCashoutNotice(List<NotifyEntity> notices) { add(notices, "📢 "); }

  private void add(List<NotifyEntity> notices, String prefix) {
    // Old views are removed first, so each call replaces the notices rather than adding to them.
    removeAllViews();
    for (int i = 0; i < notices.size(); i++) {
      final int position = i;
      final NotifyEntity n = notices.get(i);
      TextView text = new TextView(getContext());
      text.setSingleLine(true);
      text.setText(prefix + n.getTitle());
      // The listener is read at tap time, so it may be set after the notices are added. The prefix
      // is for display only; the listener receives the plain title.
      text.setOnClickListener(v -> { if (listener != null) listener.onNotieClick(position, n.getTitle(), n.getUrl()); });
      addView(text);
    }
  }
}
