/*
 * Exposes eighteen views of the bank account checkout layout, each in three forms: on Activity, on
 * Fragment and on AndroidExtensionsBase. The Activity and Fragment getters cast the owner to
 * AndroidExtensionsBase, call its e method with an id from the life module's R, then cast the
 * result to the declared widget type. The AndroidExtensionsBase forms make the same call on their
 * own receiver. Getters keep no field, so each property read repeats the call and both casts.
 */
package kotlinx.android.synthetic.main.check_out_bank_account

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText
import com.bradevik.elvalio.componentmodule.view.base.NoScrollListView
import com.bradevik.elvalio.lifemodule.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase, which caches view lookups.
public val Activity.mListView: NoScrollListView
  get() {
    // If the Activity does not implement AndroidExtensionsBase, this cast throws
    // ClassCastException before e is called.
    val base = this as AndroidExtensionsBase
    // The cast requires the layout's mListView element to be a NoScrollListView or a subclass of
    // it, and a plain ListView in the XML makes this throw.
    return base.e(base, R.id.mListView) as NoScrollListView
  }

public val Fragment.mListView: NoScrollListView
  get() {
    // The Fragment object itself is cast, not its root view, so the Fragment class must implement
    // AndroidExtensionsBase.
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.mListView) as NoScrollListView
  }

public val Activity.rlList: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    // Although its id starts with rl, this element is cast to LinearLayout, so the layout must
    // declare it as one. Changing its type means changing this getter and its Fragment and base
    // forms together.
    return base.e(base, R.id.rlList) as LinearLayout
  }

public val Fragment.rlList: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rlList) as LinearLayout
  }

public val Activity.rlShowList: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    // Cast to RelativeLayout, and the Fragment and AndroidExtensionsBase forms of rlShowList must
    // keep the same element type.
    return base.e(base, R.id.rlShowList) as RelativeLayout
  }

public val Fragment.rlShowList: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rlShowList) as RelativeLayout
  }

public val Activity.title: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    // title is cast to RelativeLayout, so the layout element with this id must be a RelativeLayout
    // or a subclass of it.
    return base.e(base, R.id.title) as RelativeLayout
  }

public val Fragment.title: RelativeLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.title) as RelativeLayout
  }

public val Activity.tvBankName: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvBankName) as TextView
  }

public val Fragment.tvBankName: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvBankName) as TextView
  }

public val Activity.tvCardNum: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCardNum) as TextView
  }

public val Fragment.tvCardNum: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCardNum) as TextView
  }

public val Activity.tvName: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvName) as TextView
  }

public val Fragment.tvName: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvName) as TextView
  }

public val Activity.tvTotal: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTotal) as TextView
  }

public val Fragment.tvTotal: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTotal) as TextView
  }

public val Activity.tv_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title) as TextView
  }

public val Activity.a: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.a) as TextView
  }

public val Fragment.tv_title: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tv_title) as TextView
  }

public val Fragment.a: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.a) as TextView
  }

public val Activity.btnCommit: Button
  get() {
    val base = this as AndroidExtensionsBase
    // The element must be a Button or a subclass of it for this cast to succeed.
    return base.e(base, R.id.btnCommit) as Button
  }

public val Fragment.btnCommit: Button
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.btnCommit) as Button
  }

public val Activity.etBankName: ClearEditText
  get() {
    val base = this as AndroidExtensionsBase
    // All five et getters cast to ClearEditText, so each of those input fields in the layout must
    // use that component class, not a plain EditText.
    return base.e(base, R.id.etBankName) as ClearEditText
  }

public val Fragment.etBankName: ClearEditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.etBankName) as ClearEditText
  }

public val Activity.etCardNum: ClearEditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.etCardNum) as ClearEditText
  }

public val Fragment.etCardNum: ClearEditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.etCardNum) as ClearEditText
  }

public val Activity.etCity: ClearEditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.etCity) as ClearEditText
  }

public val Fragment.etCity: ClearEditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.etCity) as ClearEditText
  }

public val Activity.etName: ClearEditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.etName) as ClearEditText
  }

public val Fragment.etName: ClearEditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.etName) as ClearEditText
  }

public val Activity.etSubbranch: ClearEditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.etSubbranch) as ClearEditText
  }

public val Fragment.etSubbranch: ClearEditText
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.etSubbranch) as ClearEditText
  }

public val Activity.llBack: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    // llBack is narrowed to LinearLayout, so an element of another layout type fails here on first
    // access.
    return base.e(base, R.id.llBack) as LinearLayout
  }

public val Fragment.llBack: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llBack) as LinearLayout
  }

public val Activity.llListView: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    // llListView is declared as LinearLayout like rlList, so both must stay LinearLayout elements
    // in the XML.
    return base.e(base, R.id.llListView) as LinearLayout
  }

public val Fragment.llListView: LinearLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llListView) as LinearLayout
  }

/**
 * The base forms below use the receiver as both the object and the first argument of e, so they
 * work on any AndroidExtensionsBase with no Activity or Fragment cast.
 */
public val AndroidExtensionsBase.llListView: LinearLayout
  get() = e(this, R.id.llListView) as LinearLayout

public val AndroidExtensionsBase.mListView: NoScrollListView
  get() = e(this, R.id.mListView) as NoScrollListView

public val AndroidExtensionsBase.rlList: LinearLayout
  get() = e(this, R.id.rlList) as LinearLayout

public val AndroidExtensionsBase.rlShowList: RelativeLayout
  get() = e(this, R.id.rlShowList) as RelativeLayout

/**
 * Same RelativeLayout requirement as the Activity and Fragment title getters, and all three must
 * change together if the element type changes.
 */
public val AndroidExtensionsBase.title: RelativeLayout
  get() = e(this, R.id.title) as RelativeLayout

public val AndroidExtensionsBase.tvBankName: TextView
  get() = e(this, R.id.tvBankName) as TextView

public val AndroidExtensionsBase.tvCardNum: TextView
  get() = e(this, R.id.tvCardNum) as TextView

public val AndroidExtensionsBase.tvName: TextView
  get() = e(this, R.id.tvName) as TextView

public val AndroidExtensionsBase.tvTotal: TextView
  get() = e(this, R.id.tvTotal) as TextView

public val AndroidExtensionsBase.tv_title: TextView
  get() = e(this, R.id.tv_title) as TextView

public val AndroidExtensionsBase.a: TextView
  get() = e(this, R.id.a) as TextView

public val AndroidExtensionsBase.btnCommit: Button
  get() = e(this, R.id.btnCommit) as Button

/**
 * Each ClearEditText getter here fails at access time, not at compile time, if the layout
 * element's type differs.
 */
public val AndroidExtensionsBase.etBankName: ClearEditText
  get() = e(this, R.id.etBankName) as ClearEditText

public val AndroidExtensionsBase.etCardNum: ClearEditText
  get() = e(this, R.id.etCardNum) as ClearEditText

public val AndroidExtensionsBase.etCity: ClearEditText
  get() = e(this, R.id.etCity) as ClearEditText

public val AndroidExtensionsBase.etName: ClearEditText
  get() = e(this, R.id.etName) as ClearEditText

public val AndroidExtensionsBase.etSubbranch: ClearEditText
  get() = e(this, R.id.etSubbranch) as ClearEditText

/**
 * Each id in this file has a getter in all three groups, so keeping that pattern means a new id
 * gets an Activity, a Fragment and a base form.
 */
public val AndroidExtensionsBase.llBack: LinearLayout
  get() = e(this, R.id.llBack) as LinearLayout
