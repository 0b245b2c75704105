/*
 * Exposes three content TextViews, one, two and three, as properties on Activity, Fragment and
 * AndroidExtensionsBase. Every getter reads its id from the lifemodule R class and ends in the
 * same call to e with a receiver and that id. The Activity and Fragment versions differ from the
 * base version only in the upfront cast of the receiver.
 */
package kotlinx.android.synthetic.main.item_contract_change_list_content

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase

public inline val Activity.tv_content_one: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_content_one
        // This cast makes the Activity the object passed to e; an Activity that lacks that type
        // fails here with ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as TextView
    }

public inline val Fragment.tv_content_one: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_content_one
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as TextView
    }

public inline val Activity.tv_content_three: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_content_three
        val base = this as AndroidExtensionsBase
        // Declarations run in alphabetical order of view name, so tv_content_three comes before
        // tv_content_two.
        return base.e(base, PROPERTY_KEY) as TextView
    }

public inline val Fragment.tv_content_three: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_content_three
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as TextView
    }

public inline val Activity.tv_content_two: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_content_two
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as TextView
    }

public inline val Fragment.tv_content_two: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_content_two
        val base = this as AndroidExtensionsBase
        return base.e(base, PROPERTY_KEY) as TextView
    }

public val AndroidExtensionsBase.tv_content_one: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_content_one
        // Unlike the Activity and Fragment getters, this one is not inline, so its body is called
        // rather than copied into each use site.
        return e(this, PROPERTY_KEY) as TextView
    }

public val AndroidExtensionsBase.tv_content_three: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_content_three
        return e(this, PROPERTY_KEY) as TextView
    }

public val AndroidExtensionsBase.tv_content_two: TextView
    get() {
    val PROPERTY_KEY = com.bradevik.elvalio.lifemodule.R.id.tv_content_two
        return e(this, PROPERTY_KEY) as TextView
    }
