/*
 * Exposes six views of the list report layout as extension properties on Activity, Fragment and
 * AndroidExtensionsBase, taking ids from the wishlist module's R rather than the life module's.
 * Each Activity or Fragment getter casts its receiver to AndroidExtensionsBase and passes it to
 * findViewByIdCached as both receiver and first argument. The base form skips the cast. No state
 * is held here, and each read is a separate call into the base.
 */
package kotlinx.android.synthetic.main.activity_list_report

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.wishlistmodule.R

/**
 * A receiver that does not implement AndroidExtensionsBase fails the cast with ClassCastException
 * on every read of these properties.
 */
public val Activity.detaillist_report_et: android.widget.EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.detaillist_report_et)
    }

/**
 * The Fragment itself, not its host Activity, is cast and passed as the base.
 */
public val Fragment.detaillist_report_et: android.widget.EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.detaillist_report_et)
    }

public val AndroidExtensionsBase.detaillist_report_et: android.widget.EditText
    get() = findViewByIdCached(this, R.id.detaillist_report_et)

/**
 * Same cast-and-delegate path as every id in this file; only the id and the declared type differ.
 */
public val Activity.gv_singlechoice: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.gv_singlechoice)
    }

public val Fragment.gv_singlechoice: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.gv_singlechoice)
    }

public val AndroidExtensionsBase.gv_singlechoice: com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
    get() = findViewByIdCached(this, R.id.gv_singlechoice)

/**
 * list_iv_commit is declared as a TextView, so callers get TextView members on it.
 */
public val Activity.list_iv_commit: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_iv_commit)
    }

public val Fragment.list_iv_commit: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_iv_commit)
    }

/**
 * Base-receiver form: callers already typed as AndroidExtensionsBase reach the view without any
 * cast.
 */
public val AndroidExtensionsBase.list_iv_commit: android.widget.TextView
    get() = findViewByIdCached(this, R.id.list_iv_commit)

public val Activity.list_report_top_ll: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_report_top_ll)
    }

public val Fragment.list_report_top_ll: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_report_top_ll)
    }

public val AndroidExtensionsBase.list_report_top_ll: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.list_report_top_ll)

public val Activity.list_tv_cancle: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_tv_cancle)
    }

public val Fragment.list_tv_cancle: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.list_tv_cancle)
    }

public val AndroidExtensionsBase.list_tv_cancle: android.widget.TextView
    get() = findViewByIdCached(this, R.id.list_tv_cancle)

/**
 * ll_other closes the file with the same three receivers. Adding an id means adding all three
 * forms so that callers on each receiver type can reach it.
 */
public val Activity.ll_other: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_other)
    }

public val Fragment.ll_other: android.widget.LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.ll_other)
    }

public val AndroidExtensionsBase.ll_other: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.ll_other)
