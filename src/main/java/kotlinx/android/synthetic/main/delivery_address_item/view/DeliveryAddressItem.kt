/*
 * Reaches the same seven address-item views from any View through plain findViewById, with no cast
 * and no stored result. Each read searches the receiver's subtree again and yields null when the
 * id is absent.
 */
package kotlinx.android.synthetic.main.delivery_address_item.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bradevik.elvalio.minemodule.R

val View.tv_user_name: TextView?
	get() = findViewById (R.id.tv_user_name)

val View.tv_user_mobile: TextView?
	get() = findViewById (R.id.tv_user_mobile)

val View.tv_user_address: TextView?
	get() = findViewById (R.id.tv_user_address)

val View.iv_default_address: ImageView?
	get() = findViewById (R.id.iv_default_address)

val View.tv_default: TextView?
	get() = findViewById (R.id.tv_default)

val View.iv_edit: ImageView?
	get() = findViewById (R.id.iv_edit)

val View.iv_delete: ImageView?
	get() = findViewById (R.id.iv_delete)
