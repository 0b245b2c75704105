/*
 * Gives an Activity, a Fragment or any AndroidExtensionsBase typed access to the search box, top
 * bar, result list and cancel text of the bank branch chooser layout. Its ids come from the
 * minemodule R class, while the other layouts here use lifemodule. Each view has three getters:
 * the Activity and Fragment ones cast their receiver to AndroidExtensionsBase, and all three then
 * call e with that base and the same id.
 */
package kotlinx.android.synthetic.main.activity_choose_bank_branch

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText
import com.bradevik.elvalio.minemodule.R

public val Activity.et_search_box: ClearEditText 
    inline get() {
        // Throws ClassCastException if this Activity does not implement AndroidExtensionsBase. The
        // same applies to every Activity getter in this layout.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_search_box)
    }

public val Fragment.et_search_box: ClearEditText 
    /**
     * Same rule for a Fragment: the receiver type compiles for any Fragment, but only one that
     * also implements AndroidExtensionsBase passes the cast.
     */
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.et_search_box)
    }

/**
 * Skips the cast because the receiver is already typed. Each read still goes through e again,
 * since the getter stores nothing.
 */
public val AndroidExtensionsBase.et_search_box: ClearEditText 
    inline get() = this.e(this, R.id.et_search_box)

public val Activity.ll_topbar: LinearLayout 
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_topbar)
    }

public val Fragment.ll_topbar: LinearLayout 
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_topbar)
    }

public val AndroidExtensionsBase.ll_topbar: LinearLayout 
    inline get() = this.e(this, R.id.ll_topbar)

/**
 * The list's adapter and layout manager are not set here, and this getter only returns the
 * RecyclerView.
 */
public val Activity.rv_search_result: RecyclerView 
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_search_result)
    }

public val Fragment.rv_search_result: RecyclerView 
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rv_search_result)
    }

public val AndroidExtensionsBase.rv_search_result: RecyclerView 
    inline get() = this.e(this, R.id.rv_search_result)

/**
 * Read through this getter to attach listeners to the cancel text. Reaching it through a plain
 * View needs the view variant instead.
 */
public val Activity.tv_cancel: TextView 
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cancel)
    }

public val Fragment.tv_cancel: TextView 
    inline get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_cancel)
    }

public val AndroidExtensionsBase.tv_cancel: TextView 
    inline get() = this.e(this, R.id.tv_cancel)
