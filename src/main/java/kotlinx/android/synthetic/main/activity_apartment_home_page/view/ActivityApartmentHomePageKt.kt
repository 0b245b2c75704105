/*
 * Each extension looks up one id from R with findViewById on the receiving View, searching it and
 * its descendants. It returns the match typed as declared, or null when no view there has that id.
 * The functions share no state and can be called in any order.
 */
package kotlinx.android.synthetic.main.activity_apartment_home_page.view

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.BltRefreshLayout
import com.bradevik.elvalio.componentmodule.view.base.DragFloatActionButton
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

/**
 * Inlined so each call becomes a plain findViewById where it is used. The suppression hides the
 * warning for inlining a function that takes no lambda. The element type is inferred from the
 * return type, so a view of another class under this id throws ClassCastException.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getApartmentHomePageContent() : LinearLayout? = findViewById(R.id.apartment_home_page_content)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getAppbarLayout() : AppBarLayout? = findViewById(R.id.appbar_layout)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getDragView() : DragFloatActionButton? = findViewById(R.id.dragView)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getHouseFilterPopLl() : LinearLayout? = findViewById(R.id.house_filter_pop_ll)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getHouseListRefreshLayout() : BltRefreshLayout? = findViewById(R.id.house_list_refreshlayout)

/**
 * Also a RecyclerView, like getRvApartmentList below; the two differ only by id.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getRlFilterTag() : RecyclerView? = findViewById(R.id.rl_filter_tag)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getRvApartmentList() : RecyclerView? = findViewById(R.id.rv_apartment_list)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getToolBar() : SimpleToolbar? = findViewById(R.id.tool_bar)
