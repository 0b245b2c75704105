/*
 * Gives any View typed, nullable access to the child views of the empty-and-recommendation item
 * layout by id. Each getter runs findViewById on the receiver every time it is read, and nothing
 * is cached. Callers usually read them from the inflated item root. A null result means the id is
 * not in that view's subtree.
 */
package kotlinx.android.synthetic.main.item_home_empty_and_recommand.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * If a view with this id exists but has another type, the nullable cast throws ClassCastException
 * instead of giving null. Only a missing id gives null.
 */
public val View.cl_rec_filter: ConstraintLayout? inline get() = findViewById(R.id.cl_rec_filter) as ConstraintLayout?

public val View.cl_root: ConstraintLayout? inline get() = findViewById(R.id.cl_root) as ConstraintLayout?

public val View.iv_empty_img: ImageView? inline get() = findViewById(R.id.iv_empty_img) as ImageView?

public val View.ll_tip: LinearLayout? inline get() = findViewById(R.id.ll_tip) as LinearLayout?

public val View.rv_filter: RecyclerView? inline get() = findViewById(R.id.rv_filter) as RecyclerView?

public val View.tv_change_filter_condition: TextView? inline get() = findViewById(R.id.tv_change_filter_condition) as TextView?

public val View.tv_help_find_house: BltTextView? inline get() = findViewById(R.id.tv_help_find_house) as BltTextView?

public val View.tv_location: BltTextView? inline get() = findViewById(R.id.tv_location) as BltTextView?

public val View.tv_rec_title_text: TextView? inline get() = findViewById(R.id.tv_rec_title_text) as TextView?

public val View.tv_title: MediumBoldTextView? inline get() = findViewById(R.id.tv_title) as MediumBoldTextView?

public val View.v_place_holder: View? inline get() = findViewById(R.id.v_place_holder)
