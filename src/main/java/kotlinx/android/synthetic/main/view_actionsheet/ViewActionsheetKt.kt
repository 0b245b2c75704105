/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers typed, nullable access to four
 * views of an action sheet layout: a content LinearLayout, a ScrollView, and title and cancel
 * TextViews. The Activity and Fragment getters cast the receiver to AndroidExtensionsBase and call
 * e with it and the id, the same path the AndroidExtensionsBase getters take directly. These
 * getters keep no state, so each property read calls e again.
 */
package kotlinx.android.synthetic.main.view_actionsheet

import android.app.Activity
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

/**
 * The result is cast to LinearLayout?, so a null from e comes back as null, while a view of
 * another class under this id throws ClassCastException.
 */
public val Activity.lLayout_content: LinearLayout?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.lLayout_content) } as LinearLayout?

public val Fragment.lLayout_content: LinearLayout?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<LinearLayout>(base, R.id.lLayout_content) } as LinearLayout?

public val Activity.sLayout_content: ScrollView?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<ScrollView>(base, R.id.sLayout_content) } as ScrollView?

public val Fragment.sLayout_content: ScrollView?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<ScrollView>(base, R.id.sLayout_content) } as ScrollView?

public val Activity.txt_cancel: TextView?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.txt_cancel) } as TextView?

public val Fragment.txt_cancel: TextView?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.txt_cancel) } as TextView?

public val Activity.txt_title: TextView?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.txt_title) } as TextView?

public val Fragment.txt_title: TextView?
        get() = (this as AndroidExtensionsBase).let { base -> base.e<TextView>(base, R.id.txt_title) } as TextView?

public val AndroidExtensionsBase.lLayout_content: LinearLayout?
        get() = e(this, R.id.lLayout_content) as LinearLayout?

public val AndroidExtensionsBase.sLayout_content: ScrollView?
        get() = e(this, R.id.sLayout_content) as ScrollView?

public val AndroidExtensionsBase.txt_cancel: TextView?
        get() = e(this, R.id.txt_cancel) as TextView?

public val AndroidExtensionsBase.txt_title: TextView?
        get() = e(this, R.id.txt_title) as TextView?
