/*
 * Exposes llMore, text1 and tvCountDownTips from the item_video_house_detail_pager_empty layout as
 * nullable extension properties on Activity, Fragment and AndroidExtensionsBase. Each getter
 * passes its receiver and an id from the house module's R class to e, then casts the result to the
 * declared view class.
 */
package kotlinx.android.synthetic.main.item_video_house_detail_pager_empty

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

/**
 * The Activity and Fragment forms require the receiver to implement AndroidExtensionsBase, or the
 * cast throws ClassCastException before any lookup. The nullable cast lets a null from e come back
 * as null, but a view of another class throws.
 */
public val Activity.llMore: LinearLayout?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.llMore) as LinearLayout?

public val Fragment.llMore: LinearLayout?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.llMore) as LinearLayout?

public val AndroidExtensionsBase.llMore: LinearLayout?
  get() = this.e(this, R.id.llMore) as LinearLayout?

public val Activity.text1: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.text1) as TextView?

public val Fragment.text1: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.text1) as TextView?

public val AndroidExtensionsBase.text1: TextView?
  get() = this.e(this, R.id.text1) as TextView?

public val Activity.tvCountDownTips: BLTextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.tvCountDownTips) as BLTextView?

public val Fragment.tvCountDownTips: BLTextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.tvCountDownTips) as BLTextView?

public val AndroidExtensionsBase.tvCountDownTips: BLTextView?
  get() = this.e(this, R.id.tvCountDownTips) as BLTextView?
