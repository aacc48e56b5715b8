/*
 * Signs a user in by account and password or by phone and SMS code, and hands the three platform
 * buttons to ShareSDK. Other screens call CheckLoginStartActivity, which runs their callback at
 * once when a token is stored, or parks it in a static field and opens this screen. Either login
 * request, on code 0, goes to loginSuccess, which stores the session, posts two events, binds
 * push, and then runs and clears the parked callback before closing.
 */
package com.lc.yhyy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.BaseApplication;
import com.lc.yhyy.R;
import com.lc.yhyy.conn.MemberGetCodePost;
import com.lc.yhyy.conn.MemberLoginPost;
import com.lc.yhyy.conn.PhoneLoginPost;
import com.lc.yhyy.entity.AppUsernameLoginBean;
import com.lc.yhyy.entity.Info;
import com.lc.yhyy.eventbus.UserInfo;
import com.lc.yhyy.push.AliCloudManager;
import com.lc.yhyy.utils.PhoneUtils;
import com.lc.yhyy.utils.TextUtil;
import com.lc.yhyy.view.MyPassWord;
import com.lc.yhyy.view.VisibleView;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.view.AppGetVerification;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * Log-in: account + password, or phone + SMS code (a new number becomes a new account). A
 * successful login saves the session, tells the screens and runs the callback that was waiting for
 * it.
 */
public class LoginActivity extends BaseActivity implements PlatformActionListener {

    @BindView(R.id.login_up_login)
    LinearLayout mLoginUpLogin;
    @BindView(R.id.login_up_phone)
    LinearLayout mLoginUpPhone;
    @BindView(R.id.login_username)
    RelativeLayout mLoginUsername;
    @BindView(R.id.login_name_zh)
    EditText mLoginNameZh;
    @BindView(R.id.login_password)
    RelativeLayout mLoginPassword;
    @BindView(R.id.login_name_password)
    MyPassWord mLoginNamePassword;
    @BindView(R.id.login_name_visible)
    VisibleView mLoginVisible;
    @BindView(R.id.login_phone)
    RelativeLayout mLoginPhone;
    @BindView(R.id.login_phone_phone)
    EditText mLoginPhonePhone;
    @BindView(R.id.login_ver)
    RelativeLayout mLoginVer;
    @BindView(R.id.login_phone_ver)
    EditText mLoginPhoneVer;
    @BindView(R.id.login_phone_getver)
    AppGetVerification mLoginPhoneGetver;
    @BindView(R.id.login_login)
    LinearLayout mLoginLogin;
    @BindView(R.id.login_tv_fashRegister)
    TextView mLoginTvFashRegister;
    @BindView(R.id.login_tv_forgetpasw)
    TextView mLoginTvForgetpasw;
    @BindView(R.id.login_login_wx)
    ImageView mLoginLoginWx;
    @BindView(R.id.login_login_qq)
    ImageView mLoginLoginQq;
    @BindView(R.id.login_login_wb)
    ImageView mLoginLoginWb;

    /** The caller waiting for a login; it runs once, after a successful login. */
    private static LoginCallBack loginCallBack;

    /**
     * Which tab is shown; set only by setPhone and read by the login button to choose phoneLogin
     * or accountLogin.
     */
    private boolean isPhone;

