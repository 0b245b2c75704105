/*
 * Gives the widgets of house_res_title_layout as nullable extension properties in three sets over
 * the same nine ids: one on Activity, one on androidx Fragment and one on AndroidExtensionsBase.
 * The Activity and Fragment getters cast the receiver to AndroidExtensionsBase. From there they do
 * what the third set does: pass that object and the id to its e, then cast what comes back to the
 * widget's class. No getter here keeps any state of its own.
 */
package kotlinx.android.synthetic.main.house_res_title_layout

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLRelativeLayout
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

public val Activity.cl_menu: ConstraintLayout?
    get() {
        // The Activity must also implement AndroidExtensionsBase; otherwise this cast throws
        // ClassCastException before any lookup is made.
        val base = this as AndroidExtensionsBase
        // The receiver goes in twice, once as the object whose e is called and once as its first
        // argument. The result is cast with as ConstraintLayout?, so null passes through, but a
        // view of another class under cl_menu throws.
        return base.e(base, R.id.cl_menu) as ConstraintLayout?
	}

public val Activity.iv_search_delete: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_search_delete) as ImageView?
	}

public val Activity.house_search: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_search) as TextView?
	}

/**
 * The cast fails if the layout puts anything other than an IconFontView or one of its subclasses
 * under ivSwitchListMap.
 */
public val Activity.ivSwitchListMap: IconFontView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivSwitchListMap) as IconFontView?
	}

/**
 * The view under search_box_layout must be a BLRelativeLayout or a subclass of it, or this cast
 * throws.
 */
public val Activity.search_box_layout: BLRelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.search_box_layout) as BLRelativeLayout?
	}

public val Activity.to_home_page_ll: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.to_home_page_ll) as ImageView?
	}

public val Activity.to_message_ll: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.to_message_ll) as FrameLayout?
	}

public val Activity.tv_unreadMessage: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_unreadMessage) as TextView?
	}

public val Activity.view_title: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_title) as ConstraintLayout?
	}

/**
 * The Fragment set mirrors the Activity set id for id. The Fragment must implement
 * AndroidExtensionsBase, or the cast in each of these getters throws.
 */
public val androidx.fragment.app.Fragment.cl_menu: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_menu) as ConstraintLayout?
	}

public val androidx.fragment.app.Fragment.iv_search_delete: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_search_delete) as ImageView?
	}

public val androidx.fragment.app.Fragment.house_search: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.house_search) as TextView?
	}

public val androidx.fragment.app.Fragment.ivSwitchListMap: IconFontView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivSwitchListMap) as IconFontView?
	}

public val androidx.fragment.app.Fragment.search_box_layout: BLRelativeLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.search_box_layout) as BLRelativeLayout?
	}

public val androidx.fragment.app.Fragment.to_home_page_ll: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.to_home_page_ll) as ImageView?
	}

public val androidx.fragment.app.Fragment.to_message_ll: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.to_message_ll) as FrameLayout?
	}

/**
 * The declared type is nullable, so callers that set the unread count must handle a null result.
 */
public val androidx.fragment.app.Fragment.tv_unreadMessage: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_unreadMessage) as TextView?
	}

public val androidx.fragment.app.Fragment.view_title: ConstraintLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.view_title) as ConstraintLayout?
	}

/**
 * This set needs no cast because the receiver already is an AndroidExtensionsBase. It is the path
 * that the Activity and Fragment getters reduce to.
 */
public val AndroidExtensionsBase.cl_menu: ConstraintLayout?
    get() {
        // this is passed both as the receiver of e and as its first argument, the same as in the
        // Activity and Fragment getters.
        return this.e(this, R.id.cl_menu) as ConstraintLayout?
    }

public val AndroidExtensionsBase.iv_search_delete: ImageView?
    get() {
        return this.e(this, R.id.iv_search_delete) as ImageView?
    }

public val AndroidExtensionsBase.house_search: TextView?
    get() {
        return this.e(this, R.id.house_search) as TextView?
    }

public val AndroidExtensionsBase.ivSwitchListMap: IconFontView?
    get() {
        return this.e(this, R.id.ivSwitchListMap) as IconFontView?
    }

public val AndroidExtensionsBase.search_box_layout: BLRelativeLayout?
    get() {
        return this.e(this, R.id.search_box_layout) as BLRelativeLayout?
    }

public val AndroidExtensionsBase.to_home_page_ll: ImageView?
    get() {
        return this.e(this, R.id.to_home_page_ll) as ImageView?
    }

public val AndroidExtensionsBase.to_message_ll: FrameLayout?
    get() {
        return this.e(this, R.id.to_message_ll) as FrameLayout?
    }

public val AndroidExtensionsBase.tv_unreadMessage: TextView?
    get() {
        return this.e(this, R.id.tv_unreadMessage) as TextView?
    }

/**
 * view_title ends the set. All three sets cover the same nine ids, so a new id in this layout
 * needs a getter here and in the Activity and Fragment sets.
 */
public val AndroidExtensionsBase.view_title: ConstraintLayout?
    get() {
        return this.e(this, R.id.view_title) as ConstraintLayout?
    }
