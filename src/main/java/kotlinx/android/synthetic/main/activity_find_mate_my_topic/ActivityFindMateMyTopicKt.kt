/*
 * Exposes the topic screen's fragment container and toolbar on Activity, Fragment and
 * AndroidExtensionsBase receivers, each property passing its receiver and id to e. The Activity
 * and Fragment forms cast the receiver first, so they only work on classes implementing
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_find_mate_my_topic

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

public val Activity.containerView: FragmentContainerView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.containerView)

/**
 * Casts the fragment itself, not its host activity.
 */
public val Fragment.containerView: FragmentContainerView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.containerView)

public val AndroidExtensionsBase.containerView: FragmentContainerView
    inline get() = e(this, R.id.containerView)

public val Activity.toolbar: SimpleToolbar
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.toolbar)

public val Fragment.toolbar: SimpleToolbar
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.toolbar)

public val AndroidExtensionsBase.toolbar: SimpleToolbar
    inline get() = e(this, R.id.toolbar)
