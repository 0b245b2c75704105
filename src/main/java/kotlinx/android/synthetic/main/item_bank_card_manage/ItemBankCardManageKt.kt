/*
 * Typed getters for ten views of the bank card management item layout, each defined three times:
 * for Activity, for Fragment and for AndroidExtensionsBase, with ids from the mine module's R
 * class. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase and hand it
 * and the id to e. The AndroidExtensionsBase forms make that same call directly, so all three
 * paths end in one lookup. Adding a view means adding all three getters with one matching id, or
 * some receiver types will lack the property.
 */
package kotlinx.android.synthetic.main.item_bank_card_manage

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MyCheckBox
import com.bradevik.elvalio.minemodule.R

/**
 * The cast succeeds only when the concrete Activity implements AndroidExtensionsBase; otherwise
 * reading this property throws ClassCastException before any lookup runs.
 */
val Activity.clBankCard: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clBankCard)
    }

/**
 * The same rule holds for Fragment: the cast is checked at each read, so a Fragment subclass
 * without AndroidExtensionsBase fails here at runtime, not at compile time.
 */
val Fragment.clBankCard: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clBankCard)
    }

val Activity.clEdit: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clEdit)
    }

val Fragment.clEdit: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clEdit)
    }

val Activity.clUnbind: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clUnbind)
    }

val Fragment.clUnbind: ConstraintLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ConstraintLayout>(base, R.id.clUnbind)
    }

val Activity.flBank: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<FrameLayout>(base, R.id.flBank)
    }

val Fragment.flBank: FrameLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<FrameLayout>(base, R.id.flBank)
    }

val Activity.ivBank: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivBank)
    }

val Fragment.ivBank: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivBank)
    }

val Activity.ivBankLogo: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivBankLogo)
    }

val Fragment.ivBankLogo: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<ImageView>(base, R.id.ivBankLogo)
    }

val Activity.llEdit: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llEdit)
    }

val Fragment.llEdit: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<LinearLayout>(base, R.id.llEdit)
    }

/**
 * The property name keeps the id's snake_case spelling because each getter name matches its R.id
 * entry one for one; renaming the layout id breaks this R.id.mrb_bank reference at compile time.
 */
val Activity.mrb_bank: MyCheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MyCheckBox>(base, R.id.mrb_bank)
    }

val Fragment.mrb_bank: MyCheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<MyCheckBox>(base, R.id.mrb_bank)
    }

val Activity.tvBankName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvBankName)
    }

val Fragment.tvBankName: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvBankName)
    }

val Activity.tvDec: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvDec)
    }

val Fragment.tvDec: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.tvDec)
    }

/**
 * These receive this directly as the AndroidExtensionsBase argument, so no cast is involved and
 * they resolve only on receivers of that static type.
 */
val AndroidExtensionsBase.clBankCard: ConstraintLayout
    get() = e<ConstraintLayout>(this, R.id.clBankCard)

val AndroidExtensionsBase.clEdit: ConstraintLayout
    get() = e<ConstraintLayout>(this, R.id.clEdit)

val AndroidExtensionsBase.clUnbind: ConstraintLayout
    get() = e<ConstraintLayout>(this, R.id.clUnbind)

val AndroidExtensionsBase.flBank: FrameLayout
    get() = e<FrameLayout>(this, R.id.flBank)

val AndroidExtensionsBase.ivBank: ImageView
    get() = e<ImageView>(this, R.id.ivBank)

val AndroidExtensionsBase.ivBankLogo: ImageView
    get() = e<ImageView>(this, R.id.ivBankLogo)

val AndroidExtensionsBase.llEdit: LinearLayout
    get() = e<LinearLayout>(this, R.id.llEdit)

val AndroidExtensionsBase.mrb_bank: MyCheckBox
    get() = e<MyCheckBox>(this, R.id.mrb_bank)

val AndroidExtensionsBase.tvBankName: TextView
    get() = e<TextView>(this, R.id.tvBankName)

/**
 * tvDec is the last of the ten ids, and every id in this file appears in the Activity, Fragment
 * and AndroidExtensionsBase groups alike.
 */
val AndroidExtensionsBase.tvDec: TextView
    get() = e<TextView>(this, R.id.tvDec)
