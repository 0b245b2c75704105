/*
 * Extension properties on View that look up each child of a recommended-house content row by id;
 * every read runs a fresh findViewById search over the receiver and its descendants, with nothing
 * cached.
 */
package kotlinx.android.synthetic.main.item_house_recommend_content.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.CommuteCompanyLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.coremodule.R

/**
 * A missing id gives null through the inferred platform type, and nothing here checks it.
 */
val View.ivCoverLeft get() = findViewById<RoundedImageView>(R.id.ivCoverLeft)

val View.ivCoverRight get() = findViewById<RoundedImageView>(R.id.ivCoverRight)

val View.tvAddress get() = findViewById<MediumBoldTextView>(R.id.tvAddress)

val View.tvTime get() = findViewById<TextView>(R.id.tvTime)

val View.tvCount get() = findViewById<MediumBoldTextView>(R.id.tvCount)

val View.llDesc get() = findViewById<CommuteCompanyLayout>(R.id.llDesc)
