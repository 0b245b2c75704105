/*
 * Exposes the same layout ids on any View, for code that holds an inflated instance of this
 * layout. Each read calls findViewById on the receiver, which searches it and its descendants
 * again every time, with no caching here.
 */
package kotlinx.android.synthetic.main.activity_history_transactions.view

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * findViewById returns null when the id is not under this view. Because the property is declared
 * non-null, Kotlin's null check throws a NullPointerException on read instead of returning null.
 */
public val View.btnAdvisory: TextView
 get() = findViewById<TextView>(R.id.btnAdvisory)

public val View.clFilter: ConstraintLayout
 get() = findViewById<ConstraintLayout>(R.id.clFilter)

public val View.clFilterContainer: ConstraintLayout
 get() = findViewById<ConstraintLayout>(R.id.clFilterContainer)

public val View.cl_root: ConstraintLayout
 get() = findViewById<ConstraintLayout>(R.id.cl_root)

public val View.flBottom: FrameLayout
 get() = findViewById<FrameLayout>(R.id.flBottom)

public val View.llFilterContainer: LinearLayout
 get() = findViewById<LinearLayout>(R.id.llFilterContainer)

public val View.rvHotHouse: RecyclerView
 get() = findViewById<RecyclerView>(R.id.rvHotHouse)

public val View.tool_bar: SimpleToolbar
 get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.tvCommunity: MediumBoldTextView
 get() = findViewById<MediumBoldTextView>(R.id.tvCommunity)

public val View.tvTime: MediumBoldTextView
 get() = findViewById<MediumBoldTextView>(R.id.tvTime)

/**
 * The generic findViewById casts to MediumBoldTextView, so a view of a different class at this id
 * fails with a ClassCastException when read.
 */
public val View.tvType: MediumBoldTextView
 get() = findViewById<MediumBoldTextView>(R.id.tvType)
