/*
 * Typed lookups of ten views by id from any View, with ids taken from the house module's R. Each
 * getter calls findViewById on its receiver, which searches that view and its descendants again on
 * every access. The getter returns null when no view with that id is found. The generic type of
 * each call is inferred from the property's declared type.
 */
package kotlinx.android.synthetic.main.activity_special_page_detail.view

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.AppBarLayout
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

val View.dragView: DragFloatActionButton? get() = findViewById(R.id.dragView)

val View.tool_bar: SimpleToolbar? get() = findViewById(R.id.tool_bar)

val View.rv_house_list: RecyclerView? get() = findViewById(R.id.rv_house_list)

/**
 * Typed as plain View, so callers get only View methods without a cast of their own.
 */
val View.house_list_blank: View? get() = findViewById(R.id.house_list_blank)

val View.cl_container: CoordinatorLayout? get() = findViewById(R.id.cl_container)

val View.iv_header: ImageView? get() = findViewById(R.id.iv_header)

val View.bltTvExplain: TextView? get() = findViewById(R.id.bltTvExplain)

val View.appbar_layout: AppBarLayout? get() = findViewById(R.id.appbar_layout)

/**
 * Once a ViewStub is inflated it takes itself out of the hierarchy, so this getter then returns
 * null.
 */
val View.viewstub: ViewStub? get() = findViewById(R.id.viewstub)

val View.house_filter_pop_ll: LinearLayout? get() = findViewById(R.id.house_filter_pop_ll)
