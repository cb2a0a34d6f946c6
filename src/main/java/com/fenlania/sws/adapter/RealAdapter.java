/*
 * Reuses ImgAdapter unchanged except for the adapter_real cell layout; the type argument is
 * accepted but not stored, so both lists behave the same way.
 */
package com.fenlania.sws.adapter;

import android.content.Context;

import com.fenlania.sws.R;

import java.util.List;

/**
 * Photo strip of the user identity screen (RealActivity): picked photos (local file paths) ending
 * with an "add" tile, the list entry equal to String.valueOf(R.mipmap.add_img). type tells the ID
 * card list (0) from the disability certificate list (1); both look the same.
 */
public class RealAdapter extends ImgAdapter {

    public RealAdapter(Context context, List<String> list, int type) {
        super(context, list, R.mipmap.add_img, R.layout.adapter_real);
    }
}
