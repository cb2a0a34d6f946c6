/*
 * Collects fragments and titles in two parallel lists through addTab, which also gives each
 * fragment a Bundle holding its "type", and serves both to a ViewPager by index.
 */
package com.fenlania.sws.adapter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ViewPager adapter over a fixed list of tab fragments. Each tab fragment reads its status from
 * getArguments().getString("type"), which addTab sets.
 */
public class TabFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public TabFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Adds a page. Must be called before the adapter is set on the ViewPager.
     */
    public void addTab(Fragment fragment, String title, String type) {
        // A fresh Bundle replaces any arguments the fragment already had, so other keys the caller
        // set on it are lost.
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        fragments.add(fragment);
        titles.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls this only when the FragmentManager holds no fragment for the
        // position yet, so the stored instance is handed over once.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
