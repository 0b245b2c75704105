/*
 * Reads the photo type item's image and label from any View with findViewById, giving null when
 * the receiver holds no such id.
 */
package kotlinx.android.synthetic.main.house_photo_type_item.view

import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.housemodule.R

public val View.iv_house_photo: SimpleDraweeView?
    get() = findViewById(R.id.iv_house_photo) as SimpleDraweeView?

public val View.tv_house_photo_type: TextView?
    get() = findViewById(R.id.tv_house_photo_type) as TextView?
