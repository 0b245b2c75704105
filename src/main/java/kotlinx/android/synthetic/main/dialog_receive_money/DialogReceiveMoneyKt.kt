/*
 * Nullable, typed accessors for eight views of the dialog_receive_money layout, each defined three
 * times: on Activity, on Fragment and, privately, on AndroidExtensionsBase. Every Activity and
 * Fragment getter casts its receiver to AndroidExtensionsBase and hands it to e together with an
 * id from the imported R class. It then casts the View? it gets back to the declared widget type.
 * No state is kept in this file, so each property read makes a fresh call and the order of reads
 * does not matter.
 */
package kotlinx.android.synthetic.main.dialog_receive_money

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

internal val Activity.btnCancle: Button?
  get() {
      // Throws ClassCastException if this Activity is not also an AndroidExtensionsBase; the
      // receiver itself cannot be null because the extension is on a non-null type.
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.btn_cancle)
    // Nullable cast: null stays null, but if the id names a view that is not a Button the cast
    // throws ClassCastException instead of returning null.
    return res as Button?
  }

internal val Fragment.btnCancle: Button?
  get() {
      // Same cast rule as the Activity version: the fragment class itself must implement
      // AndroidExtensionsBase.
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.btn_cancle)
    return res as Button?
  }

/**
 * Private and already typed as AndroidExtensionsBase, so it needs no cast and passes itself
 * straight to e; it is visible only inside this file.
 */
private val AndroidExtensionsBase.btnCancle: Button?
  get() {
      val res: View? = e(this, R.id.btn_cancle)
    return res as Button?
  }

internal val Activity.btnSure: Button?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.btn_sure)
    return res as Button?
  }

internal val Fragment.btnSure: Button?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.btn_sure)
    return res as Button?
  }

private val AndroidExtensionsBase.btnSure: Button?
  get() {
      val res: View? = e(this, R.id.btn_sure)
    return res as Button?
  }

/**
 * Returns the EditText widget rather than its text, so callers read or change the entered content
 * through the widget.
 */
internal val Activity.edtMoney: EditText?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.edt_money)
    return res as EditText?
  }

internal val Fragment.edtMoney: EditText?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.edt_money)
    return res as EditText?
  }

private val AndroidExtensionsBase.edtMoney: EditText?
  get() {
      val res: View? = e(this, R.id.edt_money)
    return res as EditText?
  }

internal val Activity.llMoney: LinearLayout?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.ll_money)
    return res as LinearLayout?
  }

internal val Fragment.llMoney: LinearLayout?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.ll_money)
    return res as LinearLayout?
  }

private val AndroidExtensionsBase.llMoney: LinearLayout?
  get() {
      val res: View? = e(this, R.id.ll_money)
    return res as LinearLayout?
  }

internal val Activity.llReceiveTip: LinearLayout?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.ll_receive_tip)
    return res as LinearLayout?
  }

internal val Fragment.llReceiveTip: LinearLayout?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.ll_receive_tip)
    return res as LinearLayout?
  }

private val AndroidExtensionsBase.llReceiveTip: LinearLayout?
  get() {
      val res: View? = e(this, R.id.ll_receive_tip)
    return res as LinearLayout?
  }

internal val Activity.tvNum: TextView?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.tv_num)
    return res as TextView?
  }

internal val Fragment.tvNum: TextView?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.tv_num)
    return res as TextView?
  }

private val AndroidExtensionsBase.tvNum: TextView?
  get() {
      val res: View? = e(this, R.id.tv_num)
    return res as TextView?
  }

internal val Activity.tvTitle: TextView?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.tv_title)
    return res as TextView?
  }

internal val Fragment.tvTitle: TextView?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.tv_title)
    return res as TextView?
  }

private val AndroidExtensionsBase.tvTitle: TextView?
  get() {
      val res: View? = e(this, R.id.tv_title)
    return res as TextView?
  }

/**
 * Declared as plain View?, so the result is returned without any cast and no ClassCastException
 * can arise for this id.
 */
internal val Activity.vDivider: View?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.v_divider)
    return res
  }

internal val Fragment.vDivider: View?
  get() {
      val base = this as AndroidExtensionsBase
      val res: View? = base.e(base, R.id.v_divider)
    return res
  }

private val AndroidExtensionsBase.vDivider: View?
  get() {
      val res: View? = e(this, R.id.v_divider)
    return res
  }
