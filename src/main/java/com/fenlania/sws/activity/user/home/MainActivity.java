/*
 * Hosts the four bottom-tab fragments and runs location tracking for the logged-in user. onCreate
 * builds the tabs, shows the first one, and requests permissions under the code "PermissionMain".
 * The matching PermissionEvent starts a one-shot location fix that reports the city, plus a
 * repeating fix every 30 minutes. Every successful fix asks the server whether the user has an
 * order in service and, if so, uploads the coordinates with that order's id. Tab switching goes
 * through setView, which clears all highlights, and then changeFragment, which hides the previous
 * fragment and shows or adds the new one.
 */
package com.fenlania.sws.activity.user.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.GetServiceBean;
import com.fenlania.sws.event.EveLocation;
import com.fenlania.sws.event.PermissionEvent;
import com.fenlania.sws.fragment.user.FourFragment;
import com.fenlania.sws.fragment.user.OneFragment;
import com.fenlania.sws.fragment.user.ThreeFragment;
import com.fenlania.sws.fragment.user.TwoFragment;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity {

    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.main_layout)
    FrameLayout mainLayout;

    OneFragment fragment1;
    TwoFragment fragment2;
    ThreeFragment fragment3;
    FourFragment fragment4;
    /**
     * The index order matches tabs ly1 to ly4, and changeFragment uses these indices directly.
     */
    private Fragment[] fragment;

    private ImageView img1, img2, img3, img4;
    private TextView tv1, tv2, tv3, tv4;
    /**
     * -1 means no fragment is shown yet, so the first changeFragment call has nothing to hide.
     */
    private int prePosition = -1;
    /**
     * Starts at 0, so the first back press is always far more than 2000 ms later and only shows
     * the hint.
     */
    private long mExitTime = 0;
    //声明AMapLocationClient类对象
    public AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Keeps the one-shot client so that onDestroy can release it after mLocationClient has been
     * replaced by the repeating client.
     */
    private AMapLocationClient mOnceLocationClient = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the permission request is made, since refreshEventBus handles that
        // request code below.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        initView();

        // This request code must match the string checked in refreshEventBus, which is the only
        // place location is started.
        requestPermission(new String[]{
                "android.permission.RECORD_AUDIO",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.CAMERA",
                "android.permission.READ_PHONE_STATE",

        }, "PermissionMain");
    }

    /**
     * Starts a repeating high-accuracy fix every 1800000 ms, that is 30 minutes. Each success
     * feeds GetIsServerOrder; failures are only logged.
     */
    private void initLocation() {
        mLocationClient = new AMapLocationClient(getApplicationContext());
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    //错误码为0时定位成功
                    GetIsServerOrder(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                } else {
                    //定位失败
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        });
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式（默认）
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1800000);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Does nothing when no userId is stored, so coordinates are uploaded only for a logged-in user
     * with an active order.
     */
    private void GetIsServerOrder(double lat, double lng) {
        if (TextUtils.isEmpty(SharedPreferenceUtil.getStringData("userId"))) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().GetIsServerOrder(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<GetServiceBean>(mContext, false) {
                    @Override
                    public void onSuccess(GetServiceBean s, String msg) {


                        // Only an ishave value of exactly "1" triggers the upload; any other
                        // value, including null, skips it.
                        if (TextUtils.equals(s.getIshave(), "1"))
                            upLocation(lat, lng, s.getOid());
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        Log.e(toString(), msg);
                    }
                });
    }

    /**
     * 上传当前位置
     *
     * @param lat 纬度
     * @param lng 经度
     */
    private void upLocation(double lat, double lng, String oid) {
        // Coordinates are sent as decimal strings; for example, a latitude of 30.25 becomes
        // "30.25".
        Map map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("oid", oid);
        map.put("longitude", lng + "");
        map.put("latitude", lat + "");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().uploadLocated(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext, false) {
                    @Override
                    public void onSuccess(BaseBean s, String msg) {
                        UtilBox.Log("上传位置成功");
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        Log.e(toString(), msg);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Both clients are destroyed. The one-shot client is reachable only through
        // mOnceLocationClient once initLocation has replaced mLocationClient.
        if (mOnceLocationClient != null) {
            mOnceLocationClient.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshEventBus(PermissionEvent event) {
        // Other request codes are ignored, so permission results meant for other screens do not
        // start location here.
        if ("PermissionMain".equals(event.getRequestCode())) {
            if (mLocationClient != null) {
                // Releases a client left over from an earlier run before a new one is created.
                mLocationClient.onDestroy();
            }
            //启动定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    if (aMapLocation.getErrorCode() == 0) {
                        //错误码为0时定位成功
                        aMapLocation.getCity();
                        // Listeners receive the city name here; on failure they receive the
                        // failure text instead, and the stored city is cleared.
                        EventBus.getDefault().post(new EveLocation(aMapLocation.getCity()));
                        GetIsServerOrder(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    } else {
                        // Lets the user open SelectCityActivity and pick a city by hand.
                        new PopPrompt(mContext, "定位失败", "手动定位", new PopPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                startActivity(new Intent(mContext, SelectCityActivity.class));
                            }
                        });
                        SharedPreferenceUtil.SaveData("city", "");
                        EventBus.getDefault().post(new EveLocation("定位失败"));
                        //定位失败
                        Log.e("AmapError", "location Error, ErrCode:"
                                + aMapLocation.getErrorCode() + ", errInfo:"
                                + aMapLocation.getErrorInfo());
                    }
                }
            });
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式（默认）
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //只定位一次
            mLocationOption.setOnceLocation(true);
            //返回地址信息
            mLocationOption.setNeedAddress(true);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
            //启动定位
            mLocationClient.startLocation();
            // initLocation overwrites mLocationClient next, so this reference is what keeps the
            // one-shot client reachable for onDestroy.
            mOnceLocationClient = mLocationClient;
            // Runs only for the "PermissionMain" request code.
            initLocation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String str) {
        // Switches to the order tab with the same steps as a ly2 click, but without the login
        // check.
        if ("MAIN_SHOW_ORDER".equals(str)) {
            setView();
            img2.setImageResource(R.mipmap.user_dingdan_pre);
            tv2.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            changeFragment(1);
        }
    }

    private void initView() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction removeFt = fm.beginTransaction();
        // Fragments still attached to main_layout, such as ones restored after the activity was
        // recreated, are removed so they do not stay underneath the new instances.
        for (Fragment f : fm.getFragments()) {
            if (f != null && f.getId() == R.id.main_layout) {
                removeFt.remove(f);
            }
        }
        // commitNow completes the removal before changeFragment adds the fresh fragments.
        removeFt.commitNow();
        fragment = new Fragment[4];
        fragment1 = new OneFragment();
        fragment2 = new TwoFragment();
        fragment3 = new ThreeFragment();
        fragment4 = new FourFragment();
        fragment[0] = fragment1;
        fragment[1] = fragment2;
        fragment[2] = fragment3;
        fragment[3] = fragment4;
        img1 = findViewById(R.id.img1);
        img2 = findViewById(R.id.img2);
        img3 = findViewById(R.id.img3);
        img4 = findViewById(R.id.img4);
        tv1 = findViewById(R.id.tv1);
        tv2 = findViewById(R.id.tv2);
        tv3 = findViewById(R.id.tv3);
        tv4 = findViewById(R.id.tv4);
        // The first tab starts highlighted to match changeFragment(0).
        img1.setImageResource(R.mipmap.user_hzc_pre);
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
        changeFragment(0);

    }

    @OnClick({R.id.ly1, R.id.ly2, R.id.ly3, R.id.ly4})
    public void OnClick(View view) {
        // Tabs 2 to 4 need UtilBox.isLogin to return true; otherwise the click changes nothing
        // here.
        switch (view.getId()) {
            case R.id.ly1:
                setView();
                img1.setImageResource(R.mipmap.user_hzc_pre);
                tv1.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                changeFragment(0);
                break;
            case R.id.ly2:
                if (UtilBox.isLogin(mContext)) {
                    setView();
                    img2.setImageResource(R.mipmap.user_dingdan_pre);
                    tv2.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                    changeFragment(1);
                }
                break;
            case R.id.ly3:
                if (UtilBox.isLogin(mContext)) {
                    setView();
                    img3.setImageResource(R.mipmap.user_fury_pre);
                    tv3.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                    changeFragment(2);
                }
                break;
            case R.id.ly4:
                if (UtilBox.isLogin(mContext)) {
                    setView();
                    img4.setImageResource(R.mipmap.user_wo_pre);
                    tv4.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
                    changeFragment(3);
                }
                break;
        }
    }

    /**
     * Resets every tab to its unselected icon and colour. Callers then highlight one tab, so this
     * must run first.
     */
    private void setView() {
        tv1.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        tv2.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        tv3.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        tv4.setTextColor(ContextCompat.getColor(mContext, R.color.text_navigation));
        img1.setImageResource(R.mipmap.user_hzc);
        img2.setImageResource(R.mipmap.user_dingdan);
        img3.setImageResource(R.mipmap.user_fwry);
        img4.setImageResource(R.mipmap.user_wode);
    }

    /**
     * Example: moving from tab 0 to tab 2 for the first time hides fragment[0] and adds
     * fragment[2]; later visits only show it. Fragments are hidden, never removed, so each keeps
     * its state.
     */
    private void changeFragment(int position) {
        // Re-selecting the current tab does nothing.
        if (position == prePosition) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        //先将已经显示的Fragment隐藏
        if (prePosition != -1) {
            ft.hide(fragment[prePosition]);
        }
        //判断将要显示的Fragment是否已添加
        if (fragment[position].isAdded()) {
            ft.show(fragment[position]);
        } else {
            ft.add(R.id.main_layout, fragment[position]).show(fragment[position]);

        }
        // Allows the commit even after the state has been saved, for instance when a string event
        // switches tabs while the activity is in the background; the cost is that the change can
        // be lost if the state is restored.
        ft.commitAllowingStateLoss();
        prePosition = position;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a press at time t shows the hint and stores t. A second press before t+2000
            // ms finishes the activity; a later one shows the hint again.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                mExitTime = System.currentTimeMillis();
            } else {
                finish();
            }
            // Back is consumed in both branches, so the default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public int setBaseView() {
        return R.layout.activity_main;
    }

    @Override
    public String setTitleText() {
        // No title text for this screen.
        return null;
    }
}
