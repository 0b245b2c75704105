/*
 * Gives Activity, Fragment and AndroidExtensionsBase receivers nullable ivChecked and tvContent
 * properties, resolved through e with housemodule ids. The Activity and Fragment forms cast the
 * receiver first, so they work only on classes that implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.recycle_item_commute_price_filter

import android.app.Activity
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.housemodule.R

val Activity.ivChecked: ImageView?
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.ivChecked) as ImageView?
    }

val Fragment.ivChecked: ImageView?
    get() {
        // A Fragment that does not implement AndroidExtensionsBase fails here with
        // ClassCastException, not with null.
        return (this as AndroidExtensionsBase).e(this, R.id.ivChecked) as ImageView?
    }

val Activity.tvContent: MediumBoldTextView?
    get() {
        // The result must be a MediumBoldTextView or null; a plain TextView under this id would
        // fail the cast.
        return (this as AndroidExtensionsBase).e(this, R.id.tvContent) as MediumBoldTextView?
    }

val Fragment.tvContent: MediumBoldTextView?
    get() {
        return (this as AndroidExtensionsBase).e(this, R.id.tvContent) as MediumBoldTextView?
    }

val AndroidExtensionsBase.ivChecked: ImageView?
    get() {
        return e(this, R.id.ivChecked) as ImageView?
    }

val AndroidExtensionsBase.tvContent: MediumBoldTextView?
    get() {
        return e(this, R.id.tvContent) as MediumBoldTextView?
    }
