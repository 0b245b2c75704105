/*
 * Exposes tvCamera through Activity, Fragment and AndroidExtensionsBase receivers. The Activity
 * and Fragment forms cast themselves to AndroidExtensionsBase first, then pass themselves and the
 * id to e and cast the result.
 */
package kotlinx.android.synthetic.main.rc_picture_item_camera

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.getTvCamera: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCamera) as TextView?
  }

public val Fragment.getTvCamera: TextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCamera) as TextView?
  }

public val AndroidExtensionsBase.getTvCamera: TextView?
  get() = e(this, R.id.tvCamera) as TextView?
