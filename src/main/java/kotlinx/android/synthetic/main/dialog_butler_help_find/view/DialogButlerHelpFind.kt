/*
 * The same three ids read straight from a View with findViewById, without AndroidExtensionsBase;
 * each access repeats the search and may return null.
 */
package kotlinx.android.synthetic.main.dialog_butler_help_find.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox

import com.bradevik.elvalio.lifemodule.R

val View.but_cancel : android.widget.Button?
    get() = findViewById(R.id.but_cancel)

val View.but_confirm : android.widget.Button?
    get() = findViewById(R.id.but_confirm)

val View.cb_protocol : android.widget.CheckBox?
    get() = findViewById(R.id.cb_protocol)
