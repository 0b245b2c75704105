/*
 * Adds typed properties for the subdistrict description views to Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and pass it, with the view's R.id, to its member e. The
 * AndroidExtensionsBase getters call e directly on themselves. Every view id appears in all three
 * receiver forms, so a new view needs three matching getters.
 */
package kotlinx.android.synthetic.main.part_points_mall_descibe_subdistrict

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

val Activity.ivSubdistrictEvalIcon: SimpleDraweeView
    get() {
        // The compiler does not check this cast, so reading the property from an Activity that
        // does not implement AndroidExtensionsBase throws ClassCastException before any lookup.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivSubdistrictEvalIcon)
    }

val Fragment.ivSubdistrictEvalIcon: SimpleDraweeView
    get() {
        // This is the same cast as the Activity variant, and the Fragment object itself, not its
        // root view, is what gets passed to e.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivSubdistrictEvalIcon)
    }

val Activity.tvSubdistrictDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSubdistrictDesc)
    }

val Fragment.tvSubdistrictDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSubdistrictDesc)
    }

val Activity.tvSubdistrictEvalDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSubdistrictEvalDesc)
    }

val Fragment.tvSubdistrictEvalDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSubdistrictEvalDesc)
    }

val Activity.tvSubdistrictEvalTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSubdistrictEvalTitle)
    }

val Fragment.tvSubdistrictEvalTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSubdistrictEvalTitle)
    }

val Activity.tvSubdistrictName: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSubdistrictName)
    }

val Fragment.tvSubdistrictName: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvSubdistrictName)
    }

/**
 * A receiver already typed as AndroidExtensionsBase needs no cast, and it serves as both the
 * target of e and its first argument.
 */
val AndroidExtensionsBase.ivSubdistrictEvalIcon: SimpleDraweeView
    get() = this.e(this, R.id.ivSubdistrictEvalIcon)

val AndroidExtensionsBase.tvSubdistrictDesc: TextView
    get() = this.e(this, R.id.tvSubdistrictDesc)

val AndroidExtensionsBase.tvSubdistrictEvalDesc: TextView
    get() = this.e(this, R.id.tvSubdistrictEvalDesc)

val AndroidExtensionsBase.tvSubdistrictEvalTitle: TextView
    get() = this.e(this, R.id.tvSubdistrictEvalTitle)

val AndroidExtensionsBase.tvSubdistrictName: MediumBoldTextView
    get() = this.e(this, R.id.tvSubdistrictName)
