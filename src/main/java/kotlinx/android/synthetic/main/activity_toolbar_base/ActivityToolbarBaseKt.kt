/*
 * Exposes the toolbar base layout's root LinearLayout and its toolbar ViewStub on Activity,
 * Fragment and AndroidExtensionsBase. The Activity and Fragment properties cast the receiver to
 * AndroidExtensionsBase and call findViewByIdCached.
 */
package kotlinx.android.synthetic.main.activity_toolbar_base

import android.app.Activity
import android.view.ViewStub
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

val Activity.root: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root)

val Fragment.root: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.root)

val AndroidExtensionsBase.root: LinearLayout
    get() = findViewByIdCached(this, R.id.root)

/**
 * Once a ViewStub is inflated it removes itself from the view hierarchy, so this property is for
 * reaching the stub before it is inflated.
 */
val Activity.vs_toolbar: ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vs_toolbar)

val Fragment.vs_toolbar: ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.vs_toolbar)

val AndroidExtensionsBase.vs_toolbar: ViewStub
    get() = findViewByIdCached(this, R.id.vs_toolbar)
