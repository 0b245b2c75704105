/*
 * Non-null view getters for five ids of one layout, cl_rec_filter, rv_filter, tvTips, tv_location
 * and tv_title, each offered on Activity, Fragment and AndroidExtensionsBase. The Activity and
 * Fragment forms cast the receiver to AndroidExtensionsBase and then delegate to
 * findViewByIdCached, passing the same object as both receiver and first argument, exactly as the
 * third form does directly. Because the results are declared non-null, callers rely on each id
 * being present in the current content.
 */
package kotlinx.android.synthetic.main.house_list_empty

import com.bradevik.elvalio.coremodule.R

/**
 * Precondition: the Activity must implement AndroidExtensionsBase, or the cast fails with
 * ClassCastException before any lookup happens.
 */
public inline fun android.app.Activity.getClRecFilter(): androidx.constraintlayout.widget.ConstraintLayout {
  val kaceInstance = this as com.kanyun.kace.AndroidExtensionsBase
  return kaceInstance.findViewByIdCached(kaceInstance, R.id.cl_rec_filter)
}

/**
 * The same cast rule applies to the Fragment, and the lookup itself is left to findViewByIdCached,
 * so whether the Fragment's view exists yet is handled there.
 */
public inline fun androidx.fragment.app.Fragment.getClRecFilter(): androidx.constraintlayout.widget.ConstraintLayout {
  val kaceInstance = this as com.kanyun.kace.AndroidExtensionsBase
  return kaceInstance.findViewByIdCached(kaceInstance, R.id.cl_rec_filter)
}

public inline fun android.app.Activity.getRvFilter(): androidx.recyclerview.widget.RecyclerView {
  val kaceInstance = this as com.kanyun.kace.AndroidExtensionsBase
  return kaceInstance.findViewByIdCached(kaceInstance, R.id.rv_filter)
}

public inline fun androidx.fragment.app.Fragment.getRvFilter(): androidx.recyclerview.widget.RecyclerView {
  val kaceInstance = this as com.kanyun.kace.AndroidExtensionsBase
  return kaceInstance.findViewByIdCached(kaceInstance, R.id.rv_filter)
}

/**
 * The id here is camel-case tvTips, unlike the snake-case ids of the sibling getters, so any
 * renamed resource must be matched exactly.
 */
public inline fun android.app.Activity.getTvTips(): android.widget.TextView {
  val kaceInstance = this as com.kanyun.kace.AndroidExtensionsBase
  return kaceInstance.findViewByIdCached(kaceInstance, R.id.tvTips)
}

public inline fun androidx.fragment.app.Fragment.getTvTips(): android.widget.TextView {
  val kaceInstance = this as com.kanyun.kace.AndroidExtensionsBase
  return kaceInstance.findViewByIdCached(kaceInstance, R.id.tvTips)
}

public inline fun android.app.Activity.getTvLocation(): com.bradevik.elvalio.componentmodule.view.base.BltTextView {
  val kaceInstance = this as com.kanyun.kace.AndroidExtensionsBase
  return kaceInstance.findViewByIdCached(kaceInstance, R.id.tv_location)
}

public inline fun androidx.fragment.app.Fragment.getTvLocation(): com.bradevik.elvalio.componentmodule.view.base.BltTextView {
  val kaceInstance = this as com.kanyun.kace.AndroidExtensionsBase
  return kaceInstance.findViewByIdCached(kaceInstance, R.id.tv_location)
}

public inline fun android.app.Activity.getTvTitle(): com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView {
  val kaceInstance = this as com.kanyun.kace.AndroidExtensionsBase
  return kaceInstance.findViewByIdCached(kaceInstance, R.id.tv_title)
}

public inline fun androidx.fragment.app.Fragment.getTvTitle(): com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView {
  val kaceInstance = this as com.kanyun.kace.AndroidExtensionsBase
  return kaceInstance.findViewByIdCached(kaceInstance, R.id.tv_title)
}

/**
 * The receiver is already the base type, so no cast is needed and this form cannot fail with
 * ClassCastException.
 */
public inline fun com.kanyun.kace.AndroidExtensionsBase.getClRecFilter():
    androidx.constraintlayout.widget.ConstraintLayout = this.findViewByIdCached(this, R.id.cl_rec_filter)

public inline fun com.kanyun.kace.AndroidExtensionsBase.getRvFilter():
    androidx.recyclerview.widget.RecyclerView = this.findViewByIdCached(this, R.id.rv_filter)

public inline fun com.kanyun.kace.AndroidExtensionsBase.getTvTips(): android.widget.TextView =
    this.findViewByIdCached(this, R.id.tvTips)

public inline fun com.kanyun.kace.AndroidExtensionsBase.getTvLocation():
    com.bradevik.elvalio.componentmodule.view.base.BltTextView = this.findViewByIdCached(this, R.id.tv_location)

public inline fun com.kanyun.kace.AndroidExtensionsBase.getTvTitle():
    com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView = this.findViewByIdCached(this, R.id.tv_title)
