/*
 * Single-method callback that receives the clicked View plus two integer indexes, position and
 * pos.
 */
package com.fenlania.sws.utils;

import android.view.View;

public interface OnItemClickListener2 {
    void onItemClick(View v, int position,int pos);
}
