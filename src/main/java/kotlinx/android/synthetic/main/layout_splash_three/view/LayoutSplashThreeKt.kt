/*
 * Each read searches the receiver View and its descendants with findViewById, uncached, for the
 * two layout_splash_three ids.
 */
package kotlinx.android.synthetic.main.layout_splash_three.view

import android.view.View
import android.widget.TextView
import com.peldeza.elvalio.R
import com.bradevik.elvalio.componentmodule.view.base.BltTextView

@get:JvmName(name = "bltvToMainPage")
val View.bltv_to_main_page: BltTextView get() = findViewById(R.id.bltv_to_main_page)

@get:JvmName(name = "tvFastLoginAuth")
val View.tv_fast_login_auth: TextView get() = findViewById(R.id.tv_fast_login_auth)
