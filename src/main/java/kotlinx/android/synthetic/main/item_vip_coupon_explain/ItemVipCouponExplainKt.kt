/*
 * Exposes the explain layout's label, rule text and parent container as properties on Activity,
 * Fragment and AndroidExtensionsBase receivers. The Activity and Fragment forms cast the receiver
 * to AndroidExtensionsBase and pass it to that base's e along with the id. They therefore throw
 * ClassCastException on a host that does not implement it, while the third form needs no such
 * cast. Each result is then cast to the widget type, which throws if the lookup yields null or a
 * different type.
 */
package kotlinx.android.synthetic.main.item_vip_coupon_explain

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

public val Activity.tv_label_num: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_label_num) as TextView
    }

public val Fragment.tv_label_num: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_label_num) as TextView
    }

public val AndroidExtensionsBase.tv_label_num: TextView
    public get() = e(this, R.id.tv_label_num) as TextView

public val Activity.tv_rule_content: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_rule_content) as TextView
    }

public val Fragment.tv_rule_content: TextView
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_rule_content) as TextView
    }

public val AndroidExtensionsBase.tv_rule_content: TextView
    public get() = e(this, R.id.tv_rule_content) as TextView

public val Activity.cl_parent: ConstraintLayout
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_parent) as ConstraintLayout
    }

public val Fragment.cl_parent: ConstraintLayout
    public get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cl_parent) as ConstraintLayout
    }

public val AndroidExtensionsBase.cl_parent: ConstraintLayout
    public get() = e(this, R.id.cl_parent) as ConstraintLayout
