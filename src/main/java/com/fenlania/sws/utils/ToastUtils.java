/*
 * Shows short messages through one reused Toast that uses a custom layout, centred horizontally
 * and raised 150 px from the bottom.
 */
package com.fenlania.sws.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlania.sws.R;

public class ToastUtils {
    private static Toast toast;
    private static TextView textView_toast;
    private static View view;
    public static void showToast(Context context, String message) {
        // The first call inflates the view with its context, and that context is then held
        // statically. Later calls only replace the text on the same Toast, so a new message
        // updates the one already on screen instead of queueing another.
        if (toast == null) {
            toast = new Toast(context);
            toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 150);
            toast.setDuration(Toast.LENGTH_SHORT);
            view = LayoutInflater.from(context).inflate(R.layout.item_toast,null);
            textView_toast = view.findViewById(R.id.textView_toast);
            textView_toast.setText(message);
        }else {
          textView_toast.setText(message);
        }
        toast.setView(view);
        toast.show();
    }

}
