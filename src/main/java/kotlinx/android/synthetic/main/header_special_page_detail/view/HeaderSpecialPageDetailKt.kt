/*
 * Exposes the views of one header layout as typed extension properties on View. Each read calls
 * findViewById again on the receiver's subtree and casts the match to the declared type.
 */
package kotlinx.android.synthetic.main.header_special_page_detail.view

import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

/**
 * A missing id makes the cast of null throw, and a view of another class throws
 * ClassCastException.
 */
public val View.bltTvToStore: BltTextView
    get() = findViewById(R.id.bltTvToStore) as BltTextView

public val View.simpleDraweeView: SimpleDraweeView
    get() = findViewById(R.id.simpleDraweeView) as SimpleDraweeView

public val View.tvArea: TextView
    get() = findViewById(R.id.tvArea) as TextView

public val View.tvHotHousesNumber: TextView
    get() = findViewById(R.id.tvHotHousesNumber) as TextView

public val View.tvStoreName: TextView
    get() = findViewById(R.id.tvStoreName) as TextView

public val View.viewDivider: View
    get() = findViewById(R.id.viewDivider) as View
