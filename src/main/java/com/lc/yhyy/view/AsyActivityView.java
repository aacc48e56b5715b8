package com.lc.yhyy.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.zcx.helper.view.asy.AsyViewLayout;

import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A screen root that can show an empty-state placeholder over its content (nothing). Screens
 * without one get the placeholder over their content below the title bar.
 */
public class AsyActivityView extends FrameLayout {

    /** Shown placeholders and the request class each belongs to. */
    private static final Map<View, Class<?>> SHOWN = new WeakHashMap<>();

    public AsyActivityView(Context context) {
        super(context);
    }

    public AsyActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows icon list[0], text list[1] and, if given, list[2] over the activity's list. It goes
     * away when a request of postClass starts or the list is set again.
     */
    public static void nothing(Context context, Class<?> postClass, AsyViewLayout.AsyList asyList) {
        Activity activity = (Activity) context;
        hide(activity);
        LinearLayout overlay = new LinearLayout(context);
        overlay.setOrientation(LinearLayout.VERTICAL);
        overlay.setGravity(Gravity.CENTER);
        overlay.setBackgroundColor(Color.WHITE);
        ImageView icon = new ImageView(context);
        icon.setImageResource(asyList.list.get(0));
        overlay.addView(icon);
        for (int i = 1; i < asyList.list.size(); i++) {
            TextView text = new TextView(context);
            text.setText(asyList.list.get(i));
            text.setTextColor(context.getResources().getColor(R.color.empty_text));
            text.setGravity(Gravity.CENTER);
            text.setPadding(0, 12, 0, 0);
            overlay.addView(text);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup host = find(activity.getWindow().getDecorView());
        if (host == null) host = activity.findViewById(android.R.id.content);
        View title = activity.findViewById(R.id.rl_title_root);
        if (title != null) {
            // keeps the title bar (and its back button) uncovered
            int[] titleAt = new int[2], hostAt = new int[2];
            title.getLocationInWindow(titleAt);
            host.getLocationInWindow(hostAt);
            params.topMargin = Math.max(0, titleAt[1] + title.getHeight() - hostAt[1]);
        }
        host.addView(overlay, params);
        SHOWN.put(overlay, postClass);
    }

    /** Hides the placeholders that requests of postClass left. */
    public static void hide(Class<?> postClass) {
        for (View view : new ArrayList<>(SHOWN.keySet())) {
            if (SHOWN.get(view) == postClass) remove(view);
        }
    }

    /** Hides the activity's placeholders. */
    public static void hide(Activity activity) {
        for (View view : new ArrayList<>(SHOWN.keySet())) {
            if (view.getContext() == activity) remove(view);
        }
    }

    private static void remove(View view) {
        SHOWN.remove(view);
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
    }

    private static ViewGroup find(View view) {
        if (view instanceof AsyActivityView) return (ViewGroup) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewGroup found = find(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
