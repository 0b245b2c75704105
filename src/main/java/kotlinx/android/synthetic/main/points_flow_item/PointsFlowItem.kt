/*
 * Exposes five views of the points flow item through Activity, Fragment and AndroidExtensionsBase
 * receivers. Its ids come from the minemodule R class, while the item files before it use the
 * coremodule R class. The Activity and Fragment getters cast the receiver to AndroidExtensionsBase
 * and hand it with the id to e. The AndroidExtensionsBase getters make that e call directly.
 */
package kotlinx.android.synthetic.main.points_flow_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

val Activity.points_flow_date: TextView
    get() {
        // The activity must implement AndroidExtensionsBase, or this cast throws
        // ClassCastException on the first read of any of these properties.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.points_flow_date)
    }

val Activity.points_flow_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.points_flow_title)
    }

val Activity.points_flow_amount: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.points_flow_amount)
    }

/**
 * This is the only ImageView of the five. The other four are typed TextView, so each declared type
 * must match the view's class in the layout.
 */
val Activity.points_flow_dot: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.points_flow_dot)
    }

val Activity.points_flow_desc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.points_flow_desc)
    }

val Fragment.points_flow_date: TextView
    get() {
        // The cast rule for activities also applies to fragments.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.points_flow_date)
    }

val Fragment.points_flow_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.points_flow_title)
    }

val Fragment.points_flow_amount: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.points_flow_amount)
    }

val Fragment.points_flow_dot: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.points_flow_dot)
    }

val Fragment.points_flow_desc: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.points_flow_desc)
    }

/**
 * The receiver is already the base, so it passes itself to e without a cast.
 */
val AndroidExtensionsBase.points_flow_date: TextView
    get() {
		return e(this, R.id.points_flow_date)
	}

val AndroidExtensionsBase.points_flow_title: TextView
    get() {
		return e(this, R.id.points_flow_title)
	}

val AndroidExtensionsBase.points_flow_amount: TextView
    get() {
		return e(this, R.id.points_flow_amount)
	}

val AndroidExtensionsBase.points_flow_dot: ImageView
    get() {
		return e(this, R.id.points_flow_dot)
	}

val AndroidExtensionsBase.points_flow_desc: TextView
    get() {
		return e(this, R.id.points_flow_desc)
	}
