/*
 * Plain View counterpart of the same three ids. Each getter runs findViewById on the receiver view
 * and its descendants, taking the view type from the property's declared type.
 */
package kotlinx.android.synthetic.main.item_recommend_house_list_card_message_house.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val View.iv_photo: ImageView
  get() = findViewById(R.id.iv_photo)

public val View.tv_desc: MediumBoldTextView
  get() = findViewById(R.id.tv_desc)

public val View.tv_month_rent: TextView
  get() = findViewById(R.id.tv_month_rent)
