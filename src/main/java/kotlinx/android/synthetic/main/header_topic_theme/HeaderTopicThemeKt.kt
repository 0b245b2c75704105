/*
 * Gives typed access to two views of one layout from an Activity, a Fragment or any
 * AndroidExtensionsBase. Each property comes in three forms that end in the same call to e with
 * the same id. They differ only in how the receiver reaches AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.header_topic_theme

import android.app.Activity
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R
import com.bradevik.elvalio.findmatemodule.view.WrapContentViewPager

/**
 * The receiver is cast to AndroidExtensionsBase, so a host that does not implement it fails with
 * ClassCastException.
 */
public val Activity.view_pager_dot: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_pager_dot) as LinearLayout

public val Fragment.view_pager_dot: LinearLayout
    get() = (this as AndroidExtensionsBase).e(this, R.id.view_pager_dot) as LinearLayout

public val AndroidExtensionsBase.view_pager_dot: LinearLayout
    get() = this.e(this, R.id.view_pager_dot) as LinearLayout

public val Activity.vp_topic_theme: WrapContentViewPager
    get() = (this as AndroidExtensionsBase).e(this, R.id.vp_topic_theme) as WrapContentViewPager

public val Fragment.vp_topic_theme: WrapContentViewPager
    get() = (this as AndroidExtensionsBase).e(this, R.id.vp_topic_theme) as WrapContentViewPager

public val AndroidExtensionsBase.vp_topic_theme: WrapContentViewPager
    get() = this.e(this, R.id.vp_topic_theme) as WrapContentViewPager
