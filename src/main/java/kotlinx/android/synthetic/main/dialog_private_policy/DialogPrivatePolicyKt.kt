/*
 * Provides typed lookups of four views by id for Activity, Fragment and AndroidExtensionsBase
 * receivers, with three properties per view. The Activity and Fragment getters cast their receiver
 * to AndroidExtensionsBase and pass the id to its e method, which is the same call the third
 * getter makes directly. No result is cached between accesses.
 */
package kotlinx.android.synthetic.main.dialog_private_policy

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase

public val Activity.tv_content: TextView
  get() {
    // This throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_content) as TextView
  }

public val Fragment.tv_content: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_content) as TextView
  }

public val AndroidExtensionsBase.tv_content: TextView
  get() = e(this, R.id.tv_content) as TextView

public val Activity.tv_know: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_know) as TextView
  }

public val Fragment.tv_know: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_know) as TextView
  }

public val AndroidExtensionsBase.tv_know: TextView
  get() = e(this, R.id.tv_know) as TextView

public val Activity.tv_not_agree: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_not_agree) as TextView
  }

public val Fragment.tv_not_agree: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_not_agree) as TextView
  }

public val AndroidExtensionsBase.tv_not_agree: TextView
  get() = e(this, R.id.tv_not_agree) as TextView

public val Activity.vertical_divider: View
  get() {
    val base = this as AndroidExtensionsBase
    // Because the target type is plain View, any view class under this id passes the cast, and
    // only a null result makes it throw.
    return base.e(base, R.id.vertical_divider) as View
  }

public val Fragment.vertical_divider: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.vertical_divider) as View
  }

public val AndroidExtensionsBase.vertical_divider: View
  get() = e(this, R.id.vertical_divider) as View
