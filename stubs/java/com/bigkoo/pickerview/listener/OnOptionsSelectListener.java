// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): OnOptionsSelectListener, told the chosen options.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    /** The chosen index of each wheel (0 for a wheel not shown). */
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
