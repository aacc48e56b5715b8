/*
 * Sends user feedback: the content must be non-empty after trimming, the contact is optional, and
 * the screen closes when the request returns code 0.
 */
package com.lc.yhyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.FeedBackPost;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.ChangeUtils;
import com.lc.yhyy.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

/**
 * Feedback: the content (required) and a contact, sent with FeedBackPost.
 */
public class FeedBackActivity extends BaseActivity implements View.OnClickListener {

    private EditText mContent;
    private EditText mContact;

    private FeedBackPost feedBackPost = new FeedBackPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown whether or not the request succeeded.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        setTitleName(getString(R.string.account_feedback));
        mContent = findViewById(R.id.account_feedback_content);
        mContact = findViewById(R.id.account_feedback_contact);
        View submit = findViewById(R.id.account_feedback_submit);
        ChangeUtils.setViewColor(submit);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Blank or space-only content is rejected. The field's hint is shown as the prompt, and
        // nothing is sent.
        if (TextUtil.isNull(mContent.getText().toString().trim())) {
            ToastUtils.showShort(mContent.getHint());
            return;
        }
        feedBackPost.content = mContent.getText().toString().trim();
        // The contact is sent trimmed and may be empty.
        feedBackPost.contact = mContact.getText().toString().trim();
        feedBackPost.execute(context, true);
    }
}
