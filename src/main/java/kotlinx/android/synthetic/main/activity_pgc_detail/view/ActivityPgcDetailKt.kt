/*
 * Exposes four views of this layout as nullable extension properties on any View, with ids from
 * the housemodule R class; each read runs findViewById on the receiver again and caches nothing.
 */
package kotlinx.android.synthetic.main.activity_pgc_detail.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

public inline val View.ivPgcImage: ImageView? get() = findViewById<ImageView>(R.id.iv_pgc_image)
public inline val View.toolBar: SimpleToolbar? get() = findViewById<SimpleToolbar>(R.id.tool_bar)
public inline val View.tvPgcAuthor: TextView? get() = findViewById<TextView>(R.id.tv_pgc_author)
public inline val View.tvPgcContent: TextView? get() = findViewById<TextView>(R.id.tv_pgc_content)
