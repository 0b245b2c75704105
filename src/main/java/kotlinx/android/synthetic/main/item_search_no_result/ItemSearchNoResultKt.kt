/*
 * Lets an Activity or Fragment read tv_recommend_desc directly. Both public getters cast the
 * receiver to AndroidExtensionsBase, throwing ClassCastException when it does not implement that
 * type, then share the private lookup.
 */
package kotlinx.android.synthetic.main.item_search_no_result

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.tv_recommend_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_recommend_desc

public val Fragment.tv_recommend_desc: TextView
    get() = (this as AndroidExtensionsBase).tv_recommend_desc

private inline val AndroidExtensionsBase.tv_recommend_desc: TextView
    get() = e<TextView>(this, R.id.tv_recommend_desc)
