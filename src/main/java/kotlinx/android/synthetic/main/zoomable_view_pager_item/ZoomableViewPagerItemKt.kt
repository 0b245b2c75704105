/*
 * Reaches the zoomable_image PhotoView, whose id comes from the house module, from an Activity,
 * Fragment or AndroidExtensionsBase, all through findViewByIdCached.
 */
package kotlinx.android.synthetic.main.zoomable_view_pager_item

import android.app.Activity
import androidx.fragment.app.Fragment
import com.github.chrisbanes.photoview.PhotoView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * Throws ClassCastException if this Activity does not implement AndroidExtensionsBase, and returns
 * null if the id is absent.
 */
public val Activity.zoomable_image: PhotoView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PhotoView>(this, R.id.zoomable_image)

public val Fragment.zoomable_image: PhotoView?
    get() = (this as AndroidExtensionsBase).findViewByIdCached<PhotoView>(this, R.id.zoomable_image)

public val AndroidExtensionsBase.zoomable_image: PhotoView?
    get() = findViewByIdCached<PhotoView>(this, R.id.zoomable_image)
