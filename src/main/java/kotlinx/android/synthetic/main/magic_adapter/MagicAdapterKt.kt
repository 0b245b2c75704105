/*
 * Typed view accessors for the ids cardview and iv_magic, resolved through the apartmentmodule R
 * class. Activity and Fragment receivers are cast to AndroidExtensionsBase and handed to its e
 * call together with the id, which is the same call the AndroidExtensionsBase receivers make
 * directly.
 */
package kotlinx.android.synthetic.main.magic_adapter

import android.app.Activity
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.apartmentmodule.R
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView

val Activity.cardview: RelativeLayout
get() = (this as AndroidExtensionsBase).e(this, R.id.cardview)

val Fragment.cardview: RelativeLayout
get() = (this as AndroidExtensionsBase).e(this, R.id.cardview)

val Activity.iv_magic: RoundedImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.iv_magic)

val Fragment.iv_magic: RoundedImageView
get() = (this as AndroidExtensionsBase).e(this, R.id.iv_magic)

val AndroidExtensionsBase.cardview: RelativeLayout
get() = this.e(this, R.id.cardview)

val AndroidExtensionsBase.iv_magic: RoundedImageView
get() = this.e(this, R.id.iv_magic)
