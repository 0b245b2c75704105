/*
 * Reads the consulting screen's views from any View by id. Each access runs a new findViewById
 * search under the receiver, and the declared property type supplies the type argument.
 */
package kotlinx.android.synthetic.main.activity_consulting.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * auto generated from Kace Kotlin gradle plugin for View
 */

val View.rv_questions: RecyclerView inline get() = findViewById(R.id.rv_questions)

val View.tv_link_customer_service: TextView inline get() = findViewById(R.id.tv_link_customer_service)

val View.tool_bar: SimpleToolbar inline get() = findViewById(R.id.tool_bar)
