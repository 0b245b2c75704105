/*
 * Exposes views of one layout as extension properties on any View. Each getter searches that view
 * and its descendants by resource id through findViewById. Nothing is cached, so every read
 * repeats the search. A read on a view whose tree lacks the id yields null, and the null passes
 * through the platform-typed result until it is dereferenced.
 */
package kotlinx.android.synthetic.main.activity_area_or_subway_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public val View.iv_im_message
    get() = findViewById<ImageView>(R.id.iv_im_message)

public val View.ll_bottom
    get() = findViewById<LinearLayout>(R.id.ll_bottom)

public val View.ll_questions
    get() = findViewById<ConstraintLayout>(R.id.ll_questions)

public val View.rvHouseList
    get() = findViewById<RecyclerView>(R.id.rvHouseList)

public val View.rv_house_questions
    get() = findViewById<RecyclerView>(R.id.rv_house_questions)

public val View.toolbar
    get() = findViewById<SimpleToolbar>(R.id.toolbar)

public val View.tv_collection
    get() = findViewById<TextView>(R.id.tv_collection)

public val View.tv_order_see
    get() = findViewById<TextView>(R.id.tv_order_see)

/**
 * The view under this id must be a BltTextView or a subclass for callers to use it as that type.
 */
public val View.tv_telephone_service
    get() = findViewById<BltTextView>(R.id.tv_telephone_service)

public val View.tv_unreadMessage
    get() = findViewById<TextView>(R.id.tv_unreadMessage)

public val View.tv_wgj
    get() = findViewById<TextView>(R.id.tv_wgj)

/**
 * Typed as plain View, so callers get only base View members without a further cast.
 */
public val View.view_divider_bottom_questions
    get() = findViewById<View>(R.id.view_divider_bottom_questions)
