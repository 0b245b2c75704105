/*
 * Looks up bltv_next_page under any View with plain findViewById on every read, with no caching.
 */
package kotlinx.android.synthetic.main.layout_splash_one.view

import android.view.View
import com.peldeza.elvalio.R
import com.bradevik.elvalio.componentmodule.view.base.BltTextView

@get:JvmName(name = "bltvNextPage")
val View.bltv_next_page: BltTextView get() = findViewById(R.id.bltv_next_page)
