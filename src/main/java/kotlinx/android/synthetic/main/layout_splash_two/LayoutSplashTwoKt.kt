/*
 * Repeats the layout_splash_one accessors under this package, with the same R.id.bltv_next_page id
 * and the same JvmName values, so only the import decides which one is used. Importing both into
 * one file makes bltv_next_page ambiguous.
 */
package kotlinx.android.synthetic.main.layout_splash_two

import android.app.Activity
import androidx.fragment.app.Fragment
import com.peldeza.elvalio.R
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView

@get:JvmName(name = "bltvNextPageForActivity")
val Activity.bltv_next_page: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltv_next_page)

@get:JvmName(name = "bltvNextPageForFragment")
val Fragment.bltv_next_page: BltTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.bltv_next_page)

@get:JvmName(name = "bltvNextPageForViewHolder")
val AndroidExtensionsBase.bltv_next_page: BltTextView get() = findViewByIdCached(this, R.id.bltv_next_page)
