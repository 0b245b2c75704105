/*
 * Wires CheckOutBankAccountActivity's view fields and click handlers to the views of its layout.
 * The constructor looks up each required view by id and assigns it to the activity's field. It
 * routes the back, commit and list-toggle views through debouncing listeners to the activity's
 * single onClick. unbind reverses this by clearing the fields and listeners, and it can succeed
 * only once per binding.
 */
package com.bradevik.elvalio.lifemodule.houseservice.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.ClearEditText;
import com.bradevik.elvalio.lifemodule.R;

public class CheckOutBankAccountActivity_ViewBinding implements Unbinder {

    public CheckOutBankAccountActivity activity;
    public View commitView;
    public View backView;
    public View showListView;

    @UiThread
    public CheckOutBankAccountActivity_ViewBinding(CheckOutBankAccountActivity target) {
        // An activity binds against its decor view, which holds the content from setContentView,
        // so this must run after that call or the lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CheckOutBankAccountActivity_ViewBinding(final CheckOutBankAccountActivity target, View source) {
        this.activity = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // string names the field in that error.
        target.etName = Utils.findRequiredViewAsType(source,R.id.etName, "field 'etName'", ClearEditText.class);
        target.etCardNum = Utils.findRequiredViewAsType(source,R.id.etCardNum, "field 'etCardNum'", ClearEditText.class);
        target.etBankName = Utils.findRequiredViewAsType(source,R.id.etBankName, "field 'etBankName'", ClearEditText.class);
        target.etSubbranch = Utils.findRequiredViewAsType(source,R.id.etSubbranch, "field 'etSubbranch'", ClearEditText.class);
        target.etCity = Utils.findRequiredViewAsType(source,R.id.etCity, "field 'etCity'", ClearEditText.class);

        // btnCommit is both a field and a click source, so it is found once and then cast.
        View view = Utils.findRequiredView(source, R.id.btnCommit, "field 'btnCommit' and method 'onClick'");
        target.btnCommit = Utils.castView(view, R.id.btnCommit, "field 'btnCommit'", Button.class);
        this.commitView = view;
        // The debouncing listener drops clicks that arrive before its re-enable has been posted
        // back to the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mListView = Utils.findRequiredViewAsType(source,R.id.mListView, "field 'mListView'", ListView.class);
        target.llListView = Utils.findRequiredViewAsType(source,R.id.llListView, "field 'llListView'", LinearLayout.class);
        target.tvTotal = Utils.findRequiredViewAsType(source,R.id.tvTotal, "field 'tvTotal'", TextView.class);

        View view2 = Utils.findRequiredView(source, R.id.llBack, "method 'onClick'");
        this.backView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        View view3 = Utils.findRequiredView(source, R.id.rlShowList, "method 'onClick'");
        this.showListView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckOutBankAccountActivity target = this.activity;
        // A second unbind finds activity null and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            target.etName = null;
            target.etCardNum = null;
            target.etBankName = null;
            target.etSubbranch = null;
            target.etCity = null;
            target.btnCommit = null;
            target.mListView = null;
            target.llListView = null;
            target.tvTotal = null;

            // The anonymous listeners capture the activity, so they are removed to stop the views
            // holding it after unbinding.
            this.commitView.setOnClickListener(null);
            this.commitView = null;
            this.backView.setOnClickListener(null);
            this.backView = null;
            this.showListView.setOnClickListener(null);
            this.showListView = null;
        }
    }
}
