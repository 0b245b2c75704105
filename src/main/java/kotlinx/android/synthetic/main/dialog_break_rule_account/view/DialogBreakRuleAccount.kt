/*
 * Each getter runs findViewById on every read, searching only the receiver View and its
 * descendants, and yields null when no view has that id.
 */
package kotlinx.android.synthetic.main.dialog_break_rule_account.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

val View.divider : android.view.View?
    get() = findViewById(R.id.divider)

val View.tv_content : android.widget.TextView?
    get() = findViewById(R.id.tv_content)

val View.tv_know : android.widget.TextView?
    get() = findViewById(R.id.tv_know)