    /**
     * Runs callBack at once with the stored token, or opens the login screen and runs it after a
     * successful login.
     */
    public static void CheckLoginStartActivity(Context context, LoginCallBack callBack, int requestCode) {
        // A stored token that TextUtil.isNull treats as empty sends the user to this screen.
        String token = BaseApplication.basePreferences.getToken();
        if (!TextUtil.isNull(token)) {
            callBack.login(token);
            return;
        }
        // The field is static, so a second call before any login replaces the first waiting
        // callback, which then never runs.
        loginCallBack = callBack;
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    private MemberGetCodePost memberGetCodePost = new MemberGetCodePost(new AsyCallBack<Info>() {
        @Override
        public void onSuccess(String toast, int type, Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // The countdown starts only on code 0; any other code just shows the server message.
            if (info.code == 0) {
                mLoginPhoneGetver.startCountDown();
            }
        }
    });

    private PhoneLoginPost phoneLoginPost = new PhoneLoginPost(new AsyCallBack<PhoneLoginPost.Info>() {
        @Override
        public void onSuccess(String toast, int type, PhoneLoginPost.Info info) throws Exception {
            ToastUtils.showShort(info.message);
            // Code 0 means logged in; the response carries the session fields loginSuccess needs.
            if (info.code == 0) {
                loginSuccess(info.token, info.member_id, info.avatar, info.nickname, info.phone);
            }
        }
    });

    private MemberLoginPost memberLoginPost = new MemberLoginPost(new AsyCallBack<AppUsernameLoginBean>() {
        @Override
        public void onSuccess(String toast, int type, AppUsernameLoginBean bean) throws Exception {
            ToastUtils.showShort(bean.message);
            if (bean.code == 0) {
                // Account login's session fields sit under data, unlike the phone response, but
                // both reach the same loginSuccess.
                loginSuccess(bean.data.token, bean.data.member_id, bean.data.avatar, bean.data.nickname, bean.data.phone);
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        setTitleName(getString(R.string.login_title));
        mLoginVisible.setOnCheckListener(new VisibleView.OnCheckListener() {
            @Override
            public void onCheck(boolean check) {
                mLoginNamePassword.setShow(check);
            }
        });
        // Starts on the account + password tab.
        setPhone(false);
    }

    /** Shows the phone + code tab, or the account + password tab. */
    private void setPhone(boolean phone) {
        isPhone = phone;
        mLoginUsername.setVisibility(phone ? View.GONE : View.VISIBLE);
        mLoginPassword.setVisibility(phone ? View.GONE : View.VISIBLE);
        mLoginPhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        mLoginVer.setVisibility(phone ? View.VISIBLE : View.GONE);
        // Exactly one tab header is highlighted, always the opposite of the other.
        setTab(mLoginUpLogin, !phone);
        setTab(mLoginUpPhone, phone);
    }

    /**
     * Each tab must hold its title TextView as child 0 and its underline as child 1; the underline
     * goes INVISIBLE rather than GONE, so it keeps its space and the title does not shift.
     */
    private void setTab(LinearLayout tab, boolean select) {
        ((TextView) tab.getChildAt(0)).setTextColor(getResources().getColor(select ? R.color.main_color : R.color.s66));
        tab.getChildAt(1).setVisibility(select ? View.VISIBLE : View.INVISIBLE);
    }

    @OnClick({R.id.login_up_login, R.id.login_up_phone, R.id.login_phone_getver, R.id.login_login, R.id.login_tv_fashRegister,
            R.id.login_tv_forgetpasw, R.id.login_login_wx, R.id.login_login_qq, R.id.login_login_wb})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.login_up_login:
                setPhone(false);
                break;
            case R.id.login_up_phone:
            // The register link has no screen of its own: it switches to the phone tab.
            case R.id.login_tv_fashRegister:
                setPhone(true);
                break;
            case R.id.login_phone_getver:
                if (checkPhone()) {
                    // The code request is sent only after checkPhone passes; fields are set on the
                    // shared post object before each send, so the latest number is used.
                    memberGetCodePost.type = "1";
                    memberGetCodePost.phone = mLoginPhonePhone.getText().toString().trim();
                    memberGetCodePost.execute(context, true);
                }
                break;
            case R.id.login_login:
                if (isPhone) {
                    phoneLogin();
                } else {
                    accountLogin();
                }
                break;
            case R.id.login_tv_forgetpasw:
                startVerifyActivity(ForgetPswActivity.class);
                break;
            case R.id.login_login_wx:
                thirdLogin("Wechat");
                break;
            case R.id.login_login_qq:
                thirdLogin("QQ");
                break;
            case R.id.login_login_wb:
                thirdLogin("SinaWeibo");
                break;
        }
    }

    private boolean checkPhone() {
        String phone = mLoginPhonePhone.getText().toString().trim();
        if (TextUtil.isNull(phone)) {
            // An empty number toasts the field's own hint as the message; a non-empty one is
            // judged by PhoneUtils.checkPhone alone.
            ToastUtils.showShort(mLoginPhonePhone.getHint());
            return false;
        }
        return PhoneUtils.checkPhone(phone);
    }

    private void phoneLogin() {
        if (!checkPhone()) {
            return;
        }
        String code = mLoginPhoneVer.getText().toString().trim();
        if (TextUtil.isNull(code)) {
            ToastUtils.showShort(mLoginPhoneVer.getHint());
            return;
        }
        // Codes of 4 or 6 characters pass; e.g. "12345" is refused here and never sent.
        if (code.length() != 4 && code.length() != 6) {
            ToastUtils.showShort("验证码位数有误");
            return;
        }
        phoneLoginPost.phone = mLoginPhonePhone.getText().toString().trim();
        phoneLoginPost.code = code;
        phoneLoginPost.execute(context, true);
    }

    private void accountLogin() {
        if (TextUtil.isNull(mLoginNameZh.getText().toString().trim())) {
            ToastUtils.showShort(mLoginNameZh.getHint());
            return;
        }
        // The username is trimmed, but the password is checked and sent untrimmed, so spaces
        // around it count.
        if (TextUtil.isNull(mLoginNamePassword.getText().toString())) {
            ToastUtils.showShort(mLoginNamePassword.getHint());
            return;
        }
        memberLoginPost.username = mLoginNameZh.getText().toString().trim();
        memberLoginPost.password = mLoginNamePassword.getText().toString();
        memberLoginPost.execute(context, true);
    }

    private void thirdLogin(String name) {
        Platform platform = ShareSDK.getPlatform(name);
        platform.setPlatformActionListener(this);
        // Results come back to this activity's onComplete, onError or onCancel, set as the
        // listener just above.
        platform.showUser(null);
    }

    /** Saves the session, tells the screens (2: the new token, 1: reload), binds push, runs the waiting callback. */
    private void loginSuccess(String token, String memberId, String avatar, String nickname, String phone) {
        BaseApplication.basePreferences.saveToken(token);
        // The member id is saved both as uid and as member id.
        BaseApplication.basePreferences.saveUid(memberId);
        BaseApplication.basePreferences.saveMemberId(memberId);
        BaseApplication.basePreferences.saveAvatar(avatar);
        BaseApplication.basePreferences.saveNickname(nickname);
        BaseApplication.basePreferences.savePhone(phone);
        UserInfo userInfo = new UserInfo();
        userInfo.state = 2;
        userInfo.token = token;
        EventBus.getDefault().post(userInfo);
        // A new object for the second event, so a subscriber still holding the first keeps seeing
        // state 2.
        userInfo = new UserInfo();
        userInfo.state = 1;
        userInfo.token = token;
        EventBus.getDefault().post(userInfo);
        AliCloudManager.bindAccount(memberId);
        // The waiting callback is taken and cleared before it runs, so it runs once even if it
        // starts another login check; with none waiting, the screen just closes.
        LoginCallBack callBack = loginCallBack;
        loginCallBack = null;
        if (callBack != null) {
            callBack.login(token);
        }
        // Runs after the callback returns, so this screen closes even when the callback opens
        // another one.
        finish();
    }

    /** The sign-in stand-in never completes, and no post of this program logs a platform account in. */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastUtils.showShort(getString(R.string.login_third_fail));
    }

    @Override
    public void onCancel(Platform platform, int i) {
        // Cancel gives the same toast as a failure.
        ToastUtils.showShort(getString(R.string.login_third_fail));
    }

    /**
     * Implemented by callers of CheckLoginStartActivity; login receives the token, either the
     * stored one or the one just issued.
     */
    public interface LoginCallBack {
        void login(String token);
    }
}
