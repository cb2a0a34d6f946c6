// Stand-in for the Flexbox 0.3: direction constant.
package com.google.android.flexbox;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Flexbox 0.3: the main-axis direction. Only a row (left to right) is laid out.
 */
@IntDef({FlexDirection.ROW})
@Retention(RetentionPolicy.SOURCE)
public @interface FlexDirection {

    // Real Flexbox also has reverse and column directions.
    int ROW = 0;
}
