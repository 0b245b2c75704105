/*
 * Exposes the children of the dialog_sign_in_obtain_integrate_success layout as nullable typed
 * properties on three receivers. Each id gets three getters. The AndroidExtensionsBase getter
 * passes itself and the resource id to e and casts the result. The Activity and Fragment getters
 * first cast their receiver to AndroidExtensionsBase, then make the same call with an explicit
 * type argument, so all three reach the same lookup. Nothing is stored here, and every read
 * repeats the call.
 */
package kotlinx.android.synthetic.main.dialog_sign_in_obtain_integrate_success

import android.app.Activity
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * A null result passes the nullable cast unchanged, but a non-null view whose class is not
 * ImageView throws ClassCastException at this cast.
 */
public val AndroidExtensionsBase.iv_icon: ImageView?
    get() = e(this, R.id.iv_icon) as ImageView?

public val Activity.iv_icon: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_icon) as ImageView? }

/**
 * Precondition: the Fragment must implement AndroidExtensionsBase, because the cast of this to
 * that type throws ClassCastException otherwise. The Activity getter above has the same
 * requirement.
 */
public val Fragment.iv_icon: ImageView?
    get() = (this as AndroidExtensionsBase).let { it.e<ImageView>(it, R.id.iv_icon) as ImageView? }

public val AndroidExtensionsBase.flag: Space?
    get() = e(this, R.id.flag) as Space?

public val Activity.flag: Space?
    get() = (this as AndroidExtensionsBase).let { it.e<Space>(it, R.id.flag) as Space? }

public val Fragment.flag: Space?
    get() = (this as AndroidExtensionsBase).let { it.e<Space>(it, R.id.flag) as Space? }

/**
 * MediumBoldTextView is imported from the component module's base views, and the layout element
 * with this id must be that class or a subclass for the cast to succeed.
 */
public val AndroidExtensionsBase.tv_title1: MediumBoldTextView?
    get() = e(this, R.id.tv_title1) as MediumBoldTextView?

public val Activity.tv_title1: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tv_title1) as MediumBoldTextView? }

public val Fragment.tv_title1: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tv_title1) as MediumBoldTextView? }

/**
 * tv_title2 is typed as plain TextView while tv_title1 is MediumBoldTextView, and each getter
 * casts only to its own declared class.
 */
public val AndroidExtensionsBase.tv_title2: TextView?
    get() = e(this, R.id.tv_title2) as TextView?

public val Activity.tv_title2: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_title2) as TextView? }

public val Fragment.tv_title2: TextView?
    get() = (this as AndroidExtensionsBase).let { it.e<TextView>(it, R.id.tv_title2) as TextView? }

public val AndroidExtensionsBase.tv_rent: MediumBoldTextView?
    get() = e(this, R.id.tv_rent) as MediumBoldTextView?

public val Activity.tv_rent: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tv_rent) as MediumBoldTextView? }

public val Fragment.tv_rent: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tv_rent) as MediumBoldTextView? }

public val AndroidExtensionsBase.tv_integrate: MediumBoldTextView?
    get() = e(this, R.id.tv_integrate) as MediumBoldTextView?

public val Activity.tv_integrate: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tv_integrate) as MediumBoldTextView? }

public val Fragment.tv_integrate: MediumBoldTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<MediumBoldTextView>(it, R.id.tv_integrate) as MediumBoldTextView? }

public val AndroidExtensionsBase.view_bottom_background: BLView?
    get() = e(this, R.id.view_bottom_background) as BLView?

public val Activity.view_bottom_background: BLView?
    get() = (this as AndroidExtensionsBase).let { it.e<BLView>(it, R.id.view_bottom_background) as BLView? }

public val Fragment.view_bottom_background: BLView?
    get() = (this as AndroidExtensionsBase).let { it.e<BLView>(it, R.id.view_bottom_background) as BLView? }

/**
 * The blt_tv_go trio repeats the pattern with BltTextView. Adding a layout child means adding all
 * three getters with the same id and class, or a receiver is left without an accessor.
 */
public val AndroidExtensionsBase.blt_tv_go: BltTextView?
    get() = e(this, R.id.blt_tv_go) as BltTextView?

public val Activity.blt_tv_go: BltTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<BltTextView>(it, R.id.blt_tv_go) as BltTextView? }

public val Fragment.blt_tv_go: BltTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<BltTextView>(it, R.id.blt_tv_go) as BltTextView? }
