/*
 * Gives Activities, Fragments and AndroidExtensionsBase objects typed access to the views of the
 * subdistrict item layout, with one extension property per view id and receiver type. The Activity
 * and Fragment getters first cast the receiver to AndroidExtensionsBase. They then pass it and the
 * id to its e member and cast the result to the declared widget class. The AndroidExtensionsBase
 * getters skip the first cast. Because every getter is inline, each read repeats this work at the
 * call site.
 */
package kotlinx.android.synthetic.main.item_lover_rent_rec_subdistrict

import android.app.Activity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment lookups go through the cached view lookup of AndroidExtensionsBase.
inline val Activity.tvRedDot: TextView
    get() {
        // This cast throws at run time if the Activity does not implement AndroidExtensionsBase;
        // the Activity receiver type alone does not guarantee it.
        val base = this as AndroidExtensionsBase
        // The receiver goes in both as the object the call runs on and as the first argument. The
        // cast to TextView throws if the result is null or a different class.
        return base.e(base, R.id.tvRedDot) as TextView
    }

inline val Fragment.tvRedDot: TextView
    get() {
        // This is the same receiver cast as in the Activity getter, so a Fragment that does not
        // implement AndroidExtensionsBase fails here.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvRedDot) as TextView
    }

inline val Activity.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTitle) as TextView
    }

inline val Fragment.tvTitle: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvTitle) as TextView
    }

inline val Activity.ivLocation: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        // SimpleDraweeView must match the class of the ivLocation view in the layout, or this cast
        // fails when the property is read.
        return base.e(base, R.id.ivLocation) as SimpleDraweeView
    }

inline val Fragment.ivLocation: SimpleDraweeView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivLocation) as SimpleDraweeView
    }

inline val Activity.llContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llContainer) as LinearLayout
    }

inline val Fragment.llContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llContainer) as LinearLayout
    }

inline val Activity.sv: HorizontalScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.sv) as HorizontalScrollView
    }

inline val Fragment.sv: HorizontalScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.sv) as HorizontalScrollView
    }

inline val Activity.tvAddress: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAddress) as TextView
    }

inline val Fragment.tvAddress: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAddress) as TextView
    }

inline val Activity.tvBlueDot: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvBlueDot) as TextView
    }

inline val Fragment.tvBlueDot: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvBlueDot) as TextView
    }

/**
 * The Her and My address pairs each use their own ids. The Activity, Fragment and
 * AndroidExtensionsBase versions of one name all resolve the same id, so the receiver type alone
 * picks which getter runs.
 */
inline val Activity.tvHerAddress: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvHerAddress) as TextView
    }

inline val Fragment.tvHerAddress: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvHerAddress) as TextView
    }

inline val Activity.tvHerAddressDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvHerAddressDesc) as TextView
    }

inline val Fragment.tvHerAddressDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvHerAddressDesc) as TextView
    }

inline val Activity.tvMyAddress: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvMyAddress) as TextView
    }

inline val Fragment.tvMyAddress: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvMyAddress) as TextView
    }

inline val Activity.tvMyAddressDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvMyAddressDesc) as TextView
    }

inline val Fragment.tvMyAddressDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvMyAddressDesc) as TextView
    }

/**
 * From here on the getters take AndroidExtensionsBase directly, so there is no receiver cast. The
 * call passes this as its own first argument, just as the two-step Activity and Fragment versions
 * above do.
 */
inline val AndroidExtensionsBase.tvMyAddressDesc: TextView
    get() = e(this, R.id.tvMyAddressDesc) as TextView

inline val AndroidExtensionsBase.tvRedDot: TextView
    get() = e(this, R.id.tvRedDot) as TextView

inline val AndroidExtensionsBase.tvTitle: TextView
    get() = e(this, R.id.tvTitle) as TextView

inline val AndroidExtensionsBase.ivLocation: SimpleDraweeView
    get() = e(this, R.id.ivLocation) as SimpleDraweeView

inline val AndroidExtensionsBase.llContainer: LinearLayout
    get() = e(this, R.id.llContainer) as LinearLayout

inline val AndroidExtensionsBase.sv: HorizontalScrollView
    get() = e(this, R.id.sv) as HorizontalScrollView

inline val AndroidExtensionsBase.tvAddress: TextView
    get() = e(this, R.id.tvAddress) as TextView

inline val AndroidExtensionsBase.tvBlueDot: TextView
    get() = e(this, R.id.tvBlueDot) as TextView

inline val AndroidExtensionsBase.tvHerAddress: TextView
    get() = e(this, R.id.tvHerAddress) as TextView

inline val AndroidExtensionsBase.tvHerAddressDesc: TextView
    get() = e(this, R.id.tvHerAddressDesc) as TextView

/**
 * tvMyAddress and tvMyAddressDesc use different ids, so reading both means two separate calls and
 * casts.
 */
inline val AndroidExtensionsBase.tvMyAddress: TextView
    get() = e(this, R.id.tvMyAddress) as TextView
