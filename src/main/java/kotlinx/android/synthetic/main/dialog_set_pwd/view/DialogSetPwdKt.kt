package kotlinx.android.synthetic.main.dialog_set_pwd.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

/**
 * dialog_set_pwd.xml
 */
    /**@returns [android.widget.LinearLayout] */
    public inline val View.dialog_content  get() = findViewById<LinearLayout>(R.id.dialog_content)
    /**@returns [android.widget.TextView] */
    public inline val View.tv_Title  get() = findViewById<TextView>(R.id.tv_Title)
    /**@returns [android.widget.TextView] */
    public inline val View.tv_msg  get() = findViewById<TextView>(R.id.tv_msg)
    /**@returns [android.widget.Button] */
    public inline val View.btn_Sure  get() = findViewById<Button>(R.id.btn_Sure)
    /**@returns [android.widget.ImageView] */
    public inline val View.iv_cancel  get() = findViewById<ImageView>(R.id.iv_cancel)
