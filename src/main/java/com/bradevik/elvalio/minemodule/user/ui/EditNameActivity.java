/*
 * Shows a one-field editor for a profile value, chosen by the "from" intent extra and prefilled
 * from the "name" extra. The edited text goes back to the caller as the "new_name" extra with
 * RESULT_OK. onCreate inflates the layout, then bindViews stores the views and wires the clicks,
 * and only then does initView configure the field, so the views must be bound before initView
 * runs. Single-line modes finish through the toolbar save menu and saveName. Signature mode shows
 * a separate layout and finishes through its own commit button in onClick. An empty entry keeps
 * the screen open with a warning snackbar.
 */
package com.bradevik.elvalio.minemodule.user.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.config.BaseActivity;
import com.bradevik.elvalio.minemodule.R;

import java.util.Locale;

/**
 * 名称修改
 */
@Route(path = "/mine/edit_name")
public class EditNameActivity extends BaseActivity implements View.OnClickListener {
    /**
     * bindViews fills these from the decor view. Signature mode hides nameLayout and shows
     * signatureLayout.
     */
    public SimpleToolbar toolbar;
    public EditText nameInput;
    public LinearLayout nameLayout;
    public EditText signatureInput;
    public TextView signatureCount;
    public RelativeLayout signatureLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The no-title feature is requested before super.onCreate and setContentView add content,
        // because Android rejects window features requested after that.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_name);
        bindViews(getWindow().getDecorView());
        initView();
    }

    public final void bindViews(View rootView) {
        toolbar       = rootView.findViewById(R.id.tool_bar);
        nameInput       = rootView.findViewById(R.id.mine_edit_name);
        nameLayout       = rootView.findViewById(R.id.mineEdit_name_ll);
        signatureInput       = rootView.findViewById(R.id.edit_signature_et);
        signatureCount       = rootView.findViewById(R.id.signature_count);
        signatureLayout       = rootView.findViewById(R.id.mineEdit_sign_ll);

        // The clear and commit views are needed only for their click listeners, so they are not
        // kept as fields. Both clicks go to onClick.
        View clearTxt    = rootView.findViewById(R.id.mine_clear_edit);
        View commitBtn    = rootView.findViewById(R.id.signature_commit_btn);

        clearTxt.setOnClickListener(this);
        commitBtn.setOnClickListener(this);
    }

    public final void initView() {
        StatusBarUtil.setStatusBarForToolbar(this, toolbar);
        toolbar.addTextMenu("保存");
        // The single text menu added above triggers saveName. The position argument is passed
        // along but never read.
        toolbar.setMenuClickListener((view, position) -> saveName(view, position));

        String name = getIntent().getStringExtra("name");
        String from = getIntent().getStringExtra("from");
        //根据from的值判断编辑的内容
        if (Util.isNotEmpty(from)){
            if ("nickName".equals(from)){
                toolbar.setTitle("昵称");
                setTitle("编辑昵称");
                nameInput.setText(name);
                // Moves the cursor to the end of the prefilled text. The length filter is set
                // after setText, so it limits later edits and does not cut the prefilled value.
                nameInput.setSelection(name.length());
                nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
            }else if ("edit_name".equals(from)){
                toolbar.setTitle("姓名");
                setTitle("编辑姓名");
                nameInput.setText(name);
                nameInput.setSelection(name.length());
                nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            }else if ("edit_phone".equals(from)){
                toolbar.setTitle("手机号");
                setTitle("编辑手机号");
                nameInput.setText(name);
                nameInput.setSelection(name.length());
                // Phone and age modes also switch the keyboard type, to a phone pad and to digits,
                // before applying the 11 and 2 character caps.
                nameInput.setInputType(InputType.TYPE_CLASS_PHONE);
                nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});//限制长度
            }else if ("signature".equals(from)){
                toolbar.setTitle("个性签名");
                setTitle("编辑个性签名");
                // Prefills the signature only when it is non-empty and differs from the
                // R.string.signdef text. Otherwise the box and its counter keep their layout
                // state.
                if (Util.isNotEmpty(name) && !getString(R.string.signdef).equals(name)){
                    signatureCount.setText(String.format(Locale.getDefault(), "%d/140", name.length()));
                    signatureInput.setText(name);
                    signatureInput.setSelection(name.length());
                }
                nameLayout.setVisibility(View.GONE);
                // With the save menu removed, the commit button is the only way to return a
                // signature.
                toolbar.clearMenus();
                signatureLayout.setVisibility(View.VISIBLE);
            } else if ("job".equals(from)) {
                toolbar.setTitle("我的职业");
                nameInput.setText(name);
                nameInput.setSelection(name.length());
                nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
            } else if ("edit_age".equals(from)) {
                toolbar.setTitle("年龄");
                setTitle("编辑年龄");
                nameInput.setText(name);
                nameInput.setSelection(name.length());
                nameInput.setInputType(InputType.TYPE_CLASS_NUMBER);
                nameInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
            }else {
                if (Util.isNotEmpty(name)){
                    nameInput.setText(name);
                    nameInput.setSelection(name.length());
                }
            }
        }

        signatureInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recounts on every edit, so typing "hello" shows 5/140. The 140 is only displayed
                // here; this class sets no filter on the signature box.
                signatureCount.setText(String.format(Locale.getDefault(), "%d/140", s.toString().length()));
            }

        });

    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.mine_clear_edit) {
            nameInput.setText("");
        } else if (id == R.id.signature_commit_btn) {
            // All whitespace is stripped only to test for emptiness, so a signature of just spaces
            // is refused. The returned value is only trimmed and keeps its inner spaces: " a b "
            // returns "a b".
            String signature = signatureInput.getText().toString().replaceAll("\\s*", "");
            if (Util.isNotEmpty(signature)) {
                Intent intent = new Intent();
                intent.putExtra("new_name", signatureInput.getText().toString().trim());
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                SnackbarUtil.showSnackbar(this, "您还没有编辑哦~", Prompt.WARNING);
            }
        }
        // The analytics click is reported after the click is handled, for either view.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void saveName(View view, int position){
        String name = nameInput.getText().toString();
        // Unlike the signature path, the stripped text itself is returned, so "12 34" comes back
        // as "1234".
        name = name.replaceAll("\\s*","");
        if (Util.isNotEmpty(name)) {
            Intent intent = new Intent();
            intent.putExtra("new_name", name);
            setResult(Activity.RESULT_OK, intent);
            finish();
        }else{
            SnackbarUtil.showSnackbar(this, "您还没有编辑哦~", Prompt.WARNING);
        }
    }


}
