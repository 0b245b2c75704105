/*
 * View-receiver forms of the building-detail ids: each read calls findViewById on the receiver,
 * which returns null when no descendant carries that id.
 */
package kotlinx.android.synthetic.main.dialog_building_detail.view

import android.view.View
import android.widget.ImageView

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

val View.houseInfoContent : android.view.View?
    get() = findViewById(R.id.houseInfoContent)

val View.ivBuildingCover : android.widget.ImageView?
    get() = findViewById(R.id.ivBuildingCover)

val View.tvGoDetail : com.noober.background.view.BLTextView?
    get() = findViewById(R.id.tvGoDetail)
