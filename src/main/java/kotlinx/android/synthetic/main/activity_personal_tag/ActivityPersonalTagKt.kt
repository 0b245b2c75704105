/*
 * Accessors for ten view ids, among them several FlexboxLayouts, an EditText and a divider, each
 * defined for an Activity, a Fragment and an AndroidExtensionsBase receiver. The Activity and
 * Fragment forms cast the receiver to AndroidExtensionsBase and hand it to e with the id. Every
 * form except the divider accessors then casts the result to the declared type. Being inline, each
 * call expands in place and keeps no state between calls.
 */
package kotlinx.android.synthetic.main.activity_personal_tag

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * This package and the pay-type package both declare getToolBar for R.id.tool_bar on the same
 * three receivers. A file that wildcard-imports both gets an ambiguous call and must pick one with
 * an explicit import.
 */
public inline fun Activity.getToolBar(): SimpleToolbar =
    (this as AndroidExtensionsBase).run { e(this, R.id.tool_bar) as SimpleToolbar }

/**
 * Returns e's result as a plain View with no cast, so no widget type is checked here. Only the
 * receiver cast can throw.
 */
public inline fun Activity.getTagCheckedDivider(): View =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_checked_divider) }

public inline fun Activity.getTagCheckedFbl(): FlexboxLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_checked_fbl) as FlexboxLayout }

public inline fun Activity.getTagCheckedTv(): TextView =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_checked_tv) as TextView }

public inline fun Activity.getTagContent(): FlexboxLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_content) as FlexboxLayout }

public inline fun Activity.getTagFourEt(): EditText =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_four_et) as EditText }

public inline fun Activity.getTagFourFbl(): FlexboxLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_four_fbl) as FlexboxLayout }

public inline fun Activity.getTagFourTv(): TextView =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_four_tv) as TextView }

public inline fun Activity.getTagOneFbl(): FlexboxLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_one_fbl) as FlexboxLayout }

public inline fun Activity.getTagSaveTv(): TextView =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_save_tv) as TextView }

/**
 * The Fragment forms mirror the Activity forms above id for id. A Fragment that is not an
 * AndroidExtensionsBase fails at the receiver cast.
 */
public inline fun Fragment.getToolBar(): SimpleToolbar =
    (this as AndroidExtensionsBase).run { e(this, R.id.tool_bar) as SimpleToolbar }

public inline fun Fragment.getTagCheckedDivider(): View =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_checked_divider) }

public inline fun Fragment.getTagCheckedFbl(): FlexboxLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_checked_fbl) as FlexboxLayout }

public inline fun Fragment.getTagCheckedTv(): TextView =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_checked_tv) as TextView }

public inline fun Fragment.getTagContent(): FlexboxLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_content) as FlexboxLayout }

public inline fun Fragment.getTagFourEt(): EditText =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_four_et) as EditText }

public inline fun Fragment.getTagFourFbl(): FlexboxLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_four_fbl) as FlexboxLayout }

public inline fun Fragment.getTagFourTv(): TextView =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_four_tv) as TextView }

public inline fun Fragment.getTagOneFbl(): FlexboxLayout =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_one_fbl) as FlexboxLayout }

public inline fun Fragment.getTagSaveTv(): TextView =
    (this as AndroidExtensionsBase).run { e(this, R.id.tag_save_tv) as TextView }

/**
 * These forms skip the receiver cast and list tag_save_tv first, but they cover the same ten ids
 * as the Activity and Fragment forms.
 */
public inline fun AndroidExtensionsBase.getTagSaveTv(): TextView =
    e(this, R.id.tag_save_tv) as TextView

public inline fun AndroidExtensionsBase.getToolBar(): SimpleToolbar =
    e(this, R.id.tool_bar) as SimpleToolbar

public inline fun AndroidExtensionsBase.getTagCheckedDivider(): View =
    e(this, R.id.tag_checked_divider)

public inline fun AndroidExtensionsBase.getTagCheckedFbl(): FlexboxLayout =
    e(this, R.id.tag_checked_fbl) as FlexboxLayout

public inline fun AndroidExtensionsBase.getTagCheckedTv(): TextView =
    e(this, R.id.tag_checked_tv) as TextView

public inline fun AndroidExtensionsBase.getTagContent(): FlexboxLayout =
    e(this, R.id.tag_content) as FlexboxLayout

public inline fun AndroidExtensionsBase.getTagFourEt(): EditText =
    e(this, R.id.tag_four_et) as EditText

public inline fun AndroidExtensionsBase.getTagFourFbl(): FlexboxLayout =
    e(this, R.id.tag_four_fbl) as FlexboxLayout

public inline fun AndroidExtensionsBase.getTagFourTv(): TextView =
    e(this, R.id.tag_four_tv) as TextView

/**
 * As with the other FlexboxLayout accessors, any other view type under tag_one_fbl makes this cast
 * throw.
 */
public inline fun AndroidExtensionsBase.getTagOneFbl(): FlexboxLayout =
    e(this, R.id.tag_one_fbl) as FlexboxLayout
