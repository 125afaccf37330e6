/*
 * A FragmentPagerAdapter over two lists held by reference. The fragment list gives the page count
 * and pages, and the channel list at the same index gives each title. Both lists must be filled in
 * the same order and to the same length.
 */
package com.alderia.cn.module.infomation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alderia.cn.model.Channel;

import java.util.List;

public class ChannelPagerAdapter extends FragmentPagerAdapter {

    /**
     * Held by reference, so entries added elsewhere show up after notifyDataSetChanged.
     */
    private List<Channel.ChannelsBean> channels;
    private List<Fragment> fragments;

    public ChannelPagerAdapter(FragmentManager fm, List<Channel.ChannelsBean> channels, List<Fragment> fragments) {
        super(fm);
        this.channels = channels;
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Reads the same index as getItem; a channel list shorter than the fragment list makes
        // this throw.
        return channels.get(position).getName();
    }
}
