/*
 * Looks up the item layout's child views from any View receiver by calling findViewById at each
 * read, with no stored reference and no cast of the receiver. Ids come from the core module's R
 * class, and a property is null when the receiver's subtree lacks that id.
 */
package kotlinx.android.synthetic.main.book_item.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.coremodule.R

public val View.bookChildAreaTv: TextView?
    get() = findViewById(R.id.book_child_area_tv)


public val View.bookChildHousedetailTv: TextView?
    get() = findViewById(R.id.book_child_housedetail_tv)


public val View.bookChildRentTv: TextView?
    get() = findViewById(R.id.book_child_rent_tv)


public val View.bookChildSubnameTv: TextView?
    get() = findViewById(R.id.book_child_subname_tv)


public val View.bookHouseResourceIv: SimpleDraweeView?
    get() = findViewById(R.id.book_house_resource_iv)


public val View.listTuijian: ImageView?
    get() = findViewById(R.id.list_tuijian)


public val View.llHouseLabels: LinearLayout?
    get() = findViewById(R.id.ll_house_labels)
