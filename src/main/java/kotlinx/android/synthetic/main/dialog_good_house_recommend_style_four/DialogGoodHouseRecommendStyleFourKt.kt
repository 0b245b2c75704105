/*
 * Exposes the views of one layout as read-only extension properties on Activity, Fragment and
 * AndroidExtensionsBase, each keyed by one R.id constant from the core module. The Activity and
 * Fragment getters cast their receiver to AndroidExtensionsBase, then call its member e with that
 * same object and the id, and return the result as the property's declared class. The
 * AndroidExtensionsBase getters make the same call without a cast. No property holds state of its
 * own, and every read repeats the call.
 */
package kotlinx.android.synthetic.main.dialog_good_house_recommend_style_four

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val Activity.view_top_bg: View
    get() {
        // The cast throws ClassCastException if the Activity does not implement
        // AndroidExtensionsBase, so these properties can only be read on activities that do. The
        // cast leaves the object unchanged and only gives the code access to e.
        val _containerView = this as AndroidExtensionsBase
        // The container is passed twice, once as the receiver of e and once as its first argument.
        // The explicit type argument must match the declared property type, here View.
        val _view = _containerView.e<View>(_containerView, R.id.view_top_bg)
        return _view
    }

/**
 * This variant is used when the receiver is already typed as AndroidExtensionsBase. The type
 * argument of e is inferred from the declared property type, so it asks for the same class as the
 * Activity variant above.
 */
public val AndroidExtensionsBase.view_top_bg: View
    get() {
        return e(this, R.id.view_top_bg)
    }

public val Activity.blt_have_see: BltTextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<BltTextView>(_containerView, R.id.blt_have_see)
        return _view
    }

public val Activity.tv_good_house_recommend_rent_range: MediumBoldTextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<MediumBoldTextView>(_containerView, R.id.tv_good_house_recommend_rent_range)
        return _view
    }

public val Activity.tv_good_house_new_shelves: MediumBoldTextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<MediumBoldTextView>(_containerView, R.id.tv_good_house_new_shelves)
        return _view
    }

public val Activity.tv_good_house_info: MediumBoldTextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<MediumBoldTextView>(_containerView, R.id.tv_good_house_info)
        return _view
    }

public val Activity.tv_good_house_tip: TextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<TextView>(_containerView, R.id.tv_good_house_tip)
        return _view
    }

public val Activity.tv_no_interest: TextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<TextView>(_containerView, R.id.tv_no_interest)
        return _view
    }

/**
 * Fragment getters have the same precondition as the Activity ones: a Fragment that does not
 * implement AndroidExtensionsBase fails at this cast with ClassCastException, before e is called.
 */
public val Fragment.view_top_bg: View
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<View>(_containerView, R.id.view_top_bg)
        return _view
    }

public val Fragment.blt_have_see: BltTextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<BltTextView>(_containerView, R.id.blt_have_see)
        return _view
    }

/**
 * Any AndroidExtensionsBase receiver can use this directly, and it makes the same e call that the
 * Activity and Fragment variants reach through their cast.
 */
public val AndroidExtensionsBase.blt_have_see: BltTextView
    get() {
        return e(this, R.id.blt_have_see)
    }

public val Fragment.tv_good_house_recommend_rent_range: MediumBoldTextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<MediumBoldTextView>(_containerView, R.id.tv_good_house_recommend_rent_range)
        return _view
    }

public val AndroidExtensionsBase.tv_good_house_recommend_rent_range: MediumBoldTextView
    get() {
        return e(this, R.id.tv_good_house_recommend_rent_range)
    }

public val Fragment.tv_good_house_new_shelves: MediumBoldTextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<MediumBoldTextView>(_containerView, R.id.tv_good_house_new_shelves)
        return _view
    }

public val AndroidExtensionsBase.tv_good_house_new_shelves: MediumBoldTextView
    get() {
        return e(this, R.id.tv_good_house_new_shelves)
    }

public val Fragment.tv_good_house_info: MediumBoldTextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<MediumBoldTextView>(_containerView, R.id.tv_good_house_info)
        return _view
    }

public val AndroidExtensionsBase.tv_good_house_info: MediumBoldTextView
    get() {
        return e(this, R.id.tv_good_house_info)
    }

public val Fragment.tv_good_house_tip: TextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<TextView>(_containerView, R.id.tv_good_house_tip)
        return _view
    }

public val AndroidExtensionsBase.tv_good_house_tip: TextView
    get() {
        return e(this, R.id.tv_good_house_tip)
    }

public val Fragment.tv_no_interest: TextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<TextView>(_containerView, R.id.tv_no_interest)
        return _view
    }

/**
 * All three receiver kinds for tv_no_interest end in the same call to e with R.id.tv_no_interest,
 * so moving a caller from one kind to another does not change which id is requested.
 */
public val AndroidExtensionsBase.tv_no_interest: TextView
    get() {
        return e(this, R.id.tv_no_interest)
    }
