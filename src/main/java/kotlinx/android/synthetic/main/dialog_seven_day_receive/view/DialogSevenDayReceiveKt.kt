package kotlinx.android.synthetic.main.dialog_seven_day_receive.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

/**
 * dialog_seven_day_receive.xml
 */
    /**@returns [android.widget.TextView] */
    public inline val View.tv_content  get() = findViewById<TextView>(R.id.tv_content)
    /**@returns [android.widget.TextView] */
    public inline val View.tv_cancel  get() = findViewById<TextView>(R.id.tv_cancel)
    /**@returns [android.widget.TextView] */
    public inline val View.tv_sure  get() = findViewById<TextView>(R.id.tv_sure)
