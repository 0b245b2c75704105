/*
 * Offers the same five ids as the sibling package, but reads them from any View through
 * findViewById instead of through e.
 */
package kotlinx.android.synthetic.main.sobot_continue_answer_question.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.minemodule.R

public val View.tv_cancel: TextView
    get() = findViewById(R.id.tv_cancel) as TextView

public val View.tv_confirm: TextView
    get() = findViewById(R.id.tv_confirm) as TextView

public val View.tv_content: TextView
    get() = findViewById(R.id.tv_content) as TextView

public val View.tv_tips: TextView
    get() = findViewById(R.id.tv_tips) as TextView

/**
 * Returns the found view without a cast, so a view of any class under this id is accepted.
 */
public val View.view_divider: View
    get() = findViewById(R.id.view_divider)
