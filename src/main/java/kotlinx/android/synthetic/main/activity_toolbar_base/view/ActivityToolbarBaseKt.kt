/*
 * Nullable View-side lookups of the same two ids through findViewById. Read vs_toolbar before
 * inflating the stub, because the stub then leaves the hierarchy.
 */
package kotlinx.android.synthetic.main.activity_toolbar_base.view

import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout

import com.bradevik.elvalio.minemodule.R

val View.root: LinearLayout?
    get() = findViewById(R.id.root)

val View.vs_toolbar: ViewStub?
    get() = findViewById(R.id.vs_toolbar)
