// Stand-in for the RollViewPager library (com.jude.rollviewpager): a ViewPager that shows its
// adapter's pages and moves to the next one every play delay (3 s unless set), paused while touched,
// while paused by the caller and while off screen. With a LoopPagerAdapter the pages wrap around.
package com.jude.rollviewpager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.jude.rollviewpager.adapter.LoopPagerAdapter;

/**
 * No page-indicator hint is drawn in this stub, unlike the library, which shows dots over the
 * pager by default.
 */
public class RollPagerView extends RelativeLayout {
    private final ViewPager viewPager;
    private int delay = 3000;
    private boolean paused;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int item = viewPager.getCurrentItem() + 1;
                if (item >= adapter.getCount()) {
                    item = adapter instanceof LoopPagerAdapter ? ((LoopPagerAdapter) adapter).getStartItem() : 0;
                    viewPager.setCurrentItem(item, false);
                } else {
                    viewPager.setCurrentItem(item, true);
                }
            }
            schedule();
        }
    };

    public RollPagerView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set is only passed on to the layout here; the library also reads its own XML
     * attributes such as play delay and hint settings.
     */
    public RollPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public void setAdapter(PagerAdapter adapter) {
        viewPager.setAdapter(adapter);
        if (adapter instanceof LoopPagerAdapter) {
            viewPager.setCurrentItem(((LoopPagerAdapter) adapter).getStartItem(), false);
        }
        schedule();
    }

    /** Time between pages in ms; 0 or less stops the rolling. */
    public void setPlayDelay(int delay) {
        this.delay = delay;
        schedule();
    }

    public void pause() {
        paused = true;
        removeCallbacks(next);
    }

    public void resume() {
        paused = false;
        schedule();
    }

    private void schedule() {
        removeCallbacks(next);
        if (!paused && delay > 0 && viewPager.getAdapter() != null && isAttachedToWindow()) {
            postDelayed(next, delay);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            removeCallbacks(next);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            schedule();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
