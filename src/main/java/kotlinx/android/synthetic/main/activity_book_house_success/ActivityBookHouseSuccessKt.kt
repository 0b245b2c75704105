/*
 * Activity and Fragment properties that reach views in a layout whose ids come from
 * com.bradevik.elvalio.wishlistmodule.R. Each Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase and reads the property of the same name declared for that type. That
 * property passes the receiver and the id to e and casts the result with as T?. A receiver that
 * does not implement AndroidExtensionsBase throws ClassCastException. A null result passes through
 * as null, so callers need ?. or a null check, while a view of the wrong class throws at the cast.
 */
package kotlinx.android.synthetic.main.activity_book_house_success

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.wishlistmodule.R

/**
 * After the cast the static type is AndroidExtensionsBase, so the name resolves to the
 * AndroidExtensionsBase extension below and not back to this Activity one, which avoids recursion.
 */
public val Activity.tv_subdistrict_desc
	get() = (this as AndroidExtensionsBase).tv_subdistrict_desc

public val Activity.tv_recommend_subdistrict
	get() = (this as AndroidExtensionsBase).tv_recommend_subdistrict

/**
 * This resolves to AndroidExtensionsBase.tool_bar in this package, whose id comes from
 * com.bradevik.elvalio.wishlistmodule.R.
 */
public val Activity.tool_bar
	get() = (this as AndroidExtensionsBase).tool_bar

/**
 * Nullable ConstraintLayout, so a call such as cl_same_subdistrict?.visibility = View.GONE does
 * nothing when the lookup yields null.
 */
public val Activity.cl_same_subdistrict
	get() = (this as AndroidExtensionsBase).cl_same_subdistrict

public val Activity.rv_house_list
	get() = (this as AndroidExtensionsBase).rv_house_list

public val Activity.tv_more
	get() = (this as AndroidExtensionsBase).tv_more

public val Activity.tv_nearby_subdistrict_desc
	get() = (this as AndroidExtensionsBase).tv_nearby_subdistrict_desc

public val Activity.tv_nearby_subdistrict
	get() = (this as AndroidExtensionsBase).tv_nearby_subdistrict

public val Activity.cl_nearby_house
	get() = (this as AndroidExtensionsBase).cl_nearby_house

/**
 * Forwards with the same cast, so it fails in the same way as the other Activity properties.
 */
public val Activity.rv_nearby_house_list
	get() = (this as AndroidExtensionsBase).rv_nearby_house_list

/**
 * Typed as plain View because the AndroidExtensionsBase property casts to View?.
 */
public val Activity.view_space_nearby
	get() = (this as AndroidExtensionsBase).view_space_nearby

public val Activity.tv_nearby_more
	get() = (this as AndroidExtensionsBase).tv_nearby_more

public val Activity.view_space
	get() = (this as AndroidExtensionsBase).view_space

public val Activity.tv_tips_submit_order
	get() = (this as AndroidExtensionsBase).tv_tips_submit_order

/**
 * Mirrors the Activity set one for one. A Fragment that does not implement AndroidExtensionsBase
 * throws ClassCastException on first read.
 */
public val Fragment.tv_subdistrict_desc
	get() = (this as AndroidExtensionsBase).tv_subdistrict_desc

public val Fragment.tv_recommend_subdistrict
	get() = (this as AndroidExtensionsBase).tv_recommend_subdistrict

/**
 * Resolves to the wishlist tool_bar, not the lifemodule View.tool_bar in the bill-pay package.
 */
public val Fragment.tool_bar
	get() = (this as AndroidExtensionsBase).tool_bar

public val Fragment.cl_same_subdistrict
	get() = (this as AndroidExtensionsBase).cl_same_subdistrict

public val Fragment.rv_house_list
	get() = (this as AndroidExtensionsBase).rv_house_list

public val Fragment.tv_more
	get() = (this as AndroidExtensionsBase).tv_more

public val Fragment.tv_nearby_subdistrict_desc
	get() = (this as AndroidExtensionsBase).tv_nearby_subdistrict_desc

public val Fragment.tv_nearby_subdistrict
	get() = (this as AndroidExtensionsBase).tv_nearby_subdistrict

public val Fragment.cl_nearby_house
	get() = (this as AndroidExtensionsBase).cl_nearby_house

public val Fragment.rv_nearby_house_list
	get() = (this as AndroidExtensionsBase).rv_nearby_house_list

public val Fragment.view_space_nearby
	get() = (this as AndroidExtensionsBase).view_space_nearby

public val Fragment.tv_nearby_more
	get() = (this as AndroidExtensionsBase).tv_nearby_more

public val Fragment.view_space
	get() = (this as AndroidExtensionsBase).view_space

/**
 * Last of the Fragment forwards. Each one reads whatever e returns for the receiver at the time of
 * the call.
 */
public val Fragment.tv_tips_submit_order
	get() = (this as AndroidExtensionsBase).tv_tips_submit_order

/**
 * Every property from here down calls e with this and a wishlistmodule id, then applies as T?. For
 * example, a TextView found for R.id.tv_subdistrict_desc is returned as is, null gives null, and
 * any other class throws ClassCastException.
 */
public val AndroidExtensionsBase.tv_subdistrict_desc
	get() = e(this, R.id.tv_subdistrict_desc) as TextView?

public val AndroidExtensionsBase.tv_recommend_subdistrict
	get() = e(this, R.id.tv_recommend_subdistrict) as MediumBoldTextView?

public val AndroidExtensionsBase.tool_bar
	get() = e(this, R.id.tool_bar) as SimpleToolbar?

public val AndroidExtensionsBase.cl_same_subdistrict
	get() = e(this, R.id.cl_same_subdistrict) as ConstraintLayout?

public val AndroidExtensionsBase.rv_house_list
	get() = e(this, R.id.rv_house_list) as RecyclerView?

public val AndroidExtensionsBase.tv_more
	get() = e(this, R.id.tv_more) as BltTextView?

public val AndroidExtensionsBase.tv_nearby_subdistrict_desc
	get() = e(this, R.id.tv_nearby_subdistrict_desc) as TextView?

public val AndroidExtensionsBase.tv_nearby_subdistrict
	get() = e(this, R.id.tv_nearby_subdistrict) as MediumBoldTextView?

public val AndroidExtensionsBase.cl_nearby_house
	get() = e(this, R.id.cl_nearby_house) as ConstraintLayout?

public val AndroidExtensionsBase.rv_nearby_house_list
	get() = e(this, R.id.rv_nearby_house_list) as RecyclerView?

public val AndroidExtensionsBase.view_space_nearby
	get() = e(this, R.id.view_space_nearby) as View?

public val AndroidExtensionsBase.tv_nearby_more
	get() = e(this, R.id.tv_nearby_more) as BltTextView?

public val AndroidExtensionsBase.view_space
	get() = e(this, R.id.view_space) as View?

public val AndroidExtensionsBase.tv_tips_submit_order
	get() = e(this, R.id.tv_tips_submit_order) as TextView?
