/*
 * Centered dialog that draws the given text as a QR code under a title. The code is built once in
 * the constructor, at a size scaled to the screen.
 */
package com.lc.yhyy.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.yhyy.R;
import com.lc.yhyy.utils.QRCodeUtil;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * The store's QR code (made from its content) under the store's name; a tap outside closes it.
 */
public class ShopQrDialog extends BaseDialog {

    public ShopQrDialog(Context context, String qr, String title) {
        super(context);
        setContentView(R.layout.dialog_shop_qr);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(true);
        ((TextView) findViewById(R.id.addrshop_qr_title)).setText(title);
        // The helper scales 428 to this screen. The result is used for both sides, so the bitmap
        // is square.
        int size = ScaleScreenHelperFactory.getInstance().getWidthHeight(428);
        try {
            ((ImageView) findViewById(R.id.addrshop_qr_image)).setImageBitmap(QRCodeUtil.Create2DCode(qr, size, size));
        } catch (Exception e) {
            // If building the code throws, the trace is printed and the image stays unset, while
            // the title still shows.
            e.printStackTrace();
        }
    }
}
