/*
 * Provides the same credential-photo views as plain View extensions, for code that holds the
 * inflated layout rather than an AndroidExtensionsBase owner. Each read calls findViewById on the
 * receiver again, with no caching in this file.
 */
package kotlinx.android.synthetic.main.credentials_photos.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.lifemodule.R

/**
 * The property is declared as plain View, so findViewById's type argument is View and any view
 * class under this id satisfies it.
 */
val View.contract_photo_divider: View
    get() = findViewById(R.id.contract_photo_divider)

val View.idcard_upload_rl: LinearLayout
    get() = findViewById(R.id.idcard_upload_rl)

val View.photo_drive_button: RadioButton
    get() = findViewById(R.id.photo_drive_button)

val View.photo_hukou_button: RadioButton
    get() = findViewById(R.id.photo_hukou_button)

val View.photo_id_button: RadioButton
    get() = findViewById(R.id.photo_id_button)

val View.photo_pass_button: RadioButton
    get() = findViewById(R.id.photo_pass_button)

val View.photo_type: RadioGroup
    get() = findViewById(R.id.photo_type)

val View.upload_idcard_back: SimpleDraweeView
    get() = findViewById(R.id.upload_idcard_back)

val View.upload_idcard_front: SimpleDraweeView
    get() = findViewById(R.id.upload_idcard_front)

val View.upload_idcard_tip: ImageView
    get() = findViewById(R.id.upload_idcard_tip)
