/*
 * Passes SnapHelper's three callbacks straight to PagerGridLayoutManager, which computes the snap
 * offset, the snap view and the fling target itself. Under any other layout manager it asks for no
 * scroll, names no snap view and gives no target position.
 */
package com.fenlania.sws.view.horizontalRecycleView;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * Snaps a RecyclerView laid out by PagerGridLayoutManager to whole pages: after a drag it settles
 * on the nearest page, and a fling moves one page in the fling direction.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            // The layout manager gets the target's adapter position rather than the view, so the
            // offset is computed from the item's place in the page grid.
            return ((PagerGridLayoutManager) layoutManager).getSnapOffset(layoutManager.getPosition(targetView));
        }
        // A zero x/y pair asks RecyclerView for no further scroll.
        return new int[2];
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            return ((PagerGridLayoutManager) layoutManager).findSnapView();
        }
        return null;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        if (layoutManager instanceof PagerGridLayoutManager) {
            return ((PagerGridLayoutManager) layoutManager).findTargetSnapPosition(velocityX, velocityY);
        }
        return RecyclerView.NO_POSITION;
    }
}
