/*
 * Extension functions that fetch children of an inflated damaged-facility item view by resource
 * id. Each call runs findViewById on the receiver's hierarchy again, with no caching. Each returns
 * null when no descendant carries the id, and the result is typed as the declared widget class.
 */
package kotlinx.android.synthetic.main.item_damaged_facility.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.lifemodule.R

/**
 * Inline functions with no lambda parameters draw a compiler warning, which this suppression
 * silences; the lookup is copied into each caller.
 */
@Suppress("NOTHING_TO_INLINE")
public inline fun View.clDamagedInfo(): ConstraintLayout? = findViewById(R.id.cl_damaged_info)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.divider(): View? = findViewById(R.id.divider)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.rvFaultImg(): NoScrollRecyclerView? = findViewById(R.id.rv_fault_img)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.tvTips(): TextView? = findViewById(R.id.tvTips)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.tvDamagedFacilityTip(): TextView? = findViewById(R.id.tv_damaged_facility_tip)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.tvFacilityName(): TextView? = findViewById(R.id.tv_facility_name)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.tvFaultDesc(): TextView? = findViewById(R.id.tv_fault_desc)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.tvFaultDescTip(): TextView? = findViewById(R.id.tv_fault_desc_tip)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.tvFaultImage(): TextView? = findViewById(R.id.tv_fault_image)

@Suppress("NOTHING_TO_INLINE")
public inline fun View.tvNoDamagedFacility(): TextView? = findViewById(R.id.tv_no_damaged_facility)
