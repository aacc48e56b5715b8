package com.lc.yhyy.view;

import android.content.Context;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The password box of the login screen: hidden as dots until setShow(true).
 */
public class MyPassWord extends EditText {

    public MyPassWord(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        setShow(false);
    }

    /** Shows the typed password as plain text, or hides it again; the cursor stays at the end. */
    public void setShow(boolean show) {
        setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        setSelection(getText().length());
    }
}
