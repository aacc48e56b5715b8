/*
 * First step of password recovery. It checks the typed phone and requests a code for it. On code 0
 * it opens Forgetpsw2Activity with that phone in the "phone" extra. This screen stays open, and
 * the last step closes it.
 */
package com.lc.yhyy.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.MemberGetCodePost;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.utils.ChangeUtils;
import com.lc.yhyy.utils.PhoneUtils;
import com.zcx.helper.http.AsyCallBack;

/**
 * Forgotten password, first step: sends a code to the phone, then the second step checks it.
 */
public class ForgetPswActivity extends BaseActivity {

    @BindView(R.id.forgetpsw_ed_phone)
    EditText mForgetpswEdPhone;
    @BindView(R.id.forgetpsw_next)
    LinearLayout mForgetpswNext;

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            if (info.code == 0) {
                // The phone comes from the request field, so it is the number the code was sent
                // to, even if the field was edited since.
                startActivity(new Intent(context, Forgetpsw2Activity.class).putExtra("phone", memberGetCodePost.phone));
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgetpsw);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.forget_psw_no));
        ChangeUtils.setViewColor(mForgetpswNext);
    }

    public void onClick(View view) {
        String phone = mForgetpswEdPhone.getText().toString().trim();
        // An invalid number shows the field's hint and sends nothing.
        if (!PhoneUtils.checkPhone(phone)) {
            ToastUtils.showShort(mForgetpswEdPhone.getHint());
            return;
        }
        memberGetCodePost.type = "2";
        memberGetCodePost.phone = phone;
        memberGetCodePost.execute(context, true);
    }
}
