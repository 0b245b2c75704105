/*
 * Gives any View typed, nullable shortcuts to children of the find-mate layouts, each keyed by an
 * id from the module's R class. Every getter calls findViewById afresh on each read, searching the
 * receiver and its descendants, so nothing is cached and repeated reads repeat the search. A
 * getter returns null when no view under the receiver has its id, so callers need safe calls or
 * checks.
 */
package kotlinx.android.synthetic.main.find_mate.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.findmatemodule.R

/**
 * The generic findViewById casts to LinearLayout, so a view found under this id that has another
 * type fails with ClassCastException rather than giving null.
 */
public val View.filter_condition_ll: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.filter_condition_ll)

public val View.tv_for_rent: TextView?
    get() = findViewById<TextView>(R.id.tv_for_rent)

public val View.rv_topic_list: RecyclerView?
    get() = findViewById<RecyclerView>(R.id.rv_topic_list)

public val View.for_rent_divider: View?
    get() = findViewById<View>(R.id.for_rent_divider)

public val View.tv_need_rent: TextView?
    get() = findViewById<TextView>(R.id.tv_need_rent)

public val View.need_rent_divider: View?
    get() = findViewById<View>(R.id.need_rent_divider)

public val View.house_filter_pop_ll: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.house_filter_pop_ll)

public val View.iv_topic_search: ImageView?
    get() = findViewById<ImageView>(R.id.iv_topic_search)

public val View.iv_topic_map: ImageView?
    get() = findViewById<ImageView>(R.id.iv_topic_map)

public val View.iv_publish_topic: ImageView?
    get() = findViewById<ImageView>(R.id.iv_publish_topic)

public val View.topic_empty_view_ll: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.topic_empty_view_ll)

public val View.blank_image: ImageView?
    get() = findViewById<ImageView>(R.id.blank_image)

public val View.blank_info: TextView?
    get() = findViewById<TextView>(R.id.blank_info)

/**
 * A View property with this same name exists in find_mate_activity.view typed as FrameLayout; the
 * import in use decides which type a caller gets.
 */
public val View.findmate_content: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.findmate_content)

public val View.llBack: LinearLayout?
    get() = findViewById<LinearLayout>(R.id.llBack)

public val View.findmate_city_name: TextView?
    get() = findViewById<TextView>(R.id.findmate_city_name)

public val View.findmate_city_arrow: ImageView?
    get() = findViewById<ImageView>(R.id.findmate_city_arrow)

public val View.llContent: FrameLayout?
    get() = findViewById<FrameLayout>(R.id.llContent)

public val View.llTitle: RelativeLayout?
    get() = findViewById<RelativeLayout>(R.id.llTitle)
