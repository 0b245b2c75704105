/*
 * Offers the same five id-based view lookups three ways: on an Activity, on a Fragment, and
 * directly on AndroidExtensionsBase. The Activity and Fragment versions cast their receiver to
 * AndroidExtensionsBase. They then pass it, with the id from the house module's resource class, to
 * its e function, so both paths end in the same call that the third group makes directly.
 */
package kotlinx.android.synthetic.main.item_recommend_steward

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.iv_consult_steward: ImageView
  inline get() {
    // Any Activity that does not implement AndroidExtensionsBase throws ClassCastException here,
    // on every read of this property.
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.iv_consult_steward)
  }

public val Fragment.iv_consult_steward: ImageView
  inline get() {
    // Same cast for Fragment receivers; a Fragment not implementing AndroidExtensionsBase fails
    // here with ClassCastException.
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.iv_consult_steward)
  }

public val Activity.iv_contact_steward: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.iv_contact_steward)
  }

public val Fragment.iv_contact_steward: ImageView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.iv_contact_steward)
  }

public val Activity.iv_header: SimpleDraweeView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<SimpleDraweeView>(base, R.id.iv_header)
  }

public val Fragment.iv_header: SimpleDraweeView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<SimpleDraweeView>(base, R.id.iv_header)
  }

public val Activity.tv_desc: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_desc)
  }

public val Fragment.tv_desc: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_desc)
  }

public val Activity.tv_tuoke_name: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_tuoke_name)
  }

public val Fragment.tv_tuoke_name: TextView
  inline get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_tuoke_name)
  }

/**
 * Receivers that already are AndroidExtensionsBase skip the cast and pass themselves both as the
 * target of e and as its first argument, matching what the Activity and Fragment getters do after
 * casting.
 */
public val AndroidExtensionsBase.iv_consult_steward: ImageView
  inline get() {
    return this.e<ImageView>(this, R.id.iv_consult_steward)
  }

public val AndroidExtensionsBase.iv_contact_steward: ImageView
  inline get() {
    return this.e<ImageView>(this, R.id.iv_contact_steward)
  }

public val AndroidExtensionsBase.iv_header: SimpleDraweeView
  inline get() {
    return this.e<SimpleDraweeView>(this, R.id.iv_header)
  }

public val AndroidExtensionsBase.tv_desc: TextView
  inline get() {
    return this.e<TextView>(this, R.id.tv_desc)
  }

public val AndroidExtensionsBase.tv_tuoke_name: TextView
  inline get() {
    return this.e<TextView>(this, R.id.tv_tuoke_name)
  }
