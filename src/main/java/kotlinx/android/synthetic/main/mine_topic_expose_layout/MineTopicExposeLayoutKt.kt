/*
 * Exposes two widgets on Activity, Fragment and AndroidExtensionsBase receivers, using ids from
 * the mine module's R. Each form passes the receiver and the id to e on AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.mine_topic_expose_layout

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * Reading this from an Activity that is not an AndroidExtensionsBase fails with ClassCastException
 * before any lookup happens.
 */
public val Activity.iv_mascot_header: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_mascot_header)

public val Fragment.iv_mascot_header: ImageView
  get() = (this as AndroidExtensionsBase).e(this, R.id.iv_mascot_header)

public val AndroidExtensionsBase.iv_mascot_header: ImageView
  get() = e(this, R.id.iv_mascot_header)

public val Activity.tv_topic_exposed: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_exposed)

public val Fragment.tv_topic_exposed: TextView
  get() = (this as AndroidExtensionsBase).e(this, R.id.tv_topic_exposed)

public val AndroidExtensionsBase.tv_topic_exposed: TextView
  get() = e(this, R.id.tv_topic_exposed)
