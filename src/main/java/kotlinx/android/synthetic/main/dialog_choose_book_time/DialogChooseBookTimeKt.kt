/*
 * Gives typed accessors for the book-time dialog's four views on Activity, Fragment and
 * AndroidExtensionsBase receivers, following the same cast-then-e pattern as the other dialog
 * files. Its ids come from the coremodule R class rather than lifemodule, so each id must exist in
 * that module's resources. The iv_close accessors share their names with those in the checkout
 * package, so which one a caller gets depends on the package it imports.
 */
package kotlinx.android.synthetic.main.dialog_choose_book_time

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * Returns the component module's BltTextView rather than a plain Button, so callers get that
 * class's API without casting.
 */
public inline fun Activity.getBtnArrangeRightNow(): com.bradevik.elvalio.componentmodule.view.base.BltTextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_arrange_right_now)
    }

public inline fun Fragment.getBtnArrangeRightNow(): com.bradevik.elvalio.componentmodule.view.base.BltTextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_arrange_right_now)
    }

public inline fun AndroidExtensionsBase.getBtnArrangeRightNow(): com.bradevik.elvalio.componentmodule.view.base.BltTextView {
        return e(this, R.id.btn_arrange_right_now)
    }

public inline fun Activity.getIvClose(): android.widget.ImageView {
        // The cast throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_close)
    }

public inline fun Fragment.getIvClose(): android.widget.ImageView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_close)
    }

public inline fun AndroidExtensionsBase.getIvClose(): android.widget.ImageView {
        return e(this, R.id.iv_close)
    }

public inline fun Activity.getTvArrangeTimeTip(): android.widget.TextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_arrange_time_tip)
    }

public inline fun Fragment.getTvArrangeTimeTip(): android.widget.TextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_arrange_time_tip)
    }

/**
 * Needs no cast and is usable from any AndroidExtensionsBase, looking up the same id as the
 * Activity and Fragment forms.
 */
public inline fun AndroidExtensionsBase.getTvArrangeTimeTip(): android.widget.TextView {
        return e(this, R.id.tv_arrange_time_tip)
    }

public inline fun Activity.getTvChooseBookTimeTip(): android.widget.TextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_choose_book_time_tip)
    }

public inline fun Fragment.getTvChooseBookTimeTip(): android.widget.TextView {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_choose_book_time_tip)
    }

public inline fun AndroidExtensionsBase.getTvChooseBookTimeTip(): android.widget.TextView {
        return e(this, R.id.tv_choose_book_time_tip)
    }
