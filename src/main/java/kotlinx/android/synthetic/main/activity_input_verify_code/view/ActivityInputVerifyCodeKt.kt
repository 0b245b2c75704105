/*
 * Offers the same six verify-code views as View extensions that call findViewById on the receiver
 * at each access, with no cast to AndroidExtensionsBase. They work on any inflated view whose
 * subtree holds these ids; a missing id yields null through a platform type.
 */
package kotlinx.android.synthetic.main.activity_input_verify_code.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.componentmodule.view.base.VerifyCodeView
import com.bradevik.elvalio.usermodule.R

public val View.tv_mobile
    get() = findViewById<TextView>(R.id.tv_mobile)

public val View.et_verify_code
    get() = findViewById<VerifyCodeView>(R.id.et_verify_code)

public val View.tv_count_down
    get() = findViewById<TextView>(R.id.tv_count_down)

public val View.tv_input_code_title
    get() = findViewById<MediumBoldTextView>(R.id.tv_input_code_title)

public val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.btnSmartFill
    get() = findViewById<Button>(R.id.btnSmartFill)
