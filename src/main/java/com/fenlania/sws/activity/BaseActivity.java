/*
 * Base screen for the app's activities: it lays out a shared title bar above a container and
 * inflates each subclass's setBaseView layout into that container. The title bar is shown only
 * when setTitleText is non-empty. Subclasses adjust the bar through setters and override the click
 * hooks. The class also fixes portrait orientation and a font scale of 1. Its permission helper
 * reports success as a PermissionEvent on EventBus, tagged with a string the caller chooses.
 */
package com.fenlania.sws.activity;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenlania.sws.R;
import com.fenlania.sws.event.PermissionEvent;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.StatusBarCompat;
import com.fenlania.sws.utils.ToastUtils;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 基类Activity
 */
public abstract class BaseActivity extends RxFragmentActivity {

    private RelativeLayout rlayout_base_title;
    private TextView tv_base_title;
    private View view_base_line;
    private FrameLayout flayout_base_father;
    private ImageView iv_base_back;
    private ImageView iv_base_more;
    private TextView tv_base_more;
    /**
     * Set to this activity at the start of onCreate, so subclasses can use it right after
     * super.onCreate.
     */
    protected Activity mContext;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        UtilBox.Log("MoreOrderInfo" + SharedPreferenceUtil.getStringData("MoreOrderInfo"));
        UtilBox.Log("SingleOrderInfo" + SharedPreferenceUtil.getStringData("SingleOrderInfo"));
        setContentView(R.layout.activity_base);
        UtilBox.Log("BaseActivity" + this.getClass().getName());
        // Keeps the keyboard hidden on entry and resizes the window when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //强制为竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //改变状态栏的颜色
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.statusBar));
        // Runs inside onCreate, so subclasses must call super.onCreate before they look up or bind
        // views from their own layout.
        initView1();
    }

    @Override
    public void onBackPressed() {
        // Back hides the keyboard and finishes without calling super.
        UtilBox.hintKeyboard(this);
        finish();
    }

    /**
     * 设置子类布局
     *
     * @return
     */
    public abstract int setBaseView();

    /**
     * 设置标题
     *
     * @return
     */
    public abstract String setTitleText();



    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        // Forces fontScale 1.0 on every call so the system font-size setting never resizes text.
        // updateConfiguration applies this to the returned Resources.
        configuration.fontScale = 1.0f;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    private void initView1() {
        this.view_base_line = findViewById(R.id.view_base_line);
        this.tv_base_more = findViewById(R.id.tv_base_more);
        this.iv_base_back = findViewById(R.id.iv_base_back);
        this.flayout_base_father = findViewById(R.id.flayout_base_father);
        this.iv_base_more = findViewById(R.id.iv_base_more);
        this.rlayout_base_title = findViewById(R.id.rlayout_base_title);
        this.tv_base_title = findViewById(R.id.tv_base_title);
        // No parent is given at inflation, so the root's layout_width and layout_height attributes
        // are dropped and FrameLayout's default params apply.
        flayout_base_father.addView(View.inflate(this, setBaseView(), null));

        //标题为空，不显示toobar
        if (TextUtils.isEmpty(setTitleText())) {
            rlayout_base_title.setVisibility(View.GONE);
            view_base_line.setVisibility(View.GONE);
        } else {
            rlayout_base_title.setVisibility(View.VISIBLE);
        }
        tv_base_title.setText(setTitleText());
        iv_base_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backListener();
            }
        });
        iv_base_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moreImgListener();
            }
        });
        tv_base_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                moretextListener();
            }
        });

    }

    public void hindTopLine() {
        view_base_line.setVisibility(View.GONE);
    }

    /**
     * Undoes the hiding done for an empty title in initView1. setTitle alone leaves the bar
     * hidden.
     */
    public void showTitle() {
        view_base_line.setVisibility(View.VISIBLE);
        rlayout_base_title.setVisibility(View.VISIBLE);
    }

    public void backListener() {
        UtilBox.hintKeyboard(this);
        finish();
    }

    /**
     * 更多的点击事件，右上角动态添加的图标
     */
    public void moreImgListener() {
    }

    /**
     * 更多的点击事件，右上角动态添加的文字
     */
    public void moretextListener() {
    }

    public void setTitle(String title) {
        tv_base_title.setText(title);
    }

    /**
     * Here the image and the text in the top-right slot exclude each other. setMoreImgText shows
     * both.
     */
    public void setMoreImg(int moreImg) {
        tv_base_more.setVisibility(View.GONE);
        iv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setImageResource(moreImg);
    }

    public void setMoreText(String moreText) {
        tv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setVisibility(View.GONE);
        tv_base_more.setText(moreText);
    }

    public void setMoreImgText(int moreImg, String moreText) {
        tv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setVisibility(View.VISIBLE);
        iv_base_more.setImageResource(moreImg);
        tv_base_more.setText(moreText);
    }


    /**
     * Expects a resource id for setBackgroundResource, not a resolved color value.
     */
    public void setBaseBackground(int color) {
        flayout_base_father.setBackgroundResource(color);
    }

    public void showBack(boolean show) {
        if (show) {
            iv_base_back.setVisibility(View.VISIBLE);
        } else {
            iv_base_back.setVisibility(View.GONE);
        }
    }

    /**
     * Takes a drawable resource id.
     */
    public void setBackImg(int color) {
        iv_base_back.setImageResource(color);
    }

    /**
     * 设置标题栏的文字颜色
     *
     * @param color
     */
    public void setTitleTextColor(int color) {
        // color is a color resource id, resolved through ContextCompat.
        tv_base_title.setTextColor(ContextCompat.getColor(mContext, color));
    }

    /**
     * 设置标题栏上面背景颜色
     *
     * @param color
     */
    public void setTitleBackground(int color) {
        rlayout_base_title.setBackgroundResource(color);
    }

    /**
     * 改变沉浸式状态栏的颜色
     *
     * @param color
     */
    protected void SetStatusBarColor(int color) {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, color));
    }

    /**
     * 透明状态栏
     */
    protected void SetTranslanteBar() {
        StatusBarCompat.translucentStatusBar(this);
    }

    /**
     * Tag of the latest request, echoed in the PermissionEvent when the result arrives. A newer
     * request overwrites it.
     */
    String requestPermission;

    /**
     * An empty array does nothing and posts no event. If every permission is already granted the
     * event posts at once; otherwise the system dialog opens with request code 1.
     */
    public void requestPermission(String[] permissions, String what) {
        if (permissions.length == 0) {
            return;
        }
        requestPermission = what;
        if (hasPermissions(mContext, permissions)) {
            EventBus.getDefault().post(new PermissionEvent(what));
        } else {
            ActivityCompat.requestPermissions(this, permissions, 1);
        }

    }


    /**
     * Returns true only if each permission is granted. An empty list yields true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the one requestPermission uses, is handled.
        if (requestCode == 1) {
            int grantedCount = 0;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    grantedCount = grantedCount + 1;
                }
            }
            // Success needs every permission granted: with 2 asked and 1 granted, the toast shows
            // instead. An interrupted request arrives with empty arrays and also ends in the
            // toast.
            if (permissions.length > 0 && permissions.length == grantedCount) {
                EventBus.getDefault().post(new PermissionEvent(requestPermission));
            } else {
                ToastUtils.showToast(mContext, "权限获取失败,为了不影响您的使用,请手动开启");
            }
        }

    }


}
