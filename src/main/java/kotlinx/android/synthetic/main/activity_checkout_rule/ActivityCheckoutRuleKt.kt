/*
 * Gives an Activity, a Fragment or any AndroidExtensionsBase typed access to the rules text and
 * the toolbar of the checkout rule layout. Every Activity and Fragment getter casts its receiver
 * to AndroidExtensionsBase and passes it to e with the id, exactly as the AndroidExtensionsBase
 * getters do.
 */
package kotlinx.android.synthetic.main.activity_checkout_rule

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

public val Activity.check_out_rules: TextView 
    inline get() {
        // A receiver that is not an AndroidExtensionsBase makes this cast throw ClassCastException
        // before any lookup happens.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.check_out_rules)
    }

public val Fragment.check_out_rules: TextView 
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.check_out_rules)
    }

public val Activity.tool_bar: SimpleToolbar 
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

public val Fragment.tool_bar: SimpleToolbar 
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tool_bar)
    }

public val AndroidExtensionsBase.check_out_rules: TextView 
    /**
     * Called directly when the receiver type is already known, so this form has no cast step.
     */
    inline get() = this.e(this, R.id.check_out_rules)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar 
    inline get() = this.e(this, R.id.tool_bar)
