/*
 * Gives any View typed, nullable shortcuts to child views of the expert recommended-topic detail
 * layout, each keyed by an id from the house module's R class. Every property is an inline
 * extension getter that calls findViewById on the receiver, so callers need a View whose hierarchy
 * holds these ids.
 */
package kotlinx.android.synthetic.main.activity_experts_recommended_topic_detail.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 * Nothing is cached: each read searches the receiver and its descendants again, and returns null
 * when no view with that id is found.
 */
val View.ivBack: ImageView? inline get() = findViewById(R.id.ivBack)

val View.ivAvatar: CircleImageView? inline get() = findViewById(R.id.ivAvatar)

val View.tvName: MediumBoldTextView? inline get() = findViewById(R.id.tvName)

val View.tvBangbangwen: AppCompatTextView? inline get() = findViewById(R.id.tvBangbangwen)

/**
 * The declared type, not the name prefix, decides what the result is read as, so tvConsult is a
 * LinearLayout.
 */
val View.tvConsult: LinearLayout? inline get() = findViewById(R.id.tvConsult)

val View.tvChat: MediumBoldTextView? inline get() = findViewById(R.id.tvChat)

val View.tvFocus: MediumBoldTextView? inline get() = findViewById(R.id.tvFocus)

val View.rvComment: RecyclerView? inline get() = findViewById(R.id.rvComment)

val View.refreshLayout: SwipeRefreshLayout? inline get() = findViewById(R.id.refreshLayout)

/**
 * flContent is likewise read as a LinearLayout, while flToolbar and flComment are FrameLayouts.
 */
val View.flContent: LinearLayout? inline get() = findViewById(R.id.flContent)

val View.flToolbar: FrameLayout? inline get() = findViewById(R.id.flToolbar)

val View.tvComment: BLTextView? inline get() = findViewById(R.id.tvComment)

val View.llComment: LinearLayout? inline get() = findViewById(R.id.llComment)

val View.iconLike: IconFontView? inline get() = findViewById(R.id.iconLike)

val View.tvLikeCnt: TextView? inline get() = findViewById(R.id.tvLikeCnt)

val View.llLike: LinearLayout? inline get() = findViewById(R.id.llLike)

val View.flComment: FrameLayout? inline get() = findViewById(R.id.flComment)
