/*
 * Gives Activity and Fragment code direct properties for the four child views of a pay list row.
 * Each public getter casts its receiver to AndroidExtensionsBase and reads a private inline
 * property, which calls findViewByIdCached with that receiver and an R.id value. The Activity or
 * Fragment class must therefore implement that interface before any of these properties is read.
 */
package kotlinx.android.synthetic.main.life_pay_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

/**
 * Because this getter is private and inline, its body is copied into the two public getters below,
 * so the Activity and Fragment forms share one lookup per id.
 */
private inline val AndroidExtensionsBase.life_pay_item_icon: ImageView
    get() = findViewByIdCached(this, R.id.life_pay_item_icon)

public val Activity.life_pay_item_icon: ImageView
    get() = (this as AndroidExtensionsBase).life_pay_item_icon

/**
 * A Fragment that does not implement AndroidExtensionsBase throws ClassCastException at this cast,
 * before any lookup runs.
 */
public val Fragment.life_pay_item_icon: ImageView
    get() = (this as AndroidExtensionsBase).life_pay_item_icon

private inline val AndroidExtensionsBase.life_pay_item_name: TextView
    get() = findViewByIdCached(this, R.id.life_pay_item_name)

public val Activity.life_pay_item_name: TextView
    get() = (this as AndroidExtensionsBase).life_pay_item_name

public val Fragment.life_pay_item_name: TextView
    get() = (this as AndroidExtensionsBase).life_pay_item_name

private inline val AndroidExtensionsBase.life_pay_item_num: TextView
    get() = findViewByIdCached(this, R.id.life_pay_item_num)

public val Activity.life_pay_item_num: TextView
    get() = (this as AndroidExtensionsBase).life_pay_item_num

public val Fragment.life_pay_item_num: TextView
    get() = (this as AndroidExtensionsBase).life_pay_item_num

private inline val AndroidExtensionsBase.life_pay_item_time: TextView
    get() = findViewByIdCached(this, R.id.life_pay_item_time)

public val Activity.life_pay_item_time: TextView
    get() = (this as AndroidExtensionsBase).life_pay_item_time

public val Fragment.life_pay_item_time: TextView
    get() = (this as AndroidExtensionsBase).life_pay_item_time
