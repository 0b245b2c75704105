/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed properties for seven view ids
 * of one layout, with the ids taken from the housemodule R class. The Activity and Fragment
 * getters cast the receiver to AndroidExtensionsBase and pass it, with the id, to e. They
 * therefore work only where the receiver really is an AndroidExtensionsBase. The
 * AndroidExtensionsBase getters skip the cast and call e directly. Because every getter is inline,
 * its body is copied into each call site.
 */
package kotlinx.android.synthetic.main.dialog_find_house_helper_filter

import android.app.Activity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The cast throws ClassCastException when the Activity is not an AndroidExtensionsBase. The result
 * is declared as a non-null BltTextView, a type from the componentmodule package rather than a
 * platform widget.
 */
public inline val Activity.filter_clean: BltTextView
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.filter_clean)

/**
 * The same rule holds for a Fragment: the fragment itself, not its root view, must be an
 * AndroidExtensionsBase and is what gets passed to e.
 */
public inline val Fragment.filter_clean: BltTextView
    get() = (this as AndroidExtensionsBase).e<BltTextView>(this, R.id.filter_clean)

public inline val Activity.filter_sure: Button
    get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.filter_sure)

public inline val Fragment.filter_sure: Button
    get() = (this as AndroidExtensionsBase).e<Button>(this, R.id.filter_sure)

public inline val Activity.lv_level_one: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.lv_level_one)

public inline val Fragment.lv_level_one: LinearLayout
    get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.lv_level_one)

public inline val Activity.rv_level_three: RecyclerView
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_level_three)

public inline val Fragment.rv_level_three: RecyclerView
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_level_three)

public inline val Activity.rv_level_two: RecyclerView
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_level_two)

public inline val Fragment.rv_level_two: RecyclerView
    get() = (this as AndroidExtensionsBase).e<RecyclerView>(this, R.id.rv_level_two)

public inline val Activity.tv_area: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_area)

public inline val Fragment.tv_area: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_area)

public inline val Activity.tv_subway: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_subway)

public inline val Fragment.tv_subway: TextView
    get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_subway)

/**
 * No cast is needed here because the receiver already is an AndroidExtensionsBase. The six
 * properties below follow this same pattern.
 */
public inline val AndroidExtensionsBase.filter_clean: BltTextView
    get() = e<BltTextView>(this, R.id.filter_clean)

public inline val AndroidExtensionsBase.filter_sure: Button
    get() = e<Button>(this, R.id.filter_sure)

public inline val AndroidExtensionsBase.lv_level_one: LinearLayout
    get() = e<LinearLayout>(this, R.id.lv_level_one)

public inline val AndroidExtensionsBase.rv_level_three: RecyclerView
    get() = e<RecyclerView>(this, R.id.rv_level_three)

public inline val AndroidExtensionsBase.rv_level_two: RecyclerView
    get() = e<RecyclerView>(this, R.id.rv_level_two)

public inline val AndroidExtensionsBase.tv_area: TextView
    get() = e<TextView>(this, R.id.tv_area)

public inline val AndroidExtensionsBase.tv_subway: TextView
    get() = e<TextView>(this, R.id.tv_subway)
