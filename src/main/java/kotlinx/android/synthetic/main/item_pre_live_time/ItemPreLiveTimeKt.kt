/*
 * Gives an Activity, a Fragment or an AndroidExtensionsBase nullable access to the pre-live time
 * item's container and its two text views by housemodule id. The Activity and Fragment getters
 * cast the receiver to AndroidExtensionsBase and hand it, with the id, to e; the
 * AndroidExtensionsBase getters call e themselves. Here clContent is typed as BLLinearLayout,
 * while item_pre_live_contact_channel declares it as ConstraintLayout, so the imported package
 * decides the returned type.
 */
package kotlinx.android.synthetic.main.item_pre_live_time

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

/**
 * A receiver that is not an AndroidExtensionsBase fails the first cast with ClassCastException.
 */
public val Activity.clContent: BLLinearLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<BLLinearLayout>(it, R.id.clContent) } as BLLinearLayout?

public val Fragment.clContent: BLLinearLayout?
    get() = (this as AndroidExtensionsBase).let { it.e<BLLinearLayout>(it, R.id.clContent) } as BLLinearLayout?

public val AndroidExtensionsBase.clContent: BLLinearLayout?
    get() = e<com.noober.background.view.BLLinearLayout>(this, R.id.clContent) as com.noober.background.view.BLLinearLayout?

public val Activity.tvContent: BLTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<BLTextView>(it, R.id.tvContent) } as BLTextView?

public val Fragment.tvContent: BLTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<BLTextView>(it, R.id.tvContent) } as BLTextView?

public val AndroidExtensionsBase.tvContent: BLTextView?
    get() = e<com.noober.background.view.BLTextView>(this, R.id.tvContent) as com.noober.background.view.BLTextView?

public val Activity.tvTime: BLTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<BLTextView>(it, R.id.tvTime) } as BLTextView?

public val Fragment.tvTime: BLTextView?
    get() = (this as AndroidExtensionsBase).let { it.e<BLTextView>(it, R.id.tvTime) } as BLTextView?

public val AndroidExtensionsBase.tvTime: BLTextView?
    get() = e<com.noober.background.view.BLTextView>(this, R.id.tvTime) as com.noober.background.view.BLTextView?
