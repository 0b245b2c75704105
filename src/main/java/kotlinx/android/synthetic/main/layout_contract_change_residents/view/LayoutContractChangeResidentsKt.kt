/*
 * Gives any View typed, nullable lookups of the children of the residents change layout, running
 * findViewById on the receiver at every call.
 */
package kotlinx.android.synthetic.main.layout_contract_change_residents.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

/**
 * A missing id returns null, and a view of the wrong class throws ClassCastException. This package
 * and the pay-way view package both declare View.findBtvChangeTip and View.findTvChangeItem, so
 * star-importing both makes those calls ambiguous.
 */
public fun View.findBtvChangeTip(): BltTextView? = findViewById(R.id.btv_change_tip) as BltTextView?

public fun View.findIvAddResident(): ImageView? = findViewById(R.id.iv_add_resident) as ImageView?

public fun View.findLlNewResidentsHint(): LinearLayout? =
        findViewById(R.id.ll_new_residents_hint) as LinearLayout?

public fun View.findRvNewResidents(): RecyclerView? = findViewById(R.id.rv_new_residents) as
        RecyclerView?

public fun View.findRvOldResidents(): RecyclerView? = findViewById(R.id.rv_old_residents) as
        RecyclerView?

public fun View.findTvChangeItem(): TextView? = findViewById(R.id.tv_change_item) as TextView?

public fun View.findTvNewResidentsHint(): TextView? =
        findViewById(R.id.tv_new_residents_hint) as TextView?

public fun View.findTvOldResidentsHint(): TextView? =
        findViewById(R.id.tv_old_residents_hint) as TextView?
