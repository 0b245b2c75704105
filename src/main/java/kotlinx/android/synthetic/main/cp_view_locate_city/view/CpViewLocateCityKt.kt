/*
 * Resolves the locate-city ids on any View by calling findViewById on it at each access, so the
 * receiver must contain those views.
 */
package kotlinx.android.synthetic.main.cp_view_locate_city.view

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.peldeza.elvalio.R

val View.layout_locate: LinearLayout
    get() {
        return findViewById<LinearLayout>(R.id.layout_locate)
    }

val View.textView8: TextView
    get() {
        return findViewById<TextView>(R.id.textView8)
    }

val View.tv_located_city: TextView
    get() {
        return findViewById<TextView>(R.id.tv_located_city)
    }
