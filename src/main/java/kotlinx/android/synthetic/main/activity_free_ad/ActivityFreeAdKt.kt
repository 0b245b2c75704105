/*
 * Applies the same three-form pattern to the free-ad layout, taking ids from the findmatemodule R
 * class. The Activity and Fragment getters cast themselves to AndroidExtensionsBase and call e
 * with themselves and the id, while the AndroidExtensionsBase getter calls e on itself. Every
 * result is cast to Button, TextView or SimpleToolbar. The view package next to this one holds
 * findViewById versions of the same properties.
 */
package kotlinx.android.synthetic.main.activity_free_ad

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

val Activity.btn_share: Button?
    get() {
        // This cast throws ClassCastException unless the activity implements
        // AndroidExtensionsBase, and the Fragment getters below have the same requirement.
        val base = this as AndroidExtensionsBase
        // A null result passes through the nullable cast, but a view of a different class at
        // btn_share throws.
        return base.e(base, R.id.btn_share) as Button?
    }

val Fragment.btn_share: Button?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.btn_share) as Button?
    }

val AndroidExtensionsBase.btn_share: Button?
    get() = e(this, R.id.btn_share) as Button?

val Activity.count_tv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.count_tv) as TextView?
    }

val Fragment.count_tv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.count_tv) as TextView?
    }

val AndroidExtensionsBase.count_tv: TextView?
    get() = e(this, R.id.count_tv) as TextView?

val Activity.old_count_tv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.old_count_tv) as TextView?
    }

val Fragment.old_count_tv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.old_count_tv) as TextView?
    }

val AndroidExtensionsBase.old_count_tv: TextView?
    get() = e(this, R.id.old_count_tv) as TextView?

val Activity.surplus_tv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.surplus_tv) as TextView?
    }

val Fragment.surplus_tv: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.surplus_tv) as TextView?
    }

val AndroidExtensionsBase.surplus_tv: TextView?
    get() = e(this, R.id.surplus_tv) as TextView?

val Activity.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        // tool_bar is also declared in the activity_fixed_charge package, where it uses
        // lifemodule.R. The import a caller chooses decides which module's id is looked up.
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

val Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar) as SimpleToolbar?
    }

val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = e(this, R.id.tool_bar) as SimpleToolbar?
