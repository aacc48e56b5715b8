/*
 * Centered pickup voucher for a self-pickup order. The constructor binds the views with
 * ButterKnife and fills the labels from the order item through format strings. It then draws the
 * pickup code three ways: as text, as a QR bitmap, and as a CODE_128 barcode painted pixel by
 * pixel. Only the close button dismisses it.
 */
package com.lc.yhyy.dialog;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.lc.yhyy.R;
import com.lc.yhyy.recycler.item.PrivateStoreItem;
import com.lc.yhyy.utils.QRCodeUtil;

/**
 * 自提订单提货凭证：自提点、提货时间、商品、金额，以及提货码（文字、二维码与条形码）。
 */
public class ZtddThpzDialog extends BaseDialog {

    @BindView(R.id.ztdd_dia_address)
    TextView mZtddDiaAddress;
    @BindView(R.id.good_attribut_thm)
    TextView thm;
    @BindView(R.id.ztdd_dia_time)
    TextView mZtddDiaTime;
    @BindView(R.id.ztdd_dia_good)
    TextView mZtddDiaGood;
    @BindView(R.id.ztdd_dia_money)
    TextView mZtddDiaMoney;
    @BindView(R.id.good_attribut_qrcode)
    ImageView qrcode;
    @BindView(R.id.good_attribut_hcode)
    ImageView hcode;

    public ZtddThpzDialog(Activity activity, PrivateStoreItem item) {
        super(activity);
        setContentView(R.layout.dialog_ztdd_thpz);
        // Must come right after setContentView. The bound fields are null until then, and every
        // line below uses them.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        // Address name and street are joined by one space into the single format argument.
        mZtddDiaAddress.setText(activity.getString(R.string.orders_ztdd_address, item.address_name + " " + item.address_address));
        mZtddDiaTime.setText(activity.getString(R.string.orders_ztdd_time, item.take_time));
        mZtddDiaGood.setText(activity.getString(R.string.orders_ztdd_good, item.goods_name));
        mZtddDiaMoney.setText(activity.getString(R.string.orders_ztdd_money, item.money));
        thm.setText(item.take_code);
        try {
            qrcode.setImageBitmap(QRCodeUtil.Create2DCode(item.take_code, 360, 360));
            // The real size of the result is read from the matrix below rather than assumed to be
            // 600 by 160.
            BitMatrix matrix = new MultiFormatWriter().encode(item.take_code, BarcodeFormat.CODE_128, 600, 160);
            Bitmap bar = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
            // Each set bit becomes a black pixel and each clear bit a white one, so the bitmap
            // mirrors the matrix one to one.
            for (int x = 0; x < matrix.getWidth(); x++)
                for (int y = 0; y < matrix.getHeight(); y++)
                    bar.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
            hcode.setImageBitmap(bar);
        } catch (Exception e) {
            // If the barcode fails after the QR was drawn, the QR stays. The text code shows in
            // any case.
            e.printStackTrace();
        }
    }

    /**
     * The four label ids are bound here too, but taps on them fall through; only close dismisses.
     */
    @OnClick({R.id.ztdd_dia_address, R.id.ztdd_dia_time, R.id.ztdd_dia_good, R.id.ztdd_dia_money, R.id.good_attribut_close})
    public void onClick(View v) {
        if (v.getId() == R.id.good_attribut_close) dismiss();
    }
}
