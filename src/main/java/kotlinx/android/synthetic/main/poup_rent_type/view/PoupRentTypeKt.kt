/*
 * Reads the same layout's widgets from any View by calling findViewById on that view's own subtree
 * on every access. There is no backing field, so nothing is cached between reads.
 */
package kotlinx.android.synthetic.main.poup_rent_type.view

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

val View.btn_filter_clean
    get() = findViewById<TextView>(R.id.btn_filter_clean)

val View.btn_filter_sure
    get() = findViewById<Button>(R.id.btn_filter_sure)

val View.cb_hezu
    get() = findViewById<CheckBox>(R.id.cb_hezu)

val View.cb_pinpaigongyu
    get() = findViewById<CheckBox>(R.id.cb_pinpaigongyu)

val View.cb_zhengzu
    get() = findViewById<CheckBox>(R.id.cb_zhengzu)

/**
 * findViewById returns null when no view in this subtree carries this id.
 */
val View.house_rent_type_cover
    get() = findViewById<View>(R.id.house_rent_type_cover)
