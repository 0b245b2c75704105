/*
 * Give activities, fragments and any AndroidExtensionsBase typed, nullable access to the four
 * views of the community info item layout, with each view read by its id from the house module's R
 * class. Each Activity and Fragment getter casts the receiver to AndroidExtensionsBase and calls
 * its e with the receiver and the id. Each AndroidExtensionsBase getter at the end calls e
 * directly, so all three getters for an id take the same path.
 */
package kotlinx.android.synthetic.main.item_custom_find_house_community_info

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.housemodule.R

/**
 * The receiver must implement AndroidExtensionsBase, or the cast throws ClassCastException. A null
 * from e passes through the nullable cast unchanged, but a view of another class makes that cast
 * throw.
 */
public val Activity.cl_root: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_root) as LinearLayout?

public val Fragment.cl_root: LinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.cl_root) as LinearLayout?

public val Activity.iv_house_image: RoundedImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_house_image) as RoundedImageView?

public val Fragment.iv_house_image: RoundedImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_house_image) as RoundedImageView?

public val Activity.tv_content: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content) as TextView?

public val Fragment.tv_content: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_content) as TextView?

public val Activity.tv_title: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as TextView?

public val Fragment.tv_title: TextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_title) as TextView?

public val AndroidExtensionsBase.cl_root: LinearLayout?
    get() = e(this, R.id.cl_root) as LinearLayout?

public val AndroidExtensionsBase.iv_house_image: RoundedImageView?
    get() = e(this, R.id.iv_house_image) as RoundedImageView?

public val AndroidExtensionsBase.tv_content: TextView?
    get() = e(this, R.id.tv_content) as TextView?

public val AndroidExtensionsBase.tv_title: TextView?
    get() = e(this, R.id.tv_title) as TextView?
