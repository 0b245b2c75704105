/*
 * Gives an Activity or Fragment that shows the empty-list layout typed access to its image, text
 * and button. Each id has three getters. The Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase and then take the same path as the third getter. That path calls
 * findViewByIdCached with the receiver as owner and an id from coremodule's R.
 */
package kotlinx.android.synthetic.main.fav_list_emptyview

import android.app.Activity
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * The cast throws ClassCastException before any lookup if the Activity does not implement
 * AndroidExtensionsBase.
 */
public inline val Activity.emptyview_image: ImageView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.emptyview_image)
public inline val Fragment.emptyview_image: ImageView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<ImageView>(this, R.id.emptyview_image)
public inline val AndroidExtensionsBase.emptyview_image: ImageView
    public inline get() = this.findViewByIdCached<ImageView>(this, R.id.emptyview_image)

public inline val Activity.emptyview_text: TextView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.emptyview_text)
public inline val Fragment.emptyview_text: TextView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<TextView>(this, R.id.emptyview_text)
public inline val AndroidExtensionsBase.emptyview_text: TextView
    public inline get() = this.findViewByIdCached<TextView>(this, R.id.emptyview_text)

/**
 * Declared as a non-null Button, while the View variant of this property takes its type from
 * findViewById.
 */
public inline val Activity.list_find_house: Button
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.list_find_house)
public inline val Fragment.list_find_house: Button
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.list_find_house)
public inline val AndroidExtensionsBase.list_find_house: Button
    public inline get() = this.findViewByIdCached<Button>(this, R.id.list_find_house)
