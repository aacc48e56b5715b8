// Stand-in for the com.zcx.helper library: Guide, a ViewPager of guide pages with an end listener.
package com.zcx.helper.pager;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per layout added. The guide ends (once) when the user taps the last page or swipes on
 * past it.
 */
public class Guide extends ViewPager {

    public interface OnEndListener {
        void onEnd();
    }

    private final List<Integer> layoutIds = new ArrayList<>();
    private OnEndListener onEndListener;
    private boolean ended;
    private int lastState = SCROLL_STATE_IDLE;

    public Guide(Context context) {
        this(context, null);
    }

    public Guide(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdapter(new Pages());
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // a drag that settles nowhere on the last page is a swipe past the end
                if (lastState == SCROLL_STATE_DRAGGING && state == SCROLL_STATE_IDLE
                        && getCurrentItem() == layoutIds.size() - 1) {
                    end();
                }
                lastState = state;
            }
        });
    }

    public void addLayoutId(int... ids) {
        for (int id : ids) layoutIds.add(id);
        getAdapter().notifyDataSetChanged();
    }

    public void setOnEndListener(OnEndListener onEndListener) {
        this.onEndListener = onEndListener;
    }

    private void end() {
        if (ended || onEndListener == null) return;
        ended = true;
        onEndListener.onEnd();
    }

    private class Pages extends PagerAdapter {

        @Override
        public int getCount() {
            return layoutIds.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = LayoutInflater.from(container.getContext()).inflate(layoutIds.get(position), container, false);
            if (position == layoutIds.size() - 1) {
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        end();
                    }
                });
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
