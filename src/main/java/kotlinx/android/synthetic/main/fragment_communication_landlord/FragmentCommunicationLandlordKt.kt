/*
 * Extension properties that fetch the views of the communication landlord layout by id from an
 * Activity, a Fragment or an AndroidExtensionsBase receiver. Each of the four ids gets all three
 * variants. The Activity and Fragment variants cast the receiver to AndroidExtensionsBase and then
 * make the same e call as the AndroidExtensionsBase variant. A receiver that does not implement
 * that type fails with ClassCastException before any lookup.
 */
package kotlinx.android.synthetic.main.fragment_communication_landlord

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

// Activity and Fragment receivers resolve views through the cached lookup of AndroidExtensionsBase.

public val Activity.communication_check_iv: ImageView?
  get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.communication_check_iv) as ImageView? }

/**
 * The Fragment variant casts the receiver in the same way, so a Fragment that does not implement
 * AndroidExtensionsBase throws here rather than returning null.
 */
public val Fragment.communication_check_iv: ImageView?
  get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.communication_check_iv) as ImageView? }

/**
 * The receiver is passed both as the target of e and as its first argument. The nullable cast lets
 * a null result through, but a view of another class under this id throws ClassCastException.
 */
public val AndroidExtensionsBase.communication_check_iv: ImageView?
  get() = e(this, R.id.communication_check_iv) as ImageView?

public val Activity.communication_check_ll: LinearLayout?
  get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.communication_check_ll) as LinearLayout? }

public val Fragment.communication_check_ll: LinearLayout?
  get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.communication_check_ll) as LinearLayout? }

public val AndroidExtensionsBase.communication_check_ll: LinearLayout?
  get() = e(this, R.id.communication_check_ll) as LinearLayout?

public val Activity.communication_check_tv: TextView?
  get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.communication_check_tv) as TextView? }

public val Fragment.communication_check_tv: TextView?
  get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.communication_check_tv) as TextView? }

public val AndroidExtensionsBase.communication_check_tv: TextView?
  get() = e(this, R.id.communication_check_tv) as TextView?

public val Activity.communication_commit_bt: Button?
  get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.communication_commit_bt) as Button? }

public val Fragment.communication_commit_bt: Button?
  get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.communication_commit_bt) as Button? }

/**
 * A Button is expected under this id, with the same nullable cast and failure rules as the other
 * three ids.
 */
public val AndroidExtensionsBase.communication_commit_bt: Button?
  get() = e(this, R.id.communication_commit_bt) as Button?
