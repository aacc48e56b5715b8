package com.lc.yhyy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.lc.yhyy.R;

/**
 * Shows rules under a title. content is either the address of a rules page, loaded in a web view
 * when it starts with "http", or the rules text itself.
 */
public class RedPocketGzDialog extends BaseDialog {

    public RedPocketGzDialog(Context context, String title, String content) {
        super(context);
        setContentView(R.layout.dialog_red_pocket_gz);
        getWindow().setGravity(Gravity.CENTER);

        ((TextView) findViewById(R.id.shared_gz_title)).setText(title);
        TextView text = findViewById(R.id.shared_gz_text);
        WebView web = findViewById(R.id.shared_gz_web);
        if (content != null && content.startsWith("http")) {
            text.setVisibility(View.GONE);
            web.setVisibility(View.VISIBLE);
            web.setWebViewClient(new WebViewClient());
            web.loadUrl(content);
        } else {
            web.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            text.setText(content);
        }
        findViewById(R.id.shared_gz_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
