/*
 * Single-method callback that hands the clicked View to its implementer.
 */
package com.fenlania.sws.utils;

import android.view.View;

public interface OnDialogClickListener {
    void onDialogClick(View view);
}
