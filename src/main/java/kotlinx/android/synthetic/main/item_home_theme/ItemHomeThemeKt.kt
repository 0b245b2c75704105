/*
 * Gives nullable, typed access to seven views: one ConstraintLayout, two RoundedImageViews and
 * four TextViews, with most of them in a plain and _right pair. Each AndroidExtensionsBase getter
 * does the lookup and casts the result. The Activity and Fragment getters cast their receiver to
 * AndroidExtensionsBase and call it, so every lookup runs through one place.
 */
package kotlinx.android.synthetic.main.item_home_theme

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.elvalio.baseui.widget.RoundedImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * Each access calls e again, because the getter holds no field of its own.
 */
val AndroidExtensionsBase.cl_item_right: ConstraintLayout?
    get() = e(this, R.id.cl_item_right) as ConstraintLayout?

val Activity.cl_item_right: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).cl_item_right

/**
 * Throws ClassCastException when the Fragment is not an AndroidExtensionsBase, while a null view
 * result passes through unchanged.
 */
val Fragment.cl_item_right: ConstraintLayout?
    get() = (this as AndroidExtensionsBase).cl_item_right

/**
 * RoundedImageView comes from the baseui widget package rather than the platform, and a view of
 * another class under this ID makes the cast throw.
 */
val AndroidExtensionsBase.iv_home_recommend: RoundedImageView?
    get() = e(this, R.id.iv_home_recommend) as RoundedImageView?

val Activity.iv_home_recommend: RoundedImageView?
    get() = (this as AndroidExtensionsBase).iv_home_recommend

val Fragment.iv_home_recommend: RoundedImageView?
    get() = (this as AndroidExtensionsBase).iv_home_recommend

/**
 * Looks up its own ID, independent of iv_home_recommend.
 */
val AndroidExtensionsBase.iv_home_recommend_right: RoundedImageView?
    get() = e(this, R.id.iv_home_recommend_right) as RoundedImageView?

val Activity.iv_home_recommend_right: RoundedImageView?
    get() = (this as AndroidExtensionsBase).iv_home_recommend_right

val Fragment.iv_home_recommend_right: RoundedImageView?
    get() = (this as AndroidExtensionsBase).iv_home_recommend_right

/**
 * A TextView cast accepts any TextView subclass, so a styled subclass in the layout still
 * resolves.
 */
val AndroidExtensionsBase.tv_home_desc: TextView?
    get() = e(this, R.id.tv_home_desc) as TextView?

val Activity.tv_home_desc: TextView?
    get() = (this as AndroidExtensionsBase).tv_home_desc

val Fragment.tv_home_desc: TextView?
    get() = (this as AndroidExtensionsBase).tv_home_desc

val AndroidExtensionsBase.tv_home_desc_right: TextView?
    get() = e(this, R.id.tv_home_desc_right) as TextView?

val Activity.tv_home_desc_right: TextView?
    get() = (this as AndroidExtensionsBase).tv_home_desc_right

val Fragment.tv_home_desc_right: TextView?
    get() = (this as AndroidExtensionsBase).tv_home_desc_right

val AndroidExtensionsBase.tv_home_recommend_title: TextView?
    get() = e(this, R.id.tv_home_recommend_title) as TextView?

val Activity.tv_home_recommend_title: TextView?
    get() = (this as AndroidExtensionsBase).tv_home_recommend_title

val Fragment.tv_home_recommend_title: TextView?
    get() = (this as AndroidExtensionsBase).tv_home_recommend_title

/**
 * Null from the lookup passes through the cast, and only a non-TextView result throws.
 */
val AndroidExtensionsBase.tv_home_recommend_title_right: TextView?
    get() = e(this, R.id.tv_home_recommend_title_right) as TextView?

val Activity.tv_home_recommend_title_right: TextView?
    get() = (this as AndroidExtensionsBase).tv_home_recommend_title_right

val Fragment.tv_home_recommend_title_right: TextView?
    get() = (this as AndroidExtensionsBase).tv_home_recommend_title_right
