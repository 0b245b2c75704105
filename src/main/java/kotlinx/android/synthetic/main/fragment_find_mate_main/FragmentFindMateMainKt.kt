package kotlinx.android.synthetic.main.fragment_find_mate_main

import android.app.Activity
import android.widget.CheckedTextView

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.CheckedWrapperLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.CheckedImageView
import com.bradevik.elvalio.coremodule.widget.BltRadioGroup
import com.bradevik.elvalio.findmatemodule.R

// Views are looked up through the cached lookup of the kace extensions base
public val Activity.llMessage: CheckedWrapperLinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llMessage) as CheckedWrapperLinearLayout?

public val Fragment.llMessage: CheckedWrapperLinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llMessage) as CheckedWrapperLinearLayout?

public val Activity.llMine: CheckedWrapperLinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llMine) as CheckedWrapperLinearLayout?

public val Fragment.llMine: CheckedWrapperLinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llMine) as CheckedWrapperLinearLayout?

public val Activity.llPublish: CheckedWrapperLinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llPublish) as CheckedWrapperLinearLayout?

public val Fragment.llPublish: CheckedWrapperLinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llPublish) as CheckedWrapperLinearLayout?

public val Activity.viewPager2: ViewPager2?
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewPager2) as ViewPager2?

public val Fragment.viewPager2: ViewPager2?
    get() = (this as AndroidExtensionsBase).e(this, R.id.viewPager2) as ViewPager2?

public val Activity.bottomNavigationBar: BltRadioGroup?
    get() = (this as AndroidExtensionsBase).e(this, R.id.bottomNavigationBar) as BltRadioGroup?

public val Fragment.bottomNavigationBar: BltRadioGroup?
    get() = (this as AndroidExtensionsBase).e(this, R.id.bottomNavigationBar) as BltRadioGroup?

public val Activity.ctv_home: CheckedTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ctv_home) as CheckedTextView?

public val Fragment.ctv_home: CheckedTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ctv_home) as CheckedTextView?

public val Activity.ctv_message: CheckedTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ctv_message) as CheckedTextView?

public val Fragment.ctv_message: CheckedTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ctv_message) as CheckedTextView?

public val Activity.ctv_mine: CheckedTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ctv_mine) as CheckedTextView?

public val Fragment.ctv_mine: CheckedTextView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.ctv_mine) as CheckedTextView?

public val Activity.iv_home: CheckedImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_home) as CheckedImageView?

public val Fragment.iv_home: CheckedImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_home) as CheckedImageView?

public val Activity.iv_message: CheckedImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_message) as CheckedImageView?

public val Fragment.iv_message: CheckedImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_message) as CheckedImageView?

public val Activity.iv_mine: CheckedImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_mine) as CheckedImageView?

public val Fragment.iv_mine: CheckedImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_mine) as CheckedImageView?

public val Activity.iv_publish: CheckedImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_publish) as CheckedImageView?

public val Fragment.iv_publish: CheckedImageView?
    get() = (this as AndroidExtensionsBase).e(this, R.id.iv_publish) as CheckedImageView?

public val Activity.llHome: CheckedWrapperLinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llHome) as CheckedWrapperLinearLayout?

public val Fragment.llHome: CheckedWrapperLinearLayout?
    get() = (this as AndroidExtensionsBase).e(this, R.id.llHome) as CheckedWrapperLinearLayout?

public val AndroidExtensionsBase.llHome: CheckedWrapperLinearLayout?
    get() = e(this, R.id.llHome) as CheckedWrapperLinearLayout?

public val AndroidExtensionsBase.llMessage: CheckedWrapperLinearLayout?
    get() = e(this, R.id.llMessage) as CheckedWrapperLinearLayout?

public val AndroidExtensionsBase.llMine: CheckedWrapperLinearLayout?
    get() = e(this, R.id.llMine) as CheckedWrapperLinearLayout?

public val AndroidExtensionsBase.llPublish: CheckedWrapperLinearLayout?
    get() = e(this, R.id.llPublish) as CheckedWrapperLinearLayout?

public val AndroidExtensionsBase.viewPager2: ViewPager2?
    get() = e(this, R.id.viewPager2) as ViewPager2?

public val AndroidExtensionsBase.bottomNavigationBar: BltRadioGroup?
    get() = e(this, R.id.bottomNavigationBar) as BltRadioGroup?

public val AndroidExtensionsBase.ctv_home: CheckedTextView?
    get() = e(this, R.id.ctv_home) as CheckedTextView?

public val AndroidExtensionsBase.ctv_message: CheckedTextView?
    get() = e(this, R.id.ctv_message) as CheckedTextView?

public val AndroidExtensionsBase.ctv_mine: CheckedTextView?
    get() = e(this, R.id.ctv_mine) as CheckedTextView?

public val AndroidExtensionsBase.iv_home: CheckedImageView?
    get() = e(this, R.id.iv_home) as CheckedImageView?

public val AndroidExtensionsBase.iv_message: CheckedImageView?
    get() = e(this, R.id.iv_message) as CheckedImageView?

public val AndroidExtensionsBase.iv_mine: CheckedImageView?
    get() = e(this, R.id.iv_mine) as CheckedImageView?

public val AndroidExtensionsBase.iv_publish: CheckedImageView?
    get() = e(this, R.id.iv_publish) as CheckedImageView?
