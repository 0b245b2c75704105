/*
 * Extension properties giving typed access to the topic-type layout's next button, list and
 * toolbar, each declared for Activity, Fragment and AndroidExtensionsBase receivers. The Activity
 * and Fragment forms cast the receiver to AndroidExtensionsBase and call e with it and the id, so
 * a receiver that lacks that interface throws ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_publish_topic_type

import android.app.Activity
import android.widget.Button
import android.widget.ListView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase, which resolves the view by id.
public val Activity.btn_topic_next
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.btn_topic_next) as Button? }
public val Fragment.btn_topic_next
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.btn_topic_next) as Button? }
public val Activity.lv_topic_type
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.lv_topic_type) as ListView? }
public val Fragment.lv_topic_type
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.lv_topic_type) as ListView? }
public val Activity.tool_bar
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tool_bar) as SimpleToolbar? }
public val Fragment.tool_bar
    get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.tool_bar) as SimpleToolbar? }
/**
 * Unlike the theme layout's file, these receiver forms also cast to nullable types, so a missing
 * view comes back as null here too.
 */
public val AndroidExtensionsBase.btn_topic_next
    get() = e(this, R.id.btn_topic_next) as Button?
public val AndroidExtensionsBase.lv_topic_type
    get() = e(this, R.id.lv_topic_type) as ListView?
public val AndroidExtensionsBase.tool_bar
    get() = e(this, R.id.tool_bar) as SimpleToolbar?
