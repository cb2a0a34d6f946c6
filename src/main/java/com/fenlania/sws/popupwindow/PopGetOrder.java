/*
 * Shows a full-screen translucent popup with an optional icon and a message, and closes it when
 * touched or after two seconds. The constructor inflates the layout, binds its views, fills them,
 * sets up the window and displays it, so creating an instance is enough to show it. Nothing needs
 * to be called afterwards.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;

public class PopGetOrder extends PopupWindow {
    @BindView(R.id.iv_get_order)
    ImageView ivGetOrder;
    @BindView(R.id.tv_get_order)
    TextView tvGetOrder;

    /**
     * Any res value other than -1 is passed to setImageResource, so it must be a valid drawable
     * resource id.
     */
    public PopGetOrder(Context context, int res, String msg) {
        super(context);

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mView = inflater.inflate(R.layout.pw_get_order, null);

        // Must come before the field uses below; until binding runs, ivGetOrder and tvGetOrder are
        // null.
        ButterKnife.bind(this, mView);

        // res == -1 means no icon
        if (res == -1) {
            ivGetOrder.setVisibility(View.GONE);
        } else {
            ivGetOrder.setVisibility(View.VISIBLE);
            ivGetOrder.setImageResource(res);
        }
        tvGetOrder.setText(msg);

        //设置弹出窗体的View
        this.setContentView(mView);
        //设置弹出窗体的宽
        this.setWidth(LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0x50000000);
        //设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        // Shown from inside the constructor, centred over the window that holds the given view.
        showAtLocation(mView, Gravity.CENTER, 0, 0);
        // A touch anywhere on the content closes the popup; returning true consumes the event.
        mView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });

        // close automatically after two seconds
        Handler handler = new Handler();
        // The delayed dismiss is queued on the constructing thread's looper and runs after 2000
        // ms, whether or not a touch has already closed the popup.
        handler.postDelayed(new Runnable(){
            public void run() {
                dismiss();
            }
        }, 2000);
    }

    public interface setOnDialogClickListener {
        void onClick(View view);
    }
}
