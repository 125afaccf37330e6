// Stand-in for the RollViewPager library (com.jude.rollviewpager): a PagerAdapter over getRealCount()
// pages that repeats them many times, so swiping past either end wraps around; getView gets the real
// position. notifyDataSetChanged rebuilds the pages and goes back to the first one.
package com.jude.rollviewpager.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.jude.rollviewpager.RollPagerView;

public abstract class LoopPagerAdapter extends PagerAdapter {
    private static final int LAPS = 200;
    private final RollPagerView rollPagerView;

    public LoopPagerAdapter(RollPagerView rollPagerView) {
        this.rollPagerView = rollPagerView;
    }

    public abstract View getView(ViewGroup container, int position);

    public abstract int getRealCount();

    @Override
    public int getCount() {
        int real = getRealCount();
        return real > 1 ? real * LAPS : real;
    }

    /** A page in the middle that shows real position 0. */
    public int getStartItem() {
        int real = getRealCount();
        return real > 1 ? real * (LAPS / 2) : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = getView(container, position % getRealCount());
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        rollPagerView.getViewPager().setCurrentItem(getStartItem(), false);
    }
}
