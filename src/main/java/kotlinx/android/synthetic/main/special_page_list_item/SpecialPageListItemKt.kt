/*
 * Binds three ids from the housemodule R class to properties on AndroidExtensionsBase, Activity
 * and Fragment receivers: one image view and two text views. Every getter hands the receiver and
 * id to e and casts what comes back. This code keeps no cache.
 */
package kotlinx.android.synthetic.main.special_page_list_item

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

/**
 * The image view is cast to the Fresco SimpleDraweeView type, so a view of another class under
 * this id throws ClassCastException on read.
 */
public val <T:AndroidExtensionsBase> T.iv_house_image: SimpleDraweeView
    get() = e(this, R.id.iv_house_image) as SimpleDraweeView

public val <T:Activity> T.iv_house_image: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_house_image) as SimpleDraweeView

public val <T:Fragment> T.iv_house_image: SimpleDraweeView
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_house_image) as SimpleDraweeView

public val <T:AndroidExtensionsBase> T.tv_special_page_desc: TextView
    get() = e(this, R.id.tv_special_page_desc) as TextView

public val <T:Activity> T.tv_special_page_desc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_special_page_desc) as TextView

public val <T:Fragment> T.tv_special_page_desc: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_special_page_desc) as TextView

public val <T:AndroidExtensionsBase> T.tv_special_page_title: TextView
    get() = e(this, R.id.tv_special_page_title) as TextView

public val <T:Activity> T.tv_special_page_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_special_page_title) as TextView

/**
 * The Fragment itself, not a view it holds, is cast to AndroidExtensionsBase before e is called.
 */
public val <T:Fragment> T.tv_special_page_title: TextView
    get() = (this as AndroidExtensionsBase).e(this, R.id.tv_special_page_title) as TextView
