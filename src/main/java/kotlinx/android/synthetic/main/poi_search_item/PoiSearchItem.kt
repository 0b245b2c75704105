/*
 * Exposes the search item's four child views through Activity, Fragment and AndroidExtensionsBase
 * receivers. The Activity and Fragment variants cast to AndroidExtensionsBase and pass the
 * receiver with the id to e. Each property name matches its R.id name, so renaming an id in the
 * layout means renaming its three properties here.
 */
package kotlinx.android.synthetic.main.poi_search_item

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

val Activity.llContent: LinearLayout
    get() {
        // The cast fails with ClassCastException for any activity that does not implement
        // AndroidExtensionsBase.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llContent)
    }

val Activity.textDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.textDesc)
    }

val Activity.iv_type: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_type)
    }

/**
 * The property returns whichever view carries the id textView in the resources. Its declared type
 * TextView must match that view's class.
 */
val Activity.textView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.textView)
    }

val Fragment.llContent: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llContent)
    }

val Fragment.textDesc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.textDesc)
    }

val Fragment.iv_type: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_type)
    }

val Fragment.textView: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.textView)
    }

/**
 * The base receiver calls e with itself, skipping the cast that the Activity and Fragment getters
 * need.
 */
val AndroidExtensionsBase.llContent: LinearLayout
    get() {
		return e(this, R.id.llContent)
	}

val AndroidExtensionsBase.textDesc: TextView
    get() {
		return e(this, R.id.textDesc)
	}

val AndroidExtensionsBase.iv_type: ImageView
    get() {
		return e(this, R.id.iv_type)
	}

val AndroidExtensionsBase.textView: TextView
    get() {
		return e(this, R.id.textView)
	}
