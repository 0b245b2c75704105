/*
 * Gives any View three typed getters that call findViewById on that view. The search covers only
 * the view and its descendants, and no AndroidExtensionsBase cast is involved.
 */
package kotlinx.android.synthetic.main.dialog_house_check.view

import android.widget.Button
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public val android.view.View.btn_check: Button
 get() {
        return findViewById<Button>(R.id.btn_check)
}

public val android.view.View.tv_red_tip: TextView
 get() {
        return findViewById<TextView>(R.id.tv_red_tip)
}

public val android.view.View.tv_tip: TextView
 get() {
        return findViewById<TextView>(R.id.tv_tip)
}
