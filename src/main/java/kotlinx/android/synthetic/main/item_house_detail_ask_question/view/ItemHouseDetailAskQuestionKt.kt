/*
 * Offers the same view properties on any View rather than on an Activity or Fragment. Each getter
 * calls findViewById on the receiver with the matching R.id on every read and keeps no cache.
 */
package kotlinx.android.synthetic.main.item_house_detail_ask_question.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.housemodule.R

public val View.cl_item: ConstraintLayout
    get() = findViewById(R.id.cl_item)

public val View.iv_ic_ques: ImageView
    get() = findViewById(R.id.iv_ic_ques)

public val View.tv_answer: TextView
    get() = findViewById(R.id.tv_answer)

public val View.tv_answer_count: TextView
    get() = findViewById(R.id.tv_answer_count)

public val View.tv_ques_title: TextView
    get() = findViewById(R.id.tv_ques_title)
