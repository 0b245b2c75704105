/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed, nullable access to the tab
 * bar widgets of the common radio-button layout: checked image and text views, a wrapper layout, a
 * tab group and a message count label. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and call its e with the id. The AndroidExtensionsBase getters call e
 * directly, so every path reaches the same call. The ids come from the coremodule R, not
 * lifemodule as in the other layouts, so renaming an id there changes these getters.
 */
package kotlinx.android.synthetic.main.common_radiobutton

import android.app.Activity
import android.widget.CheckedTextView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.CheckedImageView
import com.bradevik.elvalio.coremodule.R

/**
 * Reading this from an Activity that is not an AndroidExtensionsBase fails with ClassCastException
 * at the cast, before e is reached.
 */
public val Activity.iv_videos_area: CheckedImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_videos_area)
  }

/**
 * This is the Fragment form of the same lookup. The property has no backing field, so each read
 * goes to e again instead of reusing an earlier result.
 */
public val Fragment.iv_videos_area: CheckedImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_videos_area)
  }

public val Activity.iv_wish_list: CheckedImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_wish_list)
  }

public val Fragment.iv_wish_list: CheckedImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_wish_list)
  }

/**
 * The declared type is the componentmodule CheckedWrapperLinearLayout, not the plain LinearLayout
 * used for ll_tab_group below, so callers reach that subclass's members without casting.
 */
public val Activity.llVideoArea: CheckedWrapperLinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llVideoArea)
  }

public val Fragment.llVideoArea: CheckedWrapperLinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.llVideoArea)
  }

public val Activity.ll_tab_group: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_tab_group)
  }

public val Fragment.ll_tab_group: LinearLayout?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ll_tab_group)
  }

/**
 * bltTvMessageCount is typed as the componentmodule BltTextView, so callers can use its own
 * members without a further cast.
 */
public val Activity.bltTvMessageCount: BltTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bltTvMessageCount)
  }

public val Fragment.bltTvMessageCount: BltTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.bltTvMessageCount)
  }

/**
 * The ctv_ properties return the platform CheckedTextView, which carries a checked state, while
 * the iv_ properties return CheckedImageView. Keep each declared type in step with the widget the
 * layout puts under that id.
 */
public val Activity.ctv_home: CheckedTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ctv_home)
  }

public val Fragment.ctv_home: CheckedTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ctv_home)
  }

public val Activity.ctv_msg: CheckedTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ctv_msg)
  }

public val Fragment.ctv_msg: CheckedTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ctv_msg)
  }

public val Activity.ctv_my: CheckedTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ctv_my)
  }

public val Fragment.ctv_my: CheckedTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ctv_my)
  }

public val Activity.ctv_videos_area: CheckedTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ctv_videos_area)
  }

public val Fragment.ctv_videos_area: CheckedTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ctv_videos_area)
  }

public val Activity.ctv_wish: CheckedTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ctv_wish)
  }

public val Fragment.ctv_wish: CheckedTextView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.ctv_wish)
  }

public val Activity.iv_home: CheckedImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_home)
  }

public val Fragment.iv_home: CheckedImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_home)
  }

public val Activity.iv_message: CheckedImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_message)
  }

public val Fragment.iv_message: CheckedImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_message)
  }

public val Activity.iv_mine: CheckedImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_mine)
  }

public val Fragment.iv_mine: CheckedImageView?
  get() {
    val base = this as AndroidExtensionsBase
    return base.e(base, R.id.iv_mine)
  }

/**
 * The AndroidExtensionsBase forms need no cast, because the receiver is already that type. They
 * serve code that holds the base type directly rather than an Activity or Fragment.
 */
public val AndroidExtensionsBase.iv_home: CheckedImageView?
  get() = e(this, R.id.iv_home)

public val AndroidExtensionsBase.iv_message: CheckedImageView?
  get() = e(this, R.id.iv_message)

public val AndroidExtensionsBase.iv_mine: CheckedImageView?
  get() = e(this, R.id.iv_mine)

public val AndroidExtensionsBase.iv_videos_area: CheckedImageView?
  get() = e(this, R.id.iv_videos_area)

public val AndroidExtensionsBase.iv_wish_list: CheckedImageView?
  get() = e(this, R.id.iv_wish_list)

public val AndroidExtensionsBase.ll_tab_group: LinearLayout?
  get() = e(this, R.id.ll_tab_group)

public val AndroidExtensionsBase.bltTvMessageCount: BltTextView?
  get() = e(this, R.id.bltTvMessageCount)

public val AndroidExtensionsBase.ctv_home: CheckedTextView?
  get() = e(this, R.id.ctv_home)

public val AndroidExtensionsBase.ctv_msg: CheckedTextView?
  get() = e(this, R.id.ctv_msg)

public val AndroidExtensionsBase.ctv_my: CheckedTextView?
  get() = e(this, R.id.ctv_my)

public val AndroidExtensionsBase.ctv_videos_area: CheckedTextView?
  get() = e(this, R.id.ctv_videos_area)

public val AndroidExtensionsBase.ctv_wish: CheckedTextView?
  get() = e(this, R.id.ctv_wish)

/**
 * Each id here has all three receiver forms. Adding a new id needs the same three getters, or one
 * kind of receiver loses the shortcut.
 */
public val AndroidExtensionsBase.llVideoArea: CheckedWrapperLinearLayout?
  get() = e(this, R.id.llVideoArea)
