package kotlinx.android.synthetic.main.show_ad_dialog.view

import android.view.View
import android.widget.ImageView

import com.bradevik.elvalio.housemodule.R

/**
 * Generated for layout [R.layout.show_ad_dialog]
 */
public val View.iv_ad_close: ImageView?
    get() = findViewById(R.id.iv_ad_close) as ImageView?

/**
 * Generated for layout [R.layout.show_ad_dialog]
 */
public val View.iv_ad_picture: ImageView?
    get() = findViewById(R.id.iv_ad_picture) as ImageView?
