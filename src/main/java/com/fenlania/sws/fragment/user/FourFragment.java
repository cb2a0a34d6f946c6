/*
 * Shows the signed-in user's profile page. It fetches the profile from the server and fills in the
 * avatar, name, grade, balance and fund amount, and it sends taps on the page's entries to other
 * screens or to a share dialog. initData is the only path to the server, and three things trigger
 * it: creating the view, showing the fragment again after it was hidden, and the EventBus string
 * events "REFRESH_YUE" and "UP_USER_INFO". Each successful response also stores ptphone, which the
 * service-center entry passes on later. The view binding and the EventBus registration are both
 * made in onCreateView and both released in onDestroyView, so the two must stay paired.
 */
package com.fenlania.sws.fragment.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.sws.JPush.JPuseUtils;
import com.fenlania.sws.R;
import com.fenlania.sws.activity.user.home.MsgActivity;
import com.fenlania.sws.activity.user.mine.FundActivity;
import com.fenlania.sws.activity.user.mine.IntegerActivity;
import com.fenlania.sws.activity.user.mine.MyActiviActivity;
import com.fenlania.sws.activity.user.mine.MyServiceActivity;
import com.fenlania.sws.activity.user.mine.UserHomeActivity;
import com.fenlania.sws.activity.user.mine.UserSetActivity;
import com.fenlania.sws.activity.user.mine.YuEActivity;
import com.fenlania.sws.activity.volunteers.home.DonationsActivity;
import com.fenlania.sws.activity.volunteers.mine.SecureActivity;
import com.fenlania.sws.activity.volunteers.mine.ServiceCenterActivity;
import com.fenlania.sws.activity.volunteers.mine.VSetActivity;
import com.fenlania.sws.bean.MineBean;
import com.fenlania.sws.http.ApiService;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.popupwindow.SharePop;
import com.fenlania.sws.utils.Glide.GlideUtil;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.components.support.RxFragment;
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

