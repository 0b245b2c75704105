/*
 * Gives any View typed properties for the same ids as the Activity and Fragment package, each
 * calling findViewById on every read. The names match that package, so the import in use decides
 * which lookup runs.
 */
package kotlinx.android.synthetic.main.fragment_real_name_certified.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.minemodule.R

/**
 * The search covers only the receiver and the views under it, so the receiver has to contain the
 * view with this id.
 */
public val View.cl_IdCard: ConstraintLayout
	get() = findViewById(R.id.cl_IdCard)

public val View.iv_id_card_back: ImageView
	get() = findViewById(R.id.iv_id_card_back)

public val View.iv_id_card_front: ImageView
	get() = findViewById(R.id.iv_id_card_front)

public val View.ll_back: LinearLayout
	get() = findViewById(R.id.ll_back)

public val View.ll_front: LinearLayout
	get() = findViewById(R.id.ll_front)

public val View.ll_upload_success_back: BLLinearLayout
	get() = findViewById(R.id.ll_upload_success_back)

public val View.ll_upload_success_front: BLLinearLayout
	get() = findViewById(R.id.ll_upload_success_front)

public val View.tv_back: TextView
	get() = findViewById(R.id.tv_back)

public val View.tv_front: TextView
	get() = findViewById(R.id.tv_front)

public val View.tv_icon: TextView
	get() = findViewById(R.id.tv_icon)

public val View.tv_id: TextView
	get() = findViewById(R.id.tv_id)

public val View.tv_id_type: TextView
	get() = findViewById(R.id.tv_id_type)

/**
 * This property has the same name as the AndroidExtensionsBase form, which reads through e rather
 * than findViewById.
 */
public val View.tv_name: TextView
	get() = findViewById(R.id.tv_name)
