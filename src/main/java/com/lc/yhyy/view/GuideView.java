package com.lc.yhyy.view;

import android.content.Context;
import android.util.AttributeSet;

import com.zcx.helper.pager.Guide;

/** The first-run guide pages; a tap on the last page, or a swipe past it, ends the guide. */
public class GuideView extends Guide {

    public GuideView(Context context) {
        super(context);
    }

    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
