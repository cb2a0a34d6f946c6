/*
 * Shows the volunteer's own profile page. It fetches profile data from the server, fills the
 * header views with it, and routes taps on the menu entries to other screens or to a share popup.
 * The profile request in initData runs when the view is created, when the fragment is shown again,
 * when GetData is invoked, and when either of two refresh strings arrives over EventBus. ptphone
 * carries one value from the latest successful response to the service-center screen. The view
 * binding and the EventBus registration made in onCreateView are both released in onDestroyView.
 */
package com.fenlania.sws.fragment.volunteers;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.volunteers.home.VMsgActivity;
import com.fenlania.sws.activity.volunteers.mine.CredibilityActivity;
import com.fenlania.sws.activity.volunteers.mine.SecureActivity;
import com.fenlania.sws.activity.volunteers.mine.ServiceCenterActivity;
import com.fenlania.sws.activity.volunteers.mine.UserInfoActivity;
import com.fenlania.sws.activity.volunteers.mine.VEvelateActivity;
import com.fenlania.sws.activity.volunteers.mine.VMyActiviActivity;
import com.fenlania.sws.activity.volunteers.mine.VSetActivity;
import com.fenlania.sws.activity.volunteers.mine.VYuEActivity;
import com.fenlania.sws.bean.VMineBean;
import com.fenlania.sws.fragment.BaseFragment;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.SharePop;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VThreeFragment extends BaseFragment {

    @BindView(R.id.tv_share_three)
    TextView tvShareThree;
    @BindView(R.id.tv_msg_three)
    TextView tvMsgThree;
    @BindView(R.id.iv_head_three)
    ImageView ivHeadThree;
    @BindView(R.id.tv_name_three)
    TextView tvNameThree;
    @BindView(R.id.tv_type_three)
    TextView tvTypeThree;
    @BindView(R.id.tv_number_three)
    TextView tvNumberThree;
    @BindView(R.id.tv_credibility_num_three)
    TextView tvCredibilityNumThree;
    @BindView(R.id.tv_stars_three)
    TextView tvStarsThree;
    @BindView(R.id.tv_yue_three)
    TextView tvYueThree;
    @BindView(R.id.tv_my_activi_three)
    TextView tvMyActiviThree;
    @BindView(R.id.tv_credibility_three)
    TextView tvCredibilityThree;
    @BindView(R.id.tv_elevate_three)
    TextView tvElevateThree;
    @BindView(R.id.tv_user_info_three)
    TextView tvUserInfoThree;
    @BindView(R.id.tv_service_three)
    TextView tvServiceThree;
    @BindView(R.id.tv_secure_three)
    TextView tvSecureThree;
    @BindView(R.id.tv_set_three)
    TextView tvSetThree;
    /**
     * Holds the binding returned by ButterKnife.bind. unbind() nulls every bound field, so those
     * fields are null between onDestroyView and the next onCreateView.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_three_v, null);
        // Binding must come before initData, because the request's success callback writes into
        // the bound views.
        unbinder = ButterKnife.bind(this, view);
        // This registration is paired with the unregister in onDestroyView, so the subscriber is
        // active only while a view exists.
        EventBus.getDefault().register(this);
        initData();
        return view;
    }

    /**
     * Fires when the fragment is shown or hidden through a fragment transaction. Only the
     * transition to visible reloads, so returning to this page refreshes the profile and hiding it
     * sends nothing.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    @Override
    public void GetData() {
        initData();
    }

    /**
     * Every String posted to the default EventBus reaches this method. Only the two keys below
     * trigger a reload, and all other strings are ignored. TextUtils.equals tolerates a null
     * message. The MAIN thread mode means initData starts on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String msg) {
        if (TextUtils.equals(msg, "REFRESH_MINE") || TextUtils.equals(msg, "UP_VOL_USER_INFO")) {
            initData();
        }
    }

    /**
     * Starts empty and is overwritten on each successful profile response. A tap on the service
     * entry before any response passes the empty string as the extra.
     */
    String ptphone = "";

    /**
     * Each call sends a new request built from the stored userId and the push registration ID. The
     * subscription is disposed at fragment DESTROY_VIEW.
     */
    private void initData() {
        // Request parameters: the stored user id and the registration id obtained from JPuseUtils
        // for this activity.
        Map<String, String> map = new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        map.put("jgId", JPuseUtils.getRegistrationID(getActivity()));
        // The network call runs on the io scheduler, and results are observed on the main thread
        // so the callbacks below can touch views directly.
        HttpUtils.getInstace().Mycentervolun(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<VMineBean>(getActivity(), false) {
                    @Override
                    public void onSuccess(VMineBean t, String msg) {
                        // The avatar URL is plain concatenation with no separator added. If getImg
                        // returns "u/1.jpg", the URL is baseImg immediately followed by "u/1.jpg".
                        String head = ApiService.baseImg + t.getImg();
                        GlideUtil.ShowCircleImg(getActivity(), head, ivHeadThree);
                        tvNameThree.setText(t.getName());
                        // The server type is a comma-separated string shown with each comma
                        // replaced by two spaces, so "A,B" becomes "A  B". When it is null or
                        // empty, the view keeps whatever text it had before.
                        if (!TextUtils.isEmpty(t.getServerType())) {
                            tvTypeThree.setText(t.getServerType().replaceAll(",", "  "));
                        }
                        // Built by string concatenation, so a credit value of 90 is shown as "90"
                        // followed by the fixed suffix.
                        tvCredibilityNumThree.setText(t.getCreditin() + "分");
                        tvStarsThree.setText(t.getStarbar());
                        tvNumberThree.setText(t.getServenumber());
                        ptphone = t.getPtphone();
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure the server's error message is shown in a PopPrompt, and the
                        // views keep their previous values.
                        new PopPrompt(getActivity(), errorMsg);
                    }
                });
    }

    /**
     * All ten menu ids share this one handler, which dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_share_three, R.id.tv_yue_three, R.id.tv_msg_three, R.id.tv_my_activi_three,
            R.id.tv_elevate_three, R.id.tv_credibility_three, R.id.tv_user_info_three,
            R.id.tv_service_three, R.id.tv_secure_three, R.id.tv_set_three})
    public void OnClick(View view) {
        // When UtilBox.isFastClick reports true, the tap is dropped and nothing opens. This check
        // runs on top of the debouncing the binding class already applies.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_msg_three:
                startActivity(new Intent(getActivity(), VMsgActivity.class));
                break;
            case R.id.tv_elevate_three:
                startActivity(new Intent(getActivity(), VEvelateActivity.class));
                break;
            case R.id.tv_yue_three:
                startActivity(new Intent(getActivity(), VYuEActivity.class));
                break;
            case R.id.tv_my_activi_three:
                startActivity(new Intent(getActivity(), VMyActiviActivity.class));
                break;
            case R.id.tv_credibility_three:
                startActivity(new Intent(getActivity(), CredibilityActivity.class));
                break;
            case R.id.tv_user_info_three:
                startActivity(new Intent(getActivity(), UserInfoActivity.class));
                break;
            case R.id.tv_service_three:
                // The service-center screen is the only destination that receives data from this
                // page: the ptphone value from the last response.
                startActivity(new Intent(getActivity(), ServiceCenterActivity.class).putExtra("ptphone", ptphone));
                break;
            case R.id.tv_secure_three:
                startActivity(new Intent(getActivity(), SecureActivity.class));
                break;
            case R.id.tv_set_three:
                startActivity(new Intent(getActivity(), VSetActivity.class));
                break;
            case R.id.tv_share_three:
                // The popup's listener maps three of its button ids to share platforms. Clicks on
                // any other id in the popup do nothing here.
                new SharePop(getActivity(), new SharePop.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        switch (view.getId()) {
                            case R.id.tv_wx_share:
                                Share(SHARE_MEDIA.WEIXIN);
                                break;
                            case R.id.tv_qq_share:
                                Share(SHARE_MEDIA.QQ);
                                break;
                            case R.id.tv_sina_share:
                                Share(SHARE_MEDIA.SINA);
                                break;
                        }
                    }
                });
                break;
        }
    }

    /**
     * Builds a web-link share card whose image and thumbnail are both the logo drawable, with a
     * fixed URL, title and description. ShareAction then sends it to the chosen platform and
     * reports the outcome to shareListener.
     */
    private void Share(SHARE_MEDIA type) {
        UMImage image = new UMImage(getActivity(), R.drawable.logo);
        UMImage thumb = new UMImage(getActivity(), R.drawable.logo);
        image.setThumb(thumb);
        UMWeb web = new UMWeb("http://www.app-host.example/sws/wap/index");
        web.setTitle("手挽手");
        web.setThumb(image);
        web.setDescription("手挽手App");
        new ShareAction(getActivity())
                .setPlatform(type)
                .withMedia(web)
                .setCallback(shareListener).share();
    }

    /**
     * Every share outcome except onStart shows a PopPrompt with its own message. onStart does
     * nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            new PopPrompt(getActivity(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            new PopPrompt(getActivity(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            new PopPrompt(getActivity(), "分享取消");
        }
    };

    /**
     * Releases the binding and the EventBus subscription. After this, refresh events no longer
     * reach the fragment and the bound view fields are null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
