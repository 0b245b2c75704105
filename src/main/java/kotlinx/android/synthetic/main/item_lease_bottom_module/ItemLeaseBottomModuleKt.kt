/*
 * Looks up the title text, list view and check text of a lease bottom module from an Activity, a
 * Fragment or an AndroidExtensionsBase. The Activity and Fragment variants cast their receiver to
 * AndroidExtensionsBase and hand off to its variant, which passes the receiver and an id to e and
 * casts the result.
 */
package kotlinx.android.synthetic.main.item_lease_bottom_module

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase.
 */
public inline fun Activity.getTvTitleList(): TextView? = (this as AndroidExtensionsBase).getTvTitleList()

public inline fun Fragment.getTvTitleList(): TextView? = (this as AndroidExtensionsBase).getTvTitleList()

public inline fun AndroidExtensionsBase.getTvTitleList(): TextView? = e(this, R.id.tvTitleList) as TextView?

public inline fun Activity.getViewList(): View? = (this as AndroidExtensionsBase).getViewList()

public inline fun Fragment.getViewList(): View? = (this as AndroidExtensionsBase).getViewList()

public inline fun AndroidExtensionsBase.getViewList(): View? = e(this, R.id.viewList)

public inline fun Activity.getTvCheckList(): BltTextView? = (this as AndroidExtensionsBase).getTvCheckList()

public inline fun Fragment.getTvCheckList(): BltTextView? = (this as AndroidExtensionsBase).getTvCheckList()

public inline fun AndroidExtensionsBase.getTvCheckList(): BltTextView? = e(this, R.id.tvCheckList) as BltTextView?
