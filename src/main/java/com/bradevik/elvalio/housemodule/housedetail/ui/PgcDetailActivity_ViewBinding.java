/*
 * Binds a toolbar, two text views and an image view to fields of PgcDetailActivity through
 * ButterKnife. No listeners are attached; unbind nulls the four fields and throws if called a
 * second time.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar;
import com.bradevik.elvalio.housemodule.R;

public class PgcDetailActivity_ViewBinding implements Unbinder{
    private PgcDetailActivity target;

    @UiThread
    public PgcDetailActivity_ViewBinding(PgcDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    @CallSuper
    public void unbind() {
        PgcDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.contentView = null;
        target.authorView = null;
        target.imageView = null;
    }

    @UiThread
    public PgcDetailActivity_ViewBinding(PgcDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing under source or the view is not of the stated
        // class; the quoted name appears only in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolbar'", SimpleToolbar.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.tv_pgc_content, "field 'tvPgcContent'", TextView.class);
        target.authorView = Utils.findRequiredViewAsType(source, R.id.tv_pgc_author, "field 'tvPgcAuthor'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_pgc_image, "field 'ivPgcImage'", ImageView.class);
    }
}
