/*
 * Exposes the views of the dialog_history_rec layout (ivDel, tvCancel, tvRecTips, tvTitle,
 * tvToLook, viewLine) as nullable extension properties on Activity, Fragment and
 * AndroidExtensionsBase. Every Activity and Fragment getter first casts its receiver to
 * AndroidExtensionsBase. It then calls findViewByIdCached with that receiver and an id from the
 * housemodule R class, which is exactly what the AndroidExtensionsBase getter does directly.
 * Nothing is stored between reads, and each access repeats the call.
 */
package kotlinx.android.synthetic.main.dialog_history_rec

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.ivDel: ImageView?
  @JvmName(name = "getIvDel")
  get() {
  		// When the Activity does not implement AndroidExtensionsBase, this throws
  		// ClassCastException rather than returning null; a null result comes only from
  		// findViewByIdCached itself.
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<android.widget.ImageView>(base, R.id.ivDel)
  }

public val Activity.tvCancel: BltTextView?
  @JvmName(name = "getTvCancel")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<com.bradevik.elvalio.componentmodule.view.base.BltTextView>(base, R.id.tvCancel)
  }

public val Activity.tvRecTips: TextView?
  @JvmName(name = "getTvRecTips")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<android.widget.TextView>(base, R.id.tvRecTips)
  }

/**
 * tvTitle is declared in this package and also in dialog_high_score_houses with the same receiver,
 * id and type, so a file that star-imports both packages gets an ambiguity error on tvTitle unless
 * one of them is imported explicitly by name.
 */
public val Activity.tvTitle: MediumBoldTextView?
  @JvmName(name = "getTvTitle")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView>(base, R.id.tvTitle)
  }

public val Activity.tvToLook: BltTextView?
  @JvmName(name = "getTvToLook")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<com.bradevik.elvalio.componentmodule.view.base.BltTextView>(base, R.id.tvToLook)
  }

/**
 * viewLine is typed as plain View, so any class of view with this id satisfies the declared type.
 */
public val Activity.viewLine: View?
  @JvmName(name = "getViewLine")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<View>(base, R.id.viewLine)
  }

public val Fragment.ivDel: ImageView?
  @JvmName(name = "getIvDel")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<android.widget.ImageView>(base, R.id.ivDel)
  }

public val Fragment.tvCancel: BltTextView?
  @JvmName(name = "getTvCancel")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<com.bradevik.elvalio.componentmodule.view.base.BltTextView>(base, R.id.tvCancel)
  }

public val Fragment.tvRecTips: TextView?
  @JvmName(name = "getTvRecTips")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<android.widget.TextView>(base, R.id.tvRecTips)
  }

public val Fragment.tvTitle: MediumBoldTextView?
  @JvmName(name = "getTvTitle")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView>(base, R.id.tvTitle)
  }

public val Fragment.tvToLook: BltTextView?
  @JvmName(name = "getTvToLook")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<com.bradevik.elvalio.componentmodule.view.base.BltTextView>(base, R.id.tvToLook)
  }

/**
 * The Fragment form mirrors the Activity form, and both share the JVM name getViewLine but are
 * told apart on the JVM by the receiver parameter type.
 */
public val Fragment.viewLine: View?
  @JvmName(name = "getViewLine")
  get() {
  		val base = this as AndroidExtensionsBase
  		return base.findViewByIdCached<View>(base, R.id.viewLine)
  }

public val AndroidExtensionsBase.ivDel: ImageView?
  @JvmName(name = "getIvDel")
  get() {
  		return this.findViewByIdCached<android.widget.ImageView>(this, R.id.ivDel)
  }

public val AndroidExtensionsBase.tvCancel: BltTextView?
  @JvmName(name = "getTvCancel")
  get() {
  		return this.findViewByIdCached<com.bradevik.elvalio.componentmodule.view.base.BltTextView>(this, R.id.tvCancel)
  }

public val AndroidExtensionsBase.tvRecTips: TextView?
  @JvmName(name = "getTvRecTips")
  get() {
  		return this.findViewByIdCached<android.widget.TextView>(this, R.id.tvRecTips)
  }

public val AndroidExtensionsBase.tvTitle: MediumBoldTextView?
  @JvmName(name = "getTvTitle")
  get() {
  		return this.findViewByIdCached<com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView>(this, R.id.tvTitle)
  }

public val AndroidExtensionsBase.tvToLook: BltTextView?
  @JvmName(name = "getTvToLook")
  get() {
  		return this.findViewByIdCached<com.bradevik.elvalio.componentmodule.view.base.BltTextView>(this, R.id.tvToLook)
  }

/**
 * This is the base form for receivers already typed as AndroidExtensionsBase; no cast happens, so
 * it cannot fail on the receiver's type.
 */
public val AndroidExtensionsBase.viewLine: View?
  @JvmName(name = "getViewLine")
  get() {
  		return this.findViewByIdCached<View>(this, R.id.viewLine)
  }
