// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview): OptionsPickerView, up to three wheels of options in a dialog.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import java.util.List;

/**
 * A dialog holding the builder's layout and, under it, one NumberPicker wheel per option list.
 * returnData() tells the listener the wheels' current indexes.
 */
public class OptionsPickerView<T> {

    private final OptionsPickerBuilder builder;
    private final Dialog dialog;
    private final LinearLayout container;
    private final LinearLayout wheels;
    private final NumberPicker[] pickers = new NumberPicker[3];
    private View customView;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        this.builder = builder;
        FrameLayout root = new FrameLayout(builder.context);
        container = new LinearLayout(builder.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(builder.bgColor != 0 ? builder.bgColor : Color.WHITE);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (builder.layoutRes != 0) {
            customView = LayoutInflater.from(builder.context).inflate(builder.layoutRes, container, false);
            container.addView(customView);
        }
        wheels = new LinearLayout(builder.context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        container.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(builder.context);
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (customView != null && builder.customListener != null) builder.customListener.customLayout(customView);
    }

    /** One wheel per non-empty list, in order; an absent list shows no wheel. */
    public void setNPicker(List<T> options1, List<T> options2, List<T> options3) {
        wheels.removeAllViews();
        List<?>[] lists = {options1, options2, options3};
        for (int i = 0; i < 3; i++) {
            pickers[i] = null;
            if (lists[i] == null || lists[i].isEmpty()) continue;
            String[] labels = new String[lists[i].size()];
            for (int j = 0; j < labels.length; j++) labels[j] = String.valueOf(lists[i].get(j));
            NumberPicker picker = new NumberPicker(builder.context);
            picker.setMinValue(0);
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            picker.setWrapSelectorWheel(false);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            pickers[i] = picker;
        }
    }

    /** Tells the listener the current index of each wheel. */
    public void returnData() {
        if (builder.optionsSelectListener == null) return;
        builder.optionsSelectListener.onOptionsSelect(value(0), value(1), value(2), customView);
    }

    private int value(int wheel) {
        return pickers[wheel] == null ? 0 : pickers[wheel].getValue();
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The panel in the dialog (a child of a FrameLayout) holding the layout and the wheels. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }
}
