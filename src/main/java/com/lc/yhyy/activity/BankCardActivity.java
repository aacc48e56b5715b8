/*
 * Shows the user's bank cards and a form to add one. The layout is set through setContentViewAsy,
 * so the views and both requests are wired in onAsyLayoutInit, after onCreate returns. The list
 * request replaces the adapter's data only when the reply code is 0, and a successful add clears
 * the three fields and reloads the list.
 */
package com.lc.yhyy.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.blankj.utilcode.util.ToastUtils;
import com.lc.yhyy.R;
import com.lc.yhyy.adapter.basequick.BandCardAdapter;
import com.lc.yhyy.conn.AddBankCardPost;
import com.lc.yhyy.conn.BankCardListPost;
import com.lc.yhyy.entity.BankCardItem;
import com.lc.yhyy.entity.BankCardResult;
import com.lc.yhyy.entity.BaseModle;
import com.zcx.helper.http.AsyCallBack;

import java.util.ArrayList;

/**
 * 银行卡: the user's cards, and a new card added by holder, bank and number.
 */
public class BankCardActivity extends BaseActivity {

    private BandCardAdapter adapter;
    private EditText owner, bankName, number;

    private BankCardListPost bankCardListPost = new BankCardListPost(new AsyCallBack<BankCardResult>() {
        @Override
        public void onSuccess(String toast, int type, BankCardResult result) throws Exception {
            if (result.code == 0) {
                adapter.setNewData(result.result.data);
            }
        }
    });

    private AddBankCardPost addBankCardPost = new AddBankCardPost(new AsyCallBack<BaseModle>() {
        @Override
        public void onSuccess(String toast, int type, BaseModle modle) throws Exception {
            // The server's message is shown for every reply; only code 0 clears the form and
            // fetches the list again.
            ToastUtils.showShort(modle.message);
            if (modle.code == 0) {
                owner.setText("");
                bankName.setText("");
                number.setText("");
                bankCardListPost.execute();
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewAsy(R.layout.activity_bank_card);
    }

    @Override
    public void onAsyLayoutInit(Bundle savedInstanceState) {
        setTitleName(getString(R.string.profit_bank_card));
        RecyclerView list = findViewById(R.id.profit_bank_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty, and rows appear only once a list request succeeds.
        list.setAdapter(adapter = new BandCardAdapter(this, new ArrayList<BankCardItem>()));
        owner = findViewById(R.id.profit_bank_owner);
        bankName = findViewById(R.id.profit_bank_name);
        number = findViewById(R.id.profit_bank_number);
        findViewById(R.id.profit_bank_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three fields are sent as typed, without trimming, and the reply's message is
                // what the user sees.
                addBankCardPost.card_bank_owner = owner.getText().toString();
                addBankCardPost.card_bank_name = bankName.getText().toString();
                addBankCardPost.card_number = number.getText().toString();
                addBankCardPost.execute();
            }
        });
        bankCardListPost.execute();
    }
}
