/*
 * Edit screen for one extra fee or deduction amount plus a note; the caller gets the trimmed num
 * and memo extras only when the result comes back RESULT_OK.
 */
package com.peldeza.fastpay.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.peldeza.elvalio.R;
import com.peldeza.elvalio.config.BaseActivity;

/**
 * 填写其他费用（type 1）或其他抵扣（type 2）：金额（预填 olddata）和说明，确定后带着 num、memo 返回。
 */
public class InputFeeActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_input_fee);
        // Defaults to 1; any value except 2 gets the fee title.
        int type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.input_fee_title)).setText(type == 2 ? "其他抵扣" : "其他费用");
        final EditText num = (EditText) findViewById(R.id.input_fee_num);
        final EditText memo = (EditText) findViewById(R.id.input_fee_memo);
        String old = getIntent().getStringExtra("olddata");
        // Skips a saved zero so the field starts empty; only the exact text "0" is skipped, so
        // "0.00" still fills in.
        if (old != null && !"0".equals(old)) {
            num.setText(old);
        }
        findViewById(R.id.input_fee_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult leaves the result RESULT_CANCELED, so the caller
                // keeps its old value.
                finish();
            }
        });
        findViewById(R.id.input_fee_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                // Sent as trimmed text with no numeric check; blank input arrives as an empty
                // string, not null.
                data.putExtra("num", num.getText().toString().trim());
                data.putExtra("memo", memo.getText().toString().trim());
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }
}
