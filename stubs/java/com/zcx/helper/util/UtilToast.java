// Stand-in for the com.zcx.helper library: UtilToast, a short toast from anywhere.
package com.zcx.helper.util;

import com.blankj.utilcode.util.ToastUtils;

public class UtilToast {

    /** A short toast of the text (nothing for an empty text), on the main thread. */
    public static void show(String text) {
        ToastUtils.showShort(text);
    }
}
