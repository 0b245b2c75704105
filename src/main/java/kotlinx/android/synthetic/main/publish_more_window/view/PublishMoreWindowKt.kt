/*
 * Both getters search the hierarchy rooted at the receiving View, and the element type is inferred
 * from the declared property type, so no explicit cast is written.
 */
package kotlinx.android.synthetic.main.publish_more_window.view

import android.view.View
import android.widget.LinearLayout

import com.bradevik.elvalio.coremodule.R

public val View.llFindHouse: LinearLayout
  get() {
      return this.findViewById(R.id.llFindHouse)
  }

public val View.llFindPeople: LinearLayout
  get() {
      return this.findViewById(R.id.llFindPeople)
  }
