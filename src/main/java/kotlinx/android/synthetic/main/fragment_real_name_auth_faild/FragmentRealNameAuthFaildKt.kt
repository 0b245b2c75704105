/*
 * Exposes the retry button of the failed-authentication layout to an Activity, Fragment or
 * AndroidExtensionsBase receiver, each resolving through e with tv_retry and casting to
 * BltTextView.
 */
package kotlinx.android.synthetic.main.fragment_real_name_auth_faild

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

// Views are looked up through the cache of AndroidExtensionsBase.

public val Activity.tv_retry: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_retry) as BltTextView

/**
 * Throws ClassCastException if this Fragment does not implement AndroidExtensionsBase.
 */
public val Fragment.tv_retry: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_retry) as BltTextView

public val AndroidExtensionsBase.tv_retry: BltTextView
    get() = e(this, R.id.tv_retry) as BltTextView
