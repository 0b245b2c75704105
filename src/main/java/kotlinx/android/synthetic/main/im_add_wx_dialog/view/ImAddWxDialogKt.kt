/*
 * Looks up the same four ids as the activity version, but inside any given View through
 * findViewById rather than through e.
 */
package kotlinx.android.synthetic.main.im_add_wx_dialog.view

import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.coremodule.R

public val View.et_wx_text: EditText
    get() {
        // The non-null return type means this view or one of its descendants must carry
        // R.id.et_wx_text.
        return findViewById<EditText>(R.id.et_wx_text)
    }

public val View.iv_send_wxNum: ImageView
    get() {
        return findViewById<ImageView>(R.id.iv_send_wxNum)
    }

public val View.tv_my_wx: TextView
    get() {
        return findViewById<TextView>(R.id.tv_my_wx)
    }

public val View.wx_is_phoneNum: CheckBox
    get() {
        return findViewById<CheckBox>(R.id.wx_is_phoneNum)
    }
