/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for sixteen view
 * ids, resolved against the apartment module's R rather than the core one. The Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase, pass it with the id to e and cast
 * the result. The AndroidExtensionsBase group calls e on itself. Besides plain ImageView and
 * TextView, the targets include a FlexboxLayout and the project's NoScrollListView. No getter
 * stores anything, so every property read calls e again.
 */
package kotlinx.android.synthetic.main.item_apartment_eval_list

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView

/**
 * 在 Activity 中使用时的视图属性.
 */
val Activity.sdv_head: ImageView
    get() {
        // The cast fails with ClassCastException unless the Activity implements
        // AndroidExtensionsBase. The id must exist in the apartment module's R, or this file does
        // not compile.
        val base = this as AndroidExtensionsBase
        // The result is cast to ImageView, so a null or a view of another class under this id
        // throws at the cast.
        return base.e(base, R.id.sdv_head) as ImageView
    }

val Activity.tvContent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvContent) as TextView
    }

val Activity.tvDianzan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvDianzan) as TextView
    }

val Activity.tv_comment_type: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_comment_type) as TextView
    }

val Activity.tv_eval_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_eval_title) as TextView
    }

val Activity.tv_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_name) as TextView
    }

val Activity.tv_type: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_type) as TextView
    }

/**
 * image1 through image6 are six separate ids with six identical getters; a seventh slot needs its
 * own id and its own property in each of the three groups.
 */
val Activity.image1: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.image1) as ImageView
    }

val Activity.image2: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.image2) as ImageView
    }

val Activity.image3: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.image3) as ImageView
    }

val Activity.image4: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.image4) as ImageView
    }

val Activity.image5: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.image5) as ImageView
    }

val Activity.image6: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.image6) as ImageView
    }

val Activity.iv_dianzan: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_dianzan) as ImageView
    }

/**
 * The cast targets the project's NoScrollListView, so the view under this id must be that class or
 * a subclass of it, not a plain ListView.
 */
val Activity.lv_comment_reply_list: NoScrollListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lv_comment_reply_list) as NoScrollListView
    }

/**
 * FlexboxLayout comes from the Google flexbox library, which must be on the classpath for this
 * file to compile.
 */
val Activity.photo_list: FlexboxLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_list) as FlexboxLayout
    }

/**
 * 在 Fragment 中使用时的视图属性.
 */
val Fragment.sdv_head: ImageView
    get() {
        // The Fragment itself must implement AndroidExtensionsBase; its host Activity implementing
        // it does not make this cast pass.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.sdv_head) as ImageView
    }

val Fragment.tvContent: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvContent) as TextView
    }

val Fragment.tvDianzan: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvDianzan) as TextView
    }

val Fragment.tv_comment_type: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_comment_type) as TextView
    }

val Fragment.tv_eval_title: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_eval_title) as TextView
    }

val Fragment.tv_name: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_name) as TextView
    }

val Fragment.tv_type: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_type) as TextView
    }

val Fragment.image1: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.image1) as ImageView
    }

val Fragment.image2: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.image2) as ImageView
    }

val Fragment.image3: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.image3) as ImageView
    }

val Fragment.image4: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.image4) as ImageView
    }

val Fragment.image5: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.image5) as ImageView
    }

val Fragment.image6: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.image6) as ImageView
    }

val Fragment.iv_dianzan: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_dianzan) as ImageView
    }

/**
 * Same NoScrollListView cast rule as the Activity getter: any other view class under this id
 * throws here.
 */
val Fragment.lv_comment_reply_list: NoScrollListView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lv_comment_reply_list) as NoScrollListView
    }

val Fragment.photo_list: FlexboxLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photo_list) as FlexboxLayout
    }

/**
 * 在 AndroidExtensionsBase 中使用时的视图属性.
 */
val AndroidExtensionsBase.photo_list: FlexboxLayout
    get() = e(this, R.id.photo_list) as FlexboxLayout

/**
 * Properties are independent, so photo_list coming first in this group has no effect on lookup.
 */
val AndroidExtensionsBase.sdv_head: ImageView
    get() = e(this, R.id.sdv_head) as ImageView

val AndroidExtensionsBase.tvContent: TextView
    get() = e(this, R.id.tvContent) as TextView

val AndroidExtensionsBase.tvDianzan: TextView
    get() = e(this, R.id.tvDianzan) as TextView

val AndroidExtensionsBase.tv_comment_type: TextView
    get() = e(this, R.id.tv_comment_type) as TextView

val AndroidExtensionsBase.tv_eval_title: TextView
    get() = e(this, R.id.tv_eval_title) as TextView

val AndroidExtensionsBase.tv_name: TextView
    get() = e(this, R.id.tv_name) as TextView

val AndroidExtensionsBase.tv_type: TextView
    get() = e(this, R.id.tv_type) as TextView

/**
 * Same six-slot pattern as in the other groups; each image getter differs only in the id it passes
 * to e.
 */
val AndroidExtensionsBase.image1: ImageView
    get() = e(this, R.id.image1) as ImageView

val AndroidExtensionsBase.image2: ImageView
    get() = e(this, R.id.image2) as ImageView

val AndroidExtensionsBase.image3: ImageView
    get() = e(this, R.id.image3) as ImageView

val AndroidExtensionsBase.image4: ImageView
    get() = e(this, R.id.image4) as ImageView

val AndroidExtensionsBase.image5: ImageView
    get() = e(this, R.id.image5) as ImageView

val AndroidExtensionsBase.image6: ImageView
    get() = e(this, R.id.image6) as ImageView

val AndroidExtensionsBase.iv_dianzan: ImageView
    get() = e(this, R.id.iv_dianzan) as ImageView

/**
 * Closes the set of sixteen ids. A property added to the Activity or Fragment group needs a
 * matching one here for AndroidExtensionsBase receivers.
 */
val AndroidExtensionsBase.lv_comment_reply_list: NoScrollListView
    get() = e(this, R.id.lv_comment_reply_list) as NoScrollListView
