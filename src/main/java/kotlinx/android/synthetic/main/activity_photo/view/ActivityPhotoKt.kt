/*
 * Offers the same two ids for any View, found in that view's own subtree by findViewById on each
 * read.
 */
package kotlinx.android.synthetic.main.activity_photo.view

import android.view.View
import android.widget.ImageView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public inline val View.img: ImageView? get() = findViewById<ImageView>(R.id.img)
public inline val View.toolBar: SimpleToolbar? get() = findViewById<SimpleToolbar>(R.id.tool_bar)
