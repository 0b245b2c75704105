/*
 * Exposes typed getters for five views of the landlord receiving item layout on three receiver
 * kinds: Activity, Fragment and AndroidExtensionsBase. The Activity and Fragment forms cast the
 * owner to AndroidExtensionsBase and delegate to its e method with the life module R.id. The third
 * form calls e directly. Each read calls e again, and every result is cast to the declared widget
 * type.
 */
package kotlinx.android.synthetic.main.item_landlord_receiving

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

// Activity and Fragment owners are expected to implement AndroidExtensionsBase.
public val Activity.ivQrCode: SimpleDraweeView
  /**
   * JvmName fixes the getter's JVM name as getIvQrCode. The Activity and Fragment versions can
   * share it without a clash because their receiver parameter types differ.
   */
  @JvmName(name = "getIvQrCode")
  get() {
    // The cast throws ClassCastException when the owner does not implement AndroidExtensionsBase,
    // so the getter fails here instead of returning null.
    val base = this as AndroidExtensionsBase
    // The owner is passed both as receiver and as first argument of e. If e returns something
    // other than a SimpleDraweeView, the cast throws ClassCastException, and a null return also
    // fails because the cast is to a non-null type.
    return base.e(base, R.id.ivQrCode) as SimpleDraweeView
  }

public val Fragment.ivQrCode: SimpleDraweeView
  @JvmName(name = "getIvQrCode")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ivQrCode) as SimpleDraweeView
  }

public val Activity.tvAmount: TextView
  @JvmName(name = "getTvAmount")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvAmount) as TextView
  }

public val Fragment.tvAmount: TextView
  @JvmName(name = "getTvAmount")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvAmount) as TextView
  }

public val Activity.tvMarks: BltTextView
  @JvmName(name = "getTvMarks")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvMarks) as BltTextView
  }

public val Fragment.tvMarks: BltTextView
  @JvmName(name = "getTvMarks")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvMarks) as BltTextView
  }

public val Activity.tvName: TextView
  @JvmName(name = "getTvName")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvName) as TextView
  }

public val Fragment.tvName: TextView
  @JvmName(name = "getTvName")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvName) as TextView
  }

/**
 * tvSubmit and tvMarks are typed BltTextView, so turning either into a plain TextView in the
 * layout would make these casts throw at runtime.
 */
public val Activity.tvSubmit: BltTextView
  @JvmName(name = "getTvSubmit")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvSubmit) as BltTextView
  }

public val Fragment.tvSubmit: BltTextView
  @JvmName(name = "getTvSubmit")
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.tvSubmit) as BltTextView
  }

/**
 * Owners already typed as AndroidExtensionsBase reach the same views here without the cast step
 * that the Activity and Fragment forms need.
 */
public val AndroidExtensionsBase.ivQrCode: SimpleDraweeView
  @JvmName(name = "getIvQrCode")
  get() = e(this, R.id.ivQrCode) as SimpleDraweeView

public val AndroidExtensionsBase.tvAmount: TextView
  @JvmName(name = "getTvAmount")
  get() = e(this, R.id.tvAmount) as TextView

public val AndroidExtensionsBase.tvMarks: BltTextView
  @JvmName(name = "getTvMarks")
  get() = e(this, R.id.tvMarks) as BltTextView

public val AndroidExtensionsBase.tvName: TextView
  @JvmName(name = "getTvName")
  get() = e(this, R.id.tvName) as TextView

public val AndroidExtensionsBase.tvSubmit: BltTextView
  @JvmName(name = "getTvSubmit")
  get() = e(this, R.id.tvSubmit) as BltTextView
