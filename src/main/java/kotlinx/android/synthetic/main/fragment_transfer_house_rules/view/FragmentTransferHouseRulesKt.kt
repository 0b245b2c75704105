/*
 * View-receiver accessors for the same rules-layout ids, each calling findViewById on the receiver
 * and casting the child to its widget class, so they need no AndroidExtensionsBase host.
 */
package kotlinx.android.synthetic.main.fragment_transfer_house_rules.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import com.bradevik.elvalio.componentmodule.view.base.NoScrollRecyclerView
import com.bradevik.elvalio.lifemodule.R

public inline val View.lv: NoScrollRecyclerView
    get() = findViewById(R.id.lv) as NoScrollRecyclerView

public inline val View.rvRules: NoScrollRecyclerView
    get() = findViewById(R.id.rvRules) as NoScrollRecyclerView

public inline val View.cb_rules: CheckBox
    get() = findViewById(R.id.cb_rules) as CheckBox

public inline val View.ll_rules: LinearLayout
    get() = findViewById(R.id.ll_rules) as LinearLayout

public inline val View.ll_parent: ScrollView
    get() = findViewById(R.id.ll_parent) as ScrollView

/**
 * Has the same receiver and name as but_apply in the new-apply view package, so a file importing
 * both must use an alias or a qualified name.
 */
public inline val View.but_apply: Button
    get() = findViewById(R.id.but_apply) as Button
