/*
 * Lets the user pick images for two groups, shows them in two horizontal lists, uploads them and
 * opens PerfectRealActivity with the uploaded image values and the phone and userId extras this
 * screen received. Each list ends with the IMGURL placeholder while it has room, and picking goes
 * through UpLoadPicActivity and returns in onActivityResult. Tapping next uploads the card group
 * first and chains into the second group from its success callback, so navigation follows the last
 * needed upload. A "USER_REAL" string posted on EventBus closes the screen.
 */
package com.fenlania.sws.activity.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.UpLoadPicActivity;
import com.fenlania.sws.adapter.RealAdapter;
import com.fenlania.sws.bean.UpLoadBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.BitmapUtils;
import com.fenlania.sws.utils.OnItemClickListener;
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
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//认证
public class RealActivity extends BaseActivity {

    @BindView(R.id.rv_card_ureal)
    RecyclerView rvCardUreal;
    @BindView(R.id.rv_disability_ureal)
    RecyclerView rvDisabilityUreal;
    @BindView(R.id.tv_nexe_ureal)
    TextView tvNexeUreal;
    RealAdapter cardAdapter;
    RealAdapter disAdapter;
    /**
     * Each list holds local image paths plus, while below its limit, the placeholder at the end:
     * with a limit of 2 it is [IMGURL] with nothing picked, [path, IMGURL] with one pick and
     * [path, path] when full, so size() > 1 means at least one real image.
     */
    List<String> cardList = new ArrayList<>();
    List<String> disList = new ArrayList<>();
    /**
     * The add_img resource id turned into a string; entries are compared to it with equals to tell
     * the add tile from a picked file path.
     */
    public static final String IMGURL = String.valueOf(R.mipmap.add_img);

    /**
     * Limits checked before a placeholder is appended in the delete handlers and onActivityResult;
     * the card branch there also stops copying new paths once cardList reaches cardSize.
     */
    int cardSize = 2;
    int disSize = 2;

    @Override
    public int setBaseView() {
        return R.layout.activity_ureal;
    }

    @Override
    public String setTitleText() {
        return "身份认证";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to come before initView, which uses rvCardUreal and rvDisabilityUreal.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so events arrive only while the activity
        // exists.
        EventBus.getDefault().register(this);
        // Seeding each list with the placeholder makes the adapter show an add tile and makes
        // size() == 1 mean nothing was picked.
        cardList.add(IMGURL);
        disList.add(IMGURL);
        initView();
    }

    /**
     * Runs on the main thread for every posted String; only "USER_REAL" finishes this screen, all
     * other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (TextUtils.equals(event, "USER_REAL")) {
            finish();
        }
    }

    /**
     * Server values for the uploaded images; a group with no picks leaves its value "", and that
     * empty string is passed on to the next screen.
     */
    String cardImg = "";
    String disImg = "";

    @OnClick(R.id.tv_nexe_ureal)
    public void OnClick(View v) {
        if (UtilBox.isFastClick()) {
            return;
        }
        // Card images go first: upCardImg itself decides whether to upload the second group, so
        // the else-if only covers picks in the second list alone. Example: card [IMGURL] and dis
        // [p, IMGURL] go straight to updisImg.
        if (cardList.size() > 1) {
            upCardImg();
        } else if (disList.size() > 1) {
            updisImg();
        } else {
            // Nothing picked in either list, so the next screen opens with both image values as
            // empty strings.
            startActivity(new Intent(mContext, PerfectRealActivity.class)
                    .putExtra("cardImg", cardImg)
                    .putExtra("disImg", disImg)
                    .putExtra("phone", getIntent().getStringExtra("phone"))
                    .putExtra("userId", getIntent().getStringExtra("userId"))
            );
        }
    }

