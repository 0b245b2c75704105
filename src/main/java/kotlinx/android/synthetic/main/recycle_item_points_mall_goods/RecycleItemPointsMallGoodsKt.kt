/*
 * Exposes the four widgets of the points-mall goods item layout as typed properties on Activity,
 * Fragment and AndroidExtensionsBase. Each getter passes its receiver and an id from the mine
 * module's R to e, then casts the result to the declared widget class. Nothing is stored, so every
 * read calls e again. The Activity and Fragment forms first cast the receiver itself to
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.recycle_item_points_mall_goods

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * 通过AndroidExtensionsBase为每个view添加扩展属性
 * 根据控件id得到对应的view
 */
val Activity.ivCover: SimpleDraweeView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.ivCover) as SimpleDraweeView
/**
 * A Fragment that does not implement AndroidExtensionsBase makes this cast throw
 * ClassCastException. A null result from e fails the non-null cast to SimpleDraweeView.
 */
val Fragment.ivCover: SimpleDraweeView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.ivCover) as SimpleDraweeView
val Activity.tvGoodsTitle: MediumBoldTextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tvGoodsTitle) as MediumBoldTextView
val Fragment.tvGoodsTitle: MediumBoldTextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tvGoodsTitle) as MediumBoldTextView
val Activity.tvPoints: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tvPoints) as TextView
val Fragment.tvPoints: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tvPoints) as TextView
val Activity.tvPrice: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tvPrice) as TextView
val Fragment.tvPrice: TextView
    get() = (this as com.kanyun.kace.AndroidExtensionsBase)
        .e(this, R.id.tvPrice) as TextView

/**
 * AndroidExtensionsBase上的扩展属性
 * 根据控件id直接得到对应的view
 */
val AndroidExtensionsBase.ivCover: SimpleDraweeView
    get() = e(this, R.id.ivCover) as SimpleDraweeView
val AndroidExtensionsBase.tvGoodsTitle: MediumBoldTextView
    get() = e(this, R.id.tvGoodsTitle) as MediumBoldTextView
val AndroidExtensionsBase.tvPoints: TextView
    get() = e(this, R.id.tvPoints) as TextView
val AndroidExtensionsBase.tvPrice: TextView
    get() = e(this, R.id.tvPrice) as TextView
