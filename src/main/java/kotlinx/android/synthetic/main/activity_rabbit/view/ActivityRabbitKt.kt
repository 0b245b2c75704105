/*
 * Offers the six rabbit-layout views as properties on any View, for code that holds an inflated
 * copy of the layout rather than an AndroidExtensionsBase host. Each read calls findViewById
 * afresh with the mine module's ids.
 */
package kotlinx.android.synthetic.main.activity_rabbit.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

val View.clBoard
    get() = findViewById<ConstraintLayout>(R.id.clBoard)
val View.clContainer
    get() = findViewById<ConstraintLayout>(R.id.clContainer)
val View.ivRabbit
    get() = findViewById<ImageView>(R.id.ivRabbit)
val View.rvRabbit
    get() = findViewById<RecyclerView>(R.id.rvRabbit)
val View.tvRabbitName
    get() = findViewById<MediumBoldTextView>(R.id.tvRabbitName)
val View.tvRabbitSkill
    get() = findViewById<TextView>(R.id.tvRabbitSkill)
