/*
 * Exposes four widgets as properties on Activity, Fragment and AndroidExtensionsBase receivers.
 * Each of the three forms ends in a call to e on AndroidExtensionsBase, passing the receiver and
 * an id from the core module's R. The Activity and Fragment forms therefore work only when the
 * receiver also implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.message_toker_im_recommend_card

import android.app.Activity
import android.widget.Space
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.google.android.material.imageview.ShapeableImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read.
 */
public val Activity.flag: Space
  get() = (this as AndroidExtensionsBase).e(this, R.id.flag)

public val Fragment.flag: Space
  get() = (this as AndroidExtensionsBase).e(this, R.id.flag)

/**
 * This form needs no cast, because the receiver is already an AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.flag: Space
  get() = e(this, R.id.flag)

public val Activity.ivCover: ShapeableImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivCover)

public val Fragment.ivCover: ShapeableImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.ivCover)

public val AndroidExtensionsBase.ivCover: ShapeableImageView
  get() = e(this, R.id.ivCover)

public val Activity.tvChannel: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvChannel)

public val Fragment.tvChannel: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvChannel)

public val AndroidExtensionsBase.tvChannel: TextView
  get() = e(this, R.id.tvChannel)

public val Activity.tvTokerName: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvTokerName)

public val Fragment.tvTokerName: MediumBoldTextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tvTokerName)

public val AndroidExtensionsBase.tvTokerName: MediumBoldTextView
  get() = e(this, R.id.tvTokerName)
