/*
 * Shows a settings screen with two actions: clearing the app's cache and logging out. On creation
 * it binds views, tints the logout button with the theme colour when the stored userType is 0, and
 * shows the current cache size from PhoneCacheUtil. Each click first passes through
 * UtilBox.isFastClick and then hands a confirm listener to Dialog. The logout listener sends a
 * request through HttpUtils, and only a successful reply clears the stored order info and userId
 * and restarts at LoginActivity in a fresh task.
 */
package com.fenlania.sws.activity.volunteers.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;
import com.fenlania.sws.activity.LoginActivity;
import com.fenlania.sws.bean.BaseBean;
import com.fenlania.sws.http.BaseObserver;
import com.fenlania.sws.http.HttpUtils;
import com.fenlania.sws.popupwindow.Dialog;
import com.fenlania.sws.popupwindow.PopPrompt;
import com.fenlania.sws.utils.PhoneCacheUtil;
import com.fenlania.sws.utils.SharedPreferenceUtil;
import com.fenlania.sws.utils.UtilBox;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class VSetActivity extends BaseActivity {

    @BindView(R.id.tv_cache_size_set)
    TextView tvCacheSizeSet;
    @BindView(R.id.lv_cache_clear_set)
    LinearLayout lvCacheClearSet;
    @BindView(R.id.tv_out_login_set)
    TextView tvOutLoginSet;

    @Override
    public int setBaseView() {
        return R.layout.activity_set_v;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must come before the lines below, which read the bound fields.
        ButterKnife.bind(this);
        if(SharedPreferenceUtil.getIntData("userType")==0){
            tvOutLoginSet.setBackgroundColor(ContextCompat.getColor(mContext,R.color.themeColor));
        }
        // A failure reading the cache size is only printed, and the label is left as it was.
        try {
            tvCacheSizeSet.setText(PhoneCacheUtil.getTotalCacheSize(mContext));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String setTitleText() {
        return "系统设置";
    }

    @OnClick({R.id.lv_cache_clear_set, R.id.tv_out_login_set})
    public void OnClick(View view) {
        // Drops clicks that come too soon after a previous one, on top of the debouncing done by
        // the binding's listeners.
        if (UtilBox.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.lv_cache_clear_set:
                new Dialog(mContext, "", "是否清除缓存", "确定", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        // After clearing, the size is read again so the label shows what actually
                        // remains, rather than assuming zero.
                        PhoneCacheUtil.clearAllCache(mContext);
                        try {
                            tvCacheSizeSet.setText(PhoneCacheUtil.getTotalCacheSize(mContext));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
            case R.id.tv_out_login_set:
                new Dialog(mContext, "", "是否退出当前登录账号", "确定", new Dialog.setOnDialogClickListener() {
                    @Override
                    public void onClick(View view) {
                        loginOut();
                    }
                });
                break;
        }
    }

    /**
     * A userType of 0 sends type "1" and every other value sends "2", the same split that picks
     * the button colour in onCreate.
     */
    private void loginOut() {
        Map<String,String> map=new HashMap<>();
        map.put("userId", SharedPreferenceUtil.getStringData("userId"));
        if(SharedPreferenceUtil.getIntData("userType")==0){
            map.put("type","1");
        }else{
            map.put("type","2");
        }
        // The request runs on an io thread and the reply is handled on the main thread. The
        // subscription is disposed when the activity is destroyed, so no callback touches views
        // after that.
        HttpUtils.getInstace().getOut(map).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).compose(bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new BaseObserver<BaseBean>(mContext) {
                    @Override
                    public void onSuccess(BaseBean baseBean, String msg) {
                        SharedPreferenceUtil.SaveData("SingleOrderInfo", "");
                        SharedPreferenceUtil.SaveData("MoreOrderInfo", "");
                        SharedPreferenceUtil.SaveData("userId", "");
                        // CLEAR_TASK together with NEW_TASK removes every activity of the current
                        // task, so Back from the login screen cannot return here.
                        startActivity(new Intent(mContext,LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // On failure nothing stored is changed, so the user stays logged in and
                        // only sees the error message.
                        new PopPrompt(mContext,errorMsg);
                    }
                });
    }
}
