/*
 * Collects a free-text suggestion and hands it back to the calling activity as its result.
 * onCreate inflates the layout, binds the toolbar and text field through bindViews, and attaches a
 * toolbar menu listener that checks the trimmed text. Non-empty text is returned under the
 * "suggest" extra with RESULT_OK, while empty text only shows a warning snackbar and keeps the
 * screen open. finish hides the soft keyboard before the activity closes.
 */
package com.bradevik.elvalio.coremodule.im.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.bradevik.elvalio.componentmodule.snackbar.Prompt;
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil;
import com.bradevik.elvalio.componentmodule.statusbar.StatusBarUtil;
import com.bradevik.elvalio.componentmodule.util.InputTool;
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.coremodule.R;
import com.bradevik.elvalio.coremodule.config.BaseActivity;

public class SuggestForCustomerServiceActivity extends BaseActivity {

    public SimpleToolbar toolbar;
    public EditText suggestEditText;

    /**
     * Must run after setContentView; before that the lookups find nothing and both fields stay
     * null.
     */
    public final void bindViews(View root) {
        toolbar = root.findViewById(R.id.tool_bar);
        suggestEditText = root.findViewById(R.id.tv_suggest);
    }

    @Override
    public void finish() {
        // Runs on every exit, including the one from the menu listener, so suggestEditText must
        // already be bound.
        InputTool.hideSoftInput(suggestEditText);
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggest_for_cs);
        bindViews(getWindow().getDecorView());

        StatusBarUtil.adaptStatusBar(this, toolbar);
        toolbar.setMenuClickListener((text, item) -> {
            // Trimming makes whitespace-only input count as empty, e.g. "   " becomes "" and takes
            // the warning branch.
            String suggest = suggestEditText.getText().toString().trim();
            if (TextUtils.isEmpty(suggest)) {
                SnackbarUtil.showSnackbar(SuggestForCustomerServiceActivity.this, "意见或建议不能为空哦~", Prompt.WARNING);
                return;
            }
            Intent data = new Intent();
            data.putExtra("suggest", suggest);
            // Leaving any other way sets no result here.
            setResult(RESULT_OK, data);
            finish();
        });
    }
}
