/*
 * Gives an Activity, a Fragment or any AndroidExtensionsBase typed access to the FAQ list dialog's
 * views: an edit field, a close icon, a list, a confirm button, and tip and title texts. Every
 * Activity and Fragment form casts its receiver to AndroidExtensionsBase and then asks it for the
 * view with findViewByIdCached, passing itself twice.
 */
package kotlinx.android.synthetic.main.dialog_house_faq_list

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLEditText
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * The returned view must be a BLEditText, so a view of another class under this ID fails the cast
 * at this point.
 */
val Activity.et: BLEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et)
    }

/**
 * A Fragment host that does not implement AndroidExtensionsBase throws ClassCastException here on
 * first access to any of these properties.
 */
val Fragment.et: BLEditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et)
    }

val AndroidExtensionsBase.et: BLEditText
    get() = this.findViewByIdCached(this, R.id.et)

/**
 * In this package iv_close is an IconFontView, while the pay way package types the same ID as
 * ImageView, so the package that is imported decides which type the caller gets.
 */
val Activity.iv_close: IconFontView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_close)
    }

val Fragment.iv_close: IconFontView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.iv_close)
    }

val AndroidExtensionsBase.iv_close: IconFontView
    get() = this.findViewByIdCached(this, R.id.iv_close)

val Activity.rv: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv)
    }

val Fragment.rv: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.rv)
    }

val AndroidExtensionsBase.rv: RecyclerView
    get() = this.findViewByIdCached(this, R.id.rv)

val Activity.tvConfirm: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvConfirm)
    }

val Fragment.tvConfirm: BLTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvConfirm)
    }

val AndroidExtensionsBase.tvConfirm: BLTextView
    get() = this.findViewByIdCached(this, R.id.tvConfirm)

val Activity.tvTip: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTip)
    }

val Fragment.tvTip: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTip)
    }

val AndroidExtensionsBase.tvTip: TextView
    get() = this.findViewByIdCached(this, R.id.tvTip)

/**
 * tvTitle and tvTip follow the same three-form pattern. An ID missing from the host's layout is
 * not guarded here, so what happens then depends on findViewByIdCached.
 */
val Activity.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle)
    }

val Fragment.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTitle)
    }

val AndroidExtensionsBase.tvTitle: TextView
    get() = this.findViewByIdCached(this, R.id.tvTitle)
