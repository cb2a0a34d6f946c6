/*
 * Splits the padded height into 26 equal rows, one per letter, and uses the same split for drawing
 * and for touches, so a touch in a row reports the letter drawn there. choose holds the touched
 * index, which is drawn in themeColor. The listener is called only when the index changes during
 * DOWN or MOVE. UP and CANCEL clear the highlight without calling it.
 */
package com.fenlania.sws.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenlania.sws.R;

/**
 * Vertical A–Z index bar. Touching or dragging over a letter reports the letter and its index
 * (A = 0 … Z = 25), the same order as the 26 city groups of SelectCityActivity.
 */
public class MySideBarView extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /**
     * Index of the letter under the finger, -1 when not touched.
     */
    private int choose = -1;

    public MySideBarView(Context context) {
        this(context, null);
    }

    public MySideBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        // 12 sp text: scaledDensity also follows the user's font size setting.
        paint.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout, or when padding takes all the height, there is no row height, so nothing
        // is drawn.
        if (height <= 0) {
            return;
        }
        float cell = height / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? ContextCompat.getColor(getContext(), R.color.themeColor) : ContextCompat.getColor(getContext(), R.color.color6));
            // Subtracting half of descent plus ascent turns the cell centre into a baseline that
            // centres the glyph; ascent is negative, so the baseline moves down.
            float y = getPaddingTop() + cell * i + cell / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return false;
        }
        // Y maps linearly to a row: with 520 px of usable height, a touch 95 px below the top
        // padding gives 95 / 520 × 26 = 4.75, truncated to 4, the letter E. Drags above or below
        // the bar are clamped to A or Z.
        int index = (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        if (index < 0) {
            index = 0;
        } else if (index >= LETTERS.length) {
            index = LETTERS.length - 1;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != choose) {
                    choose = index;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index], index);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                break;
        }
        // Returning true keeps the rest of the gesture, MOVE and UP included, coming to this view.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter, int position);
    }
}
