package com.lc.yhyy.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The "default address" switch: a VisibleView whose on state (setCheck / isCheck) marks the
 * address as the default one.
 */
public class AddressVisibleView extends VisibleView {

    public AddressVisibleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
