/*
 * Gives the search item's four child views to a plain View receiver. Each read does a fresh
 * findViewById on that view's own subtree.
 */
package kotlinx.android.synthetic.main.poi_search_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

val View.llContent: LinearLayout
      get() = findViewById(R.id.llContent)

val View.textDesc: TextView
      get() = findViewById(R.id.textDesc)

val View.iv_type: ImageView
      get() = findViewById(R.id.iv_type)

val View.textView: TextView
      get() = findViewById(R.id.textView)
