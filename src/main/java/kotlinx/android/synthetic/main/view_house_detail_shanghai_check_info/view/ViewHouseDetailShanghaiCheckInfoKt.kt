/*
 * Exposes llShCheckInfo as a nullable LinearLayout found under any View through findViewById.
 */
package kotlinx.android.synthetic.main.view_house_detail_shanghai_check_info.view

import android.view.View
import android.widget.LinearLayout
import com.bradevik.elvalio.housemodule.R

public val View.llShCheckInfo: LinearLayout?
  get() = findViewById(R.id.llShCheckInfo)
