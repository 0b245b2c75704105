/*
 * Typed accessors for the views of the transfer-house rules layout, each offered three times: on
 * Fragment, on Activity and on AndroidExtensionsBase. The Fragment and Activity forms only cast
 * their receiver to AndroidExtensionsBase and then do what the third form does. That form hands
 * the receiver and the resource id to e and casts what comes back to the widget class. Because
 * every getter is inline, its body is copied into each call site.
 */
package kotlinx.android.synthetic.main.fragment_transfer_house_rules

import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView
import com.bradevik.elvalio.lifemodule.R

public inline val Fragment.lv: NoScrollRecyclerView
    get() {
        // The cast throws ClassCastException when this Fragment does not implement
        // AndroidExtensionsBase, so these accessors work only on fragments that do.
        val base = this as AndroidExtensionsBase
        // The receiver is passed to e both as the target and as the argument. The result is cast
        // to a non-null type, so a null result throws.
        return base.e(base, R.id.lv) as NoScrollRecyclerView
    }

public inline val android.app.Activity.lv: NoScrollRecyclerView
    get() {
        // Same rule as the Fragment form: an Activity that does not implement
        // AndroidExtensionsBase makes this cast throw.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.lv) as NoScrollRecyclerView
    }

/**
 * Needs no cast, since the receiver already has e.
 */
public inline val AndroidExtensionsBase.lv: NoScrollRecyclerView
    get() = this.e(this, R.id.lv) as NoScrollRecyclerView

public inline val Fragment.rvRules: NoScrollRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvRules) as NoScrollRecyclerView
    }

public inline val android.app.Activity.rvRules: NoScrollRecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.rvRules) as NoScrollRecyclerView
    }

public inline val AndroidExtensionsBase.rvRules: NoScrollRecyclerView
    get() = this.e(this, R.id.rvRules) as NoScrollRecyclerView

public inline val Fragment.cb_rules: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_rules) as CheckBox
    }

public inline val android.app.Activity.cb_rules: CheckBox
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.cb_rules) as CheckBox
    }

public inline val AndroidExtensionsBase.cb_rules: CheckBox
    get() = this.e(this, R.id.cb_rules) as CheckBox

public inline val Fragment.ll_rules: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_rules) as LinearLayout
    }

public inline val android.app.Activity.ll_rules: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_rules) as LinearLayout
    }

public inline val AndroidExtensionsBase.ll_rules: LinearLayout
    get() = this.e(this, R.id.ll_rules) as LinearLayout

public inline val Fragment.ll_parent: ScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_parent) as ScrollView
    }

public inline val android.app.Activity.ll_parent: ScrollView
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.ll_parent) as ScrollView
    }

public inline val AndroidExtensionsBase.ll_parent: ScrollView
    get() = this.e(this, R.id.ll_parent) as ScrollView

public inline val Fragment.but_apply: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.but_apply) as Button
    }

public inline val android.app.Activity.but_apply: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.but_apply) as Button
    }

public inline val AndroidExtensionsBase.but_apply: Button
    get() = this.e(this, R.id.but_apply) as Button
