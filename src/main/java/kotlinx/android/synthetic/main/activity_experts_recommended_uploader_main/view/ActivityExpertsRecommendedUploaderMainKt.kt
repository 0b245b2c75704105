/*
 * Gives any View typed, nullable getters for the children of one layout. Each getter calls
 * findViewById on the receiver with an id from the house module's R class and returns the result
 * as the widget class that layout uses. Nothing is cached, so every call searches the receiver and
 * its descendants again. Callers that read a view often can keep the result. A null result means
 * no view with that id exists in the receiver's hierarchy.
 */
package kotlinx.android.synthetic.main.activity_experts_recommended_uploader_main.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.widget.DashView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.imageview.ShapeableImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * An inline function with no lambda parameter gains little and triggers the NOTHING_TO_INLINE
 * warning. The suppression silences that warning, and each call site compiles straight to
 * findViewById.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getAppBarLayout(): AppBarLayout? = findViewById(R.id.appBarLayout)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getCollapsingToolbarLayout(): CollapsingToolbarLayout? = findViewById(R.id.collapsingToolbarLayout)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getCoordinatorLayout(): CoordinatorLayout? = findViewById(R.id.coordinatorLayout)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getFlToolbar(): FrameLayout? = findViewById(R.id.flToolbar)

/**
 * ivAvatar and ivAvatar2 are distinct ids with separate lookups, so changing one view leaves the
 * other as it was.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getIvAvatar(): ShapeableImageView? = findViewById(R.id.ivAvatar)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getIvAvatar2(): ShapeableImageView? = findViewById(R.id.ivAvatar2)

/**
 * The back control is typed AppCompatImageView, while ivBgTop below is a plain ImageView. The
 * declared type sets what a caller can use without casting.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getIvBack(): AppCompatImageView? = findViewById(R.id.ivBack)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getIvBack2(): AppCompatImageView? = findViewById(R.id.ivBack2)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getIvBgTop(): ImageView? = findViewById(R.id.ivBgTop)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getRvTopics(): RecyclerView? = findViewById(R.id.rvTopics)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getSpaceBgBottom(): Space? = findViewById(R.id.spaceBgBottom)

/**
 * The text getters return MediumBoldTextView from the component module, except tvScore and
 * tvWorkRange, which return plain TextView.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvChat(): MediumBoldTextView? = findViewById(R.id.tvChat)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvFansCnt(): MediumBoldTextView? = findViewById(R.id.tvFansCnt)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvFocus(): MediumBoldTextView? = findViewById(R.id.tvFocus)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvFocus2(): MediumBoldTextView? = findViewById(R.id.tvFocus2)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvLikeCnt(): MediumBoldTextView? = findViewById(R.id.tvLikeCnt)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvName2(): MediumBoldTextView? = findViewById(R.id.tvName2)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvScore(): TextView? = findViewById(R.id.tvScore)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvTopicCnt(): MediumBoldTextView? = findViewById(R.id.tvTopicCnt)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvUploaderName(): MediumBoldTextView? = findViewById(R.id.tvUploaderName)

@Suppress("NOTHING_TO_INLINE")
inline fun View.getTvWorkRange(): TextView? = findViewById(R.id.tvWorkRange)

/**
 * viewDivider resolves to DashView from the baseui widget package, not a plain View.
 */
@Suppress("NOTHING_TO_INLINE")
inline fun View.getViewDivider(): DashView? = findViewById(R.id.viewDivider)
