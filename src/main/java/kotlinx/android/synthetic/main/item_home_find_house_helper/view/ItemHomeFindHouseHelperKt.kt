/*
 * Finds iv_photo with plain findViewById under a given View, such as an inflated item row.
 */
package kotlinx.android.synthetic.main.item_home_find_house_helper.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.housemodule.R

public val View.iv_photo: ImageView
    get() = findViewById(R.id.iv_photo);
