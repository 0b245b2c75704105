/*
 * Gives an Activity or Fragment property access to the blContent, tvPublishHouse and
 * ivPublishHouse views. Each Activity or Fragment getter casts its receiver to
 * AndroidExtensionsBase, so a receiver that does not implement it throws ClassCastException. After
 * the cast, it reads the matching AndroidExtensionsBase property.
 */
package kotlinx.android.synthetic.main.item_home_publish_house

import android.app.Activity
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLLinearLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.housemodule.R

public val Activity.blContent get() = (this as AndroidExtensionsBase).blContent

public val Fragment.blContent get() = (this as AndroidExtensionsBase).blContent

/**
 * Because the getter is inline, each use expands at the call site into a findViewByIdCached call
 * that passes the receiver and R.id.blContent.
 */
public inline val AndroidExtensionsBase.blContent
    get() = findViewByIdCached<BLLinearLayout>(this, R.id.blContent)

public val Activity.tvPublishHouse get() = (this as AndroidExtensionsBase).tvPublishHouse

public val Fragment.tvPublishHouse get() = (this as AndroidExtensionsBase).tvPublishHouse

public inline val AndroidExtensionsBase.tvPublishHouse
    get() = findViewByIdCached<BLTextView>(this, R.id.tvPublishHouse)

public val Activity.ivPublishHouse get() = (this as AndroidExtensionsBase).ivPublishHouse

public val Fragment.ivPublishHouse get() = (this as AndroidExtensionsBase).ivPublishHouse

public inline val AndroidExtensionsBase.ivPublishHouse
    get() = findViewByIdCached<ImageView>(this, R.id.ivPublishHouse)
