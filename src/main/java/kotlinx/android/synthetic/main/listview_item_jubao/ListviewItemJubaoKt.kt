/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers the same two view properties, keyed
 * by coremodule ids. The Activity and Fragment forms cast the receiver to AndroidExtensionsBase
 * and pass it, with the id, to e. The AndroidExtensionsBase forms make that call directly, so all
 * three receiver kinds share one lookup path.
 */
package kotlinx.android.synthetic.main.listview_item_jubao

import android.app.Activity
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.listviewIvCheck: RadioButton?
    get() {
        // This is an unchecked cast, so reading the property from an Activity that does not
        // implement AndroidExtensionsBase throws ClassCastException.
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.listview_iv_check)
    }

public val Activity.listviewTvContent: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.listview_tv_content)
    }

public val AndroidExtensionsBase.listviewIvCheck: RadioButton?
    get() = this.e<RadioButton>(this, R.id.listview_iv_check)

public val AndroidExtensionsBase.listviewTvContent: TextView?
    get() = this.e<TextView>(this, R.id.listview_tv_content)

public val Fragment.listviewIvCheck: RadioButton?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<RadioButton>(base, R.id.listview_iv_check)
    }

public val Fragment.listviewTvContent: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e<TextView>(base, R.id.listview_tv_content)
    }
