/*
 * Gives activities and fragments typed access to an ImageView, a NestedScrollView and a toolbar,
 * using ids from the house module's R class. The Activity and Fragment getters cast their receiver
 * to AndroidExtensionsBase and delegate to its getter, which hands the id to e. Every host that
 * uses these properties must therefore be an AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.activity_shanghai_check_info_detail

import android.app.Activity
import android.widget.ImageView

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

// Activities and fragments are cast to AndroidExtensionsBase, whose e(owner, id) does the cached view lookup.
val Activity.ivPic: ImageView
    get() = (this as AndroidExtensionsBase).ivPic
val Fragment.ivPic: ImageView
    get() = (this as AndroidExtensionsBase).ivPic
val AndroidExtensionsBase.ivPic: ImageView
    get() = this.e(this, R.id.iv_pic)
val Activity.scrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView
val Fragment.scrollView: NestedScrollView
    get() = (this as AndroidExtensionsBase).scrollView
/**
 * The view under scroll_view must be an androidx NestedScrollView or a subclass, or the typed
 * result fails its cast.
 */
val AndroidExtensionsBase.scrollView: NestedScrollView
    get() = this.e(this, R.id.scroll_view)
val Activity.toolbar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).toolbar
val Fragment.toolbar: SimpleToolbar
    get() = (this as AndroidExtensionsBase).toolbar
/**
 * This lower-case toolbar reads the id toolbar, while toolBar in the other packages reads
 * tool_bar, so they are separate properties.
 */
val AndroidExtensionsBase.toolbar: SimpleToolbar
    get() = this.e(this, R.id.toolbar)
