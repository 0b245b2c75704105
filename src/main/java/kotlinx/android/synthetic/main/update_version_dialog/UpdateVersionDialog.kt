/*
 * Exposes three views of the update dialog layout as properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. Every getter resolves its id through findViewByIdCached on an
 * AndroidExtensionsBase, so the Activity and Fragment versions first cast their receiver to that
 * type.
 */
package kotlinx.android.synthetic.main.update_version_dialog

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase;
 * the id comes from the core module's R class.
 */
val Activity.ll_update_container: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_update_container)
val Fragment.ll_update_container: LinearLayout
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_update_container)
        }
/**
 * Called directly when the receiver is already an AndroidExtensionsBase, so no cast is needed.
 */
val AndroidExtensionsBase.ll_update_container: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_update_container)
val Activity.update_cancel: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.update_cancel)
val Fragment.update_cancel: ImageView
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.update_cancel)
        }
val AndroidExtensionsBase.update_cancel: ImageView
    get() = findViewByIdCached(this, R.id.update_cancel)
val Activity.update_sure: Button get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.update_sure)
val Fragment.update_sure: Button
        get() {
            return (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.update_sure)
        }
val AndroidExtensionsBase.update_sure: Button
    get() = findViewByIdCached(this, R.id.update_sure)
