package kotlinx.android.synthetic.main.house_list_empty_view.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

/**
 * A view containing `com.bradevik.elvalio.coremodule.R.id.tvText`
 */
public inline val View.tvText: TextView
  get() = findViewById(R.id.tvText)

/**
 * A view containing `com.bradevik.elvalio.coremodule.R.id.ivIcon`
 */
public inline val View.ivIcon: ImageView
  get() = findViewById(R.id.ivIcon)
