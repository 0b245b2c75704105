/*
 * Gives Activity and Fragment receivers typed access to five views of the house video item. Each
 * id has three properties. The public Activity and Fragment versions cast the receiver to
 * AndroidExtensionsBase and forward to a private property on that type. That private property
 * passes the receiver and the id to e and fixes the result type. A receiver that does not
 * implement the interface throws ClassCastException on the first read.
 */
@file:JvmName("ItemLookHouseVideoKt")

package kotlinx.android.synthetic.main.item_look_house_video

import android.app.Activity
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.tencent.liteav.demo.superplayer.SuperPlayerView
import com.bradevik.elvalio.housemodule.R

// Activity and Fragment receivers are expected to implement AndroidExtensionsBase, whose cached lookup is used.
public val Activity.cl_root: CardView
  get() = (this as AndroidExtensionsBase).cl_root

/**
 * Same cast as the Activity version, so a Fragment that is not an AndroidExtensionsBase throws
 * here.
 */
public val Fragment.cl_root: CardView
  get() = (this as AndroidExtensionsBase).cl_root

/**
 * Private, so the call to e is reached only through the two casting properties above.
 */
private inline val AndroidExtensionsBase.cl_root: CardView
  get() = e(this, R.id.cl_root)

public val Activity.cloudPlayer: SuperPlayerView
  get() = (this as AndroidExtensionsBase).cloudPlayer

public val Fragment.cloudPlayer: SuperPlayerView
  get() = (this as AndroidExtensionsBase).cloudPlayer

private inline val AndroidExtensionsBase.cloudPlayer: SuperPlayerView
  get() = e(this, R.id.cloudPlayer)

public val Activity.ivPlayVideo: ImageView
  get() = (this as AndroidExtensionsBase).ivPlayVideo

public val Fragment.ivPlayVideo: ImageView
  get() = (this as AndroidExtensionsBase).ivPlayVideo

private inline val AndroidExtensionsBase.ivPlayVideo: ImageView
  get() = e(this, R.id.ivPlayVideo)

public val Activity.ivVideoCover: ImageView
  get() = (this as AndroidExtensionsBase).ivVideoCover

public val Fragment.ivVideoCover: ImageView
  get() = (this as AndroidExtensionsBase).ivVideoCover

private inline val AndroidExtensionsBase.ivVideoCover: ImageView
  get() = e(this, R.id.ivVideoCover)

public val Activity.ivVideoFull: ImageView
  get() = (this as AndroidExtensionsBase).ivVideoFull

public val Fragment.ivVideoFull: ImageView
  get() = (this as AndroidExtensionsBase).ivVideoFull

private inline val AndroidExtensionsBase.ivVideoFull: ImageView
  get() = e(this, R.id.ivVideoFull)
