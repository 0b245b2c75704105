/*
 * Exposes views of the other-agreements change layout as extension properties on any View. Each
 * getter runs findViewById against the receiver on every read, searching it and its descendants,
 * so nothing is cached and repeated reads repeat the search.
 */
@file:JvmName("LayoutContractChangeOtherAgreementsKt")

package kotlinx.android.synthetic.main.layout_contract_change_other_agreements.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

public val View.tv_change_item
    get() = this.findViewById<TextView>(R.id.tv_change_item)

public val View.btv_change_tip
    get() = this.findViewById<BltTextView>(R.id.btv_change_tip)

public val View.tv_old_other_agreements_hint
    get() = this.findViewById<TextView>(R.id.tv_old_other_agreements_hint)

public val View.tv_old_other_agreements
    get() = this.findViewById<TextView>(R.id.tv_old_other_agreements)

public val View.divider
    get() = this.findViewById<View>(R.id.divider)

public val View.tv_new_other_agreements_hint
    get() = this.findViewById<TextView>(R.id.tv_new_other_agreements_hint)

/**
 * The type is inferred from findViewById rather than declared, so a missing id yields null that
 * only fails once the returned EditText is dereferenced.
 */
public val View.et_new_other_agreements
    get() = this.findViewById<EditText>(R.id.et_new_other_agreements)
