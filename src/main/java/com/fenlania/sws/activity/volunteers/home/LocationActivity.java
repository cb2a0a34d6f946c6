/*
 * Shows the region-switch screen: onCreate only binds views, while setBaseView and setTitleText
 * supply its layout and its title.
 */
package com.fenlania.sws.activity.volunteers.home;

import android.os.Bundle;

import butterknife.ButterKnife;

import com.fenlania.sws.R;
import com.fenlania.sws.activity.BaseActivity;

/**
 * 地区切换
 */

public class LocationActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    public int setBaseView() {
        return R.layout.activity_location;
    }

    @Override
    public String setTitleText() {
        return "地区切换";
    }

}
