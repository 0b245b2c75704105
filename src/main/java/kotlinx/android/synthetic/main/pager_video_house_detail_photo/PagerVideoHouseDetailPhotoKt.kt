/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers an ivPhoto ImageView property, each
 * resolved through findViewByIdCached; the Activity and Fragment getters cast their receiver, so
 * it must implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.pager_video_house_detail_photo

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.ivPhoto: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivPhoto)

public val AndroidExtensionsBase.ivPhoto: ImageView
  get() = findViewByIdCached(this, R.id.ivPhoto)

public val Fragment.ivPhoto: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivPhoto)
