/*
 * Exposes five views of the fragment_cou_available layout (three LinearLayouts, a ListView and a
 * TextView) as nullable properties, each in three variants for Activity, Fragment and
 * AndroidExtensionsBase receivers. Every variant ends in the same call: e on an
 * AndroidExtensionsBase, with the receiver itself and an id from the minemodule R class. So an
 * Activity or Fragment reaches a view only by being that base type. The getters are inline, so
 * their bodies are copied into each caller, and a change here needs the callers recompiled.
 */
package kotlinx.android.synthetic.main.fragment_cou_available

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * A view under this id that is not a LinearLayout fails the cast with ClassCastException; only a
 * null result passes through as null.
 */
public inline val Activity.fl_cou_available: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.fl_cou_available) as LinearLayout?
    }

public inline val Fragment.fl_cou_available: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.fl_cou_available) as LinearLayout?
    }

/**
 * The receiver is passed both as the object being called and as the first argument, matching what
 * the Activity and Fragment variants do after their cast.
 */
public inline val AndroidExtensionsBase.fl_cou_available: LinearLayout?
    get() = this.e(this, R.id.fl_cou_available) as LinearLayout?

public inline val Activity.llNo: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llNo) as LinearLayout?
    }

public inline val Fragment.llNo: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.llNo) as LinearLayout?
    }

public inline val AndroidExtensionsBase.llNo: LinearLayout?
    get() = this.e(this, R.id.llNo) as LinearLayout?

public inline val Activity.ll_confirm: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_confirm) as LinearLayout?
    }

public inline val Fragment.ll_confirm: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_confirm) as LinearLayout?
    }

public inline val AndroidExtensionsBase.ll_confirm: LinearLayout?
    get() = this.e(this, R.id.ll_confirm) as LinearLayout?

public inline val Activity.mListView: ListView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.mListView) as ListView?
    }

public inline val Fragment.mListView: ListView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.mListView) as ListView?
    }

public inline val AndroidExtensionsBase.mListView: ListView?
    get() = this.e(this, R.id.mListView) as ListView?

public inline val Activity.tv_confirm: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_confirm) as TextView?
    }

public inline val Fragment.tv_confirm: TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_confirm) as TextView?
    }

public inline val AndroidExtensionsBase.tv_confirm: TextView?
    get() = this.e(this, R.id.tv_confirm) as TextView?
