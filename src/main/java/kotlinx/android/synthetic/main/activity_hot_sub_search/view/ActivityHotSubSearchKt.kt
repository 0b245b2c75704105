/*
 * Exposes the same view ids on any View, found with the platform's findViewById, which searches
 * that view and its descendants and returns null when nothing matches. Each read searches again,
 * because nothing is cached. The cast then throws if the match has another class or if no view was
 * found. These properties share their names with those in the parent package, so the import
 * decides which set applies.
 */
package kotlinx.android.synthetic.main.activity_hot_sub_search.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.HamsikViewPager
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.housemodule.R

/**
 * The view that receives this property must contain the id somewhere in its own subtree. A sibling
 * or parent view with this id is not found.
 */
public val View.cl_hot_subdistrict: ConstraintLayout
    get() = findViewById(R.id.cl_hot_subdistrict) as ConstraintLayout

public val View.divider: View
    get() = findViewById(R.id.divider)

public val View.et_house_search: EditText
    get() = findViewById(R.id.et_house_search) as EditText

public val View.history_search_layout: ConstraintLayout
    get() = findViewById(R.id.history_search_layout) as ConstraintLayout

public val View.hot_sub_viewpager: HamsikViewPager
    get() = findViewById(R.id.hot_sub_viewpager) as HamsikViewPager

public val View.house_search_cancel: TextView
    get() = findViewById(R.id.house_search_cancel) as TextView

public val View.iv_delete_history: ImageView
    get() = findViewById(R.id.iv_delete_history) as ImageView

public val View.lv_associated_list: ListView
    get() = findViewById(R.id.lv_associated_list) as ListView

/**
 * The result is a LinearLayout; a view of another class with this id causes a ClassCastException.
 */
public val View.points: LinearLayout
    get() = findViewById(R.id.points) as LinearLayout

public val View.search_history_list: NoScrollListView
    get() = findViewById(R.id.search_history_list) as NoScrollListView

public val View.search_title_ll: LinearLayout
    get() = findViewById(R.id.search_title_ll) as LinearLayout

public val View.tv_close: TextView
    get() = findViewById(R.id.tv_close) as TextView

public val View.tv_hot: TextView
    get() = findViewById(R.id.tv_hot) as TextView

/**
 * Like divider, this getter declares View as its type, so it applies no cast.
 */
public val View.v_divider: View
    get() = findViewById(R.id.v_divider)
