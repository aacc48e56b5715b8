// Stand-in for the com.zcx.helper library: ScaleScreenHelperFactory, sizes from a 750 px wide design.
package com.zcx.helper.scale;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

/** Converts design pixels (a 750 px wide design) to screen pixels. */
public class ScaleScreenHelperFactory {

    private static final ScaleScreenHelper HELPER = new ScaleScreenHelper();

    public static ScaleScreenHelper getInstance() {
        return HELPER;
    }

    public static class ScaleScreenHelper {

        private static final float DESIGN_WIDTH = 750f;

        private float ratio() {
            return Resources.getSystem().getDisplayMetrics().widthPixels / DESIGN_WIDTH;
        }

        /** The layouts are already in dp: the view is returned as it is. */
        public <V extends ViewGroup> V loadViewGroup(V viewGroup) {
            return viewGroup;
        }

        public int getWidthHeight(int designPx) {
            return Math.round(designPx * ratio());
        }

        public float getSize(int designPx) {
            return designPx * ratio();
        }

        /** Sets the padding (values already in screen pixels). */
        public void loadViewPadding(View view, int left, int top, int right, int bottom) {
            view.setPadding(left, top, right, bottom);
        }

        /** Caps the view's height at the scaled design height. */
        public void loadViewMaxHeight(final View view, final int designPx) {
            final int max = getWidthHeight(designPx);
            view.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(final View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                    final ViewGroup.LayoutParams params = v.getLayoutParams();
                    if (params != null && b - t > max && params.height != max) {
                        v.post(new Runnable() {
                            @Override
                            public void run() {
                                params.height = max;
                                v.setLayoutParams(params);
                            }
                        });
                    }
                }
            });
        }
    }
}
