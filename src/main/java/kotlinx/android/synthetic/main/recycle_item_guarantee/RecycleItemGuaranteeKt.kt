/*
 * Exposes llNotice as a LinearLayout and tvNoticeDesc as a MarqueeView through nullable getters on
 * Activity, Fragment and AndroidExtensionsBase receivers. Each getter resolves its id from the
 * mine module's R through e and casts the result.
 */
package kotlinx.android.synthetic.main.recycle_item_guarantee

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.MarqueeView
import com.bradevik.elvalio.minemodule.R

/**
 * Both the Activity and the Fragment variants require the receiver to implement
 * AndroidExtensionsBase, or the cast throws ClassCastException. A null from e passes through as
 * null, and a result of the wrong class fails the nullable cast.
 */
public fun Activity.getLlNotice(): LinearLayout? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.llNotice) as LinearLayout?

public fun Fragment.getLlNotice(): LinearLayout? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.llNotice) as LinearLayout?

public fun Activity.getTvNoticeDesc(): MarqueeView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tvNoticeDesc) as MarqueeView?

public fun Fragment.getTvNoticeDesc(): MarqueeView? = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase,
      R.id.tvNoticeDesc) as MarqueeView?

public fun AndroidExtensionsBase.getLlNotice(): LinearLayout? = e(this, R.id.llNotice) as LinearLayout?

public fun AndroidExtensionsBase.getTvNoticeDesc(): MarqueeView? = e(this, R.id.tvNoticeDesc) as MarqueeView?
