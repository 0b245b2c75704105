/*
 * Typed accessors for three view ids of one layout. Each id is offered on three receivers, so
 * Activity code, Fragment code and any AndroidExtensionsBase all resolve it through
 * findViewByIdCached with the receiver itself as the owner. The declared view types are fixed here
 * and not checked against the layout.
 */
package kotlinx.android.synthetic.main.activity_landlord_top_rank

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * The views of activity_landlord_top_rank that LandlordTopRankActivity reads (written: the
 * accessor file was not among the sources). The Activity and Fragment variants cast the receiver
 * to AndroidExtensionsBase.
 */
public val Activity.rv_landlord_list: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_landlord_list)

/**
 * Kotlin's as cast is checked when the getter runs, so a Fragment or Activity that does not
 * implement AndroidExtensionsBase compiles but throws ClassCastException on its first read.
 */
public val Fragment.rv_landlord_list: RecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_landlord_list)

/**
 * The receiver already has the needed type, so this variant calls findViewByIdCached without a
 * cast.
 */
public val AndroidExtensionsBase.rv_landlord_list: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_landlord_list)

public val Activity.iv_filter: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_filter)

public val Fragment.iv_filter: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.iv_filter)

public val AndroidExtensionsBase.iv_filter: ImageView
    get() = findViewByIdCached(this, R.id.iv_filter)

public val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

public val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = findViewByIdCached(this, R.id.tool_bar)
