/*
 * Nullable View-scoped counterparts of the five getters for house_list_empty, each a plain
 * findViewById on the receiver's hierarchy, with no caching and no cast.
 */
package kotlinx.android.synthetic.main.house_list_empty.view

import com.bradevik.elvalio.coremodule.R

public inline fun android.view.View.getClRecFilter(): androidx.constraintlayout.widget.ConstraintLayout? =
    findViewById(R.id.cl_rec_filter)

public inline fun android.view.View.getRvFilter(): androidx.recyclerview.widget.RecyclerView? =
    findViewById(R.id.rv_filter)

/**
 * Yields null instead of throwing when tvTips is absent below the receiver.
 */
public inline fun android.view.View.getTvTips(): android.widget.TextView? = findViewById(R.id.tvTips)

public inline fun android.view.View.getTvLocation():
    com.bradevik.elvalio.componentmodule.view.base.BltTextView? = findViewById(R.id.tv_location)

public inline fun android.view.View.getTvTitle():
    com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView? =
    findViewById(R.id.tv_title)
