/*
 * Exposes ten widgets by id as nullable properties on both Activity and Fragment, with each public
 * pair forwarding to one private accessor on AndroidExtensionsBase. A read casts the owner to
 * AndroidExtensionsBase, calls e with that owner and a house-module id, and casts the returned
 * value to the declared widget type. The public getters hold no state of their own, so whatever e
 * returns is what the caller gets.
 */
package kotlinx.android.synthetic.main.recycle_item_house_detail_dialog_list

import android.app.Activity
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView

// Activity and Fragment owners are expected to implement AndroidExtensionsBase,
// which performs the actual view lookup.

public val Activity.tv_unit: TextView?
    get() = (this as AndroidExtensionsBase).tv_unit

/**
 * The Fragment variant does the same cast as the Activity one, so a Fragment that does not
 * implement AndroidExtensionsBase makes this read throw ClassCastException rather than return
 * null.
 */
public val Fragment.tv_unit: TextView?
    get() = (this as AndroidExtensionsBase).tv_unit

/**
 * Inside each getter the cast gives the receiver the static type AndroidExtensionsBase, so the
 * name resolves to the private extension below and not back to this public property.
 */
public val Activity.cl_parent: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).cl_parent

public val Fragment.cl_parent: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).cl_parent

public val Activity.iconPlay: IconFontView?
    get() = (this as AndroidExtensionsBase).iconPlay

public val Fragment.iconPlay: IconFontView?
    get() = (this as AndroidExtensionsBase).iconPlay

public val Activity.iv_house_image: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).iv_house_image

public val Fragment.iv_house_image: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).iv_house_image

public val Activity.space_end: Space?
    get() = (this as AndroidExtensionsBase).space_end

public val Fragment.space_end: Space?
    get() = (this as AndroidExtensionsBase).space_end

public val Activity.tvAsk: BLTextView?
    get() = (this as AndroidExtensionsBase).tvAsk

public val Fragment.tvAsk: BLTextView?
    get() = (this as AndroidExtensionsBase).tvAsk

/**
 * The declared types differ per id, such as BltTextView here and BLTextView for tvAsk, and the
 * cast in the matching private getter must fit the widget actually stored under that id.
 */
public val Activity.tv_distance: BltTextView?
    get() = (this as AndroidExtensionsBase).tv_distance

public val Fragment.tv_distance: BltTextView?
    get() = (this as AndroidExtensionsBase).tv_distance

public val Activity.tv_house_desc: TextView?
    get() = (this as AndroidExtensionsBase).tv_house_desc

public val Fragment.tv_house_desc: TextView?
    get() = (this as AndroidExtensionsBase).tv_house_desc

public val Activity.tv_price: TextView?
    get() = (this as AndroidExtensionsBase).tv_price

public val Fragment.tv_price: TextView?
    get() = (this as AndroidExtensionsBase).tv_price

public val Activity.tv_title: TextView?
    get() = (this as AndroidExtensionsBase).tv_title

public val Fragment.tv_title: TextView?
    get() = (this as AndroidExtensionsBase).tv_title

/**
 * Because these getters are private and inline, their bodies are copied into the public getters
 * above and cannot be called from other files. The nullable cast passes a null from e through as
 * null, while a value of another type throws ClassCastException.
 */
private inline val AndroidExtensionsBase.tv_title: TextView?
    get() = e(this, com.bradevik.elvalio.housemodule.R.id.tv_title) as TextView?

private inline val AndroidExtensionsBase.tv_unit: TextView?
    get() = e(this, com.bradevik.elvalio.housemodule.R.id.tv_unit) as TextView?

private inline val AndroidExtensionsBase.cl_parent: ConstraintLayout?
    get() = e(this, com.bradevik.elvalio.housemodule.R.id.cl_parent) as ConstraintLayout?

private inline val AndroidExtensionsBase.iconPlay: IconFontView?
    get() = e(this, com.bradevik.elvalio.housemodule.R.id.iconPlay) as IconFontView?

private inline val AndroidExtensionsBase.iv_house_image: SimpleDraweeView?
    get() = e(this, com.bradevik.elvalio.housemodule.R.id.iv_house_image) as SimpleDraweeView?

private inline val AndroidExtensionsBase.space_end: Space?
    get() = e(this, com.bradevik.elvalio.housemodule.R.id.space_end) as Space?

private inline val AndroidExtensionsBase.tvAsk: BLTextView?
    get() = e(this, com.bradevik.elvalio.housemodule.R.id.tvAsk) as BLTextView?

private inline val AndroidExtensionsBase.tv_distance: BltTextView?
    get() = e(this, com.bradevik.elvalio.housemodule.R.id.tv_distance) as BltTextView?

private inline val AndroidExtensionsBase.tv_house_desc: TextView?
    get() = e(this, com.bradevik.elvalio.housemodule.R.id.tv_house_desc) as TextView?

private inline val AndroidExtensionsBase.tv_price: TextView?
    get() = e(this, com.bradevik.elvalio.housemodule.R.id.tv_price) as TextView?
