/*
 * Exposes the text1 TextView, using housemodule's R id, from an Activity, a Fragment or an
 * AndroidExtensionsBase. The first two cast to AndroidExtensionsBase and forward to its
 * findViewByIdCached getter, failing with ClassCastException if the receiver does not implement
 * it.
 */
package kotlinx.android.synthetic.main.item_video_detail_ask

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

val Activity.text1: TextView
    get() = (this as AndroidExtensionsBase).text1

val Fragment.text1: TextView
    get() = (this as AndroidExtensionsBase).text1

val AndroidExtensionsBase.text1: TextView
    get() = findViewByIdCached<TextView>(this, R.id.text1)
