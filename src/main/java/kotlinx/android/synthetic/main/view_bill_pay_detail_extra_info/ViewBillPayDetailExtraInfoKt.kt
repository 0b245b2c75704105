/*
 * Gives Activities, Fragments and AndroidExtensionsBase holders typed access to five views of the
 * bill pay detail extra info layout: a switch, an icon, a non-scrolling list, a tips label and a
 * title. Each property passes the life module's id to findViewByIdCached on the receiver. The
 * Activity and Fragment forms only add a cast before the same lookup that the
 * AndroidExtensionsBase forms make.
 */
package kotlinx.android.synthetic.main.view_bill_pay_detail_extra_info

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.elvalio.baseui.widget.BltSwitch
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * Every Activity and Fragment property here needs a receiver that implements
 * AndroidExtensionsBase, or the cast throws ClassCastException before any lookup.
 */
public val Activity.bltSwitchIsOpen: BltSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltSwitchIsOpen)

public val Fragment.bltSwitchIsOpen: BltSwitch
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltSwitchIsOpen)

public val Activity.ivServiceIcon: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivServiceIcon)

public val Fragment.ivServiceIcon: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivServiceIcon)

public val Activity.rvDesc: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rvDesc)

public val Fragment.rvDesc: NoScrollRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rvDesc)

public val Activity.tvTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTips)

public val Fragment.tvTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTips)

/**
 * tvTitle is typed BltTextView, not TextView, so the view under that id must be of that class.
 */
public val Activity.tvTitle: BltTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle)

public val Fragment.tvTitle: BltTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvTitle)

/**
 * The receiver's static type already provides findViewByIdCached, so no cast is made and none can
 * fail.
 */
public val AndroidExtensionsBase.bltSwitchIsOpen: BltSwitch
    get() = findViewByIdCached(this, R.id.bltSwitchIsOpen)

public val AndroidExtensionsBase.ivServiceIcon: ImageView
    get() = findViewByIdCached(this, R.id.ivServiceIcon)

public val AndroidExtensionsBase.rvDesc: NoScrollRecyclerView
    get() = findViewByIdCached(this, R.id.rvDesc)

public val AndroidExtensionsBase.tvTips: TextView
    get() = findViewByIdCached(this, R.id.tvTips)

public val AndroidExtensionsBase.tvTitle: BltTextView
    get() = findViewByIdCached(this, R.id.tvTitle)
