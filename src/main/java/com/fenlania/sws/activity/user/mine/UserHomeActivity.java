/*
 * Shows a profile page: avatar, name, city and type, number, two scores, a text field, a grid of
 * personal photos and up to two comments, all from one patientDetail request made in onCreate. The
 * profile id comes from the launching intent's "id" extra when the stored userType is 1, and from
 * the stored userId otherwise. initView must build both adapters before initData, because the
 * response callback appends to their lists and notifies them. Tapping a photo opens the photo
 * viewer, and the "more" link opens UserHomeEvelateActivity.
 */
package com.fenlania.sws.activity.user.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.adapter.user.UserEvelateAdapter;
import com.fenlania.sws.adapter.user.UserImgAdapter;
import com.fenlania.sws.bean.UserHomeBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.OnItemClickListener;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserHomeActivity extends BaseActivity {
    @BindView(R.id.iv_back_user_home)
    ImageView ivBackUserHome;
    @BindView(R.id.iv_head_user_home)
    ImageView ivHeadUserHome;
    @BindView(R.id.tv_name_user_home)
    TextView tvNameUserHome;
    @BindView(R.id.tv_type_user_home)
    TextView tvTypeUserHome;
    @BindView(R.id.tv_number_user_home)
    TextView tvNumberUserHome;
    @BindView(R.id.tv_integer_user_home)
    TextView tvIntegerUserHome;
    @BindView(R.id.tv_score_user_home)
    TextView tvScoreUserHome;
    @BindView(R.id.tv_history_user_home)
    TextView tvHistoryUserHome;
    @BindView(R.id.rv_img_user_home)
    RecyclerView rvImgUserHome;
    @BindView(R.id.tv_evelate_more_user_home)
    TextView tvEvelateMoreUserHome;
    @BindView(R.id.lv_evelate_user_home)
    LinearLayout lvEvelateUserHome;
    @BindView(R.id.rv_evelate_user_home)
    RecyclerView rvEvelateUserHome;
    UserImgAdapter imgAdapter;
    UserEvelateAdapter evelateAdapter;
    /**
     * Filled from the comma-separated selfImg value; it is appended to and never cleared, which is
     * consistent because initData runs only once, from onCreate.
     */
    List<String> imgList = new ArrayList<>();
    /**
     * Holds at most the first two comments from the response.
     */
    List<UserHomeBean.CommentBean> eveList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding comes before initView and initData because both use the bound views.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    @Override
    public String setTitleText() {
        // No title text is supplied; the layout has its own back icon, handled in onClick.
        return null;
    }

    @Override
    public int setBaseView() {
        return R.layout.activity_user_home;
    }

    @OnClick({R.id.iv_back_user_home, R.id.tv_evelate_more_user_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back_user_home:
                finish();
                break;
            case R.id.tv_evelate_more_user_home:
                // Forwards the intent's "id" extra unchanged, even when the profile itself was
                // loaded from the stored userId.
                startActivity(new Intent(mContext, UserHomeEvelateActivity.class).putExtra("id",getIntent().getStringExtra("id")));
                break;
        }
    }

    private void initData() {
        Map<String, String> map = new HashMap<>();
        // userType 1 views the profile passed in by the caller; any other type views the stored
        // user's own profile.
        if(SharedPreferenceUtil.getIntData("userType")==1){
            map.put("id",getIntent().getStringExtra("id"));
        }else {
            map.put("id", SharedPreferenceUtil.getStringData("userId"));
        }
        // bindUntilEvent(DESTROY) discards the response if the activity is destroyed before it
        // arrives.
        HttpUtils.getInstace().patientDetail(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new BaseObserver<UserHomeBean>(mContext) {
                    @Override
                    public void onSuccess(UserHomeBean bean, String message) {
                        // The avatar URL is ApiService.baseImg followed by the image path from the
                        // response.
                        GlideUtil.ShowCircleImg(mContext, ApiService.baseImg + bean.getImg(), ivHeadUserHome);
                        tvNameUserHome.setText(bean.getName());
                        tvTypeUserHome.setText(bean.getCity() + "    " + bean.getZatype());
                        // The concatenation produces a String, so the CharSequence form of setText
                        // is used whatever type getNumber returns.
                        tvNumberUserHome.setText(bean.getNumber() + "");
                        tvScoreUserHome.setText(bean.getCreditin());
                        tvIntegerUserHome.setText(bean.getIntegra());
                        tvHistoryUserHome.setText(bean.getIllhistory());
                        // An empty or null selfImg adds nothing; "a.jpg,b.jpg" adds two entries in
                        // that order.
                        if (!TextUtils.isEmpty(bean.getSelfImg())) {
                            String[] strings = bean.getSelfImg().split(",");
                            for(int i=0;i<strings.length;i++){
                                imgList.add(strings[i]);
                            }
                            imgAdapter.notifyDataSetChanged();
                        }
                        // Caps the comments at two: five in the response add two, one adds one,
                        // and zero adds none, though the adapter is still notified.
                        for (int i = 0; i < (bean.getComment().size() > 2 ? 2 : bean.getComment().size()); i++) {
                            eveList.add(bean.getComment().get(i));
                        }
                        evelateAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMessage) {

                    }
                });
    }

    private void initView() {
        imgAdapter = new UserImgAdapter(mContext, imgList);
        // Three photos per row.
        rvImgUserHome.setLayoutManager(new GridLayoutManager(mContext, 3));
        rvImgUserHome.setAdapter(imgAdapter);
        imgAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Passes the whole photo list with the tapped index.
                UtilBox.showBigPic(UserHomeActivity.this, imgList, position);
            }
        });
        evelateAdapter = new UserEvelateAdapter(mContext, eveList);
        rvEvelateUserHome.setLayoutManager(new LinearLayoutManager(mContext));
        rvEvelateUserHome.setAdapter(evelateAdapter);
        evelateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }
}