    /**
     * Builds a form multipart body with one "file" part per picked card path, skipping the
     * placeholder and passing each path through BitmapUtils.compressImage first, and sends it with
     * the type field "1". The request runs on the io scheduler and reports on the main thread.
     */
    private void upCardImg() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "1");
        MultipartBody.Builder multBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < cardList.size(); i++) {
            if (!cardList.get(i).equals(IMGURL)) {
                File file = new File(BitmapUtils.compressImage(cardList.get(i)));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                multBuilder.addFormDataPart("file", file.getName(), requestBody);
            }
        }
        List<MultipartBody.Part> parts = multBuilder.build().parts();
        HttpUtils.getInstace().imageUploadUrl(map, parts).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UpLoadBean>(mContext) {
                    @Override
                    public void onSuccess(UpLoadBean upLoadBean, String code) {
                        UtilBox.Log("身份证" + upLoadBean.getImg());
                        // Stored before the check below so that updisImg's success callback or the
                        // intent here can carry it to the next screen.
                        cardImg = upLoadBean.getImg();
                        if (disList.size() > 1) {
                            updisImg();
                        } else {
                            startActivity(new Intent(mContext, PerfectRealActivity.class)
                                    .putExtra("cardImg", cardImg)
                                    .putExtra("disImg", disImg)
                                    .putExtra("phone", getIntent().getStringExtra("phone"))
                                    .putExtra("userId", getIntent().getStringExtra("userId"))
                            );
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String code) {
                        // On failure a PopPrompt shows the code and nothing else changes, so
                        // tapping next again repeats the card upload.
                        new PopPrompt(mContext, code);
                    }
                });

    }

    /**
     * Same upload as upCardImg but for the second list; on success it always navigates, carrying
     * cardImg from the preceding card upload or "" if there was none.
     */
    private void updisImg() {
        Map<String, String> map = new HashMap<String, String>();
        map.put("type", "1");
        MultipartBody.Builder multBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (int i = 0; i < disList.size(); i++) {
            if (!disList.get(i).equals(IMGURL)) {
                File file = new File(BitmapUtils.compressImage(disList.get(i)));
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
                multBuilder.addFormDataPart("file", file.getName(), requestBody);
            }
        }
        List<MultipartBody.Part> parts = multBuilder.build().parts();
        HttpUtils.getInstace().imageUploadUrl(map, parts).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UpLoadBean>(mContext) {
                    @Override
                    public void onSuccess(UpLoadBean upLoadBean, String code) {
                        UtilBox.Log("身份证" + upLoadBean.getImg());
                        disImg = upLoadBean.getImg();
                        startActivity(new Intent(mContext, PerfectRealActivity.class)
                                .putExtra("cardImg", cardImg)
                                .putExtra("disImg", disImg)
                                .putExtra("phone", getIntent().getStringExtra("phone"))
                                .putExtra("userId", getIntent().getStringExtra("userId"))
                        );
                    }

                    @Override
                    public void onFailure(Throwable e, String code) {
                        new PopPrompt(mContext, code);
                    }
                });
    }

    /**
     * The adapters receive the lists themselves, so the click handlers change a list and then call
     * notifyDataSetChanged to redraw it.
     */
    private void initView() {
        cardAdapter = new RealAdapter(mContext, cardList, 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvCardUreal.setLayoutManager(linearLayoutManager);
        rvCardUreal.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_defult_img:
                        // Request code 102 routes the picked images back into cardList in
                        // onActivityResult.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class), 102);
                        break;
                    case R.id.iv_delete_img:
                        // After removing the tapped image, the placeholder is re-added if the list
                        // has room and does not already end with it. Example: [a, b] with position
                        // 0 deleted gives [b]; size 1 < 2 and b is not the placeholder, so the
                        // list becomes [b, IMGURL].
                        cardList.remove(position);
                        if (cardList.size() < cardSize) {
                            if (!TextUtils.equals(cardList.get(cardList.size() - 1), IMGURL)) {
                                cardList.add(IMGURL);
                            }
                        }
                        cardAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        disAdapter = new RealAdapter(mContext, disList, 1);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mContext);
        linearLayoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvDisabilityUreal.setLayoutManager(linearLayoutManager1);
        rvDisabilityUreal.setAdapter(disAdapter);
        disAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_defult_img:
                        // Request code 103 routes the picked images back into disList.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class), 103);
                        break;
                    case R.id.iv_delete_img:
                        disList.remove(position);
                        if (disList.size() < disSize) {
                            if (!TextUtils.equals(disList.get(disList.size() - 1), IMGURL)) {
                                disList.add(IMGURL);
                            }
                        }
                        disAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            // Drops the last entry, which is the placeholder whenever the add tile was shown, so
            // new paths are appended before the placeholder is re-added. Example: [IMGURL] becomes
            // [], three returned images add only two because the loop stops at cardSize, giving
            // [p1, p2] with no placeholder.
            cardList.remove(cardList.size() - 1);
            // "resultList" carries LocalMedia items; getCompressPath supplies the compressed file
            // path that is stored in the list.
            List<LocalMedia> resultList = (List<LocalMedia>) data.getSerializableExtra("resultList");
            for (int i = 0; i < resultList.size() && cardList.size() < cardSize; i++) {
                cardList.add(resultList.get(i).getCompressPath());
            }
            if (cardList.size() < cardSize)
                cardList.add(IMGURL);
            cardAdapter.notifyDataSetChanged();
        } else if (requestCode == 103 && resultCode == RESULT_OK && data != null) {
            // The second group follows the same remove, append and re-add steps, checked against
            // disSize.
            disList.remove(disList.size() - 1);
            List<LocalMedia> resultList = (List<LocalMedia>) data.getSerializableExtra("resultList");
            for (int i = 0; i < resultList.size(); i++) {
                disList.add(resultList.get(i).getCompressPath());
            }
            if (disList.size() < disSize)
                disList.add(IMGURL);
            disAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate.
        EventBus.getDefault().unregister(this);
    }
}
