/*
 * Provides typed accessors for the level two list item's text and its LinearLayout, declared for
 * Activity, Fragment and AndroidExtensionsBase receivers. Each read delegates to
 * findViewByIdCached. The Activity and Fragment getters first cast their receiver, so they work
 * only on receivers that also implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.level_two_list_item

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

val Activity.level_two_item_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.level_two_item_tv)
val Fragment.level_two_item_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.level_two_item_tv)
val AndroidExtensionsBase.level_two_item_tv: TextView
    get() = findViewByIdCached(this, R.id.level_two_item_tv)
val Activity.ll_view: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_view)
val Fragment.ll_view: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ll_view)
val AndroidExtensionsBase.ll_view: LinearLayout
    get() = findViewByIdCached(this, R.id.ll_view)
