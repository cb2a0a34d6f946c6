/*
 * Keeps the entered digits in its own StringBuilder, copies them into the EditText text with
 * setText, and draws six bordered cells with one dot per digit in place of the text. addPassword
 * and deleteLastPassword are the only ways digits get in or out. addPassword calls
 * PasswordFullListener when the buffer reaches six, and the buffer stays full afterwards, so more
 * digits are ignored until one is deleted.
 */
package com.fenlania.sws.utils.keyboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.EditText;

import com.fenlania.sws.R;

/**
 * Six-digit payment password box. It takes no input from the soft keyboard: digits come from
 * CustomerKeyboard through addPassword and deleteLastPassword. Each entered digit is drawn as a
 * dot in its own cell. When the sixth digit arrives the PasswordFullListener gets the password.
 */
public class PasswordEditText extends EditText {
    private static final int PASSWORD_LENGTH = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * Holds the digits; onDraw reads its length, not the view's text.
     */
    private StringBuilder password = new StringBuilder();
    private PasswordFullListener passwordFullListener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        // One dp of stroke: density converts dp to pixels, so a density of 3 gives 3 px.
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(ContextCompat.getColor(context, R.color.color9));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(ContextCompat.getColor(context, R.color.color3));
        // The digits come from the in-app keypad only.
        setFocusable(false);
        setFocusableInTouchMode(false);
        setCursorVisible(false);
        setLongClickable(false);
        setBackgroundDrawable(null);
    }

    /**
     * Appends one digit. Ignored once six digits are in.
     */
    public void addPassword(String number) {
        // Checking before appending keeps the buffer at six characters at most; number is appended
        // as given, so the check counts characters, not calls.
        if (password.length() >= PASSWORD_LENGTH) {
            return;
        }
        password.append(number);
        setText(password.toString());
        invalidate();
        // The listener fires only on the append that reaches six, so it runs once per fill;
        // deleting a digit and adding another fires it again.
        if (password.length() == PASSWORD_LENGTH && passwordFullListener != null) {
            passwordFullListener.PasswordFullListener(password.toString());
        }
    }

    public void deleteLastPassword() {
        if (password.length() > 0) {
            password.deleteCharAt(password.length() - 1);
            setText(password.toString());
            invalidate();
        }
    }

    public void setPasswordFullListener(PasswordFullListener passwordFullListener) {
        this.passwordFullListener = passwordFullListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The text itself is never drawn, only six cells and one dot per digit.
        float half = borderPaint.getStrokeWidth() / 2;
        // The cells share the width minus one stroke, so the outer border and the five inner lines
        // stay inside the view: a 300 px wide view with a 3 px stroke gives cells of 49.5 px and
        // divider i at 1.5 + 49.5 × i.
        float cellWidth = (getWidth() - borderPaint.getStrokeWidth()) / PASSWORD_LENGTH;
        float height = getHeight();
        rect.set(half, half, getWidth() - half, height - half);
        canvas.drawRect(rect, borderPaint);
        for (int i = 1; i < PASSWORD_LENGTH; i++) {
            float x = half + cellWidth * i;
            canvas.drawLine(x, half, x, height - half, borderPaint);
        }
        // The radius is an eighth of the cell's smaller side, and dot i sits at the centre of cell
        // i, so dots fill from the left.
        float radius = Math.min(cellWidth, height) / 8;
        for (int i = 0; i < password.length(); i++) {
            canvas.drawCircle(half + cellWidth * i + cellWidth / 2, height / 2, radius, dotPaint);
        }
    }

    public interface PasswordFullListener {
        void PasswordFullListener(String password);
    }
}
