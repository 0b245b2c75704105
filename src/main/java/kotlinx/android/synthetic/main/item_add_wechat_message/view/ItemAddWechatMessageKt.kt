/*
 * Gives the View receiver the same parent and tvAddWechat properties, looking each id up with
 * findViewById under the receiver on every read.
 */
package kotlinx.android.synthetic.main.item_add_wechat_message.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

/**
 * 在 View 中使用时的视图属性.
 */
val View.parent: LinearLayout
    get() = findViewById(R.id.parent)

val View.tvAddWechat: TextView
    get() = findViewById(R.id.tvAddWechat)
