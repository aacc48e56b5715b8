/*
 * Changes the login password. Both fields are checked on the device, then UpdataLoginPswPost sends
 * the old and new passwords, and the screen closes when the reply code is 0.
 */
package com.lc.yhyy.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.UpdataLoginPswPost;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.ChangeUtils;
import com.lc.yhyy.utils.TextUtil;
import com.zcx.helper.http.AsyCallBack;

/**
 * Changes the login password: the old one and the new one.
 */
public class ChangePswActivity extends BaseActivity implements View.OnClickListener {

    private EditText mOld;
    private EditText mNew;

    private UpdataLoginPswPost updataLoginPswPost = new UpdataLoginPswPost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            // The server message is shown for every reply; only code 0 closes the screen.
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                finish();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        setTitleName(getString(R.string.account_change_psw));
        mOld = findViewById(R.id.account_change_old);
        mNew = findViewById(R.id.account_change_new);
        View submit = findViewById(R.id.account_change_submit);
        ChangeUtils.setViewColor(submit);
        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Fields are trimmed before checking, and a field's own hint is reused as the error toast.
        if (TextUtil.isNull(mOld.getText().toString().trim())) {
            ToastUtils.showShort(mOld.getHint());
            return;
        }
        String password = mNew.getText().toString().trim();
        // The trimmed new password must be 6 to 20 characters long, both limits included: "12345"
        // is refused, while "123456" and a 20-character password pass.
        if (password.length() < 6 || password.length() > 20) {
            ToastUtils.showShort(mNew.getHint());
            return;
        }
        updataLoginPswPost.old_password = mOld.getText().toString().trim();
        updataLoginPswPost.password = password;
        updataLoginPswPost.execute(context, true);
    }
}
