/*
 * Finds home_page_content under any View by id, searching again on every read.
 */
package kotlinx.android.synthetic.main.fragment_home_page.view

import android.view.View
import android.widget.FrameLayout
import com.bradevik.elvalio.coremodule.R

public val View.`home_page_content`: FrameLayout 
  get() = findViewById(R.id.home_page_content)
