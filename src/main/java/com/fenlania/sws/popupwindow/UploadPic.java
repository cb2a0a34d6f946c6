/*
 * A full-screen photo-source popup that shows itself as soon as it is constructed. Inflating the
 * layout, wiring four clickable views and configuring the window all happen in the constructor
 * before the final show call. The camera and gallery entries close the popup and then pass the
 * clicked view to the caller's listener; the close area and cancel entry only close it.
 */
package com.fenlania.sws.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.fenlania.sws.R;
import com.fenlania.sws.utils.OnDialogClickListener;

public class UploadPic extends PopupWindow {
    public UploadPic(Context context, final OnDialogClickListener clickListener) {
        super(context);
        // The system inflater service is fetched from the given context, so the layout is inflated
        // with that context's theme.
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        View view = inflater.inflate(R.layout.pw_upload_pic, null);
        // 加载视图
        view.findViewById(R.id.tv_pw_uploadPic_camera).setOnClickListener(new View.OnClickListener() {// 拍照
            @Override
            public void onClick(View v) {
                // Dismissing before the callback closes the popup even if the listener throws or
                // opens another screen.
                dismiss();
                // Both photo entries call the same listener method, so the caller can tell camera
                // from gallery only by the id of the view passed in.
                clickListener.onDialogClick(v);
            }
        });
        view.findViewById(R.id.tv_pw_uploadPic_picture).setOnClickListener(new View.OnClickListener() {// 选照片
            @Override
            public void onClick(View v) {
                dismiss();
                clickListener.onDialogClick(v);
            }
        });
        // This area and the cancel entry below only close the popup, so the listener is never told
        // about a cancel.
        view.findViewById(R.id.view_pw_uploadPic_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_pw_uploadPic_cancel).setOnClickListener(new View.OnClickListener() {// 取消
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(view);
        // Width and height both match the parent, so the translucent background set below covers
        // the whole screen behind the layout.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable together with a background drawable lets the window take key events such as
        // Back and touches outside, which close the popup.
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x50000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.pupopWindowAnimation);
        // Showing at the end of the constructor means `new UploadPic(...)` is enough to display
        // it; the popup's content view is also passed as the anchor argument.
        showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
