/*
 * Adds read-only view properties to Activity, Fragment and AndroidExtensionsBase for the sign-in
 * success dialog layout, each tied to one resource id. The Activity and Fragment versions cast
 * their receiver to AndroidExtensionsBase and pass it, with the id, to its e method. They
 * therefore make the same call as the AndroidExtensionsBase versions at the end of the file. Any
 * Activity or Fragment that reads them must implement that interface.
 */
package kotlinx.android.synthetic.main.dialog_sign_in_succ

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

public val Activity.but_unpack: Button
  get() {
    // The cast throws ClassCastException when the Activity does not implement
    // AndroidExtensionsBase. Nothing here falls back to a plain findViewById.
    val base = this as AndroidExtensionsBase
    return base.e<Button>(base, R.id.but_unpack)
  }

public val Fragment.but_unpack: Button
  get() {
    // The same cast rule holds for the Fragment receiver.
    val base = this as AndroidExtensionsBase
    return base.e<Button>(base, R.id.but_unpack)
  }

public val Activity.iv_red_envelope: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.iv_red_envelope)
  }

public val Fragment.iv_red_envelope: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<ImageView>(base, R.id.iv_red_envelope)
  }

public val Activity.tv_bottom_tips: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_bottom_tips)
  }

public val Fragment.tv_bottom_tips: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_bottom_tips)
  }

public val Activity.tv_center_tips: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_center_tips)
  }

public val Fragment.tv_center_tips: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<TextView>(base, R.id.tv_center_tips)
  }

/**
 * Unlike the TextView getters beside it, this one is typed as MediumBoldTextView. This matches the
 * tv_title type in the View-receiver version of this layout.
 */
public val Activity.tv_title: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<MediumBoldTextView>(base, R.id.tv_title)
  }

public val Fragment.tv_title: MediumBoldTextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.e<MediumBoldTextView>(base, R.id.tv_title)
  }

/**
 * The receiver is passed both as this and as the first argument of e. This is the same pair the
 * Activity and Fragment getters build after their cast.
 */
public val AndroidExtensionsBase.but_unpack: Button
  get() = e<Button>(this, R.id.but_unpack)

public val AndroidExtensionsBase.iv_red_envelope: ImageView
  get() = e<ImageView>(this, R.id.iv_red_envelope)

public val AndroidExtensionsBase.tv_bottom_tips: TextView
  get() = e<TextView>(this, R.id.tv_bottom_tips)

public val AndroidExtensionsBase.tv_center_tips: TextView
  get() = e<TextView>(this, R.id.tv_center_tips)

public val AndroidExtensionsBase.tv_title: MediumBoldTextView
  get() = e<MediumBoldTextView>(this, R.id.tv_title)
