/*
 * Mirrors the dialog's five properties for a View receiver by searching that view's subtree with
 * findViewById, with no AndroidExtensionsBase cast. Each id must be found in the view's tree as
 * the declared type, or the non-null cast fails with an exception.
 */
package kotlinx.android.synthetic.main.check_company_address_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.housemodule.R

public val View.iv_my_company_address: ImageView
  get() = findViewById(R.id.iv_my_company_address) as ImageView

public val View.tv_my_company_address: TextView
  get() = findViewById(R.id.tv_my_company_address) as TextView

public val View.tv_set_comAddress: TextView
  get() = findViewById(R.id.tv_set_comAddress) as TextView

public val View.tv_show_company: TextView
  get() = findViewById(R.id.tv_show_company) as TextView

public val View.v_divider: View
  get() = findViewById(R.id.v_divider) as View
