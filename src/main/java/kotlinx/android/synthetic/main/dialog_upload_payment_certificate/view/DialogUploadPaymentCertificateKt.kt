/*
 * Gives any View access to the same photo grid and confirm button ids. Each property runs
 * findViewById on its receiver every time it is read.
 */
package kotlinx.android.synthetic.main.dialog_upload_payment_certificate.view

import android.view.View
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

public inline val View.photoGridView: BltPhotoGridView
    get() = findViewById(R.id.photoGridView)

public inline val View.tvConfirm: BltTextView
    get() = findViewById(R.id.tvConfirm)
