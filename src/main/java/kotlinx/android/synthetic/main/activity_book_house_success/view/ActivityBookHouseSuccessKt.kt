/*
 * Resolves widgets by id from the wishlist module's R class as nullable extension properties on
 * any View. Each getter runs findViewById on the receiver, so every read searches the receiver and
 * its descendants again. A read yields null when no view with that id lies under the receiver.
 */
package kotlinx.android.synthetic.main.activity_book_house_success.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.wishlistmodule.R

/**
 * Being inline, the getter body is placed at each use site, so each read is a direct findViewById
 * call. Store the result in a local when it is used several times in a row.
 */
public inline val View.cl_nearby_house: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.cl_nearby_house)

public inline val View.cl_same_subdistrict: ConstraintLayout?
    get() = findViewById<ConstraintLayout>(R.id.cl_same_subdistrict)

public inline val View.rv_house_list: RecyclerView?
    get() = findViewById<RecyclerView>(R.id.rv_house_list)

public inline val View.rv_nearby_house_list: RecyclerView?
    get() = findViewById<RecyclerView>(R.id.rv_nearby_house_list)

public inline val View.tool_bar: SimpleToolbar?
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public inline val View.tv_more: BltTextView?
    get() = findViewById<BltTextView>(R.id.tv_more)

public inline val View.tv_nearby_more: BltTextView?
    get() = findViewById<BltTextView>(R.id.tv_nearby_more)

public inline val View.tv_nearby_subdistrict: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tv_nearby_subdistrict)

public inline val View.tv_nearby_subdistrict_desc: TextView?
    get() = findViewById<TextView>(R.id.tv_nearby_subdistrict_desc)

public inline val View.tv_recommend_subdistrict: MediumBoldTextView?
    get() = findViewById<MediumBoldTextView>(R.id.tv_recommend_subdistrict)

public inline val View.tv_subdistrict_desc: TextView?
    get() = findViewById<TextView>(R.id.tv_subdistrict_desc)

public inline val View.tv_tips_submit_order: TextView?
    get() = findViewById<TextView>(R.id.tv_tips_submit_order)

/**
 * view_space and view_space_nearby are typed as plain View, so callers get only the base View API,
 * such as visibility and layout params, without a cast.
 */
public inline val View.view_space: View?
    get() = findViewById<View>(R.id.view_space)

public inline val View.view_space_nearby: View?
    get() = findViewById<View>(R.id.view_space_nearby)
