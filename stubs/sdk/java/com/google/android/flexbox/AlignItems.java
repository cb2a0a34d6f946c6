// Stand-in for the Flexbox 0.3: cross-axis alignment constant.
package com.google.android.flexbox;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for Flexbox 0.3: cross-axis alignment. Items are stretched to the height of their row.
 */
@IntDef({AlignItems.STRETCH})
@Retention(RetentionPolicy.SOURCE)
public @interface AlignItems {

    // Real Flexbox also defines FLEX_START through BASELINE.
    int STRETCH = 4;
}
