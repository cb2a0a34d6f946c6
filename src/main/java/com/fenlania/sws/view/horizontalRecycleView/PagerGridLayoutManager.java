/*
 * Places adapter items in a grid of rows × columns cells per page and lines the pages up along one
 * axis. It tracks the scroll position as a pixel offset. onLayoutChildren works out the cell size
 * and the scroll limits. fill then re-adds only the children that meet the visible area; it runs
 * again after every scroll. The package-level snap methods read the same offsets, so a snap helper
 * can stop a scroll on a page start; a smooth scroll to a position does the same.
 */
package com.fenlania.sws.view.horizontalRecycleView;

import android.graphics.PointF;
import android.graphics.Rect;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged grid: items fill pages of rows × columns cells, row by row, and the pages follow each
 * other horizontally (orientation 1) or vertically (any other value). Each page is exactly as
 * large as the RecyclerView's content area, so the RecyclerView needs a fixed size.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager
        implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    /**
     * Only HORIZONTAL is ever compared against, so any other orientation value behaves as
     * VERTICAL.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;

    private int rows;
    private int columns;
    private int orientation;
    /**
     * Items per page, e.g. 2 rows × 4 columns = 8; every page and position calculation divides by
     * it.
     */
    private int onePageSize;

    /**
     * Current scroll position in pixels, measured from the start of page 0.
     */
    private int offsetX = 0;
    private int offsetY = 0;
    /**
     * Both limits stay 0 until the first real layout, so a scroll before then consumes nothing.
     */
    private int maxScrollX = 0;
    private int maxScrollY = 0;
    /**
     * Integer division leaves spare pixels unused: a width of 1000 with 3 columns gives cells of
     * 333 and 1 pixel free at the end.
     */
    private int itemWidth = 0;
    private int itemHeight = 0;

    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
        this.orientation = orientation;
        this.onePageSize = rows * columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int getUsableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int getUsableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /**
     * Size of one page along the paging direction.
     */
    private int getPageLength() {
        return orientation == HORIZONTAL ? getUsableWidth() : getUsableHeight();
    }

    private int getOffset() {
        return orientation == HORIZONTAL ? offsetX : offsetY;
    }

    int getTotalPageCount() {
        int count = getItemCount();
        if (count <= 0) {
            return 0;
        }
        // Ceiling division: 17 items at 8 per page gives (17 + 7) / 8 = 3 pages, the last one
        // partly filled.
        return (count + onePageSize - 1) / onePageSize;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // An empty adapter also resets the scroll, so refilled data starts on page 0.
        if (getItemCount() == 0) {
            removeAndRecycleAllViews(recycler);
            offsetX = 0;
            offsetY = 0;
            return;
        }
        // No predictive pre-layout is done; only the real layout pass places children.
        if (state.isPreLayout()) {
            return;
        }
        // Without a measured content area no cell size can be derived, so the children are only
        // scrapped.
        if (getUsableWidth() <= 0 || getUsableHeight() <= 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }
        itemWidth = getUsableWidth() / columns;
        itemHeight = getUsableHeight() / rows;
        int pages = getTotalPageCount();
        if (orientation == HORIZONTAL) {
            maxScrollX = (pages - 1) * getUsableWidth();
            maxScrollY = 0;
        } else {
            maxScrollX = 0;
            maxScrollY = (pages - 1) * getUsableHeight();
        }
        // Clamping keeps the old offset valid when the item count shrinks: going from 3 pages to 2
        // at width 1000 pulls offsetX 2000 back to 1000.
        offsetX = Math.max(0, Math.min(offsetX, maxScrollX));
        offsetY = Math.max(0, Math.min(offsetY, maxScrollY));
        fill(recycler);
    }

    /**
     * Cell of an item in the whole scrolled content, without padding.
     */
    private Rect getItemRect(int position) {
        // Example with 8 per page and 4 columns: position 13 is on page 1, at index 5, which is
        // row 1, column 1.
        int page = position / onePageSize;
        int index = position % onePageSize;
        int row = index / columns;
        int column = index % columns;
        int left = column * itemWidth;
        int top = row * itemHeight;
        if (orientation == HORIZONTAL) {
            left += page * getUsableWidth();
        } else {
            top += page * getUsableHeight();
        }
        return new Rect(left, top, left + itemWidth, top + itemHeight);
    }

    /**
     * Lays out again every item that intersects the visible area (at most two pages).
     */
    private void fill(RecyclerView.Recycler recycler) {
        // Every child is detached first; any that are not re-added below stay in the scrap list
        // and are recycled at the end.
        detachAndScrapAttachedViews(recycler);
        int pageLength = getPageLength();
        if (pageLength <= 0 || itemWidth <= 0 || itemHeight <= 0) {
            return;
        }
        Rect visible = new Rect(offsetX, offsetY, offsetX + getUsableWidth(), offsetY + getUsableHeight());
        // The visible window can cover only this page and the next one, so only those two pages'
        // positions are checked: an offset of 1500 with a page length of 1000 checks positions 8
        // to 23.
        int firstPage = getOffset() / pageLength;
        int start = firstPage * onePageSize;
        int end = Math.min(getItemCount(), (firstPage + 2) * onePageSize);
        for (int i = start; i < end; i++) {
            Rect rect = getItemRect(i);
            if (!Rect.intersects(rect, visible)) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            // Passing the space outside one cell as already used makes the child measure into
            // exactly itemWidth × itemHeight.
            measureChildWithMargins(view, getUsableWidth() - itemWidth, getUsableHeight() - itemHeight);
            // Converts content coordinates to screen coordinates by taking off the scroll offset
            // and adding the padding.
            int left = rect.left - offsetX + getPaddingLeft();
            int top = rect.top - offsetY + getPaddingTop();
            layoutDecoratedWithMargins(view, left, top, left + itemWidth, top + itemHeight);
        }
        // Views scrolled out of sight go back to the pool.
        List<RecyclerView.ViewHolder> scrap = new ArrayList<>(recycler.getScrapList());
        for (RecyclerView.ViewHolder holder : scrap) {
            recycler.recycleView(holder.itemView);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return orientation == HORIZONTAL;
    }

    @Override
    public boolean canScrollVertically() {
        return orientation != HORIZONTAL;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // At an edge the returned value is less than dx: offsetX 900, dx 300 and a maximum of 1000
        // consume only 100, and RecyclerView treats the rest as unused.
        int newX = Math.max(0, Math.min(offsetX + dx, maxScrollX));
        int consumed = newX - offsetX;
        offsetX = newX;
        fill(recycler);
        return consumed;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int newY = Math.max(0, Math.min(offsetY + dy, maxScrollY));
        int consumed = newY - offsetY;
        offsetY = newY;
        fill(recycler);
        return consumed;
    }

    @Override
    public int computeHorizontalScrollOffset(RecyclerView.State state) {
        return offsetX;
    }

    @Override
    public int computeHorizontalScrollRange(RecyclerView.State state) {
        // The range covers all pages along the paging axis; across it, the range is one page, the
        // same as the extent.
        return orientation == HORIZONTAL ? getTotalPageCount() * getUsableWidth() : getUsableWidth();
    }

    @Override
    public int computeHorizontalScrollExtent(RecyclerView.State state) {
        return getUsableWidth();
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        return offsetY;
    }

    @Override
    public int computeVerticalScrollRange(RecyclerView.State state) {
        return orientation == HORIZONTAL ? getUsableHeight() : getTotalPageCount() * getUsableHeight();
    }

    @Override
    public int computeVerticalScrollExtent(RecyclerView.State state) {
        return getUsableHeight();
    }

    /**
     * Jumps to the page that holds the position.
     */
    @Override
    public void scrollToPosition(int position) {
        // The offset is not clamped here; requestLayout leads to onLayoutChildren, which clamps
        // it.
        int page = position / onePageSize;
        if (orientation == HORIZONTAL) {
            offsetX = page * getUsableWidth();
        } else {
            offsetY = page * getUsableHeight();
        }
        requestLayout();
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // stops on the start of the position's page, as the snap helper does
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDxToMakeVisible(View view, int snapPreference) {
                // LinearSmoothScroller moves by the negation of this value, so returning minus the
                // snap offset scrolls exactly onto the page start.
                return -getSnapOffset(getPosition(view))[0];
            }

            @Override
            public int calculateDyToMakeVisible(View view, int snapPreference) {
                return -getSnapOffset(getPosition(view))[1];
            }
        };
        // The target is rounded down to its page's first item: position 13 at 8 per page targets
        // 8.
        scroller.setTargetPosition(position / onePageSize * onePageSize);
        startSmoothScroll(scroller);
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        int target = targetPosition / onePageSize * getPageLength();
        // The direction is 0 when the scroll already sits on the target page's start.
        int direction = Integer.signum(target - getOffset());
        if (orientation == HORIZONTAL) {
            return new PointF(direction, 0);
        }
        return new PointF(0, direction);
    }

    /**
     * Distance {dx, dy} from the current scroll position to the start of the position's page.
     */
    int[] getSnapOffset(int position) {
        // Pixel start of the position's page along the paging axis.
        int target = position / onePageSize * getPageLength();
        int[] out = new int[2];
        if (orientation == HORIZONTAL) {
            out[0] = target - offsetX;
        } else {
            out[1] = target - offsetY;
        }
        return out;
    }

    /**
     * A laid-out child of the page nearest to the current scroll position.
     */
    View findSnapView() {
        int pageLength = getPageLength();
        if (pageLength <= 0 || getChildCount() == 0) {
            return null;
        }
        // Adding half a page rounds to the nearest page: an offset of 1600 with a page length of
        // 1000 gives page 2.
        int page = (getOffset() + pageLength / 2) / pageLength;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (getPosition(child) / onePageSize == page) {
                return child;
            }
        }
        return null;
    }

    /**
     * First position of the page a fling with this velocity should end on.
     */
    int findTargetSnapPosition(int velocityX, int velocityY) {
        int pageLength = getPageLength();
        int pages = getTotalPageCount();
        if (pageLength <= 0 || pages == 0) {
            return RecyclerView.NO_POSITION;
        }
        int velocity = orientation == HORIZONTAL ? velocityX : velocityY;
        int offset = getOffset();
        int page = offset / pageLength;
        // A forward fling moves to the next page.
        if (velocity > 0) {
            page = page + 1;
        } else if (velocity < 0 && offset % pageLength == 0) {
            page = page - 1;
        }
        // Keeps the result within the existing pages, so a fling past either end stays on the
        // first or last page.
        page = Math.max(0, Math.min(page, pages - 1));
        return page * onePageSize;
    }
}
