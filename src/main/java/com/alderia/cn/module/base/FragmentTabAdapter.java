/*
 * Pager adapter serving a fixed array of fragments, with titles at matching indexes.
 */
package com.alderia.cn.module.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private Fragment[] fragments;

    public FragmentTabAdapter(FragmentManager fm, String[] titles, Fragment[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }
    @Override
    public int getCount() {
        // The count comes from fragments alone, so titles must be at least as long or getPageTitle
        // throws for the extra positions.
        return fragments.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
