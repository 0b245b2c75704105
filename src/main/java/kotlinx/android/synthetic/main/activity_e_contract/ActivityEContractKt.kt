/*
 * Gives typed access to seven view ids from the life module's R class, each in three forms: on
 * Activity, on Fragment and on AndroidExtensionsBase. The Activity and Fragment getters cast the
 * receiver to AndroidExtensionsBase and forward to its e method with the receiver and the id, so
 * all three forms share one lookup path. The property types are non-null, so the receiver must
 * implement AndroidExtensionsBase, or the cast throws ClassCastException when the property is
 * first read.
 */
package kotlinx.android.synthetic.main.activity_e_contract

import android.app.Activity
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.webview.LollipopFixedWebView
import com.bradevik.elvalio.lifemodule.R

/**
 * The receiver is used twice, as the object e is called on and as its first argument, so e
 * receives the Activity itself together with the id.
 */
public val Activity.cb_sure_book: CheckBox
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_sure_book)

/**
 * On a Fragment the same cast applies, and the Fragment itself, not its hosting Activity, is what
 * reaches e as the first argument.
 */
public val Fragment.cb_sure_book: CheckBox
    inline get() = (this as AndroidExtensionsBase).e<CheckBox>(this, R.id.cb_sure_book)

/**
 * Form for code that already holds an AndroidExtensionsBase: there is no cast, and e is called
 * directly with this as the first argument.
 */
public val AndroidExtensionsBase.cb_sure_book: CheckBox
    inline get() = e<CheckBox>(this, R.id.cb_sure_book)

public val Activity.pb_e_contract: ProgressBar
    inline get() = (this as AndroidExtensionsBase).e<ProgressBar>(this, R.id.pb_e_contract)

public val Fragment.pb_e_contract: ProgressBar
    inline get() = (this as AndroidExtensionsBase).e<ProgressBar>(this, R.id.pb_e_contract)

public val AndroidExtensionsBase.pb_e_contract: ProgressBar
    inline get() = e<ProgressBar>(this, R.id.pb_e_contract)

public val Activity.sure_book_ll: LinearLayout
    inline get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.sure_book_ll)

public val Fragment.sure_book_ll: LinearLayout
    inline get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.sure_book_ll)

public val AndroidExtensionsBase.sure_book_ll: LinearLayout
    inline get() = e<LinearLayout>(this, R.id.sure_book_ll)

public val Activity.sure_book_rl: RelativeLayout
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.sure_book_rl)

public val Fragment.sure_book_rl: RelativeLayout
    inline get() = (this as AndroidExtensionsBase).e<RelativeLayout>(this, R.id.sure_book_rl)

public val AndroidExtensionsBase.sure_book_rl: RelativeLayout
    inline get() = e<RelativeLayout>(this, R.id.sure_book_rl)

public val Activity.tool_bar: SimpleToolbar
    inline get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.tool_bar)

public val Fragment.tool_bar: SimpleToolbar
    inline get() = (this as AndroidExtensionsBase).e<SimpleToolbar>(this, R.id.tool_bar)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    inline get() = e<SimpleToolbar>(this, R.id.tool_bar)

public val Activity.tv_confirm_pay: TextView
    inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_confirm_pay)

public val Fragment.tv_confirm_pay: TextView
    inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_confirm_pay)

public val AndroidExtensionsBase.tv_confirm_pay: TextView
    inline get() = e<TextView>(this, R.id.tv_confirm_pay)

public val Activity.tv_sure_book: TextView
    inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_sure_book)

public val Fragment.tv_sure_book: TextView
    inline get() = (this as AndroidExtensionsBase).e<TextView>(this, R.id.tv_sure_book)

public val AndroidExtensionsBase.tv_sure_book: TextView
    inline get() = e<TextView>(this, R.id.tv_sure_book)

/**
 * Typed as LollipopFixedWebView, so the view under R.id.webView must be that class. R here is the
 * life module's, not the house module's R used by the View-based properties.
 */
public val Activity.webView: LollipopFixedWebView
    inline get() = (this as AndroidExtensionsBase).e<LollipopFixedWebView>(this, R.id.webView)

public val Fragment.webView: LollipopFixedWebView
    inline get() = (this as AndroidExtensionsBase).e<LollipopFixedWebView>(this, R.id.webView)

public val AndroidExtensionsBase.webView: LollipopFixedWebView
    inline get() = e<LollipopFixedWebView>(this, R.id.webView)
