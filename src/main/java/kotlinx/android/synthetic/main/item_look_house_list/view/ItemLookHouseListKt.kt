/*
 * Exposes nine views of a house list item as inline properties on any View. Each property calls
 * findViewById on the receiver with the matching id from the module's R class. Nothing is cached,
 * so every read searches the receiver's subtree again.
 */
@file:JvmName("ItemLookHouseListKt")

package kotlinx.android.synthetic.main.item_look_house_list.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elvalio.baseui.widget.RoundedImageView
import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The result has a platform type, so if the id is missing from the receiver's subtree, the null
 * shows up only where the value is used.
 */
public inline val View.cl_home_house
  get() = findViewById<BLConstraintLayout>(R.id.cl_home_house)

public inline val View.ivAvatar
  get() = findViewById<SimpleDraweeView>(R.id.ivAvatar)

public inline val View.ivLike
  get() = findViewById<ImageView>(R.id.ivLike)

public inline val View.ivVideo
  get() = findViewById<ImageView>(R.id.ivVideo)

public inline val View.iv_house_image
  get() = findViewById<RoundedImageView>(R.id.iv_house_image)

public inline val View.llLike
  get() = findViewById<LinearLayout>(R.id.llLike)

public inline val View.tvLike
  get() = findViewById<TextView>(R.id.tvLike)

public inline val View.tvName
  get() = findViewById<TextView>(R.id.tvName)

public inline val View.tv_title
  get() = findViewById<MediumBoldTextView>(R.id.tv_title)
