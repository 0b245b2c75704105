/*
 * Adds an ivTopActivity property to Activity, Fragment and AndroidExtensionsBase receivers. Each
 * one resolves R.id.ivTopActivity as a SimpleDraweeView through the host's findViewByIdCached, and
 * the Activity and Fragment forms cast to AndroidExtensionsBase first.
 */
package kotlinx.android.synthetic.main.item_home_top_activity

import android.app.Activity
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

internal val Activity.ivTopActivity
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.ivTopActivity)
internal val AndroidExtensionsBase.ivTopActivity
    get() = findViewByIdCached<SimpleDraweeView>(this, R.id.ivTopActivity)
internal val Fragment.ivTopActivity
    get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleDraweeView>(this, R.id.ivTopActivity)
