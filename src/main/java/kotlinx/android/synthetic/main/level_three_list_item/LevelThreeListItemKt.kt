/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed access to the check image and
 * the text of the level three list item, using ids from the core module's R class. All three forms
 * for an id end in findViewByIdCached(this, id). The Activity and Fragment forms differ only by
 * first casting the receiver, which throws ClassCastException unless it implements
 * AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.level_three_list_item

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

val Activity.level_three_item_check: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.level_three_item_check)
val Fragment.level_three_item_check: ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.level_three_item_check)
val AndroidExtensionsBase.level_three_item_check: ImageView
    get() = findViewByIdCached(this, R.id.level_three_item_check)
val Activity.level_three_item_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.level_three_item_tv)
val Fragment.level_three_item_tv: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.level_three_item_tv)
val AndroidExtensionsBase.level_three_item_tv: TextView
    get() = findViewByIdCached(this, R.id.level_three_item_tv)
