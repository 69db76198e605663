// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout). The served 2.x kernel
// (io.github.scwang90) is built on the old android.support classes, which this build lacks, so this
// is a small pull-to-refresh layout of its own: pull the content (its first child) down past the
// header to refresh, up past the footer to load more; finishRefresh/finishLoadMore put it back.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private View content, header, footer;
    private RefreshHeader refreshHeader;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true, refreshing, loading;
    private float downY, offset;
    private final int slop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new ProgressBar(context);
        footer = new ProgressBar(context);
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && child != header && child != footer) content = child;
    }

    public RefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        removeView(header);
        this.refreshHeader = refreshHeader;
        header = refreshHeader.getView();
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        return this;
    }

    /**
     * Only a header set through setRefreshHeader gets the colours, so the default ProgressBar
     * header and the footer stay as they are; SmartRefreshLayout passes the colours to both its
     * header and its footer.
     */
    @Override
    public RefreshLayout setPrimaryColors(int... colors) {
        if (refreshHeader != null) refreshHeader.setPrimaryColors(colors);
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    /**
     * Snaps the content back to offset 0 at once, while SmartRefreshLayout animates the content
     * back to its resting place.
     */
    @Override
    public RefreshLayout finishRefresh() {
        refreshing = false;
        moveTo(0);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        loading = false;
        moveTo(0);
        return this;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        moveTo(offset);
    }

    private void moveTo(float y) {
        offset = y;
        if (content != null) content.setTranslationY(y);
        header.setTranslationY(y - header.getHeight());
        footer.setTranslationY(y + footer.getHeight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || content == null || refreshing || loading) return false;
        float dy = ev.getY() - downY;
        return enableRefresh && dy > slop && !content.canScrollVertically(-1)
                || loadMoreListener != null && dy < -slop && !content.canScrollVertically(1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo((ev.getY() - downY) / 2);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (enableRefresh && offset >= header.getHeight() && offset > 0) {
                    refreshing = true;
                    moveTo(header.getHeight());
                    if (refreshListener != null) refreshListener.onRefresh(this);
                } else if (loadMoreListener != null && offset <= -footer.getHeight() && offset < 0) {
                    loading = true;
                    moveTo(-footer.getHeight());
                    loadMoreListener.onLoadMore(this);
                } else {
                    moveTo(0);
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }
}
