/*
 * Gives the same five ids as the Activity and Fragment accessors, but on any View receiver: each
 * getter calls findViewById on that view's subtree at every access and yields null when the id is
 * absent.
 */
package kotlinx.android.synthetic.main.header_blt_default.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public val View.ivRotateView
    get() = findViewById<ImageView>(R.id.ivRotateView)

public val View.progressBar
    get() = findViewById<ProgressBar>(R.id.progressBar)

public val View.ptr_classic_header_rotate_view_header_text
    get() = findViewById<LinearLayout>(R.id.ptr_classic_header_rotate_view_header_text)

public val View.tvLastUpdate
    get() = findViewById<TextView>(R.id.tvLastUpdate)

public val View.tvTitle
    get() = findViewById<TextView>(R.id.tvTitle)
