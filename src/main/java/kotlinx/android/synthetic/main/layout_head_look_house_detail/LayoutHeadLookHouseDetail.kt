/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for the nine
 * widget ids of the house-detail header layout. Each id has three getters that share one path. The
 * Activity and Fragment forms cast their receiver to AndroidExtensionsBase and then do what the
 * AndroidExtensionsBase form does: call e with that base and the R.id value, then cast the result
 * to the declared widget type. Nothing is stored here, so every property read calls e again.
 */
package kotlinx.android.synthetic.main.layout_head_look_house_detail

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The Activity must implement AndroidExtensionsBase. If it does not, the first cast throws
 * ClassCastException before e is ever called.
 */
public val Activity.ivAvatar: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    // The trailing cast throws if e hands back a view that is not a SimpleDraweeView, for example
    // if ivAvatar in the layout is changed to a plain ImageView. A null result also fails, because
    // the target type is non-null.
    return base.e(base, R.id.ivAvatar) as com.facebook.drawee.view.SimpleDraweeView
  }

/**
 * The same rule applies as for the Activity form: the Fragment object itself, not its root view,
 * must implement AndroidExtensionsBase.
 */
public val Fragment.ivAvatar: SimpleDraweeView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivAvatar) as com.facebook.drawee.view.SimpleDraweeView
  }

/**
 * This is the shared core of the Activity and Fragment forms. The base is passed twice, as the
 * receiver of e and as its first argument, together with the id.
 */
public val AndroidExtensionsBase.ivAvatar: SimpleDraweeView
  get() {
    return this.e(this, R.id.ivAvatar) as com.facebook.drawee.view.SimpleDraweeView
  }

public val Activity.rvImage: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    // The caller gets the RecyclerView itself; nothing here sets an adapter or layout manager on
    // it.
    return base.e(base, R.id.rvImage) as androidx.recyclerview.widget.RecyclerView
  }

public val Fragment.rvImage: RecyclerView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.rvImage) as androidx.recyclerview.widget.RecyclerView
  }

public val AndroidExtensionsBase.rvImage: RecyclerView
  get() {
    return this.e(this, R.id.rvImage) as androidx.recyclerview.widget.RecyclerView
  }

/**
 * The declared type is BLTextView, so the view under tvCall must be that class or a subclass for
 * the cast to pass.
 */
public val Activity.tvCall: BLTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCall) as com.noober.background.view.BLTextView
  }

public val Fragment.tvCall: BLTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvCall) as com.noober.background.view.BLTextView
  }

public val AndroidExtensionsBase.tvCall: BLTextView
  get() {
    return this.e(this, R.id.tvCall) as com.noober.background.view.BLTextView
  }

public val Activity.tvDesc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvDesc) as android.widget.TextView
  }

public val Fragment.tvDesc: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvDesc) as android.widget.TextView
  }

public val AndroidExtensionsBase.tvDesc: TextView
  get() {
    return this.e(this, R.id.tvDesc) as android.widget.TextView
  }

public val Activity.tvHouseTitle: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    // The widget type comes from the component module, so the layout must declare tvHouseTitle
    // with that class or a subclass of it.
    return base.e(base, R.id.tvHouseTitle) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val Fragment.tvHouseTitle: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvHouseTitle) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val AndroidExtensionsBase.tvHouseTitle: MediumBoldTextView
  get() {
    return this.e(this, R.id.tvHouseTitle) as com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
  }

public val Activity.tvImageSub: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvImageSub) as android.widget.TextView
  }

public val Fragment.tvImageSub: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvImageSub) as android.widget.TextView
  }

public val AndroidExtensionsBase.tvImageSub: TextView
  get() {
    return this.e(this, R.id.tvImageSub) as android.widget.TextView
  }

public val Activity.tvName: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvName) as android.widget.TextView
  }

public val Fragment.tvName: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvName) as android.widget.TextView
  }

public val AndroidExtensionsBase.tvName: TextView
  get() {
    return this.e(this, R.id.tvName) as android.widget.TextView
  }

public val Activity.tvTime: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTime) as android.widget.TextView
  }

public val Fragment.tvTime: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvTime) as android.widget.TextView
  }

public val AndroidExtensionsBase.tvTime: TextView
  get() {
    return this.e(this, R.id.tvTime) as android.widget.TextView
  }

/**
 * Unlike the other ids, no cast follows e here. The property is typed View, so any widget class
 * placed under vDivider is accepted.
 */
public val Activity.vDivider: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.vDivider)
  }

public val Fragment.vDivider: View
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.vDivider)
  }

/**
 * Renaming vDivider in the layout breaks this reference at compile time, since R.id.vDivider would
 * no longer exist.
 */
public val AndroidExtensionsBase.vDivider: View
  get() {
    return this.e(this, R.id.vDivider)
  }
