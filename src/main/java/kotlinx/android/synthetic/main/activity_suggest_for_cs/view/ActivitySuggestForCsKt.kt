/*
 * View-rooted lookups of the same two ids, re-run with findViewById on each read and null when
 * missing.
 */
package kotlinx.android.synthetic.main.activity_suggest_for_cs.view

import android.view.View
import android.widget.EditText

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.R

val View.tool_bar : SimpleToolbar? get() = findViewById(R.id.tool_bar)

val View.tv_suggest : EditText? get() = findViewById(R.id.tv_suggest)
