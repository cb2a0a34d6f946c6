/*
 * Lets the user pick a current city in three ways: from a server city list grouped under the
 * letters A to Z by the pinyin initial of each name, from the user's recent choices fetched from
 * the server, or from a one-shot device location. onCreate binds the views and wires both lists
 * and their click handlers in initView. It then starts the two network loads, whose callbacks
 * refill the shared lists and notify the adapters. A pick is either saved to preferences and
 * posted as an EveLocation event, after server confirmation for list picks, or, when the
 * isOrderOne extra is set, returned to the caller as the activity result. A scroll listener keeps
 * a pinned letter title in step with the first visible group.
 */
package com.fenlania.sws.activity.user.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.fenlania.sws.adapter.user.CityHistoryAdapter;
import com.fenlania.sws.adapter.user.SelectCityAdapter;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.CityBean;
import com.fenlania.sws.bean.CityHistoryBean;
import com.fenlania.sws.bean.SelectCityBean;
import com.fenlania.sws.event.EveLocation;
import com.fenlania.sws.event.PermissionEvent;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.OnItemClickListener2;
import com.fenlania.sws.utils.Pinyin4j;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.fenlania.sws.view.MySideBarView;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择城市
 */

public class SelectCityActivity extends BaseActivity {

    @BindView(R.id.iv_location_select_city)
    ImageView ivLocationSelectCity;//定位
    @BindView(R.id.tv_city_select_city)
    TextView tvCitySelectCity;//当前城市
    @BindView(R.id.iv_rechange_select_city)
    ImageView ivRechangeSelectCity;//重新定位
    @BindView(R.id.lv_rechange_select_city)
    LinearLayout lvRechangeSelectCity;
    @BindView(R.id.rv_history_select_city)
    RecyclerView rvHistorySelectCity;//最近访问城市
    @BindView(R.id.rv_title_select_city)
    TextView rvTitleSelectCity;
    @BindView(R.id.rv_select_city)
    RecyclerView rvSelectCity;
    @BindView(R.id.az_view)
    MySideBarView azView;
    @BindView(R.id.lv_top_select_city)
    LinearLayout lvTopSelectCity;


    CityHistoryAdapter historyAdapter;
    /**
     * Backs historyAdapter, which is handed this same list instance, so it is refilled in place
     * with clear/addAll rather than replaced.
     */
    List<CityHistoryBean.ListEntity> historyList = new ArrayList<>();//历史点击

    SelectCityAdapter cityAdapter;
    /**
     * Holds one SelectCityBean per letter A–Z, each with the cities whose pinyin initial is that
     * letter; adapter positions index straight into this list.
     */
    List<SelectCityBean> cityList = new ArrayList<>();//城市列表数据


    /**
     * Shared by the two scroll callbacks below: onScrollStateChanged sets it, and onScrolled
     * compares against it to detect a change of group.
     */
    int mCurrentPosition = 0;//当前第一个可见分组的位置
    /**
     * Height of the pinned title view, read on each scroll state change and used to push the title
     * up as the next group arrives; it stays 0 until the first state change.
     */
    int height = 0;

    @Override
    public int setBaseView() {
        return R.layout.activity_select_city;
    }

