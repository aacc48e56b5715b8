// Stand-in for the com.zcx.helper library: GlideLoader, image loading handed on to Glide 3.7.0.
package com.zcx.helper.glide;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/** Loads a URL into an ImageView through Glide; placeholder 0 means none, an empty URL shows it. */
public class GlideLoader {

    private static final GlideLoader INSTANCE = new GlideLoader();

    public static GlideLoader getInstance() {
        return INSTANCE;
    }

    public void get(Context context, String url, ImageView imageView) {
        get(context, url, imageView, 0);
    }

    public void get(String url, ImageView imageView) {
        get(imageView.getContext(), url, imageView, 0);
    }

    public void get(String url, ImageView imageView, int placeholder) {
        get(imageView.getContext(), url, imageView, placeholder);
    }

    public void get(Context context, String url, ImageView imageView, int placeholder) {
        if (imageView == null) return;
        // the application's Glide: a load outlives no screen's lifecycle checks
        Context app = (context != null ? context : imageView.getContext()).getApplicationContext();
        if (TextUtils.isEmpty(url)) {
            Glide.clear(imageView);
            if (placeholder != 0) imageView.setImageResource(placeholder);
            else imageView.setImageDrawable(null);
            return;
        }
        DrawableRequestBuilder<String> request = Glide.with(app).load(url);
        if (placeholder != 0) request = request.placeholder(placeholder).error(placeholder);
        request.into(imageView);
    }
}
