/*
 * Gives code that holds this dialog's view the cl_, iv_ and tv_ views for find_mate, find_house
 * and charter, plus iv_close, as properties. Each getter calls findViewById on the receiver with
 * the matching R.id, so every read searches the receiver and its descendants again and nothing is
 * cached here.
 */
package kotlinx.android.synthetic.main.dialog_find_mate_publish.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.noober.background.view.BLConstraintLayout
import com.bradevik.elvalio.findmatemodule.R

val View.cl_find_mate: BLConstraintLayout?
    get() = findViewById(R.id.cl_find_mate)

val View.iv_find_mate: ImageView?
    get() = findViewById(R.id.iv_find_mate)

val View.tv_find_mate: TextView?
    get() = findViewById(R.id.tv_find_mate)

val View.cl_find_house: BLConstraintLayout?
    get() = findViewById(R.id.cl_find_house)

val View.iv_find_house: ImageView?
    get() = findViewById(R.id.iv_find_house)

val View.tv_find_house: TextView?
    get() = findViewById(R.id.tv_find_house)

val View.iv_charter: ImageView?
    get() = findViewById(R.id.iv_charter)

val View.tv_charter: TextView?
    get() = findViewById(R.id.tv_charter)

val View.cl_charter: BLConstraintLayout?
    get() = findViewById(R.id.cl_charter)

/**
 * Returns null when no view below the receiver has this id; the expected type is not checked until
 * the result is used.
 */
val View.iv_close: ImageView?
    get() = findViewById(R.id.iv_close)
