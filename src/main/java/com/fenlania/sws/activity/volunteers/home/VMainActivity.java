/*
 * Volunteer home screen with three bottom tabs, each showing one fragment inside main_layout.
 * initView builds the fragments, removes any copies restored under the "tab0" to "tab2" tags, and
 * shows tab 0. OnClick restyles the tab bar and calls changeFragment, which hides the previous
 * fragment and shows or adds the new one, tracking the current tab in prePosition. onCreate
 * registers with EventBus and asks for location, storage, camera and phone permissions under the
 * code "PermissionMain". When a PermissionEvent carrying that code arrives, a one-shot AMap
 * location is started and its outcome is posted back on EventBus as an EveLocation. Back presses
 * go first to the Jzvd video player, and then a second press within two seconds exits.
 */
package com.fenlania.sws.activity.volunteers.home;

import android.Manifest;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jzvd.Jzvd;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.event.EveLocation;
import com.fenlania.sws.event.PermissionEvent;
import com.fenlania.sws.fragment.volunteers.VOneFragment;
import com.fenlania.sws.fragment.volunteers.VThreeFragment;
import com.fenlania.sws.fragment.volunteers.VTwoFragment;
import com.fenlania.sws.utils.UtilBox;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 志愿者首页
 */

public class VMainActivity extends BaseActivity {


    /**
     * Tab fragments indexed by tab position 0 to 2; the same index forms the fragment tag "tab" +
     * index.
     */
    private Fragment[] fragment;
    VOneFragment fragment1;
    VTwoFragment fragment2;
    VThreeFragment fragment3;
    /**
     * -1 means no tab is shown yet, so the first changeFragment call hides nothing.
     */
    private int prePosition = -1;
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * always prompts, because the current time is far more than 2000 ms past 0.
     */
    private long mExitTime = 0;

    private ImageView img1;
    private ImageView img2;
    private ImageView img3;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;

    @Override
    public int setBaseView() {
        return R.layout.activity_main_v;
    }

    @Override
    public String setTitleText() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration comes before requestPermission so that a PermissionEvent posted in response
        // can reach refreshEventBus; onDestroy undoes it.
        EventBus.getDefault().register(this);
        // Binds mainLayout and activityMain and wires the ly1 to ly3 clicks to OnClick through
        // VMainActivity_ViewBinding.
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        initView();
        requestPermission(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE}, "PermissionMain");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep a reference to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * ThreadMode.MAIN delivers the event on the UI thread; events with any other request code are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(PermissionEvent event) {
        if ("PermissionMain".equals(event.getRequestCode())) {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // A zero error code is a successful fix. Either branch posts an EveLocation,
                    // so subscribers receive the city name or the failure text.
                    if (aMapLocation.getErrorCode() == 0) {
                        aMapLocation.getCity();//定位城市
                        EventBus.getDefault().post(new EveLocation(aMapLocation.getCity()));
                    } else {
                        //定位失败
                        EventBus.getDefault().post(new EveLocation("定位失败"));
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            });
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
//只定位一次
            mLocationOption.setOnceLocation(true);
            mLocationOption.setNeedAddress(true);//返回地址描述

            //设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
//启动定位
            mLocationClient.startLocation();
        }
    }

    /**
     * Both stay null until a matching PermissionEvent arrives; each such event replaces them with
     * a new client and option.
     */
    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    private void initView() {
        // Fragments are always created anew here, so any instances the FragmentManager restores
        // under the same tags are stale.
        fragment = new Fragment[3];
        fragment1 = new VOneFragment();
        fragment2 = new VTwoFragment();
        fragment3 = new VThreeFragment();
        fragment[0] = fragment1;
        fragment[1] = fragment2;
        fragment[2] = fragment3;

        img1 =  findViewById(R.id.img1);
        img2 =  findViewById(R.id.img2);
        img3 =  findViewById(R.id.img3);
        tv1 =  findViewById(R.id.tv1);
        tv2 =  findViewById(R.id.tv2);
        tv3 =  findViewById(R.id.tv3);
        // Tab 0 is highlighted directly because setView is not called on start, and this matches
        // changeFragment(0) below.
        img1.setImageResource(R.mipmap.huzhu_v_pre);
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
        // After a restore, fragments tagged "tab0" to "tab2" would sit under the new instances.
        // commitNow removes them synchronously, so the removal is finished before changeFragment
        // adds the replacements with the same tags.
        FragmentTransaction removeRestored = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragment.length; i++) {
            Fragment old = getSupportFragmentManager().findFragmentByTag("tab" + i);
            if (old != null) {
                removeRestored.remove(old);
            }
        }
        removeRestored.commitNow();
        changeFragment(0);
    }

    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3})
    public void OnClick(View view) {
        // ly1 always switches. For ly2 and ly3, a false result from UtilBox.isLogin returns early,
        // leaving both the current tab and its highlight unchanged.
        switch (view.getId()) {
            case R.id.ly1:
                setView();
                img1.setImageResource(R.mipmap.huzhu_v_pre);
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
                changeFragment(0);
                break;
            case R.id.ly2:
                if (!UtilBox.isLogin(mContext)) {
                    return;
                }
                // All tabs are reset to the plain icon and colour first, and then only the chosen
                // tab is highlighted.
                setView();
                img2.setImageResource(R.mipmap.order_v_pre);
                tv2.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
                changeFragment(1);
                break;
            case R.id.ly3:
                if (!UtilBox.isLogin(mContext)) {
                    return;
                }
                setView();
                img3.setImageResource(R.mipmap.mine_v_pre);
                tv3.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor_volunteers));
                changeFragment(2);
                break;
        }

    }

    private void setView() {
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        tv2.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        tv3.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        img1.setImageResource(R.mipmap.huzhu_v);
        img2.setImageResource(R.mipmap.order_v);
        img3.setImageResource(R.mipmap.mine_v);
    }

    private void changeFragment(int position) {
        // Tapping the tab that is already shown does nothing.
        if (position == prePosition) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (prePosition != -1) {
            transaction.hide(fragment[prePosition]);
        }
        // Each fragment is added once and afterwards only hidden or shown, so its state survives
        // tab switches. For example, moving from tab 0 to tab 2 hides fragment[0], adds
        // fragment[2] under "tab2" and sets prePosition to 2.
        if (fragment[position].isAdded()) {
            transaction.show(fragment[position]);
        } else {
            transaction.add(R.id.main_layout, fragment[position], "tab" + position).show(fragment[position]);
        }
        // commitAllowingStateLoss lets a switch go through even after the state has been saved, at
        // the price that the change may be lost on restore.
        transaction.commitAllowingStateLoss();
        prePosition = position;
    }

    //退出程序
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // Jzvd.backPress returns true when the video player consumed the press, and then
            // nothing else happens.
            if (Jzvd.backPress()) {
                return true;
            }
            // Suppose the first press is at time t, which shows the toast and sets mExitTime to t.
            // A press at t+1500 then finishes the activity, while a press at t+2500 prompts again
            // and resets mExitTime.
            if (System.currentTimeMillis() - mExitTime > 2000){
                Toast.makeText(this,"再按一次退出程序",Toast.LENGTH_SHORT).show();
                this.mExitTime = System.currentTimeMillis();
                return true;
            }else {
                finish();
                return true;
            }
        }
        // Keys other than back get the default handling.
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onBackPressed() {
        // The video player gets first claim on back before the default behaviour runs.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All playing videos are released whenever the activity leaves the foreground.
        Jzvd.releaseAllVideos();
    }
}
