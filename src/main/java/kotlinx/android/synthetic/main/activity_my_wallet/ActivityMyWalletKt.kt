/*
 * Exposes nine views of the minemodule wallet layout in three forms: properties on Activity,
 * properties on Fragment and get-functions on AndroidExtensionsBase. The nine are a card, an
 * avatar, a nickname, an amount, a balance, a withdrawal button, a records list, a container and a
 * Space. All three forms pass an AndroidExtensionsBase and the same R.id to e, so they agree only
 * while each name keeps the same id everywhere. The properties need the receiver to be an
 * AndroidExtensionsBase at runtime; the get-functions take one directly.
 */
package kotlinx.android.synthetic.main.activity_my_wallet

import android.app.Activity
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

/**
 * The Activity and Fragment versions of each name differ only in receiver. Changing an id means
 * editing both of them and the matching get-function below.
 */
val Activity.btnWithdrawal: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btnWithdrawal)
    }
/**
 * A Fragment that is not an AndroidExtensionsBase makes this getter throw ClassCastException
 * before e is called.
 */
val Fragment.btnWithdrawal: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btnWithdrawal)
    }
val Activity.clCard: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.clCard)
    }
val Fragment.clCard: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.clCard)
    }
/**
 * Here ivAvatar is typed CircleImageView, while the View-based ivAvatar for activity_my_interests
 * types the same id name as ImageView. They live in separate packages, so the import decides which
 * one a caller gets.
 */
val Activity.ivAvatar: CircleImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivAvatar)
    }
val Fragment.ivAvatar: CircleImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ivAvatar)
    }
val Activity.llContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llContainer)
    }
val Fragment.llContainer: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llContainer)
    }
/**
 * The records list is resolved the same way as the other views. The property only returns the
 * RecyclerView and does no adapter or layout setup.
 */
val Activity.rvCashWithdrawalRecords: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvCashWithdrawalRecords)
    }
val Fragment.rvCashWithdrawalRecords: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvCashWithdrawalRecords)
    }
val Activity.spaceWithdrawalCenter: Space
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.spaceWithdrawalCenter)
    }
val Fragment.spaceWithdrawalCenter: Space
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.spaceWithdrawalCenter)
    }
val Activity.tvAmount: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAmount)
    }
val Fragment.tvAmount: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvAmount)
    }
val Activity.tvBalanceLeft: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvBalanceLeft)
    }
val Fragment.tvBalanceLeft: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvBalanceLeft)
    }
val Activity.tvNickname: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvNickname)
    }
val Fragment.tvNickname: MediumBoldTextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tvNickname)
    }
/**
 * The get-functions use this directly as the AndroidExtensionsBase, so no cast can fail. They
 * cover the same nine ids as the properties, with getTvNickname placed first.
 */
public fun AndroidExtensionsBase.getTvNickname(): MediumBoldTextView {
    return this.e(this, R.id.tvNickname)
}
public fun AndroidExtensionsBase.getBtnWithdrawal(): MediumBoldTextView {
    return this.e(this, R.id.btnWithdrawal)
}
public fun AndroidExtensionsBase.getClCard(): ConstraintLayout {
    return this.e(this, R.id.clCard)
}
public fun AndroidExtensionsBase.getIvAvatar(): CircleImageView {
    return this.e(this, R.id.ivAvatar)
}
public fun AndroidExtensionsBase.getLlContainer(): LinearLayout {
    return this.e(this, R.id.llContainer)
}
public fun AndroidExtensionsBase.getRvCashWithdrawalRecords(): RecyclerView {
    return this.e(this, R.id.rvCashWithdrawalRecords)
}
public fun AndroidExtensionsBase.getSpaceWithdrawalCenter(): Space {
    return this.e(this, R.id.spaceWithdrawalCenter)
}
public fun AndroidExtensionsBase.getTvAmount(): MediumBoldTextView {
    return this.e(this, R.id.tvAmount)
}
/**
 * Last of the nine get-functions. A new view in this layout needs an Activity and Fragment
 * property pair above and a function here to keep the three forms matching.
 */
public fun AndroidExtensionsBase.getTvBalanceLeft(): TextView {
    return this.e(this, R.id.tvBalanceLeft)
}
