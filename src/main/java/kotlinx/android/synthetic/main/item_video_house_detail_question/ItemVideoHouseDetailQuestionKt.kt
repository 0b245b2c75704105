/*
 * Makes text1 of the item_video_house_detail_question layout a nullable TextView on Activity,
 * Fragment and AndroidExtensionsBase, each resolved through e with the house module's id.
 */
package kotlinx.android.synthetic.main.item_video_house_detail_question

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.text1: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.text1) as TextView?

public val Fragment.text1: TextView?
  get() = (this as AndroidExtensionsBase).e(this as AndroidExtensionsBase, R.id.text1) as TextView?

public val AndroidExtensionsBase.text1: TextView?
  get() = this.e(this, R.id.text1) as TextView?
