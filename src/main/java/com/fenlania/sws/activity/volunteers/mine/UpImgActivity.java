/*
 * Shows certificate images of the kind chosen by the "type" extra and lets the user add more while
 * the list has fewer than three entries. It then uploads the new images and saves all the paths in
 * the user's profile. The list shared with UpImgAdapter holds images already on the server (from
 * the "img" extra) and local picks. While there are fewer than three entries, it also holds a
 * trailing placeholder that opens the picker. Submitting runs OnClick, which uploads local files
 * through imageUploadUrl and then calls comment to send the combined paths to saveMypersonal.
 * initData must run before initView so the adapter starts with the placeholder.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.UpLoadPicActivity;
import com.fenlania.sws.adapter.volunteers.UpImgAdapter;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.bean.ImgBean;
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

public class UpImgActivity extends BaseActivity {

    @BindView(R.id.rv_up_img)
    RecyclerView rvUpImg;
    @BindView(R.id.tv_up_img)
    TextView tvUpImg;

    UpImgAdapter adapter;
    /**
     * Set from the "type" extra in onCreate; if that extra is absent it becomes null, no title
     * branch matches and comment fills no certificate key.
     */
    String type = "0";//  1=上传志愿证书 2=健康证书 3=其他证书

    /**
     * Shared with the adapter by reference, so each change here is followed by
     * notifyDataSetChanged.
     */
    List<ImgBean> list = new ArrayList<>();//图片
    /**
     * Cap on list entries, placeholder included, used to size the picker request.
     */
    int picSize = 3;//图片数量
    /**
     * Marks the placeholder entry: a resource id turned into a string and compared by value
     * against each entry's image URL.
     */
    public static final String IMGURL =
            String.valueOf(R.mipmap.add_img2);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        type = getIntent().getStringExtra("type");
        if (TextUtils.equals("1", type)) {
            setTitle("上传志愿者证书");
        } else if (TextUtils.equals("2", type)) {
            setTitle("健康证");
        } else if (TextUtils.equals("3", type)) {
            setTitle("其他技能证书");
        }
        initData();
        initView();
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_up_img;
    }

    @Override
    public String setTitleText() {
        return "上传证书";
    }


    @OnClick(R.id.tv_up_img)
    public void OnClick(View view) {
        if (UtilBox.isFastClick()) return;
        // A single entry can only be the placeholder, because any real image below three leaves
        // the placeholder after it, so nothing has been chosen.
        if (list.size() == 1) {
            new PopPrompt(mContext, "请上传证书");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The upload request always sends type "1", whatever this screen's type is.
        map.put("type", "1");
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Images from the "img" extra (isHttp 1) are on the server already: they are not uploaded
        // again, their paths are saved with the new ones.
        final StringBuilder kept = new StringBuilder();
        int picked = 0;
        for (int i = 0; i < list.size(); i++) {
            // Only local picks (isHttp 0) that are not the placeholder are uploaded.
            if (!list.get(i).getImgUrl().equals(IMGURL) &&
                    list.get(i).getIsHttp() == 0) {
                File file = new File(list.get(i).getImgUrl());
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"),
                        file);
                // Every picked file goes into a part named "file", so the parts repeat that name.
                builder.addFormDataPart("file", file.getName(), requestBody);
                picked++;
            } else if (list.get(i).getIsHttp() == 1) {
                kept.append(list.get(i).getImgUrl()).append(",");
            }
        }
        // With nothing new to upload, the server paths are saved after dropping the trailing
        // comma, e.g. "a.jpg,b.jpg," becomes "a.jpg,b.jpg".
        if (picked == 0) {
            comment(kept.substring(0, kept.length() - 1));
            return;
        }
        List<MultipartBody.Part> parts = builder.build().parts();
        // Uploads on an IO thread and delivers results on the main thread; bindUntilEvent ends the
        // subscription at DESTROY so callbacks do not arrive after the activity is destroyed.
        HttpUtils.getInstace().imageUploadUrl(map, parts)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UpLoadBean>(mContext) {
                    @Override
                    public void onSuccess(UpLoadBean baseBean, String msg) {
                        UtilBox.Log(baseBean.getImg());
                        // kept already ends in a comma, so the paths from the upload response
                        // follow straight after it.
                        comment(kept + baseBean.getImg());
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });
    }

    /**
     * Saves the profile with only the certificate field that matches type set to img, sending the
     * other profile fields empty. On success it posts "UP_VOL_USER_INFO" through EventBus and
     * closes the screen; on failure it shows the server message.
     */
    private void comment(String img) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("img", "");
        map.put("name", "");
        map.put("sex", "");
        map.put("grinfo", "");
        if (TextUtils.equals("1", type)) {
            setTitle("上传志愿者证书");
            map.put("volunzsimg", img);
            map.put("healthimg", "");
            map.put("qtskillimg", "");
        } else if (TextUtils.equals("2", type)) {
            map.put("volunzsimg", "");
            map.put("healthimg", img);
            map.put("qtskillimg", "");
        } else if (TextUtils.equals("3", type)) {
            map.put("volunzsimg", "");
            map.put("healthimg", "");
            map.put("qtskillimg", img);
        }
        map.put("servertype", "");
        map.put("jgId", JPuseUtils.getRegistrationID(mContext));
        HttpUtils.getInstace().saveMypersonal(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String msg) {
                        EventBus.getDefault().post("UP_VOL_USER_INFO");
                        finish();
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        new PopPrompt(mContext, msg);
                    }
                });
    }

    private void initView() {
        adapter = new UpImgAdapter(mContext, list);
        rvUpImg.setLayoutManager(new GridLayoutManager(mContext, 2));
        rvUpImg.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_defult_img:
                        // Asks the picker for the free slots plus the one the placeholder fills,
                        // e.g. one saved image and the placeholder give 3 - 2 + 1 = 2; request
                        // code 102 is matched in onActivityResult.
                        startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                                .putExtra("total", picSize - list.size() + 1), 102);
                        break;
                    case R.id.iv_delete_img:
                        list.remove(position);
                        // Restores the placeholder at the end if the list is under three and does
                        // not already end with it, e.g. deleting one of three images leaves two
                        // plus a new placeholder.
                        if (list.size() < 3 && !TextUtils.equals(list.get(list.size() - 1).getImgUrl(), IMGURL)) {
                            ImgBean bean = new ImgBean();
                            bean.setImgUrl(IMGURL);
                            bean.setIsHttp(0);
                            list.add(bean);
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
        if (requestCode == 102 && resultCode == RESULT_OK) {
            if (data != null) {
                // The picker opens only from the placeholder, which is the last entry, so it is
                // dropped before the picks are appended and re-added below if room remains.
                list.remove(list.size() - 1);
                List<LocalMedia> resultList = (List<LocalMedia>) data.getSerializableExtra("resultList");
                for (LocalMedia localMedia : resultList) {
                    ImgBean bean = new ImgBean();
                    bean.setImgUrl(localMedia.getCompressPath());
                    bean.setIsHttp(0);
                    list.add(bean);
                }

                // e.g. one saved image plus two picks reach three entries, so no placeholder is
                // added.
                if (list.size() < 3) {
                    ImgBean bean = new ImgBean();
                    bean.setImgUrl(IMGURL);
                    bean.setIsHttp(0);
                    list.add(bean);
                }
                adapter.notifyDataSetChanged();
            }
        }
    }

    private void initData() {
        if (!TextUtils.isEmpty(getIntent().getStringExtra("img"))) {
            // Comma-separated server paths, each marked isHttp 1 so OnClick keeps them instead of
            // uploading them.
            String[] strings = getIntent().getStringExtra("img").split(",");
            for (int i = 0; i < strings.length; i++) {
                ImgBean bean = new ImgBean();
                bean.setImgUrl(strings[i]);
                bean.setIsHttp(1);
                list.add(bean);
            }
        }
        if (list.size() < 3) {
            ImgBean bean = new ImgBean();
            bean.setImgUrl(IMGURL);
            bean.setIsHttp(0);
            list.add(bean);
        }
    }
}
