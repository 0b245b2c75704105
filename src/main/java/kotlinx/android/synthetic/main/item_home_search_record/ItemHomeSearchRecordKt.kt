/*
 * Exposes the tv_record view as a nullable BltTextView on AndroidExtensionsBase. The Activity and
 * Fragment versions cast their receiver to that type and reuse the same lookup.
 */
package kotlinx.android.synthetic.main.item_home_search_record

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.housemodule.R

val AndroidExtensionsBase.tv_record: BltTextView?
    get() = e(this, R.id.tv_record) as BltTextView?

val Activity.tv_record: BltTextView?
    get() = (this as AndroidExtensionsBase).tv_record

val Fragment.tv_record: BltTextView?
    get() = (this as AndroidExtensionsBase).tv_record
