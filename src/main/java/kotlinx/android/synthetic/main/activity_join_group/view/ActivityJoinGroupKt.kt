/*
 * Gives any View typed getters for the seven views of the join-group layout. Each read calls
 * findViewById on the receiver's subtree and returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.activity_join_group.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

/**
 * View elements
 */
val View.flQrCode
    get() = findViewById<FrameLayout>(R.id.flQrCode)

val View.ivGroupAvatar
    get() = findViewById<CircleImageView>(R.id.ivGroupAvatar)

val View.ivQrCode
    get() = findViewById<ImageView>(R.id.ivQrCode)

val View.ivTips
    get() = findViewById<ImageView>(R.id.ivTips)

val View.progressBar
    get() = findViewById<ProgressBar>(R.id.progressBar)

/**
 * This property has the same name and receiver as the toolbar property in the interests-comparison
 * view package. Importing both packages into one file makes toolbar ambiguous.
 */
val View.toolbar
    get() = findViewById<SimpleToolbar>(R.id.toolbar)

val View.tvGroupName
    get() = findViewById<MediumBoldTextView>(R.id.tvGroupName)
