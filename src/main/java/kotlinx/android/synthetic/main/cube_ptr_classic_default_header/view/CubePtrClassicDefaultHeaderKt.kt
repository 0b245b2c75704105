/*
 * Gives any View typed, nullable properties for the same five header ids from the core module's R
 * class, found with findViewById on that view and its descendants. Nothing is cached, so each read
 * repeats the search.
 */
package kotlinx.android.synthetic.main.cube_ptr_classic_default_header.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

/**
 * findViewById returns null when no view in this subtree has the id, which is why every property
 * type here is nullable.
 */
public val View.ptr_classic_header_rotate_view: ImageView?
  get() = findViewById<ImageView>(R.id.ptr_classic_header_rotate_view)

public val View.ptr_classic_header_rotate_view_header_last_update: TextView?
  get() = findViewById<TextView>(R.id.ptr_classic_header_rotate_view_header_last_update)

public val View.ptr_classic_header_rotate_view_header_text: LinearLayout?
  get() = findViewById<LinearLayout>(R.id.ptr_classic_header_rotate_view_header_text)

public val View.ptr_classic_header_rotate_view_header_title: TextView?
  get() = findViewById<TextView>(R.id.ptr_classic_header_rotate_view_header_title)

public val View.ptr_classic_header_rotate_view_progressbar: ProgressBar?
  get() = findViewById<ProgressBar>(R.id.ptr_classic_header_rotate_view_progressbar)
