/*
 * Exposes the flContainer id as a FrameLayout on Activity, Fragment and AndroidExtensionsBase
 * receivers. All three forms forward to e with the receiver and that id.
 */
package kotlinx.android.synthetic.main.activity_album

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

@Suppress(
  "NOTHING_TO_INLINE",
  "EXTENSION_SHADOWED_BY_MEMBER"
)

/**
 * A receiver that does not implement AndroidExtensionsBase makes the cast throw.
 */
public inline fun Activity.getFlContainer(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.flContainer)
}

public inline fun Fragment.getFlContainer(): FrameLayout {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.flContainer)
}

public inline fun AndroidExtensionsBase.getFlContainer(): FrameLayout = e(this, R.id.flContainer)
