/*
 * Exposes the rv_photos PhotoGridView on an Activity, a Fragment or an AndroidExtensionsBase host;
 * all three route through the host's e() with a lifemodule id.
 */
package kotlinx.android.synthetic.main.recycler_item_upload_photo_list

import android.app.Activity
import androidx.fragment.app.Fragment
import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

// The host is expected to implement AndroidExtensionsBase, whose e() does a cached view lookup.
public val Activity.rvPhotos: PhotoGridView?
  inline get() {
    // An Activity whose class does not implement AndroidExtensionsBase fails here with
    // ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv_photos) as PhotoGridView?
  }

public val Fragment.rvPhotos: PhotoGridView?
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rv_photos) as PhotoGridView?
  }

/**
 * Used when the receiver is already typed as the base, so no host cast can fail.
 */
public val AndroidExtensionsBase.rvPhotos: PhotoGridView?
  get() = this.e(this, R.id.rv_photos) as PhotoGridView?
