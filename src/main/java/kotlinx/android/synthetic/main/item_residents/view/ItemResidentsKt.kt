/*
 * Provides View-receiver versions of the item_residents ids. Each calls findViewById on the
 * receiver, which checks the receiver and its descendants and returns null when none has the id.
 * These live in a separate package from the Activity and Fragment versions, so the import chooses
 * between them.
 */
package kotlinx.android.synthetic.main.item_residents.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.bradevik.elvalio.lifemodule.R

/**
 * There is no narrowing type, so any view class carrying this id is returned.
 */
public val View.divider: View?
    get() = findViewById<View>(R.id.divider)

public val View.divider_three: View?
    get() = findViewById<View>(R.id.divider_three)

public val View.divider_two: View?
    get() = findViewById<View>(R.id.divider_two)

public val View.et_idcard: EditText?
    get() = findViewById<EditText>(R.id.et_idcard)

public val View.et_mobile: EditText?
    get() = findViewById<EditText>(R.id.et_mobile)

public val View.et_name: EditText?
    get() = findViewById<EditText>(R.id.et_name)

public val View.tv_delete_info: TextView?
    get() = findViewById<TextView>(R.id.tv_delete_info)

public val View.tv_idcard_hint: TextView?
    get() = findViewById<TextView>(R.id.tv_idcard_hint)

public val View.tv_mobile_hint: TextView?
    get() = findViewById<TextView>(R.id.tv_mobile_hint)

public val View.tv_name_hint: TextView?
    get() = findViewById<TextView>(R.id.tv_name_hint)
