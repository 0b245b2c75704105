/*
 * Lets code holding any View reach seven of its descendant views by id without a manual lookup.
 * Each property calls findViewById on the receiver every time it is read, so results are never
 * cached, and the return is null when no view in that subtree carries the id.
 */
package kotlinx.android.synthetic.main.item_recommend_one_house_card_message.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val View.btn_look_house
  inline get() = findViewById<MediumBoldTextView>(R.id.btn_look_house)

public val View.iv_image
  inline get() = findViewById<ImageView>(R.id.iv_image)

public val View.ll_content
  inline get() = findViewById<LinearLayout>(R.id.ll_content)

public val View.tv_bottom_tips
  inline get() = findViewById<BLTextView>(R.id.tv_bottom_tips)

public val View.tv_desc
  inline get() = findViewById<TextView>(R.id.tv_desc)

public val View.tv_month_rent
  inline get() = findViewById<TextView>(R.id.tv_month_rent)

public val View.tv_title
  inline get() = findViewById<MediumBoldTextView>(R.id.tv_title)
