// Lets the stdlib-internal LowPriorityInOverloadResolution annotation be used here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.android.synthetic.main.fragment_find_mate_message.view

/**
 * Searches the receiver and its subtree for R.id.flToolbar on every read. A missing view throws
 * NullPointerException, and a view of another type throws ClassCastException.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.flToolbar: android.widget.FrameLayout
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.flToolbar) as android.widget.FrameLayout

/**
 * Same lookup for videoFragment, cast to FragmentContainerView.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.view.View.videoFragment: androidx.fragment.app.FragmentContainerView
    get() = findViewById(com.bradevik.elvalio.findmatemodule.R.id.videoFragment) as androidx.fragment.app.FragmentContainerView
