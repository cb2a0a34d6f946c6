/*
 * Uses the same per-draw clip as RoundImageView, but passes an eight-value radii array to
 * addRoundRect, so each corner has its own radius and only the two top ones are rounded.
 */
package com.fenlania.sws.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView for the top of an activity card: only the two top corners are rounded (8dp), the
 * bottom edge stays square so the card text can follow directly below it.
 */
public class RoundImageView2 extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();
    private float[] radii;

    public RoundImageView2(Context context) {
        this(context, null);
    }

    public RoundImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Eight dp converted to pixels, so a density of 3 gives 24 px.
        float r = 8 * context.getResources().getDisplayMetrics().density;
        // top-left, top-right, bottom-right, bottom-left (x, y pairs)
        radii = new float[]{r, r, r, r, 0, 0, 0, 0};
        // CENTER_CROP scales the image until it covers the whole view and crops the overflow, so
        // the clipped shape is filled edge to edge.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        path.reset();
        rect.set(0, 0, getWidth(), getHeight());
        path.addRoundRect(rect, radii, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
