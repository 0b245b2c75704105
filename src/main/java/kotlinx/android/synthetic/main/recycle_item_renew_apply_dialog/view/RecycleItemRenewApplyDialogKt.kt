/*
 * View-receiver versions of the renew-apply dialog item properties. Each read runs an uncached
 * findViewById and returns null when the id is absent.
 */
@file:JvmName("RecycleItemRenewApplyDialogKt")

package kotlinx.android.synthetic.main.recycle_item_renew_apply_dialog.view

import android.view.View
import android.widget.ImageView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.lifemodule.R

@get:JvmName("getBltTvMonth")
val View.bltTvMonth
get() = findViewById<BltTextView>(R.id.bltTvMonth)


@get:JvmName("getIvChecked")
val View.ivChecked
get() = findViewById<ImageView>(R.id.ivChecked)
