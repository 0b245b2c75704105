/*
 * Gives a per-View lookup of bltv_next_page for layout_splash_two, running findViewById again on
 * every read.
 */
package kotlinx.android.synthetic.main.layout_splash_two.view

import android.view.View
import com.peldeza.elvalio.R
import com.bradevik.elvalio.componentmodule.view.base.BltTextView

@get:JvmName(name = "bltvNextPage")
val View.bltv_next_page: BltTextView get() = findViewById(R.id.bltv_next_page)
