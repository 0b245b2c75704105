package kotlinx.android.synthetic.main.recycle_item_points_mall_do_tasks

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * Ids here come from com.bradevik.elvalio.minemodule.R, not lifemodule.R. An Activity or Fragment
 * that is not an AndroidExtensionsBase throws ClassCastException. A found view that is not the
 * declared SimpleDraweeView, TextView or MediumBoldTextView also throws. A null result passes
 * through.
 */
val Activity.ivIcon: SimpleDraweeView?
inline get() = (this as AndroidExtensionsBase).let { it.e<android.view.View>(it, R.id.ivIcon) } as SimpleDraweeView?

val Fragment.ivIcon: SimpleDraweeView?
inline get() = (this as AndroidExtensionsBase).let { it.e<android.view.View>(it, R.id.ivIcon) } as SimpleDraweeView?

val Activity.tvDesc: TextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<android.view.View>(it, R.id.tvDesc) } as TextView?

val Fragment.tvDesc: TextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<android.view.View>(it, R.id.tvDesc) } as TextView?

val Activity.tvSubdistrictDesc: TextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<android.view.View>(it, R.id.tvSubdistrictDesc) } as TextView?

val Fragment.tvSubdistrictDesc: TextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<android.view.View>(it, R.id.tvSubdistrictDesc) } as TextView?

val Activity.tvSubdistrictName: MediumBoldTextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<android.view.View>(it, R.id.tvSubdistrictName) } as MediumBoldTextView?

val Fragment.tvSubdistrictName: MediumBoldTextView?
inline get() = (this as AndroidExtensionsBase).let { it.e<android.view.View>(it, R.id.tvSubdistrictName) } as MediumBoldTextView?

val AndroidExtensionsBase.ivIcon: SimpleDraweeView?
inline get() = e(this, R.id.ivIcon) as SimpleDraweeView?

val AndroidExtensionsBase.tvDesc: TextView?
inline get() = e(this, R.id.tvDesc) as TextView?

val AndroidExtensionsBase.tvSubdistrictDesc: TextView?
inline get() = e(this, R.id.tvSubdistrictDesc) as TextView?

val AndroidExtensionsBase.tvSubdistrictName: MediumBoldTextView?
inline get() = e(this, R.id.tvSubdistrictName) as MediumBoldTextView?
