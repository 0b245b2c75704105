/*
 * Provides typed accessors for two views of layout_splash_three, bltv_to_main_page and
 * tv_fast_login_auth, each for Activity, Fragment and AndroidExtensionsBase receivers. The
 * Activity and Fragment getters cast their receiver to AndroidExtensionsBase. After that, all
 * forms share one findViewByIdCached path keyed by the R.id value.
 */
package kotlinx.android.synthetic.main.layout_splash_three

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView

@get:JvmName(name = "bltvToMainPageForActivity")
val Activity.bltv_to_main_page: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltv_to_main_page)

@get:JvmName(name = "bltvToMainPageForFragment")
val Fragment.bltv_to_main_page: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltv_to_main_page)

@get:JvmName(name = "bltvToMainPageForViewHolder")
val AndroidExtensionsBase.bltv_to_main_page: BltTextView get() = findViewByIdCached(this, R.id.bltv_to_main_page)

/**
 * tv_fast_login_auth is typed as a plain TextView, not BltTextView, and the view type
 * findViewByIdCached returns is inferred from that declared property type.
 */
@get:JvmName(name = "tvFastLoginAuthForActivity")
val Activity.tv_fast_login_auth: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_fast_login_auth)

@get:JvmName(name = "tvFastLoginAuthForFragment")
val Fragment.tv_fast_login_auth: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_fast_login_auth)

@get:JvmName(name = "tvFastLoginAuthForViewHolder")
val AndroidExtensionsBase.tv_fast_login_auth: TextView get() = findViewByIdCached(this, R.id.tv_fast_login_auth)
