// Stand-in for the RollViewPager library (com.jude.rollviewpager): a click on the page at a real position.
package com.jude.rollviewpager;

public interface OnItemClickListener {
    void onItemClick(int position);
}
