/*
 * Feeds a ViewPager a fixed list of fragments and their tab titles. setDatas must run before the
 * pager asks for pages, because all three overrides read its lists.
 */
package com.example.carInfChange.home_serch;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments, each with its tab title.
 */
public class MyViewPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] mTitles;

    public MyViewPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The lists are kept as given, and titles[i] belongs to fragments.get(i), so titles needs at
     * least as many entries as fragments.
     */
    public void setDatas(List<Fragment> fragments, String[] titles) {
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // A FragmentPagerAdapter asks this only once per position and keeps the fragment
        // afterwards.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
