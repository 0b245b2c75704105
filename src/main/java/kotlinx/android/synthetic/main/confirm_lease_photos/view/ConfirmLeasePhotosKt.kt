/*
 * Exposes views of one layout as read-only extension properties on View, so code holding the
 * inflated root, or any ancestor of these views, can reach each child by id. Every getter runs
 * findViewById on the receiver at each access and casts the result to the widget type, and no
 * state is kept between calls.
 */
package kotlinx.android.synthetic.main.confirm_lease_photos.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.lifemodule.R

/**
 * If the id is not found under the receiver, findViewById yields null, and casting that to a
 * non-null type throws; call these only on a view whose hierarchy holds the layout.
 */
public val View.confirm_lease_upload_pic: NoScrollGridView
    get() = findViewById(R.id.confirm_lease_upload_pic) as NoScrollGridView

public val View.idcard_upload_rl: LinearLayout
    get() = findViewById(R.id.idcard_upload_rl) as LinearLayout

public val View.photo_drive_button: RadioButton
    get() = findViewById(R.id.photo_drive_button) as RadioButton

public val View.photo_hukou_button: RadioButton
    get() = findViewById(R.id.photo_hukou_button) as RadioButton

public val View.photo_id_button: RadioButton
    get() = findViewById(R.id.photo_id_button) as RadioButton

public val View.photo_pass_button: RadioButton
    get() = findViewById(R.id.photo_pass_button) as RadioButton

/**
 * Only the group is fetched here; its radio buttons have their own getters above, and each does
 * its own lookup from the same receiver.
 */
public val View.photo_type: RadioGroup
    get() = findViewById(R.id.photo_type) as RadioGroup

public val View.tv_hand_idcard: TextView
    get() = findViewById(R.id.tv_hand_idcard) as TextView

public val View.upload_hand_idcard: SimpleDraweeView
    get() = findViewById(R.id.upload_hand_idcard) as SimpleDraweeView

public val View.upload_idcard_back: SimpleDraweeView
    get() = findViewById(R.id.upload_idcard_back) as SimpleDraweeView

public val View.upload_idcard_front: SimpleDraweeView
    get() = findViewById(R.id.upload_idcard_front) as SimpleDraweeView

public val View.upload_idcard_tip: ImageView
    get() = findViewById(R.id.upload_idcard_tip) as ImageView

/**
 * Declared as plain View, so the result of findViewById is returned with no cast.
 */
public val View.upload_lease_divider: View
    get() = findViewById(R.id.upload_lease_divider)

public val View.upload_lease_layout: LinearLayout
    get() = findViewById(R.id.upload_lease_layout) as LinearLayout

public val View.upload_lease_tip: ImageView
    get() = findViewById(R.id.upload_lease_tip) as ImageView
