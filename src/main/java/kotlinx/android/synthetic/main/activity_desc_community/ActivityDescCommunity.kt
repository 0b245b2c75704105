/*
 * Exposes the views of a community-description screen as typed read-only properties on Activity,
 * Fragment and AndroidExtensionsBase receivers, so callers can write tv_submit or gv_photo instead
 * of calling a lookup with an id. Each getter passes its receiver and one R.id constant to e, then
 * casts the returned value to the view class declared for that property. The Activity and Fragment
 * getters first cast the receiver to AndroidExtensionsBase, while the AndroidExtensionsBase
 * getters call e directly. No getter keeps its result, so every read of a property makes the call
 * again.
 */
package kotlinx.android.synthetic.main.activity_desc_community

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.elvalio.baseui.widget.PhotoGridView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

// Views are looked up through the cached lookup of AndroidExtensionsBase, which the receiver must implement.

public val Activity.tv_count_community_life: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_count_community_life) as TextView

/**
 * The Fragment getter follows the same steps as the Activity one and uses the same id, so the pair
 * differs only in the receiver type. If the fragment's class does not implement
 * AndroidExtensionsBase, the receiver cast throws ClassCastException before e is reached.
 */
public val Fragment.tv_count_community_life: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_count_community_life) as TextView

/**
 * The result cast is to a non-null type. If e returns null for this id, reading the property
 * throws NullPointerException instead of yielding null. If it returns a view of another class, it
 * throws ClassCastException.
 */
public val Activity.tv_count_community_shopping: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_count_community_shopping) as TextView

public val Fragment.tv_count_community_shopping: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_count_community_shopping) as TextView

public val Activity.tv_count_community_transportation: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_count_community_transportation) as TextView

public val Fragment.tv_count_community_transportation: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_count_community_transportation) as TextView

/**
 * tv_submit is typed as BltTextView, not a plain TextView, so callers can use that class's members
 * without casting. The lookup must therefore return a BltTextView or a subclass of it.
 */
public val Activity.tv_submit: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_submit) as BltTextView

public val Fragment.tv_submit: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_submit) as BltTextView

/**
 * Like tv_submit, tv_tips narrows the result to BltTextView. Declaring TextView here would still
 * compile but would hide the narrower type from callers.
 */
public val Activity.tv_tips: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tips) as BltTextView

public val Fragment.tv_tips: BltTextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_tips) as BltTextView

/**
 * Trace for a Fragment reading tv_title_community_advantage: the fragment is cast to
 * AndroidExtensionsBase, e is called with the fragment and R.id.tv_title_community_advantage, and
 * the result is cast to TextView.
 */
public val Activity.tv_title_community_advantage: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_advantage) as TextView

public val Fragment.tv_title_community_advantage: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_advantage) as TextView

public val Activity.tv_title_community_environment: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_environment) as TextView

public val Fragment.tv_title_community_environment: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_environment) as TextView

public val Activity.tv_title_community_life: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_life) as TextView

public val Fragment.tv_title_community_life: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_life) as TextView

public val Activity.tv_title_community_other: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_other) as TextView

/**
 * From here the Activity and Fragment getters for the title and edit fields alternate. Each is a
 * separate top-level declaration, so their order in the file has no effect on lookups.
 */
public val Activity.et_community_advantage: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_community_advantage) as EditText

public val Fragment.tv_title_community_other: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_other) as TextView

/**
 * The et_ properties are typed EditText, so code that reads or sets the typed text gets an
 * editable field without its own cast.
 */
public val Fragment.et_community_advantage: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_community_advantage) as EditText

public val Activity.tv_title_community_shopping: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_shopping) as TextView

public val Activity.et_community_environment: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_community_environment) as EditText

public val Fragment.tv_title_community_shopping: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_shopping) as TextView

public val Fragment.et_community_environment: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_community_environment) as EditText

public val Activity.tv_title_community_transportation: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_transportation) as TextView

public val Activity.et_community_life: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_community_life) as EditText

public val Fragment.tv_title_community_transportation: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title_community_transportation) as TextView

public val Fragment.et_community_life: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_community_life) as EditText

public val Activity.et_community_shopping: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_community_shopping) as EditText

public val Fragment.et_community_shopping: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_community_shopping) as EditText

public val Activity.et_community_transportation: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_community_transportation) as EditText

public val Fragment.et_community_transportation: EditText
    get() = (this as AndroidExtensionsBase).e(this, R.id.et_community_transportation) as EditText

