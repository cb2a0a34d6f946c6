/*
 * Shows a full-screen popup offering cancellation reasons as a single choice. list holds the
 * option views in index order, and check and checkString track the chosen index and its label
 * text. The fourth option is added only when type is not 3. Each option handler clears all
 * selections and selects its own. Confirm dismisses and reports index and text; the other button
 * and root touches dismiss without a callback.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlania.sws.R;

import java.util.ArrayList;
import java.util.List;

public class PwCancelOrder extends PopupWindow {
    /**
     * Position in this list is the index reported as check, so the add order below fixes each
     * option's number.
     */
    List<TextView> list = new ArrayList<>();
    /**
     * Index into list of the chosen option, starting from checkPosition.
     */
    int check = 0;
    String checkString = "";

    /**
     * checkPosition must be a valid index: 0..2 when type is 3, 0..3 otherwise, or list.get throws
     * IndexOutOfBoundsException.
     */
    public PwCancelOrder(Context context,int type, int checkPosition, setOnDialogClickListener onDialogClickListener) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pw_cancel_order, null);
        ButterKnife.bind(this, view);
        list.clear();

        list.add(tvGoCancelOrderPw);
        list.add(tvErrorCancelOrderPw);
        list.add(tvNothingCancelOrderPw);
        // Only for type other than 3 is the fourth option appended and made visible here.
        if (type != 3) {
            list.add(tvServiceCancelOrderPw);
            tvServiceCancelOrderPw.setVisibility(View.VISIBLE);
        }
        check = checkPosition;
        // Preselects the starting option and records its label so confirming without a tap still
        // reports it.
        list.get(check).setSelected(true);
        checkString = list.get(check).getText().toString();

        tvGoCancelOrderPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Deselecting every entry first keeps exactly one option selected.
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                check = 0;
                list.get(check).setSelected(true);
                checkString = list.get(check).getText().toString();
            }
        });

        tvErrorCancelOrderPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                check = 1;
                list.get(check).setSelected(true);
                checkString = list.get(check).getText().toString();
            }
        });

        tvNothingCancelOrderPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                check = 2;
                list.get(check).setSelected(true);
                checkString = list.get(check).getText().toString();
            }
        });

        tvServiceCancelOrderPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).setSelected(false);
                }
                // Index 3 is the position at which this option was appended above.
                check = 3;
                list.get(check).setSelected(true);
                checkString = list.get(check).getText().toString();
            }
        });

        tvConfrimCancelOrderPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes first, then passes the chosen index and its label text.
                dismiss();
                onDialogClickListener.onClick(view, check, checkString);
            }
        });

        tvWaitCancelOrderPw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });


        //设置PopupWindow的View
        setContentView(view);
        // 设置宽度
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置高度
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置可触
        this.setFocusable(true);
        // 设置背景色
        this.setBackgroundDrawable(new ColorDrawable(0x50000000));
        //设置动画
        this.setAnimationStyle(R.style.pupopWindowAnimation);
        showAtLocation(view, Gravity.CENTER, 0, 0);
        // Any touch reaching the root view closes the popup without calling the listener.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                return true;
            }
        });
    }

    /**
     * tag is the index in list and msg the label text of the chosen option.
     */
    public interface setOnDialogClickListener {
        void onClick(View view, int tag, String msg);
    }

    @BindView(R.id.tv_go_cancel_order_pw)
    TextView tvGoCancelOrderPw;
    @BindView(R.id.tv_error_cancel_order_pw)
    TextView tvErrorCancelOrderPw;
    @BindView(R.id.tv_nothing_cancel_order_pw)
    TextView tvNothingCancelOrderPw;
    @BindView(R.id.tv_service_cancel_order_pw)
    TextView tvServiceCancelOrderPw;
    @BindView(R.id.tv_confrim_cancel_order_pw)
    TextView tvConfrimCancelOrderPw;
    @BindView(R.id.tv_wait_cancel_order_pw)
    TextView tvWaitCancelOrderPw;
}
