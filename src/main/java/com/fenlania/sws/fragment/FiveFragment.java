/*
 * Screen with two picture buttons and a payment button. Both picture buttons open
 * UpLoadPicActivity for a result, and the payment button passes the fixed alipayInfo order string
 * to AlipayUtils.pay. Results return through onActivityResult. Request code 101 logs the first
 * picked image's compressed path, and 102 merges the picks into listPic and logs the list. listPic
 * is rebuilt with a single "add" entry each time the view is created.
 */
package com.fenlania.sws.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.UpLoadPicActivity;
import com.fenlania.sws.alipay.AlipayUtils;
import com.fenlania.sws.utils.UtilBox;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class FiveFragment extends Fragment {
    Context mContext;
    /**
     * Largest number of real pictures: it is sent to the picker as "total" and also caps listPic.
     */
    int picSize = 6;
    Unbinder unbinder;
    List<String> listPic;
    String alipayInfo = "alipay_sdk=alipay-sdk-java-dynamicVersionNo&app_id=YOUR_APP_ID&biz_content=%7B%22body%22%3A%221%22%2C%22out_trade_no%22%3A%2220171226171728652002%22%2C%22product_code%22%3A%22QUICK_MSECURITY_PAY%22%2C%22subject%22%3A%22%E6%B5%8B%E8%AF%95%22%2C%22timeout_express%22%3A%2230m%22%2C%22total_amount%22%3A%220.01%22%7D&charset=utf-8&format=json&method=alipay.trade.app.pay&notify_url=http%3A%2F%2F203.0.113.1%3A8085%2Fdzc%2Fapi%2FHome%2FalipayCallback&sign=YOUR_SIGN&sign_type=RSA2&timestamp=2017-12-26+17%3A17%3A28&version=1.0";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_five, null);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        listPic = new ArrayList<>();
        // The "add" entry is placed first, and new paths are inserted in front of it, so it stays
        // at the end of the list.
        listPic.add("add");
    }

    @OnClick({R.id.tv_pic1, R.id.tv_pic2, R.id.tv_alipay})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pic1:
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class), 101);
                break;
            case R.id.tv_pic2:
                // The "size" extra counts the trailing "add" entry. With two pictures already held
                // it sends 3.
                startActivityForResult(new Intent(mContext, UpLoadPicActivity.class)
                        .putExtra("total", picSize)
                        .putExtra("size", listPic.size()), 102);
                break;
            case R.id.tv_alipay:
                new AlipayUtils(mContext).pay(alipayInfo);

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == Activity.RESULT_OK && data != null) {
            // Only the first returned item is read. An empty result list would throw here.
            List<LocalMedia> listPicRemote = (List<LocalMedia>) data.getSerializableExtra("resultList");
            UtilBox.Log("图片地址:" + listPicRemote.get(0).getCompressPath().toString());
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK && data != null) {
            List<LocalMedia> listPicRemote = (List<LocalMedia>) data.getSerializableExtra("resultList");
            for (LocalMedia path : listPicRemote) {
                // Inserting at index 0 keeps the picks ahead of "add" but reverses their returned
                // order: picks A then B give [B, A, add].
                listPic.add(0, path.getCompressPath());
            }
            // Once the real pictures reach picSize the list has picSize + 1 entries, and removing
            // the last one drops the trailing "add" marker. With picSize 6, 7 entries become 6
            // pictures.
            if (listPic.size() == picSize + 1) {
                listPic.remove(listPic.size() - 1);
            }
            UtilBox.Log("图片地址:" + listPic.toString());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding so the click listeners no longer point at this fragment once
        // its view is gone.
        unbinder.unbind();
    }
}
