/*
 * Exposes three layout_house_detail_attr_info views, using house-module ids, on Activity, Fragment
 * and AndroidExtensionsBase receivers. Each getter goes through the e member of
 * AndroidExtensionsBase. The Activity and Fragment versions first cast the receiver with as, so a
 * host that lacks that interface throws ClassCastException.
 */
package kotlinx.android.synthetic.main.layout_house_detail_attr_info

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.housemodule.R

public val Activity.ll_attr
			get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_attr)

public val Activity.cl_house_publish_info
			get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_house_publish_info)

/**
 * This getter returns a plain View, so callers get only View members, such as visibility, unless
 * they cast it.
 */
public val Activity.space_house_info
			get() = (this as AndroidExtensionsBase).e<View>(this, R.id.space_house_info)

public val Fragment.ll_attr
			get() = (this as AndroidExtensionsBase).e<LinearLayout>(this, R.id.ll_attr)

public val Fragment.cl_house_publish_info
			get() = (this as AndroidExtensionsBase).e<ConstraintLayout>(this, R.id.cl_house_publish_info)

public val Fragment.space_house_info
			get() = (this as AndroidExtensionsBase).e<View>(this, R.id.space_house_info)

public val AndroidExtensionsBase.ll_attr
			get() = e<LinearLayout>(this, R.id.ll_attr)

public val AndroidExtensionsBase.cl_house_publish_info
			get() = e<ConstraintLayout>(this, R.id.cl_house_publish_info)

public val AndroidExtensionsBase.space_house_info
			get() = e<View>(this, R.id.space_house_info)