public class FourFragment extends RxFragment {
    /**
     * Handle returned by ButterKnife.bind; onDestroyView calls unbind on it, which nulls every
     * bound view field below.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_share_four)
    TextView tvShareFour;
    @BindView(R.id.tv_msg_four)
    TextView tvMsgFour;
    @BindView(R.id.iv_head_four)
    ImageView ivHeadFour;
    @BindView(R.id.tv_name_four)
    TextView tvNameFour;
    @BindView(R.id.tv_lvave_four)
    TextView tvLvaveFour;
    @BindView(R.id.tv_yue_four)
    TextView tvYueFour;
    @BindView(R.id.lv_yue_four)
    LinearLayout lvYueFour;
    @BindView(R.id.tv_jj_four)
    TextView tvJjFour;
    @BindView(R.id.lv_jj_four)
    LinearLayout lvJjFour;
    @BindView(R.id.tv_intergal_four)
    TextView tvIntergalFour;
    @BindView(R.id.tv_service_four)
    TextView tvServiceFour;
    @BindView(R.id.tv_avtivi_four)
    TextView tvAvtiviFour;
    @BindView(R.id.tv_donations_four)
    TextView tvDonationsFour;
    @BindView(R.id.tv_set_four)
    TextView tvSetFour;
    @BindView(R.id.tv_secure_four)
    TextView tvSecureFour;
    @BindView(R.id.tv_sys_set_four)
    TextView tvSysSetFour;
    @BindView(R.id.tv_service_center_four)
    TextView tvServiceCenterFour;
    @BindView(R.id.tv_user_home_four)
    TextView tvUserHomeFour;
    /**
     * Phone value from the last successful profile response. It stays the empty string until one
     * arrives, so a tap on the service center before that passes "".
     */
    String ptphone = "";
    /**
     * hidden is false when the fragment is shown again through a fragment transaction, so the
     * profile is fetched anew each time the page becomes visible without being recreated.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            initData();
        }
    }

    public FourFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so layout parameters on the layout's root element are not
        // resolved against a container.
        View view = inflater.inflate(R.layout.fragment_four, null);
        unbinder = ButterKnife.bind(this, view);
        // Paired with unregister in onDestroyView. EventBus rejects a second register of the same
        // object, so a recreated view depends on that unregister having run.
        EventBus.getDefault().register(this);
        initData();
        return view;
    }

    /**
     * Delivered on the main thread, so initData starts there; any string other than the two
     * checked is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String str) {
        if (TextUtils.equals(str, "REFRESH_YUE")
                || TextUtils.equals(str, "UP_USER_INFO")) {
            initData();
        }
    }

    /**
     * Sends the stored user id and the push registration id for this device, then writes the
     * returned profile into the bound views.
     */
    private void initData() {
        Map<String, String> params = new HashMap<>();
        params.put("userId", SharedPreferenceUtil.getStringData("userId"));
        params.put("jgId", JPuseUtils.getRegistrationID(getContext()));
        // The request runs on the io scheduler and its result arrives on the main thread.
        // bindUntilEvent(DESTROY_VIEW) disposes the subscription when the view is destroyed, so
        // onSuccess never writes into views that unbind has already nulled.
        HttpUtils.getInstace()
                .Mycenter(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(new BaseObserver<MineBean>(getActivity(), false){
                    @Override
                    public void onSuccess(MineBean mineBean, String msg) {
                        // The avatar address is the image base address joined with the relative
                        // path from the response.
                        GlideUtil.ShowCircleImg(getActivity(), ApiService.baseImg + mineBean.getImg(), ivHeadFour);
                        tvNameFour.setText(mineBean.getName());
                        // Balance and fund are turned into strings by concatenating with "" before
                        // moneyFormat, and a currency suffix is appended after formatting.
                        tvYueFour.setText(UtilBox.moneyFormat(mineBean.getBalance()+"")+"元");//余额
                        tvJjFour.setText(UtilBox.moneyFormat(mineBean.getBenefit()+"")+"元");//基金
                        // A null or empty grade shows a fixed "no grade" text instead of leaving
                        // the label blank.
                        if(TextUtils.isEmpty(mineBean.getGrade())){
                            tvLvaveFour.setText("无等级");
                        }else {
                            tvLvaveFour.setText(mineBean.getGrade());//等级
                        }
                        // Kept for the service-center tap in OnClick.
                        ptphone = mineBean.getPtphone();
                    }

                    @Override
                    public void onFailure(Throwable ex, String msg) {
                        // On failure the server message is shown in a prompt, and the views keep
                        // whatever they showed before.
                        new PopPrompt(getActivity(), msg);
                    }
                });
    }

    /**
     * One handler serves all thirteen ids listed here; a view whose id is not in this list never
     * reaches it.
     */
    @OnClick({R.id.tv_share_four, R.id.tv_msg_four,
            R.id.lv_yue_four, R.id.lv_jj_four,
            R.id.tv_intergal_four, R.id.tv_service_four,
            R.id.tv_avtivi_four, R.id.tv_donations_four,
            R.id.tv_set_four,
            R.id.tv_secure_four,
            R.id.tv_sys_set_four,
            R.id.tv_service_center_four, R.id.tv_user_home_four})
    public void OnClick(View view) {
        // Returns early when UtilBox.isFastClick() reports true, so such a tap opens nothing.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_share_four:
                // Opens the share popup. Its listener maps three button ids to share targets and
                // ignores any other id.
                new SharePop(getActivity(), new SharePop.setOnDialogClickListener() {
                            @Override
                            public void onClick(View view) {
                                switch (view.getId()) {
                                    case R.id.tv_qq_share://QQ分享
                                        Share(SHARE_MEDIA.QQ);
                                        break;
                                    case R.id.tv_wx_share://微信分享
                                        Share(SHARE_MEDIA.WEIXIN);
                                        break;
                                    case R.id.tv_sina_share://新浪分享
                                        Share(SHARE_MEDIA.SINA);
                                        break;
                                }
                            }
                        });
                break;
            case R.id.tv_msg_four:
                startActivity(new Intent(getActivity(), MsgActivity.class));
                break;
            case R.id.lv_yue_four:
                startActivity(new Intent(getActivity(), YuEActivity.class));
                break;
            case R.id.lv_jj_four:
                startActivity(new Intent(getActivity(), FundActivity.class));
                break;
            case R.id.tv_intergal_four:
                startActivity(new Intent(getActivity(), IntegerActivity.class));
                break;
            case R.id.tv_service_four:
                startActivity(new Intent(getActivity(), MyServiceActivity.class));
                break;
            case R.id.tv_avtivi_four:
                startActivity(new Intent(getActivity(), MyActiviActivity.class));
                break;
            case R.id.tv_donations_four:
                startActivity(new Intent(getActivity(), DonationsActivity.class));
                break;
            case R.id.tv_set_four:
                startActivity(new Intent(getActivity(), UserSetActivity.class));
                break;
            case R.id.tv_secure_four:
                startActivity(new Intent(getActivity(), SecureActivity.class));
                break;
            // The system-settings entry opens the settings screen from the volunteers package, not
            // UserSetActivity.
            case R.id.tv_sys_set_four:
                startActivity(new Intent(getActivity(), VSetActivity.class));
                break;
            case R.id.tv_service_center_four:
                // Passes the current ptphone, which is "" if no profile response has arrived yet.
                startActivity(new Intent(getActivity(), ServiceCenterActivity.class).putExtra("ptphone",ptphone));
                break;
            case R.id.tv_user_home_four:
                startActivity(new Intent(getActivity(), UserHomeActivity.class));
                break;
        }
    }

    /**
     * Shares a web link whose thumbnail is the app logo; that logo image is in turn given the logo
     * as its own thumbnail. The outcome is reported to shareListener.
     */
    private void Share(SHARE_MEDIA share_media) {
        UMImage bitmap = new UMImage(getActivity(), R.drawable.logo);
        UMImage image = new UMImage(getActivity(), R.drawable.logo);
        bitmap.setThumb(image);
        UMWeb umWeb = new UMWeb("http://www.app.example/sws/wap/index");
        umWeb.setTitle("手挽手");
        umWeb.setThumb(bitmap);
        umWeb.setDescription("手挽手App");
        new ShareAction(getActivity())
                .setPlatform(share_media)
                .withMedia(umWeb)
                .setCallback(shareListener)
                .share();
    }
    /**
     * Shows a prompt for success, error and cancel; the start callback does nothing.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            new PopPrompt(getActivity(), "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            new PopPrompt(getActivity(), "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            new PopPrompt(getActivity(), "分享取消");
        }
    };
    /**
     * unbind nulls the bound view fields, and unregister stops further EventBus events from
     * calling initData on this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
