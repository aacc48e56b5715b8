package com.lc.yhyy.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The layer over a goods list where the add-to-cart animation would be drawn.
 */
public class BezierAnim extends FrameLayout {

    public BezierAnim(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
