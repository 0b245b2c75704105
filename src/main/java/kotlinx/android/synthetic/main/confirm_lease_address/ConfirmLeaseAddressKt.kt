/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to four views of the
 * lease address layout, using ids from the life module's R. The Activity and Fragment forms cast
 * the receiver to AndroidExtensionsBase and then pass both the receiver and the id to its e
 * function. They therefore work only on classes of that type. The third form calls e directly.
 */
package kotlinx.android.synthetic.main.confirm_lease_address

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * If the Activity is not an AndroidExtensionsBase, the as cast throws ClassCastException on every
 * read.
 */
public val Activity.lease_address_ll
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.lease_address_ll)

public val Fragment.lease_address_ll
  get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.lease_address_ll)

public val AndroidExtensionsBase.lease_address_ll
  get() = e<LinearLayout>(this, R.id.lease_address_ll)

public val Activity.lease_xiaoqu_address
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.lease_xiaoqu_address)

public val Fragment.lease_xiaoqu_address
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.lease_xiaoqu_address)

public val AndroidExtensionsBase.lease_xiaoqu_address
  get() = e<TextView>(this, R.id.lease_xiaoqu_address)

public val Activity.lease_xiaoqu_name
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.lease_xiaoqu_name)

public val Fragment.lease_xiaoqu_name
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.lease_xiaoqu_name)

public val AndroidExtensionsBase.lease_xiaoqu_name
  get() = e<TextView>(this, R.id.lease_xiaoqu_name)

public val Activity.lease_xiaoqu_roomdetail
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.lease_xiaoqu_roomdetail)

public val Fragment.lease_xiaoqu_roomdetail
  get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.lease_xiaoqu_roomdetail)

public val AndroidExtensionsBase.lease_xiaoqu_roomdetail
  get() = e<TextView>(this, R.id.lease_xiaoqu_roomdetail)
