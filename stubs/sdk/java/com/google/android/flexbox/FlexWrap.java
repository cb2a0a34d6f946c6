// Stand-in for the Flexbox 0.3: wrap constant.
package com.google.android.flexbox;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Flexbox 0.3: how items wrap. Items wrap onto a new row when a row is full.
 */
@IntDef({FlexWrap.WRAP})
@Retention(RetentionPolicy.SOURCE)
public @interface FlexWrap {

    // Real Flexbox also has NOWRAP and WRAP_REVERSE.
    int WRAP = 1;
}
