/*
 * Last step of password recovery. It checks the new password's length and sends it with the phone
 * from the intent. On code 0 it closes the two earlier recovery screens and then itself.
 */
package com.lc.yhyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.ForgetLoginPswPost;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.ChangeUtils;
import com.zcx.helper.activity.ActivityStack;
import com.zcx.helper.http.AsyCallBack;

/**
 * Forgotten password, last step: sets a new password for the verified phone (extra "phone"), then
 * closes the three steps.
 */
public class ForgetPsw3Activity extends BaseActivity implements View.OnClickListener {

    private EditText mPassword;

    private ForgetLoginPswPost forgetLoginPswPost = new ForgetLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The message is shown on every response; the screens close only on code 0.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // Closing the earlier steps from the activity stack keeps back navigation from
                // returning into the recovery flow.
                ActivityStack.finishActivity(ForgetPswActivity.class);
                ActivityStack.finishActivity(Forgetpsw2Activity.class);
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw3);
        setTitleName(getString(R.string.forget_psw_no));
        mPassword = findViewById(R.id.account_forgetpsw3_psw);
        View submit = findViewById(R.id.account_forgetpsw3_submit);
        ChangeUtils.setViewColor(submit);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String password = mPassword.getText().toString().trim();
        // Only 6 to 20 characters after trimming pass. For example, "12345" is refused with the
        // hint shown, and nothing is sent.
        if (password.length() < 6 || password.length() > 20) {
            ToastUtils.showShort(mPassword.getHint());
            return;
        }
        // The phone is read from the "phone" extra at click time.
        forgetLoginPswPost.phone = getIntent().getStringExtra("phone");
        forgetLoginPswPost.password = password;
        forgetLoginPswPost.execute(context, true);
    }
}
