/*
 * Replaces TextView drawing with a single drawText whose x moves left by speed pixels per frame,
 * and requests the next frame from onDraw for as long as the view is drawn. init takes a snapshot
 * of the text, its width and the scroll width. A later setText is not drawn until init runs again.
 */
package com.fenlania.sws.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Single-line notice that scrolls its text from right to left, over and over. Call setText, then
 * init(WindowManager) to measure the text, then startScroll(). Until startScroll it draws like a
 * plain TextView.
 */
public class AutoScrollTextView extends TextView {
    private Paint paint;
    private String text = "";
    private float textLength = 0f;
    private float viewWidth = 0f;
    /**
     * Distance already scrolled. The text is drawn at (viewWidth + textLength - step), so it enters
     * from the right edge and leaves on the left, then starts again.
     */
    private float step = 0f;
    private float speed = 1f;
    private boolean isStarting = false;

    public AutoScrollTextView(Context context) {
        this(context, null);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        // One dp per frame: with a density of 2 the text moves 2 px each frame.
        speed = context.getResources().getDisplayMetrics().density;
    }

    /**
     * Measures the current text. The scroll width is the view's width, or the screen width from
     * the window manager while the view has not been laid out yet.
     */
    public void init(WindowManager windowManager) {
        paint = getPaint();
        paint.setColor(getCurrentTextColor());
        text = getText().toString();
        textLength = paint.measureText(text);
        viewWidth = getWidth();
        if (viewWidth == 0 && windowManager != null) {
            DisplayMetrics dm = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(dm);
            viewWidth = dm.widthPixels;
        }
        // With step equal to textLength the first x is viewWidth, so the text's left edge starts
        // at the right border.
        step = textLength;
    }

    public void startScroll() {
        isStarting = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (paint == null || !isStarting) {
            super.onDraw(canvas);
            return;
        }
        // Baseline that centres the line vertically.
        float y = (getHeight() - paint.descent() - paint.ascent()) / 2;
        canvas.drawText(text, viewWidth + textLength - step, y, paint);
        step += speed;
        // The reset comes once x has gone below −textLength, with the text fully off the left: for
        // viewWidth 1000 and textLength 300, step runs from 300 to 1600 while x runs from 1000 to
        // −300.
        if (step > viewWidth + textLength * 2) {
            step = textLength;
        }
        // Invalidating from inside onDraw keeps the animation going without a timer.
        invalidate();
    }
}
