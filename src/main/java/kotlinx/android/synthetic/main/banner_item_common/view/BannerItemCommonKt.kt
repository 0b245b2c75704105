/*
 * Finds ivImg under any View with findViewById. It is null when the id is absent and throws if
 * that id holds a non-ImageView.
 */
@file:JvmName("BannerItemCommonKt")

package kotlinx.android.synthetic.main.banner_item_common.view

import android.view.View
import android.widget.ImageView

import com.bradevik.elvalio.coremodule.R

public fun View.findIvImg(): ImageView? = findViewById<View>(R.id.ivImg) as ImageView?
