// Stand-in for the TwinklingRefreshLayout: plain text header.
package com.lcodecore.tkrefreshlayout.header;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for TwinklingRefreshLayout: the pull-down header, a plain centred text whose words
 * TwinklingRefreshLayout changes while pulling and refreshing.
 */
public class SinaRefreshView extends TextView {

    public SinaRefreshView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF999999);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setText("下拉刷新");
    }
}
