package com.lc.yhyy.utils;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yhyy.BaseApplication;

/** Tints views with the stored theme colours; each call does nothing while its colour is "". */
public class ChangeUtils {

    private static String main() {
        return BaseApplication.basePreferences.getMainTextColorString();
    }

    private static String image() {
        return BaseApplication.basePreferences.getImageColor();
    }

    public static void setTextColor(TextView tv) {
        if (!TextUtil.isNull(main())) tv.setTextColor(Color.parseColor(main()));
    }

    /** Fills the view's background with the theme colour. */
    public static void setViewColor(View view) {
        if (TextUtil.isNull(image())) return;
        Drawable bg = view.getBackground();
        if (bg instanceof GradientDrawable) ((GradientDrawable) bg.mutate()).setColor(Color.parseColor(image()));
        else view.setBackgroundColor(Color.parseColor(image()));
    }

    /** Outlines the view's shape background with the theme colour. */
    public static void setstroke(View view, int width) {
        if (TextUtil.isNull(main()) || !(view.getBackground() instanceof GradientDrawable)) return;
        ((GradientDrawable) view.getBackground().mutate()).setStroke(width, Color.parseColor(main()));
    }

    public static void setImageColor(ImageView iv) {
        if (!TextUtil.isNull(image())) iv.setColorFilter(Color.parseColor(image()), PorterDuff.Mode.SRC_IN);
    }

    public static void setImageColorGray(ImageView iv, int color) {
        iv.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    /** A left-to-right gradient from the theme colour to its gradient partner. */
    public static void setViewBackground(View view) {
        String to = BaseApplication.basePreferences.getJianbianColorString();
        if (TextUtil.isNull(image()) || TextUtil.isNull(to)) return;
        view.setBackground(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{Color.parseColor(image()), Color.parseColor(to)}));
    }
}
