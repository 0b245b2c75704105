/*
 * Gives typed access to iv_pic, ll_parent, tv_house_rent and tv_title, resolved against the
 * housemodule R class, in Activity, Fragment and AndroidExtensionsBase forms. The Activity and
 * Fragment forms cast with as and throw ClassCastException if the host lacks
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.item_fee

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

fun Activity.findIvPic() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_pic)
fun Fragment.findIvPic() = (this as AndroidExtensionsBase).e<ImageView>(this, R.id.iv_pic)
fun AndroidExtensionsBase.findIvPic() = this.e<ImageView>(this, R.id.iv_pic)

/**
 * ll_parent is typed LinearLayout, so the layout must declare that id on a LinearLayout or
 * subclass.
 */
fun Activity.findLlParent() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_parent)
fun Fragment.findLlParent() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_parent)
fun AndroidExtensionsBase.findLlParent() = this.e<LinearLayout>(this, R.id.ll_parent)

fun Activity.findTvHouseRent() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_house_rent)
fun Fragment.findTvHouseRent() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_house_rent)
fun AndroidExtensionsBase.findTvHouseRent() = this.e<TextView>(this, R.id.tv_house_rent)

/**
 * findTvTitle also exists in the item_fast_find_house_card package with the coremodule id, so the
 * import a caller picks decides which R.id.tv_title is used.
 */
fun Activity.findTvTitle() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title)
fun Fragment.findTvTitle() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_title)
fun AndroidExtensionsBase.findTvTitle() = this.e<TextView>(this, R.id.tv_title)
