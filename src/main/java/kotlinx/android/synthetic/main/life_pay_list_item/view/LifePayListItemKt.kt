/*
 * Lets code that holds a list row's inflated View reach its icon, time, name and number children.
 * Each getter calls findViewById on the receiver every time it is read.
 */
package kotlinx.android.synthetic.main.life_pay_list_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

public val View.life_pay_item_icon: ImageView
    get() = findViewById(R.id.life_pay_item_icon)

public val View.life_pay_item_time: TextView
    get() = findViewById(R.id.life_pay_item_time)

public val View.life_pay_item_name: TextView
    get() = findViewById(R.id.life_pay_item_name)

public val View.life_pay_item_num: TextView
    get() = findViewById(R.id.life_pay_item_num)
