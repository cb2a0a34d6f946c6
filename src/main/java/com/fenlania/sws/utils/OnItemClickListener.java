/*
 * Single-method callback that receives the clicked View and its integer position.
 */
package com.fenlania.sws.utils;

import android.view.View;

public interface OnItemClickListener {

    void onItemClick(View v, int position);
}
