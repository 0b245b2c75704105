/*
 * Binds the payment certificate upload layout's photo grid and confirm button to Activity,
 * Fragment and AndroidExtensionsBase receivers, using ids from the life module. Each name has
 * three getters that all end in the same e call. Choosing a different receiver changes only the
 * cast, not the id that is looked up.
 */
package kotlinx.android.synthetic.main.dialog_upload_payment_certificate

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

public inline val Activity.photoGridView: BltPhotoGridView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photoGridView)
    }

/**
 * This getter throws ClassCastException unless the Fragment subclass also implements
 * AndroidExtensionsBase.
 */
public inline val Fragment.photoGridView: BltPhotoGridView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.photoGridView)
    }

public inline val AndroidExtensionsBase.photoGridView: BltPhotoGridView
    get() = e(this, R.id.photoGridView)

/**
 * tvConfirm repeats the same three-receiver pattern for the BltTextView button.
 */
public inline val Activity.tvConfirm: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvConfirm)
    }

public inline val Fragment.tvConfirm: BltTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvConfirm)
    }

public inline val AndroidExtensionsBase.tvConfirm: BltTextView
    get() = e(this, R.id.tvConfirm)
