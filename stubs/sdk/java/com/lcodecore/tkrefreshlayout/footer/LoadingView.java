// Stand-in for the TwinklingRefreshLayout: plain text footer.
package com.lcodecore.tkrefreshlayout.footer;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Stand-in for TwinklingRefreshLayout: the pull-up footer, a plain centred text whose words
 * TwinklingRefreshLayout changes while pulling and loading.
 */
public class LoadingView extends TextView {

    public LoadingView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(0xFF999999);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        setText("上拉加载");
    }
}
