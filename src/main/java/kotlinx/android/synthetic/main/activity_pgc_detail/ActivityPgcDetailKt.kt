@file:JvmName("ActivityPgcDetailKt")

package kotlinx.android.synthetic.main.activity_pgc_detail

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.housemodule.R

// Activities and fragments are expected to implement AndroidExtensionsBase, whose cached lookup finds the views.

val Activity.iv_pgc_image: ImageView? get() = (this as AndroidExtensionsBase).run { e<ImageView>(this, R.id.iv_pgc_image) } as ImageView?

val Fragment.iv_pgc_image: ImageView? get() = (this as AndroidExtensionsBase).run { e<ImageView>(this, R.id.iv_pgc_image) } as ImageView?

val AndroidExtensionsBase.iv_pgc_image: ImageView? get() = e<ImageView>(this, R.id.iv_pgc_image) as ImageView?

val Activity.tool_bar: SimpleToolbar? get() = (this as AndroidExtensionsBase).run { e<SimpleToolbar>(this, R.id.tool_bar) } as SimpleToolbar?

val Fragment.tool_bar: SimpleToolbar? get() = (this as AndroidExtensionsBase).run { e<SimpleToolbar>(this, R.id.tool_bar) } as SimpleToolbar?

val AndroidExtensionsBase.tool_bar: SimpleToolbar? get() = e<SimpleToolbar>(this, R.id.tool_bar) as SimpleToolbar?

val Activity.tv_pgc_author: TextView? get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_pgc_author) } as TextView?

val Fragment.tv_pgc_author: TextView? get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_pgc_author) } as TextView?

val AndroidExtensionsBase.tv_pgc_author: TextView? get() = e<TextView>(this, R.id.tv_pgc_author) as TextView?

val Activity.tv_pgc_content: TextView? get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_pgc_content) } as TextView?

val Fragment.tv_pgc_content: TextView? get() = (this as AndroidExtensionsBase).run { e<TextView>(this, R.id.tv_pgc_content) } as TextView?

val AndroidExtensionsBase.tv_pgc_content: TextView? get() = e<TextView>(this, R.id.tv_pgc_content) as TextView?
