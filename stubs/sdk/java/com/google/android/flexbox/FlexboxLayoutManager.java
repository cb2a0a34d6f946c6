// Stand-in for the Flexbox 0.3: wrapping-row layout manager for the support RecyclerView.
package com.google.android.flexbox;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Flexbox 0.3's FlexboxLayoutManager (support RecyclerView): lays the items out left
 * to right in rows, starting a new row when the next item does not fit, and stretches each item to
 * the height of its row. The list scrolls vertically. All items stay attached (meant for short
 * lists such as the city history).
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int flexDirection = FlexDirection.ROW;
    private int flexWrap = FlexWrap.WRAP;
    private int alignItems = AlignItems.STRETCH;

    /** How far the content is scrolled up, in pixels. */
    private int scrollOffset;
    /** Height of all rows together, in pixels. */
    private int contentHeight;

    public FlexboxLayoutManager() {
    }

    /**
     * The value is stored only, and layout always runs as ROW, WRAP and STRETCH whatever is set,
     * unlike the real manager, which honours each value.
     */
    public void setFlexDirection(int flexDirection) {
        this.flexDirection = flexDirection;
    }

    public void setFlexWrap(int flexWrap) {
        this.flexWrap = flexWrap;
    }

    public void setAlignItems(int alignItems) {
        this.alignItems = alignItems;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // These are plain RecyclerView params, so per-item flexGrow, flexShrink, alignSelf and the
        // like have no effect here, unlike the real manager, whose default params carry them.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int itemCount = state.getItemCount();
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int top = getPaddingTop();

        List<View> row = new ArrayList<>();
        int x = left;
        int rowHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child) + horizontalMargins(child);
            if (!row.isEmpty() && x + width > right) {
                layoutRow(row, left, top, rowHeight);
                top += rowHeight;
                row.clear();
                x = left;
                rowHeight = 0;
            }
            row.add(child);
            x += width;
            rowHeight = Math.max(rowHeight, getDecoratedMeasuredHeight(child) + verticalMargins(child));
        }
        if (!row.isEmpty()) {
            layoutRow(row, left, top, rowHeight);
            top += rowHeight;
        }
        contentHeight = top - getPaddingTop();

        int maxOffset = Math.max(0, contentHeight - visibleHeight());
        int offset = Math.min(scrollOffset, maxOffset);
        scrollOffset = 0;
        if (offset > 0) {
            offsetChildrenVertical(-offset);
            scrollOffset = offset;
        }
    }

    /** Places one row at top, each item stretched to the row height. */
    private void layoutRow(List<View> row, int left, int top, int rowHeight) {
        int x = left;
        for (View child : row) {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int height = rowHeight - verticalMargins(child);
            int decorHeight = getTopDecorationHeight(child) + getBottomDecorationHeight(child);
            // Only items without a fixed height are stretched.
            if (lp.height < 0 && getDecoratedMeasuredHeight(child) < height) {
                child.measure(View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(height - decorHeight, View.MeasureSpec.EXACTLY));
            }
            int width = getDecoratedMeasuredWidth(child) + horizontalMargins(child);
            layoutDecoratedWithMargins(child, x, top, x + width, top + rowHeight);
            x += width;
        }
    }

    private static int horizontalMargins(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return lp.leftMargin + lp.rightMargin;
    }

    private static int verticalMargins(View child) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
        return lp.topMargin + lp.bottomMargin;
    }

    private int visibleHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int maxOffset = Math.max(0, contentHeight - visibleHeight());
        int target = Math.max(0, Math.min(scrollOffset + dy, maxOffset));
        int consumed = target - scrollOffset;
        if (consumed != 0) {
            offsetChildrenVertical(-consumed);
            scrollOffset = target;
        }
        return consumed;
    }
}
