/*
 * Inflates the keypad layout into itself, points all ten digit keys and the delete key at its own
 * onClick, and turns each press into one call on the single registered listener. The digit sent to
 * click is the key's index in DIGIT_IDS, and the delete key calls delete. Presses made before a
 * listener is set are dropped.
 */
package com.fenlania.sws.utils.keyboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.fenlania.sws.R;

/**
 * Digit keypad (1–9, 0 and delete) for the payment password popups. It has no input of its own:
 * each key press goes to the CustomerKeyboardClickListener.
 */
public class CustomerKeyboard extends LinearLayout implements View.OnClickListener {
    /**
     * Key ids in the order of the digits they stand for, 0 to 9.
     */
    private static final int[] DIGIT_IDS = {R.id.tv_key_0, R.id.tv_key_1, R.id.tv_key_2, R.id.tv_key_3,
            R.id.tv_key_4, R.id.tv_key_5, R.id.tv_key_6, R.id.tv_key_7, R.id.tv_key_8, R.id.tv_key_9};

    private CustomerKeyboardClickListener listener;

    public CustomerKeyboard(Context context) {
        this(context, null);
    }

    public CustomerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Attaching to this (third argument true) puts the layout's keys inside this LinearLayout,
        // so findViewById below can reach them; each id must exist in view_customer_keyboard, or
        // findViewById returns null and setOnClickListener throws.
        LayoutInflater.from(context).inflate(R.layout.view_customer_keyboard, this, true);
        for (int id : DIGIT_IDS) {
            findViewById(id).setOnClickListener(this);
        }
        findViewById(R.id.tv_key_delete).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.tv_key_delete) {
            listener.delete();
            return;
        }
        // The matching index is the digit: a press on tv_key_7 matches DIGIT_IDS[7] and sends "7".
        // A view whose id is not in the array is ignored.
        for (int i = 0; i < DIGIT_IDS.length; i++) {
            if (DIGIT_IDS[i] == v.getId()) {
                listener.click(String.valueOf(i));
                return;
            }
        }
    }

    public void setOnCustomerKeyboardClickListener(CustomerKeyboardClickListener listener) {
        this.listener = listener;
    }

    public interface CustomerKeyboardClickListener {
        void click(String number);

        void delete();
    }
}
