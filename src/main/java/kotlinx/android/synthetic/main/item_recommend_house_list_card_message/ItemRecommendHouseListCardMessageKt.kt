/*
 * Gets four views, ll_content, rv_houses, tv_bottom_tips and tv_title, typed BLLinearLayout,
 * RecyclerView, BLTextView and TextView, each from an Activity, a Fragment or an
 * AndroidExtensionsBase host. Every getter passes the host and a coremodule id to the host's e
 * member and casts the result to the nullable view type. Nothing is cached in this file, so each
 * call goes through e again, and the getters can be called in any order.
 */
package kotlinx.android.synthetic.main.item_recommend_house_list_card_message

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.coremodule.R

/**
 * The Activity and Fragment variants throw ClassCastException if the receiver does not implement
 * AndroidExtensionsBase.
 */
inline fun Activity.getLlContentFromActivity(): BLLinearLayout? =
        (this as AndroidExtensionsBase).e(this, R.id.ll_content) as BLLinearLayout?
inline fun Fragment.getLlContentFromFragment(): BLLinearLayout? =
        (this as AndroidExtensionsBase).e(this, R.id.ll_content) as BLLinearLayout?
inline fun AndroidExtensionsBase.getLlContentFromHost(): BLLinearLayout? =
    e(this, R.id.ll_content) as BLLinearLayout?
inline fun Activity.getRvHousesFromActivity(): RecyclerView? =
        (this as AndroidExtensionsBase).e(this, R.id.rv_houses) as RecyclerView?
inline fun Fragment.getRvHousesFromFragment(): RecyclerView? =
        (this as AndroidExtensionsBase).e(this, R.id.rv_houses) as RecyclerView?
inline fun AndroidExtensionsBase.getRvHousesFromHost(): RecyclerView? =
    e(this, R.id.rv_houses) as RecyclerView?
inline fun Activity.getTvBottomTipsFromActivity(): BLTextView? =
        (this as AndroidExtensionsBase).e(this, R.id.tv_bottom_tips) as BLTextView?
inline fun Fragment.getTvBottomTipsFromFragment(): BLTextView? =
        (this as AndroidExtensionsBase).e(this, R.id.tv_bottom_tips) as BLTextView?
inline fun AndroidExtensionsBase.getTvBottomTipsFromHost(): BLTextView? =
    e(this, R.id.tv_bottom_tips) as BLTextView?
inline fun Activity.getTvTitleFromActivity(): TextView? =
        (this as AndroidExtensionsBase).e(this, R.id.tv_title) as TextView?
inline fun Fragment.getTvTitleFromFragment(): TextView? =
        (this as AndroidExtensionsBase).e(this, R.id.tv_title) as TextView?
inline fun AndroidExtensionsBase.getTvTitleFromHost(): TextView? =
    e(this, R.id.tv_title) as TextView?
