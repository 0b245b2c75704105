/*
 * View-receiver lookups for the topic search layout, matching the activity and fragment
 * properties. They call findViewById directly on every read, with no cast to AndroidExtensionsBase
 * and no caching, so they work on any view that contains these ids.
 */
package kotlinx.android.synthetic.main.activity_topic_search.view

import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.noober.background.view.BLEditText
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.findmatemodule.R

val View.llSearchTitle
  get() = findViewById<ConstraintLayout>(R.id.llSearchTitle)

val View.iv_back
  get() = findViewById<ImageView>(R.id.iv_back)

val View.house_search
  get() = findViewById<BltTextView>(R.id.house_search)

val View.et_house_search
  get() = findViewById<BLEditText>(R.id.et_house_search)

val View.rvTopics
  get() = findViewById<RecyclerView>(R.id.rvTopics)
