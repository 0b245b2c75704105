/*
 * View forms of tv_call and tv_cancel; findViewById searches the receiver's subtree on every read
 * and may yield null.
 */
package kotlinx.android.synthetic.main.dialog_call_phone.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

val View.tv_call : android.widget.TextView?
    get() = findViewById(R.id.tv_call)

val View.tv_cancel : android.widget.TextView?
    get() = findViewById(R.id.tv_cancel)
