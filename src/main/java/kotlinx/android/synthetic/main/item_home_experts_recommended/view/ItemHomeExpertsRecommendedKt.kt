/*
 * Reads the experts-recommended item's child views from any View through findViewById, for an
 * inflated item where no Activity or Fragment is the receiver. The ids come from the house
 * module's R.
 */
package kotlinx.android.synthetic.main.item_home_experts_recommended.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * Gives null when the id is absent below this view; a view of another type throws on the cast.
 */
public val View.blContent: BLConstraintLayout? inline get() = findViewById(R.id.blContent) as BLConstraintLayout?

public val View.rvVideos: RecyclerView? inline get() = findViewById(R.id.rvVideos) as RecyclerView?

public val View.tvGetAll: BltTextView? inline get() = findViewById(R.id.tvGetAll) as BltTextView?

public val View.tvHead: MediumBoldTextView? inline get() = findViewById(R.id.tvHead) as MediumBoldTextView?

public val View.tvText: TextView? inline get() = findViewById(R.id.tvText) as TextView?
