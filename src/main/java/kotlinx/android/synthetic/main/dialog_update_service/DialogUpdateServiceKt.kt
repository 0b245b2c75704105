/*
 * Lets an Activity, a Fragment or an AndroidExtensionsBase reach the update dialog's button and
 * two images by name, using ids from the house module's R. Each getter ends in a call to e on an
 * AndroidExtensionsBase, which is passed both as the receiver and as the argument. The Activity
 * and Fragment forms reach that base only through a cast of this.
 */
package kotlinx.android.synthetic.main.dialog_update_service

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

public inline val Activity.bltTvUpdate: BltTextView
    get() {
        // If the receiver is not an AndroidExtensionsBase, this cast throws before any lookup is
        // made.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvUpdate)
    }

public inline val Fragment.bltTvUpdate: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.bltTvUpdate)
    }

public inline val AndroidExtensionsBase.bltTvUpdate: BltTextView
    get() = e(this, R.id.bltTvUpdate)

/**
 * iv_close and iv_content are both declared as ImageView. Only their ids differ.
 */
public inline val Activity.iv_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_close)
    }

public inline val Fragment.iv_close: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_close)
    }

public inline val AndroidExtensionsBase.iv_close: ImageView
    get() = e(this, R.id.iv_close)

public inline val Activity.iv_content: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_content)
    }

public inline val Fragment.iv_content: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_content)
    }

public inline val AndroidExtensionsBase.iv_content: ImageView
    get() = e(this, R.id.iv_content)
