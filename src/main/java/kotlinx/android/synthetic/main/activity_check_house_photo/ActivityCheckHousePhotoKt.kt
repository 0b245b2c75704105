/*
 * Exposes the house-photo screen's containers, lists and toolbar as nullable extension properties
 * on Activity, Fragment and AndroidExtensionsBase. Each getter passes its receiver and one fixed
 * R.id to findViewByIdCached on that receiver treated as AndroidExtensionsBase. The three forms of
 * a name differ only in how they reach that type.
 */
package kotlinx.android.synthetic.main.activity_check_house_photo

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Activity and Fragment receivers are cast unchecked, so one that does not implement
 * AndroidExtensionsBase throws ClassCastException here instead of returning null.
 */
val Activity.ll_house_photo_container: LinearLayout?
get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_house_photo_container)

val Fragment.ll_house_photo_container: LinearLayout?
get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_house_photo_container)

val AndroidExtensionsBase.ll_house_photo_container: LinearLayout?
get() = this.findViewByIdCached<LinearLayout>(this, R.id.ll_house_photo_container)

val Activity.ll_house_video: LinearLayout?
get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_house_video)

val Fragment.ll_house_video: LinearLayout?
get() = (this as AndroidExtensionsBase).findViewByIdCached<LinearLayout>(this, R.id.ll_house_video)

val AndroidExtensionsBase.ll_house_video: LinearLayout?
get() = this.findViewByIdCached<LinearLayout>(this, R.id.ll_house_video)

/**
 * Photos and videos each have their own RecyclerView and LinearLayout id, so code that fills one
 * list has to read rv_house_photo or rv_house_video by name.
 */
val Activity.rv_house_photo: RecyclerView?
get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_house_photo)

val Fragment.rv_house_photo: RecyclerView?
get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_house_photo)

val AndroidExtensionsBase.rv_house_photo: RecyclerView?
get() = this.findViewByIdCached<RecyclerView>(this, R.id.rv_house_photo)

val Activity.rv_house_video: RecyclerView?
get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_house_video)

val Fragment.rv_house_video: RecyclerView?
get() = (this as AndroidExtensionsBase).findViewByIdCached<RecyclerView>(this, R.id.rv_house_video)

val AndroidExtensionsBase.rv_house_video: RecyclerView?
get() = this.findViewByIdCached<RecyclerView>(this, R.id.rv_house_video)

/**
 * This has the same name, receivers and R.id.tool_bar as the getter in the activity_change_house
 * package; which one a caller gets depends on its import, and both resolve the same id through the
 * same call.
 */
val Activity.tool_bar: SimpleToolbar?
get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

val Fragment.tool_bar: SimpleToolbar?
get() = (this as AndroidExtensionsBase).findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)

val AndroidExtensionsBase.tool_bar: SimpleToolbar?
get() = this.findViewByIdCached<SimpleToolbar>(this, R.id.tool_bar)
