/*
 * Watches for a vertical drag past a slop-based threshold on the layout's content child. On
 * release it switches a header or footer label to a loading text and calls the refresh or
 * load-more listener. onInterceptTouchEvent claims the gesture only when the content is already at
 * its top or bottom edge, and onTouchEvent then shows the label and starts the load when the
 * finger lifts. The refreshing and loadingMore flags block any new pull until onRefreshComplete or
 * onLoadMoreComplete clears them. The content itself is never moved.
 */
package com.peldeza.view.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 下拉刷新、上拉加载更多的容器：内容（布局里的子 View）滚到顶部再下拉、或滚到底部再上拉，松手后显示
 * “加载中”并回调，直到 onRefreshComplete / onLoadMoreComplete。
 * Mode: 0 both, 1 pull down to refresh only, 2 pull up to load more only.
 */
public class PullToRefreshView extends LinearLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public static final int MODE_BOTH = 0;
    public static final int MODE_PULL_DOWN = 1;
    public static final int MODE_PULL_UP = 2;

    private final TextView header;
    private final TextView footer;
    private int mode = MODE_BOTH;
    private boolean pullToRefreshEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private final int threshold;
    private float downY;
    /**
     * Chosen gesture: 1 for a pull down at the top, -1 for a pull up at the bottom, 0 while
     * undecided. It is reset on each ACTION_DOWN and after a release or cancel.
     */
    private int direction;

    public PullToRefreshView(Context context) {
        this(context, null);
    }

    public PullToRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Four times the system touch slop, so a slop of 8px means 32px of drag before a pull
        // counts.
        threshold = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
        header = state(context, "下拉刷新");
        footer = state(context, "上拉加载更多");
    }

    private TextView state(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setVisibility(GONE);
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The header goes first and the footer last, so the first child from the layout ends up at
        // index 1, which content() reads.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setPullToRefreshEnabled(boolean enabled) {
        pullToRefreshEnabled = enabled;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    public void onRefreshComplete() {
        refreshing = false;
        header.setVisibility(GONE);
        header.setText("下拉刷新");
    }

    public void onLoadMoreComplete() {
        loadingMore = false;
        footer.setVisibility(GONE);
        footer.setText("上拉加载更多");
    }

    private View content() {
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = content();
        // While a load is running, or when there is no content child, every event goes to the
        // children untouched.
        if (!pullToRefreshEnabled || refreshing || loadingMore || content == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                direction = 0;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - downY;
                // A positive dy means the finger moved down, and canScrollVertically(-1) being
                // false means the content is at its top. The pull can then start a refresh unless
                // the mode is pull-up only.
                if (dy > threshold && mode != MODE_PULL_UP && !content.canScrollVertically(-1)) {
                    direction = 1;
                } else if (-dy > threshold && mode != MODE_PULL_DOWN && !content.canScrollVertically(1)) {
                    direction = -1;
                }
                // Returning true sends this event and the rest of the gesture to onTouchEvent.
                return direction != 0;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (direction == 0) {
            return false;
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_MOVE) {
            (direction > 0 ? header : footer).setVisibility(VISIBLE);
        } else if (action == MotionEvent.ACTION_UP) {
            // The flag is set even when no listener is registered, so the loading text stays and
            // new pulls stay blocked until the matching complete method is called.
            if (direction > 0) {
                refreshing = true;
                header.setText("正在刷新...");
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh();
                }
            } else {
                loadingMore = true;
                footer.setText("正在加载...");
                if (onLoadMoreListener != null) {
                    onLoadMoreListener.onLoadMore();
                }
            }
            direction = 0;
        } else if (action == MotionEvent.ACTION_CANCEL) {
            header.setVisibility(GONE);
            footer.setVisibility(GONE);
            direction = 0;
        }
        return true;
    }
}
