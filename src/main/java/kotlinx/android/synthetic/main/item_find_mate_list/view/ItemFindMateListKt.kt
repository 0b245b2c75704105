/*
 * Looks up the list item views inside any View by id. Each getter returns null when the id is
 * absent from that view's hierarchy.
 */
package kotlinx.android.synthetic.main.item_find_mate_list.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.findmatemodule.R

/**
 * Every read repeats the search, so keep the result when it is used several times.
 */
val View.ivAvatar: CircleImageView? get() = findViewById<CircleImageView>(R.id.ivAvatar)
val View.ivPhoto: ImageView? get() = findViewById<ImageView>(R.id.ivPhoto)
val View.tvInterests: TextView? get() = findViewById<TextView>(R.id.tvInterests)
val View.tvNickname: MediumBoldTextView? get() = findViewById<MediumBoldTextView>(R.id.tvNickname)
