/*
 * Looks up three house template views under a given View; each access calls findViewById again and
 * searches that view's subtree without any caching.
 */
package kotlinx.android.synthetic.main.item_house_template.view

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

val View.et_add_house_info: EditText get() = findViewById(R.id.et_add_house_info)

val View.iv_delete_fee: ImageView get() = findViewById(R.id.iv_delete_fee)

val View.tv_add_house_info: TextView get() = findViewById(R.id.tv_add_house_info)
