// Lets the stdlib-internal LowPriorityInOverloadResolution annotation be used here,
// so the AndroidExtensionsBase accessors win over the Activity and Fragment ones.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package kotlinx.android.synthetic.main.fragment_find_mate_message

/**
 * Casts the Activity to AndroidExtensionsBase and then passes it, together with R.id.flToolbar, to
 * e. The cast throws ClassCastException unless the Activity class implements that interface.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.app.Activity.flToolbar: android.widget.FrameLayout
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.flToolbar)
    }

/**
 * The Fragment subclass itself must implement AndroidExtensionsBase, or this cast fails.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val androidx.fragment.app.Fragment.flToolbar: android.widget.FrameLayout
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.flToolbar)
    }

/**
 * Typed as FragmentContainerView and uses the findmatemodule id.
 */
@kotlin.internal.LowPriorityInOverloadResolution
public val android.app.Activity.videoFragment: androidx.fragment.app.FragmentContainerView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.videoFragment)
    }

@kotlin.internal.LowPriorityInOverloadResolution
public val androidx.fragment.app.Fragment.videoFragment: androidx.fragment.app.FragmentContainerView
    get() {
        val base = this as com.kanyun.kace.AndroidExtensionsBase
        return base.e(base, com.bradevik.elvalio.findmatemodule.R.id.videoFragment)
    }

/**
 * Used when the receiver is already typed AndroidExtensionsBase, so no cast is made and none can
 * fail.
 */
public val com.kanyun.kace.AndroidExtensionsBase.flToolbar: android.widget.FrameLayout
    get() = e(this, com.bradevik.elvalio.findmatemodule.R.id.flToolbar)

/**
 * Uses the same id as the Activity and Fragment videoFragment accessors.
 */
public val com.kanyun.kace.AndroidExtensionsBase.videoFragment: androidx.fragment.app.FragmentContainerView
    get() = e(this, com.bradevik.elvalio.findmatemodule.R.id.videoFragment)
