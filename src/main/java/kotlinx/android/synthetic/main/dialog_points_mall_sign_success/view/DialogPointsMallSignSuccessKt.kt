/*
 * Looks up the same five ids and view classes as the Activity and Fragment variants in the parent
 * package, but from any View receiver. Each access calls findViewById again, with the view type
 * inferred from the declared property type.
 */
package kotlinx.android.synthetic.main.dialog_points_mall_sign_success.view

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.minemodule.R

public val View.iconClose: IconFontView
  get() = findViewById(R.id.iconClose)

public val View.rvSignList: RecyclerView
  get() = findViewById(R.id.rvSignList)

public val View.tvConfirm: BLTextView
  get() = findViewById(R.id.tvConfirm)

public val View.tvDesc: TextView
  get() = findViewById(R.id.tvDesc)

public val View.tvTitle: MediumBoldTextView
  get() = findViewById(R.id.tvTitle)
