/*
 * Gives any View typed shortcuts to the e-contract layout's children. Each getter calls
 * findViewById on the receiver's subtree at every read and stores nothing. If no descendant has
 * the ID, it yields null, which the inferred platform type passes on unchecked.
 */
package kotlinx.android.synthetic.main.activity_e_contract.view

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView
import com.bradevik.elvalio.lifemodule.R

public val View.tv_sure_book
    get() = findViewById<TextView>(R.id.tv_sure_book)

public val View.tv_confirm_pay
    get() = findViewById<TextView>(R.id.tv_confirm_pay)

public val View.pb_e_contract
    get() = findViewById<ProgressBar>(R.id.pb_e_contract)

public val View.cb_sure_book
    get() = findViewById<CheckBox>(R.id.cb_sure_book)

public val View.webView
    get() = findViewById<LollipopFixedWebView>(R.id.webView)

/**
 * This resolves against the lifemodule R, while the same name in the edit-name view package uses a
 * different R, so the import at the call site decides which ID is searched.
 */
public val View.tool_bar
    get() = findViewById<SimpleToolbar>(R.id.tool_bar)

public val View.sure_book_rl
    get() = findViewById<RelativeLayout>(R.id.sure_book_rl)

public val View.sure_book_ll
    get() = findViewById<LinearLayout>(R.id.sure_book_ll)
