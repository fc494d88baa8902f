// Replacement for SmartRefreshLayout 1.x (not on Maven Central): wraps one scrolling child; pulling down at its top
// starts a refresh, pulling up at its end loads more, and autoRefresh() starts a refresh from code. The listeners run
// until finishRefresh/finishLoadMore are called; a progress bar shows meanwhile.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private final ProgressBar progress;
    private final int threshold;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        progress = new ProgressBar(context);
        progress.setVisibility(GONE);
        threshold = (int) (64 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(progress, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public void autoRefresh() {
        post(this::startRefresh);
    }

    @Override
    public void finishRefresh(boolean success) {
        refreshing = false;
        showProgress();
    }

    @Override
    public void finishLoadMore(boolean success) {
        loading = false;
        showProgress();
    }

    private void startRefresh() {
        if (refreshing || loading) {
            return;
        }
        refreshing = true;
        showProgress();
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        if (refreshing || loading || loadMoreListener == null) {
            return;
        }
        loading = true;
        showProgress();
        loadMoreListener.onLoadMore(this);
    }

    private void showProgress() {
        progress.setVisibility(refreshing || loading ? VISIBLE : GONE);
        LayoutParams lp = (LayoutParams) progress.getLayoutParams();
        if (lp != null) {
            lp.gravity = Gravity.CENTER_HORIZONTAL | (loading ? Gravity.BOTTOM : Gravity.TOP);
            progress.setLayoutParams(lp);
        }
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) != progress) {
                return getChildAt(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            View content = content();
            if (content != null && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && !content.canScrollVertically(dy > 0 ? -1 : 1)) {
                dragging = true;
            }
        }
        return dragging;
    }

    /** A pull of more than the threshold down at the content's top refreshes, up at its end loads more. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - downY;
                View content = content();
                dragging = false;
                if (dy > threshold && (content == null || !content.canScrollVertically(-1))) {
                    startRefresh();
                } else if (dy < -threshold && (content == null || !content.canScrollVertically(1))) {
                    startLoadMore();
                }
                return true;
            default:
                return true;
        }
    }
}
