/*
 * Looks up the cover image of a look house image item. The Activity and Fragment variants cast to
 * AndroidExtensionsBase, whose variant passes the id to e.
 */
package kotlinx.android.synthetic.main.item_look_house_image

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public inline fun Activity.getIvCover(): ImageView? = (this as AndroidExtensionsBase).getIvCover()

public inline fun Fragment.getIvCover(): ImageView? = (this as AndroidExtensionsBase).getIvCover()

public inline fun AndroidExtensionsBase.getIvCover(): ImageView? = e(this, R.id.ivCover) as ImageView?
