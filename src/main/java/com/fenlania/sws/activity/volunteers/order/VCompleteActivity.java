/*
 * Lets a volunteer finish a service order by attaching photos, then runs a chain of calls: a
 * one-shot high-accuracy AMap fix, an upload of that position, a multipart upload of the chosen
 * photos, and finally the finish request carrying the image string the upload returned. Each step
 * starts only from the previous step's success callback. The list field is shared by the grid
 * adapter, the picker result handler and the upload. It holds photo paths plus, while room
 * remains, one trailing placeholder entry.
 */
package com.fenlania.sws.activity.volunteers.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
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
import com.fenlania.sws.activity.UpLoadPicActivity;
import com.fenlania.sws.adapter.volunteers.ImgAdapter2;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.UpLoadBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.luck.picture.lib.entity.LocalMedia;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

/**
 * 完成服务（志愿者）
 */
public class VCompleteActivity extends BaseActivity {


    /**
     * Placeholder marker: the drawable's resource id as a string. It is stored in list to stand
     * for the add-photo cell, is skipped when uploading, and is compared by string equality.
     */
    public static final String IMGURL = String.valueOf(R.mipmap.add_img2);
    @BindView(R.id.rv_vcomplete)
    RecyclerView rvVcomplete;
    @BindView(R.id.tv_cancle_vcomplete)
    TextView tvCancleVcomplete;
    @BindView(R.id.tv_confirm_vcomplete)
    TextView tvConfirmVcomplete;
    ImgAdapter2 adapter;
    /**
     * Backs the adapter directly; edits here are followed by notifyDataSetChanged so the grid
     * redraws.
     */
    List<String> list = new ArrayList<>();
    /**
     * Photo cap used when deciding whether to re-add the placeholder after picking. The delete
     * path uses the same value as a literal 3.
     */
    int picSize = 3;

    @Override
    public int setBaseView() {
        return R.layout.activity_vcomplete;
    }

    @Override
    public String setTitleText() {
        return null;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        showTitle();
        // The placeholder is seeded before initView so the grid starts with one add-photo cell.
        list.add(IMGURL);
        initView();
    }

    @OnClick({R.id.tv_cancle_vcomplete, R.id.tv_confirm_vcomplete})
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) return;
        switch (view.getId()) {
            case R.id.tv_cancle_vcomplete:
                finish();
                break;
            case R.id.tv_confirm_vcomplete:
                // A size of one is taken to mean only the placeholder is present, that is, no
                // photo has been added yet.
                if (list.size() == 1) {
                    new PopPrompt(mContext, "上传一张以上照片");
                } else {
                    location();
                }
                break;
        }
    }

    public AMapLocationClient mLocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Builds a fresh client on each confirm. setOnceLocation makes it deliver a single fix, and
     * the listener either starts the upload chain or reports failure.
     */
    private void location() {
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 is AMap's success value. Any other code stops the chain here with a
                // prompt and a log line.
                if (aMapLocation.getErrorCode() == 0) {
                    upLocation(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                } else {
                    new PopPrompt(mContext, "定位失败");
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                }
            }
        });
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 只定位一次
        mLocationOption.setOnceLocation(true);
        //设置返回逆地理地址信息
        mLocationOption.setNeedAddress(true);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();
    }

    /**
     * Coordinates are sent as decimal strings through string concatenation. The failure callback
     * only logs, so on failure the photo upload is never started.
     */
    private void upLocation(final double latitude, final double longitude) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("oid", getIntent().getStringExtra("orderId"));
        map.put("longitude", longitude + "");
        map.put("latitude", latitude + "");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().uploadLocated(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext, false) {


                    @Override
                    public void onSuccess(BaseBean baseBean, String message) {
                        UtilBox.Log("上传位置成功");
                        upLoadImg();
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        Log.e(toString(), s);
                    }
                });
    }

    private void upLoadImg() {
        // Returns without uploading when the orderId extra is missing, which also means comment()
        // is never reached.
        if (TextUtils.isEmpty(getIntent().getStringExtra("orderId"))) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("type", "1");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each non-placeholder entry becomes a part named "file" that carries the file's own name.
        // For example, [a.jpg, b.jpg, placeholder] yields two parts.
        for (int i = 0; i < list.size(); i++) {
            if (!list.get(i).equals(IMGURL)) {
                File file = new File(list.get(i));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                builder.addFormDataPart("file", file.getName(), requestBody);
            }
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        HttpUtils.getInstace().imageUploadUrl(params, parts).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UpLoadBean>(mContext) {
                    @Override
                    public void onSuccess(UpLoadBean upLoadBean, String message) {
                        UtilBox.Log(upLoadBean.getImg());
                        // The image string returned by the upload is passed on unchanged as the
                        // img field of the finish request.
                        comment(upLoadBean.getImg());
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        new PopPrompt(mContext, s);
                    }
                });
    }

    private void comment(String s) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("id", getIntent().getStringExtra("orderId"));
        map.put("img", s);
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        // Same threading and lifecycle binding as the other calls: the request runs on io,
        // callbacks run on the main thread, and the subscription is dropped on DESTROY.
        HttpUtils.getInstace().finishServerOrders(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {

                    @Override
                    public void onSuccess(BaseBean baseBean, String message) {
                        new PopPrompt(mContext, "已完成服务", "确定", new PopPrompt.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Posts the same refresh string as the extra-charge screen, then
                                // closes.
                                EventBus.getDefault().post("REFRESH_VOL_ORDER");
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Throwable e, String s) {
                        new PopPrompt(mContext, s);
                    }
                });
    }

    private void initView() {
        adapter = new ImgAdapter2(mContext, list);
        // Lays the photo cells out two per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rvVcomplete.setLayoutManager(layoutManager);
        rvVcomplete.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_defult_img:
                        Intent intent = new Intent(mContext, UpLoadPicActivity.class);
                        // Request code 102 is matched in onActivityResult, where the picked photos
                        // are merged in.
                        startActivityForResult(intent, 102);
                        break;
                    case R.id.iv_delete_img:
                        // After a delete, the placeholder is restored only when fewer than three
                        // entries remain and the last one is not already the placeholder. Example:
                        // [a, b, c] minus b gives [a, c], so the placeholder is appended. [a, b,
                        // placeholder] minus a gives [b, placeholder], which is left unchanged.
                        list.remove(position);
                        if (list.size() < 3) {
                            if (!TextUtils.equals(list.get(list.size() - 1), IMGURL)) {
                                list.add(IMGURL);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 102:
                // A cancelled pick or missing data leaves the list untouched.
                if (resultCode == RESULT_OK && data != null) {
                    // Drops the last entry, expected to be the placeholder, then appends the
                    // compressed paths of the picks. The placeholder comes back only while the
                    // total is under picSize. Example: [a, placeholder] plus two picks becomes [a,
                    // x, y] with no placeholder.
                    list.remove(list.size() - 1);
                    List<LocalMedia> localMedia = (List<LocalMedia>) data.getSerializableExtra("resultList");
                    for (LocalMedia media : localMedia) {
                        list.add(media.getCompressPath());
                    }
                    if (list.size() < picSize) {
                        list.add(IMGURL);
                    }
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }
}