/**
 * gv_photo narrows the result to PhotoGridView, so the lookup for R.id.gv_photo must return that
 * class or a subclass.
 */
public val Activity.gv_photo: PhotoGridView
    get() = (this as AndroidExtensionsBase).e(this, R.id.gv_photo) as PhotoGridView

public val Fragment.gv_photo: PhotoGridView
    get() = (this as AndroidExtensionsBase).e(this, R.id.gv_photo) as PhotoGridView

/**
 * tool_bar is typed SimpleToolbar. A differently typed view under R.id.tool_bar makes this read
 * throw ClassCastException.
 */
public val Activity.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

public val Fragment.tool_bar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).e(this, R.id.tool_bar) as SimpleToolbar

public val Activity.tv_count_community_advantage: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_count_community_advantage) as TextView

public val Fragment.tv_count_community_advantage: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_count_community_advantage) as TextView

public val Activity.tv_count_community_environment: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_count_community_environment) as TextView

public val Fragment.tv_count_community_environment: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_count_community_environment) as TextView

/**
 * These getters extend AndroidExtensionsBase itself, so e is called on the receiver with no
 * receiver cast. Only the final cast to the view type can fail here.
 */
public val AndroidExtensionsBase.tv_count_community_environment: TextView
    get() = e(this, R.id.tv_count_community_environment) as TextView

public val AndroidExtensionsBase.tv_count_community_life: TextView
    get() = e(this, R.id.tv_count_community_life) as TextView

public val AndroidExtensionsBase.tv_count_community_shopping: TextView
    get() = e(this, R.id.tv_count_community_shopping) as TextView

public val AndroidExtensionsBase.tv_count_community_transportation: TextView
    get() = e(this, R.id.tv_count_community_transportation) as TextView

/**
 * This getter gives the same BltTextView narrowing as the Activity and Fragment tv_submit getters,
 * but it needs no receiver cast.
 */
public val AndroidExtensionsBase.tv_submit: BltTextView
    get() = e(this, R.id.tv_submit) as BltTextView

public val AndroidExtensionsBase.tv_tips: BltTextView
    get() = e(this, R.id.tv_tips) as BltTextView

public val AndroidExtensionsBase.tv_title_community_advantage: TextView
    get() = e(this, R.id.tv_title_community_advantage) as TextView

public val AndroidExtensionsBase.tv_title_community_environment: TextView
    get() = e(this, R.id.tv_title_community_environment) as TextView

public val AndroidExtensionsBase.tv_title_community_life: TextView
    get() = e(this, R.id.tv_title_community_life) as TextView

public val AndroidExtensionsBase.tv_title_community_other: TextView
    get() = e(this, R.id.tv_title_community_other) as TextView

/**
 * The receiver is passed as the first argument to e, and the id comes from the same R class that
 * the Activity and Fragment getters import.
 */
public val AndroidExtensionsBase.et_community_advantage: EditText
    get() = e(this, R.id.et_community_advantage) as EditText

public val AndroidExtensionsBase.tv_title_community_shopping: TextView
    get() = e(this, R.id.tv_title_community_shopping) as TextView

public val AndroidExtensionsBase.et_community_environment: EditText
    get() = e(this, R.id.et_community_environment) as EditText

public val AndroidExtensionsBase.tv_title_community_transportation: TextView
    get() = e(this, R.id.tv_title_community_transportation) as TextView

public val AndroidExtensionsBase.et_community_life: EditText
    get() = e(this, R.id.et_community_life) as EditText

public val AndroidExtensionsBase.et_community_shopping: EditText
    get() = e(this, R.id.et_community_shopping) as EditText

public val AndroidExtensionsBase.et_community_transportation: EditText
    get() = e(this, R.id.et_community_transportation) as EditText

/**
 * The photo grid getter on AndroidExtensionsBase returns PhotoGridView, matching the type of the
 * Activity and Fragment gv_photo getters.
 */
public val AndroidExtensionsBase.gv_photo: PhotoGridView
    get() = e(this, R.id.gv_photo) as PhotoGridView

/**
 * tool_bar on AndroidExtensionsBase casts to SimpleToolbar, the same target type as its Activity
 * and Fragment counterparts.
 */
public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = e(this, R.id.tool_bar) as SimpleToolbar

/**
 * Together with its Activity and Fragment getters, this makes three getters for
 * tv_count_community_advantage, one for each receiver type. Every getter reached on any of them
 * performs a fresh call to e.
 */
public val AndroidExtensionsBase.tv_count_community_advantage: TextView
    get() = e(this, R.id.tv_count_community_advantage) as TextView
