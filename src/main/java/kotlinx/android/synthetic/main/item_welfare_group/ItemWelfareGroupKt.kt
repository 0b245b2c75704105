/*
 * Exposes the welfare group item's title and subtitle views on Activity, Fragment and
 * AndroidExtensionsBase receivers. The Activity and Fragment forms cast themselves and delegate to
 * the AndroidExtensionsBase form, which passes itself and the resource ID to e.
 */
package kotlinx.android.synthetic.main.item_welfare_group

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

// Activity and Fragment hosts are expected to implement AndroidExtensionsBase, which does the view lookup.
public val Activity.tv_welfare_sub_title
    get() = (this as AndroidExtensionsBase).tv_welfare_sub_title

/**
 * The cast throws ClassCastException when this Fragment's class does not implement
 * AndroidExtensionsBase.
 */
public val Fragment.tv_welfare_sub_title
    get() = (this as AndroidExtensionsBase).tv_welfare_sub_title

public val AndroidExtensionsBase.tv_welfare_sub_title
    get() = e<BltTextView>(this, R.id.tv_welfare_sub_title)

public val Activity.tv_welfare_title
    get() = (this as AndroidExtensionsBase).tv_welfare_title

public val Fragment.tv_welfare_title
    get() = (this as AndroidExtensionsBase).tv_welfare_title

public val AndroidExtensionsBase.tv_welfare_title
    get() = e<TextView>(this, R.id.tv_welfare_title)
