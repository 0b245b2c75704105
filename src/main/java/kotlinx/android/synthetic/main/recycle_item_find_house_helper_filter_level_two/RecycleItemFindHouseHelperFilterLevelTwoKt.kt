/*
 * Exposes the ll_view FrameLayout and tv_text TextView as nullable getters on Activity, Fragment
 * and AndroidExtensionsBase receivers. Every variant ends in the same call to e, passing the
 * receiver and the layout id, then casts the result to the view's class.
 */
package kotlinx.android.synthetic.main.recycle_item_find_house_helper_filter_level_two

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The Activity is cast to AndroidExtensionsBase both as call target and as first argument, so an
 * Activity that does not implement that type throws ClassCastException. A null from e gives null,
 * while a non-FrameLayout result throws on the FrameLayout? cast.
 */
public fun Activity.getLlView(): FrameLayout? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.ll_view) as FrameLayout?

public fun Fragment.getLlView(): FrameLayout? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.ll_view) as FrameLayout?

public fun Activity.getTvText(): TextView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tv_text) as TextView?

public fun Fragment.getTvText(): TextView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tv_text) as TextView?

public fun AndroidExtensionsBase.getLlView(): FrameLayout? = e(this, R.id.ll_view) as FrameLayout?

public fun AndroidExtensionsBase.getTvText(): TextView? = e(this, R.id.tv_text) as TextView?
