/*
 * Gives any View typed properties for the ids of a lease confirmation layout; each getter is
 * inline, so every read searches the receiver and its descendants again with findViewById rather
 * than reusing an earlier result.
 */
package kotlinx.android.synthetic.main.activity_confirm_lease.view

import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * auto generated from Kace Kotlin gradle plugin for View
 */

val View.service_sure_book_ll: View inline get() = findViewById(R.id.service_sure_book_ll)

/**
 * The declared type sets the type argument of findViewById, so if the view with this id is of
 * another class, the read fails with a cast error.
 */
val View.tool_bar: SimpleToolbar inline get() = findViewById(R.id.tool_bar)

val View.confirm_lease_submit: Button inline get() = findViewById(R.id.confirm_lease_submit)

val View.transfer_status_tip: TextView inline get() = findViewById(R.id.transfer_status_tip)

val View.lease_scrollview: NestedScrollView inline get() = findViewById(R.id.lease_scrollview)

val View.identify_info: View inline get() = findViewById(R.id.identify_info)
