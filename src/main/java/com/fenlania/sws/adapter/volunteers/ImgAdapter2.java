/*
 * Reuses ImgAdapter with two resources only: the add_img2 mipmap as the add-tile marker and
 * adapter_img2 as the cell layout, so all list handling and clicks come from ImgAdapter.
 */
package com.fenlania.sws.adapter.volunteers;

import android.content.Context;

import com.fenlania.sws.R;
import com.fenlania.sws.adapter.ImgAdapter;

import java.util.List;

/**
 * Two-column photo grid of the volunteer screens (feedback, order completion): picked photos
 * (local file paths) ending with an "add" tile, the list entry equal to
 * String.valueOf(R.mipmap.add_img2).
 */
public class ImgAdapter2 extends ImgAdapter {

    public ImgAdapter2(Context context, List<String> list) {
        super(context, list, R.mipmap.add_img2, R.layout.adapter_img2);
    }
}
