/*
 * Looks up the contract photo views under any View. Because the getters are inline, code that
 * reads gv_photo twice performs two separate searches.
 */
package kotlinx.android.synthetic.main.activity_contract_photo.view

import android.view.View

import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * auto generated from Kace Kotlin gradle plugin for View
 */

val View.gv_photo: PhotoGridView inline get() = findViewById(R.id.gv_photo)

val View.tv_save: BltTextView inline get() = findViewById(R.id.tv_save)

val View.tool_bar: SimpleToolbar inline get() = findViewById(R.id.tool_bar)

/**
 * Typed only as View, so the result is not narrowed to any subclass.
 */
val View.divider: View inline get() = findViewById(R.id.divider)