    @Override
    public String setTitleText() {
        return "地区切换";
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any bound view field below is touched.
        ButterKnife.bind(this);
        // Registers refreshEventBus for permission results; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        // When the stored userType is 0, the current-city row is restyled with the theme colour,
        // another icon and a blue rounded background.
        if (SharedPreferenceUtil.getIntData("userType") == 0) {

            tvCitySelectCity.setTextColor(ContextCompat.getColor(mContext, R.color.themeColor));
            ivLocationSelectCity.setImageResource(R.mipmap.lancity);
            lvRechangeSelectCity.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.bg_blue_corner_8));
        }

        // A non-empty isOrderOne extra switches the screen to order mode: the title changes,
        // lvTopSelectCity is hidden, and the click handlers route picks to orderSelectCity instead
        // of saving them.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("isOrderOne"))) {
            setTitle("更换城市");
            lvTopSelectCity.setVisibility(View.GONE);

        }

        // Shows the last saved city until a new one is chosen.
        tvCitySelectCity.setText(SharedPreferenceUtil.getStringData("city"));

        // initView must run first because it creates historyAdapter and cityAdapter, which the
        // callbacks of initData and initHistory call notifyDataSetChanged on.
        initView();
        initData();
        initHistory();
    }

    //重新定位
    @OnClick({R.id.lv_rechange_select_city})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.lv_rechange_select_city:
                // Location does not start here; it starts in refreshEventBus once a
                // PermissionEvent carrying the same "PermissionMain" code arrives.
                requestPermission(new String[]{Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_PHONE_STATE,}, "PermissionMain");

                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void refreshEventBus(PermissionEvent permissionEvent) {
        // Events with any other request code are ignored, so only this re-locate flow calls
        // location().
        if ("PermissionMain".equals(permissionEvent.getRequestCode())) {
            location();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep holding the destroyed activity and delivering events
        // to it.
        EventBus.getDefault().unregister(this);
    }


    /**
     * 定位
     */

    public AMapLocationClient mLocationClient = null;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Each call builds a new client and listener, set up for a single high-accuracy fix with
     * address data so that getCity() is filled in.
     */
    private void location() {
        // The dialog stays up until the listener fires, and the listener dismisses it on both
        // success and failure.
        UtilBox.showDialog(mContext);

        mLocationClient = new AMapLocationClient(getApplicationContext());
        AMapLocationListener mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                UtilBox.dismissDialog();
                // An error code of 0 means a fix: the city is saved under the same "city" key that
                // onCreate reads, broadcast as EveLocation, and the screen closes. Any other code
                // only shows a prompt and logs the code and info, and the screen stays open.
                if (location.getErrorCode() == 0) {
                    SharedPreferenceUtil.SaveData("city", location.getCity());
                    EventBus.getDefault().post(new EveLocation(location.getCity()));
                    tvCitySelectCity.setText(location.getCity());
                    finish();
                } else {
                    new PopPrompt(mContext, "定位失败");
                    Log.e("AmapError", "location Error, ErrCode:" + location.getErrorCode() + ", errInfo:" + location.getErrorInfo());
                }
            }
        };

        mLocationClient.setLocationListener(mLocationListener);

        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // One-shot mode delivers a single result to the listener.
        mLocationOption.setOnceLocation(true);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    /**
     * 获取最近选择历史
     */
    private void initHistory() {

        Map<String, String> map = new HashMap<String, String>();
        // The request carries the stored user id and the id from JPuseUtils.getRegistrationID.
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // The request runs on the IO scheduler and delivers on the main thread because the
        // callbacks touch adapters and views; bindUntilEvent disposes it at DESTROY, so no
        // callback reaches a finished activity. The other two requests follow the same pattern.
        HttpUtils.getInstace().historyCityList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CityHistoryBean>(mContext) {
                    @Override
                    public void onSuccess(CityHistoryBean bean, String msg) {
                        // Replaces the contents, not the list itself, because historyAdapter holds
                        // this instance.
                        historyList.clear();
                        historyList.addAll(bean.getList());
                        historyAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * 初始化列表
     */
    private void initData() {
        //拼音转换
        final Pinyin4j pinyin4j = new Pinyin4j();

        Map<String, String> map = new HashMap<String, String>();
        map.put("", "");
        HttpUtils.getInstace().getCityList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<CityBean>(mContext) {
                    @Override
                    public void onSuccess(CityBean bean, String msg) {
                        // Builds exactly 26 groups in A–Z order, including letters with no cities,
                        // so a group's index is its letter's offset from 'A'; for example, 'C' is
                        // index 2.
                        for (char i = 65; i <= 90; i++) {//65到90对应A-Z的ASCII码
                            SelectCityBean cityBean = new SelectCityBean();
                            cityBean.setTitle(i + "");

                            List<SelectCityBean.Entity> entityList = new ArrayList<>();
                            // Each letter rescans the whole server list, so the pinyin conversion
                            // runs 26 times per city. A city lands in the group whose letter
                            // equals its converted initial, so "B" puts it in group B; an initial
                            // that matches no single letter A–Z puts it in no group.
                            for (int j = 0; j < bean.getList().size(); j++) {
                                try {
                                    String c = pinyin4j.toPinYinUppercaseInitials(bean.getList().get(j).getCity());
                                    if (TextUtils.equals(c, i+"")) {
                                        SelectCityBean.Entity entity = new SelectCityBean.Entity();
                                        entity.setCity(bean.getList().get(j).getCity());
                                        entityList.add(entity);
                                    }
                                } catch (BadHanyuPinyinOutputFormatCombination badHanyuPinyinOutputFormatCombination) {
                                    badHanyuPinyinOutputFormatCombination.printStackTrace();
                                }
                            }

                            cityBean.setList(entityList);
                            // cityList is appended to without being cleared; initData runs once,
                            // from onCreate.
                            cityList.add(cityBean);
                        }

                        cityAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

    /**
     * 初始化布局
     */
    private void initView() {

        historyAdapter = new CityHistoryAdapter(mContext, historyList);
        // Lays history items out left to right, wraps them onto new rows, and stretches items in a
        // row to the row's height.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager();
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);

        rvHistorySelectCity.setLayoutManager(flexboxLayoutManager);
        rvHistorySelectCity.setAdapter(historyAdapter);
        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // The isOrderOne extra is checked on every click: order mode goes to
                // orderSelectCity and normal mode to selectCity. The main list below uses the same
                // split.
                if (!TextUtils.isEmpty(getIntent().getStringExtra("isOrderOne"))) {
                    orderSelectCity(historyList.get(position).getCity());
                } else {
                    selectCity(historyList.get(position).getCity());
                }

            }
        });

        //快速检索
        azView.setOnTouchingLetterChangedListener(new MySideBarView.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s, int position) {
                // The side bar's position is used directly as an adapter position, which matches
                // cityList because it holds one group per letter in A–Z order.
                rvSelectCity.scrollToPosition(position);

            }
        });

        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        cityAdapter = new SelectCityAdapter(mContext, cityList);
        rvSelectCity.setLayoutManager(layoutManager);
        rvSelectCity.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener2(new OnItemClickListener2() {
            @Override
            public void onItemClick(View v, int groupPosition, int childPosition) {
                if (!TextUtils.isEmpty(getIntent().getStringExtra("isOrderOne"))) {
                    // groupPosition picks the letter group in cityList and childPosition the city
                    // inside that group.
                    orderSelectCity(cityList.get(groupPosition).getList().get(childPosition).getCity());
                } else {
                    selectCity(cityList.get(groupPosition).getList().get(childPosition).getCity());
                }

            }
        });

        // Sticky header: rvTitleSelectCity shows the title of the first visible group and is
        // pushed up as the next group's row reaches it.
        rvSelectCity.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Captured whenever scrolling starts or stops, together with the title height, so
                // onScrolled has a baseline.
                mCurrentPosition = layoutManager.findFirstVisibleItemPosition();

                height = rvTitleSelectCity.getHeight();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only the row right after the first visible group can push the title; if that row
                // is not laid out, the title is left where it is.
                View view = layoutManager.findViewByPosition(mCurrentPosition + 1);

                if (view != null) {
                    int top = view.getTop();

                    // Once that row's top is within the title height, the title shifts up by the
                    // overlap: with height 40 and top 30 it moves to y = -10, and at top 0 it sits
                    // at -40, fully hidden.
                    if (top <= height) {
                        rvTitleSelectCity.setY(-(height - top));
                    } else {
                        rvTitleSelectCity.setY(0);
                    }

                }

                // When the first visible group changes, the title snaps back to y = 0 and takes
                // the new group's letter; cityList is indexed by adapter position here, so each
                // row is one group.
                if (mCurrentPosition != layoutManager.findFirstVisibleItemPosition()) {
                    mCurrentPosition = layoutManager.findFirstVisibleItemPosition();
                    rvTitleSelectCity.setY(0);
                    rvTitleSelectCity.setText(cityList.get(mCurrentPosition).getTitle());
                }
            }
        });
    }

    //更换城市在下单时
    private void orderSelectCity(final String city) {

        // Order mode returns the chosen city to the caller with result code 2 and a "city" extra;
        // nothing is saved or sent to the server.
        setResult(2, new Intent().putExtra("city", city));
        finish();
    }

    /**
     * 选择城市
     */
    private void selectCity(final String city) {
        // Normal mode first reports the city to the server with the user id and registration id.
        // Only on success is the city saved, broadcast and the screen closed; a failure shows the
        // server message and keeps the screen open.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("city", city);
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().chooseCity(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean bean, String msg) {
                        // Uses the same "city" key and EveLocation event as the location path, so
                        // a list pick and a located city end in the same saved state and event.
                        SharedPreferenceUtil.SaveData("city", city);
                        EventBus.getDefault().post(new EveLocation(city));
                        tvCitySelectCity.setText(city);
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        new PopPrompt(mContext, errorMsg);
                    }
                });
    }

}
