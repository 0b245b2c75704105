/*
 * View-scoped lookups of the same two ids, calling findViewById on every read and yielding null
 * when the id is absent.
 */
package kotlinx.android.synthetic.main.address_marker.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.tvName: TextView?
    get() = findViewById(R.id.tvName)

public val View.ivLocation: ImageView?
    get() = findViewById(R.id.ivLocation)
