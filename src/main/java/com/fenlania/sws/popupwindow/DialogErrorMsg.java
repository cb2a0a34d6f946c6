/*
 * A platform Dialog that shows one message and a single fixed "确定" button that closes it. The
 * message is stored at construction and applied in onCreate, which runs when the dialog is first
 * shown, so the views exist only after show. A back press or a touch outside also cancels it.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.fenlania.sws.R;

public class DialogErrorMsg extends android.app.Dialog {

    TextView title;
    TextView btn;
    /**
     * The message captured by either constructor; a null value shows as empty text.
     */
    String sMsg;

    public DialogErrorMsg(Context context, String msg) {
        super(context);
        this.sMsg = msg;
    }

    public DialogErrorMsg(Context context, int themeResId, String msg) {
        super(context, themeResId);
        this.sMsg = msg;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        setContentView(R.layout.pw_prompt);
        title = (TextView) findViewById(R.id.tv_title_prompt);
        btn = (TextView) findViewById(R.id.tv_btn_prompt);

        title.setText(sMsg);
        btn.setText("确定");

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
