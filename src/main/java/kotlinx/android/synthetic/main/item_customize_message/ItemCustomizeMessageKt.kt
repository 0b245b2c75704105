/*
 * Give activities, fragments and any AndroidExtensionsBase typed, nullable access to seven views
 * of the customize message layout, with ids taken from the core module's R class rather than the
 * house module's. Each id has three getters. The Activity and Fragment getters cast the receiver
 * to AndroidExtensionsBase and call its e with the receiver and the id. The AndroidExtensionsBase
 * getter calls e directly, so the same receiver gets the same result whichever getter is used. The
 * declared types are TextView, SimpleDraweeView, CardView and BLTextView.
 */
package kotlinx.android.synthetic.main.item_customize_message

import android.app.Activity
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.R

/**
 * Every Activity and Fragment getter here needs the receiver to implement AndroidExtensionsBase,
 * or the cast throws ClassCastException. The result of e is cast with a nullable cast such as as
 * SimpleDraweeView?. A null passes through unchanged, but a view whose class differs from the
 * declared one throws.
 */
public val Activity.iv_house: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_house) as SimpleDraweeView?

public val Fragment.iv_house: SimpleDraweeView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_house) as SimpleDraweeView?

public val Activity.parent: CardView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.parent) as CardView?

public val Fragment.parent: CardView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.parent) as CardView?

public val Activity.tvChannel: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvChannel) as TextView?

public val Fragment.tvChannel: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvChannel) as TextView?

public val Activity.tvRightsLevel: BLTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvRightsLevel) as BLTextView?

public val Fragment.tvRightsLevel: BLTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tvRightsLevel) as BLTextView?

public val Activity.tv_content: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content) as TextView?

public val Fragment.tv_content: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content) as TextView?

public val Activity.tv_money: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_money) as TextView?

public val Fragment.tv_money: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_money) as TextView?

public val Activity.tv_title: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as TextView?

public val Fragment.tv_title: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as TextView?

public val AndroidExtensionsBase.iv_house: SimpleDraweeView?
    get() = e(this, R.id.iv_house) as SimpleDraweeView?

public val AndroidExtensionsBase.parent: CardView?
    get() = e(this, R.id.parent) as CardView?

public val AndroidExtensionsBase.tvChannel: TextView?
    get() = e(this, R.id.tvChannel) as TextView?

public val AndroidExtensionsBase.tvRightsLevel: BLTextView?
    get() = e(this, R.id.tvRightsLevel) as BLTextView?

public val AndroidExtensionsBase.tv_content: TextView?
    get() = e(this, R.id.tv_content) as TextView?

public val AndroidExtensionsBase.tv_money: TextView?
    get() = e(this, R.id.tv_money) as TextView?

public val AndroidExtensionsBase.tv_title: TextView?
    get() = e(this, R.id.tv_title) as TextView?
