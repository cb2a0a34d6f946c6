// Stand-in for the TwinklingRefreshLayout: pull-down refresh and pull-up load-more around one child.
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for TwinklingRefreshLayout (pull to refresh / pull up to load more): a FrameLayout
 * around one content view (the RecyclerView of the layout file). Pulling down while the content
 * is at its top, further than the header height, calls onRefresh; pulling up while it is at its
 * bottom (and load-more is enabled) calls onLoadMore. The header or footer stays shown until
 * finishRefreshing() / finishLoadmore().
 */
public class TwinklingRefreshLayout extends FrameLayout {

    private static final int IDLE = 0;
    private static final int PULLING_DOWN = 1;
    private static final int PULLING_UP = 2;
    private static final int REFRESHING = 3;
    private static final int LOADING = 4;

    /** A pull moves the content by this share of the finger's way. */
    private static final float DRAG_RATE = 0.5f;

    private final int touchSlop;
    /** Height of the header and of the footer; also how far the content must be pulled. */
    private final int barHeight;

    private View headerView;
    private View bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private int state = IDLE;
    private float downY;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The bar height is always 60dp, and attrs only reach FrameLayout, so the real view's XML
        // attributes, such as header height and the load-more switch, are not read here.
        barHeight = (int) (60 * getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Takes any View, and only a TextView gets the pull texts, while the real method takes an
     * IHeaderView, which is told of each pull stage.
     */
    public void setHeaderView(View header) {
        if (headerView != null) {
            removeView(headerView);
        }
        headerView = header;
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.TOP));
        header.setTranslationY(-barHeight);
    }

    public void setBottomView(View bottom) {
        if (bottomView != null) {
            removeView(bottomView);
        }
        bottomView = bottom;
        addView(bottom, new LayoutParams(LayoutParams.MATCH_PARENT, barHeight, Gravity.BOTTOM));
        bottom.setTranslationY(barHeight);
    }

    public void setOnRefreshListener(RefreshListenerAdapter listener) {
        this.listener = listener;
    }

    public void setEnableLoadmore(boolean enableLoadmore) {
        this.enableLoadmore = enableLoadmore;
    }

    public void finishRefreshing() {
        if (state == REFRESHING) {
            reset();
        }
    }

    public void finishLoadmore() {
        if (state == LOADING) {
            reset();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                return startPull(ev.getY() - downY);
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        float dy = ev.getY() - downY;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Taken here only when no child took it, so that the pull still reaches this view.
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (state == IDLE) {
                    startPull(dy);
                }
                if (state == PULLING_DOWN || state == PULLING_UP) {
                    pullTo(pullOffset(dy));
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (state == PULLING_DOWN || state == PULLING_UP) {
                    release(pullOffset(dy), ev.getActionMasked() == MotionEvent.ACTION_UP);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /** Starts a pull when the finger has moved far enough and the content cannot scroll that way. */
    private boolean startPull(float dy) {
        if (state != IDLE) {
            return false;
        }
        View content = content();
        if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
            state = PULLING_DOWN;
            return true;
        }
        if (dy < -touchSlop && enableLoadmore && (content == null || !content.canScrollVertically(1))) {
            state = PULLING_UP;
            return true;
        }
        return false;
    }

    private float pullOffset(float dy) {
        float offset = dy * DRAG_RATE;
        if (state == PULLING_DOWN) {
            return Math.max(0, Math.min(offset, 2 * barHeight));
        }
        return Math.min(0, Math.max(offset, -2 * barHeight));
    }

    private void pullTo(float offset) {
        moveTo(offset);
        if (state == PULLING_DOWN) {
            setBarText(headerView, offset >= barHeight ? "释放刷新" : "下拉刷新");
        } else {
            setBarText(bottomView, -offset >= barHeight ? "释放加载" : "上拉加载");
        }
    }

    private void release(float offset, boolean up) {
        if (up && state == PULLING_DOWN && offset >= barHeight) {
            beginRefresh();
        } else if (up && state == PULLING_UP && -offset >= barHeight) {
            state = LOADING;
            moveTo(-barHeight);
            setBarText(bottomView, "正在加载...");
            if (listener != null) {
                listener.onLoadMore(this);
            }
        } else {
            reset();
        }
    }

    private void beginRefresh() {
        state = REFRESHING;
        moveTo(barHeight);
        setBarText(headerView, "正在刷新...");
        if (listener != null) {
            listener.onRefresh(this);
        }
    }

    private void reset() {
        state = IDLE;
        moveTo(0);
        setBarText(headerView, "下拉刷新");
        setBarText(bottomView, "上拉加载");
    }

    /** Shifts the content by offset (down &gt; 0, up &lt; 0) and brings in the header or footer. */
    private void moveTo(float offset) {
        View content = content();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (headerView != null) {
            // With no header set, nothing appears above the content, while the real view shows its
            // own default header.
            headerView.setTranslationY(Math.max(offset, 0) - barHeight);
        }
        if (bottomView != null) {
            bottomView.setTranslationY(barHeight + Math.min(offset, 0));
        }
    }

    private static void setBarText(View bar, String text) {
        if (bar instanceof TextView) {
            ((TextView) bar).setText(text);
        }
    }

    /** The view from the layout file: the first child that is not the header or footer. */
    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != bottomView) {
                return child;
            }
        }
        return null;
    }
}
