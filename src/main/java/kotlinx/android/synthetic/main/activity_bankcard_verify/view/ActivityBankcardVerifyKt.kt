/*
 * Adds View extension properties that find each child of the bank card verify layout by id from
 * the minemodule R and return it typed as its widget class.
 */
package kotlinx.android.synthetic.main.activity_bankcard_verify.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * Each getter is inline, so its findViewById call is copied into the caller; nothing is cached,
 * and every read searches the receiver's view tree again.
 */
val View.bankcard_verify_content: RelativeLayout
    inline
        get() = findViewById(R.id.bankcard_verify_content)
val View.btn_confirm: Button
    inline
        get() = findViewById(R.id.btn_confirm)
val View.et_bankcard: EditText
    inline
        get() = findViewById(R.id.et_bankcard)
val View.et_bankcard_mobile: EditText
    inline
        get() = findViewById(R.id.et_bankcard_mobile)
val View.tool_bar: SimpleToolbar
    inline
        get() = findViewById(R.id.tool_bar)
val View.tv_bankcard: TextView
    inline
        get() = findViewById(R.id.tv_bankcard)
val View.tv_bankcard_mobile: TextView
    inline
        get() = findViewById(R.id.tv_bankcard_mobile)
