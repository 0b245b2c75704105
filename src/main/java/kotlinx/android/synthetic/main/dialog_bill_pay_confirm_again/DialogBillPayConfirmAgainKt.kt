/*
 * Gives Activities, Fragments and AndroidExtensionsBase holders typed access to the six views of
 * the repeat bill-payment confirmation dialog. Each view id gets three properties. The Activity
 * and Fragment ones cast the receiver to AndroidExtensionsBase and pass it, with the R id, to
 * findViewByIdCached, so all three forms share one lookup path.
 */
package kotlinx.android.synthetic.main.dialog_bill_pay_confirm_again

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.widget.MaxHeightLimitRecyclerView

/**
 * The compiler does not check this cast, so an Activity that does not implement
 * AndroidExtensionsBase makes the getter throw ClassCastException on first read.
 */
val Activity.ivPayTitle: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivPayTitle)

val Fragment.ivPayTitle: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivPayTitle)

/**
 * The receiver already is the base type, so no cast is needed; it is passed as both the call
 * target and the lookup owner.
 */
val AndroidExtensionsBase.ivPayTitle: ImageView
    get() = findViewByIdCached(this, R.id.ivPayTitle)

val Activity.rvBillList: MaxHeightLimitRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rvBillList)

val Fragment.rvBillList: MaxHeightLimitRecyclerView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rvBillList)

val AndroidExtensionsBase.rvBillList: MaxHeightLimitRecyclerView
    get() = findViewByIdCached(this, R.id.rvBillList)

/**
 * tvConfirm and tvNotice are typed BLTextView here, unlike the plain TextView tvConfirm of the
 * time-picker package, so the import decides which type a caller gets.
 */
val Activity.tvConfirm: BLTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvConfirm)

val Fragment.tvConfirm: BLTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvConfirm)

val AndroidExtensionsBase.tvConfirm: BLTextView
    get() = findViewByIdCached(this, R.id.tvConfirm)

val Activity.tvNotice: BLTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvNotice)

val Fragment.tvNotice: BLTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvNotice)

val AndroidExtensionsBase.tvNotice: BLTextView
    get() = findViewByIdCached(this, R.id.tvNotice)

val Activity.tvPayTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvPayTips)

val Fragment.tvPayTips: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvPayTips)

val AndroidExtensionsBase.tvPayTips: TextView
    get() = findViewByIdCached(this, R.id.tvPayTips)

val Activity.tvServiceFee: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvServiceFee)

val Fragment.tvServiceFee: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvServiceFee)

val AndroidExtensionsBase.tvServiceFee: TextView
    get() = findViewByIdCached(this, R.id.tvServiceFee)
