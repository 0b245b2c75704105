/*
 * Reads the same real-name authentication ids straight from any View with findViewById, so they
 * work on an inflated root that does not implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_real_name_auth.view

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.minemodule.R

/**
 * Each getter searches the receiver and its descendants on every access without a cache, so keep
 * the result in a local when it is used repeatedly.
 */
public val View.cl_IdCard: ConstraintLayout
    get() = findViewById(R.id.cl_IdCard)

public val View.et_id: EditText
    get() = findViewById(R.id.et_id)

public val View.et_name: EditText
    get() = findViewById(R.id.et_name)

public val View.ll_IdCard: LinearLayout
    get() = findViewById(R.id.ll_IdCard)

public val View.ll_id_type: LinearLayout
    get() = findViewById(R.id.ll_id_type)

public val View.ll_name: LinearLayout
    get() = findViewById(R.id.ll_name)

public val View.tv_id_type: TextView
    get() = findViewById(R.id.tv_id_type)

public val View.tv_next_step: BltTextView
    get() = findViewById(R.id.tv_next_step)

/**
 * The type argument is inferred from the property type, so here findViewById is asked only for a
 * plain View.
 */
public val View.view_divider: View
    get() = findViewById(R.id.view_divider)
