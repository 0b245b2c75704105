/*
 * Binds the controls of an area-or-metro filter panel to an Activity, a Fragment or any
 * AndroidExtensionsBase: a clear text, a confirm button and two SmoothListView lists. The Activity
 * and Fragment getters cast the receiver to AndroidExtensionsBase. They then pass it as owner to
 * findViewByIdCached together with the housemodule R id, so the receiver must implement that type.
 */
package kotlinx.android.synthetic.main.filter_area_or_metro

import android.app.Activity
import android.widget.Button

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.SmoothListView

/**
 * Typed as BltTextView, a class from the component module; reading the property fails the cast
 * unless the view under filter_clean is of that class or a subclass.
 */
public inline val Activity.filter_clean: BltTextView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.filter_clean)
public inline val Fragment.filter_clean: BltTextView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<BltTextView>(this, R.id.filter_clean)
public inline val AndroidExtensionsBase.filter_clean: BltTextView
    public inline get() = this.findViewByIdCached<BltTextView>(this, R.id.filter_clean)
public inline val Activity.filter_sure: Button
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.filter_sure)
public inline val Fragment.filter_sure: Button
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<Button>(this, R.id.filter_sure)
public inline val AndroidExtensionsBase.filter_sure: Button
    public inline get() = this.findViewByIdCached<Button>(this, R.id.filter_sure)

/**
 * Both lists use SmoothListView from housemodule.view; lv_level_three and lv_level_two differ only
 * in the id they pass.
 */
public inline val Activity.lv_level_three: SmoothListView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<SmoothListView>(this, R.id.lv_level_three)
public inline val Fragment.lv_level_three: SmoothListView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<SmoothListView>(this, R.id.lv_level_three)
public inline val AndroidExtensionsBase.lv_level_three: SmoothListView
    public inline get() = this.findViewByIdCached<SmoothListView>(this, R.id.lv_level_three)

public inline val Activity.lv_level_two: SmoothListView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<SmoothListView>(this, R.id.lv_level_two)
public inline val Fragment.lv_level_two: SmoothListView
    public inline get() = (this as AndroidExtensionsBase).findViewByIdCached<SmoothListView>(this, R.id.lv_level_two)
public inline val AndroidExtensionsBase.lv_level_two: SmoothListView
    public inline get() = this.findViewByIdCached<SmoothListView>(this, R.id.lv_level_two)
