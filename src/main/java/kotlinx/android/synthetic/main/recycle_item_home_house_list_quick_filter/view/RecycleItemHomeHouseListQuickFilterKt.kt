/*
 * Extension properties on View, each of which looks up one child of the quick filter item by a
 * fixed resource ID from the coremodule R class. Every read calls findViewById again, and nothing
 * is stored between reads. Each getter returns null when the receiver and its descendants hold no
 * view with that ID, so the receiver must be a view that contains these children, such as the
 * item's root.
 */
package kotlinx.android.synthetic.main.recycle_item_home_house_list_quick_filter.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val View.cl_rec_filter: ConstraintLayout?
  get() = findViewById(R.id.cl_rec_filter)

public val View.ll_help_find_house: LinearLayout?
  get() = findViewById(R.id.ll_help_find_house)

public val View.rv_filter: RecyclerView?
  get() = findViewById(R.id.rv_filter)

/**
 * Three of these properties are typed BltTextView and one MediumBoldTextView, so the view found
 * under each ID must be of that class.
 */
public val View.tv_help_find_house: BltTextView?
  get() = findViewById(R.id.tv_help_find_house)

public val View.tv_location: BltTextView?
  get() = findViewById(R.id.tv_location)

public val View.tv_rec_title_text: TextView?
  get() = findViewById(R.id.tv_rec_title_text)

public val View.tv_title: MediumBoldTextView?
  get() = findViewById(R.id.tv_title)

public val View.tv_title_help_find_house: BltTextView?
  get() = findViewById(R.id.tv_title_help_find_house)
