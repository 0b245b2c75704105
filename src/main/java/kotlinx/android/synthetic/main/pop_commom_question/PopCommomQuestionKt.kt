/*
 * Exposes the ll_parent LinearLayout, identified by a housemodule id, to an Activity, a Fragment
 * or an AndroidExtensionsBase; each getter passes the receiver and the id to e and casts the
 * result.
 */
package kotlinx.android.synthetic.main.pop_commom_question

import com.bradevik.elvalio.housemodule.R

/**
 * The Activity must be an AndroidExtensionsBase, otherwise the receiver cast throws
 * ClassCastException.
 */
public val android.app.Activity.ll_parent: android.widget.LinearLayout?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@ll_parent,
            R.id.ll_parent
    ) as android.widget.LinearLayout?
public val androidx.fragment.app.Fragment.ll_parent: android.widget.LinearLayout?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@ll_parent,
            R.id.ll_parent
    ) as android.widget.LinearLayout?
public val com.kanyun.kace.AndroidExtensionsBase.ll_parent: android.widget.LinearLayout?
    get() = e(
            this@ll_parent,
            R.id.ll_parent
    ) as android.widget.LinearLayout?
