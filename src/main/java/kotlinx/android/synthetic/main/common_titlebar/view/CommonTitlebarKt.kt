/*
 * Gives every View the same title-bar names as the parent package. Here each read runs
 * findViewById over the receiver and its descendants, so the result depends on which view the
 * property is called on.
 */
package kotlinx.android.synthetic.main.common_titlebar.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

// Types are left inferred so a missing view yields null instead of throwing.
public inline val View.divider
    get() = findViewById<View>(R.id.divider)

public inline val View.ivBack
    get() = findViewById<ImageView>(R.id.ivBack)

public inline val View.ivClose
    get() = findViewById<ImageView>(R.id.ivClose)

public inline val View.llBack
    get() = findViewById<LinearLayout>(R.id.llBack)

public inline val View.tv_title
    get() = findViewById<MediumBoldTextView>(R.id.tv_title)
