/*
 * Lets any View reach the tv_know TextView in its own hierarchy through findViewById, using the id
 * from housemodule's R.
 */
package kotlinx.android.synthetic.main.publish_house_success.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.housemodule.R

public val View.tv_know: TextView
  get() {
      return this.findViewById(R.id.tv_know)
  }
