/*
 * Exposes home_page_content on Activity, Fragment and AndroidExtensionsBase receivers. The first
 * two cast their receiver to AndroidExtensionsBase, which throws ClassCastException for other
 * hosts, and every getter casts e's result to FrameLayout.
 */
package kotlinx.android.synthetic.main.fragment_home_page

import android.app.Activity
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.`home_page_content`: FrameLayout 
  get() = (this as AndroidExtensionsBase).e(this, R.id.home_page_content) as android.widget.FrameLayout

public val Fragment.`home_page_content`: FrameLayout 
  get() = (this as AndroidExtensionsBase).e(this, R.id.home_page_content) as android.widget.FrameLayout

public val AndroidExtensionsBase.`home_page_content`: FrameLayout 
  get() = e(this, R.id.home_page_content) as android.widget.FrameLayout
