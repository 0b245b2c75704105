/*
 * Gives the same kind of access as the style-four package, with the same Activity and Fragment
 * cast to AndroidExtensionsBase followed by a call to e. The id set differs: this package adds
 * tv_nearby_house_num, typed BltTextView, and has no view_top_bg. The property names and R.id
 * constants repeat across these packages, so a caller chooses one set by its import, and importing
 * both for the same receiver type makes a use ambiguous.
 */
package kotlinx.android.synthetic.main.dialog_good_house_recommend_style_three

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val Activity.blt_have_see: BltTextView
    get() {
        // Reading this on an Activity that does not implement AndroidExtensionsBase throws
        // ClassCastException here.
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<BltTextView>(_containerView, R.id.blt_have_see)
        return _view
    }

/**
 * The call to e is the same as in the style-four package for this id, so either import asks for
 * the same view on the same container.
 */
public val AndroidExtensionsBase.blt_have_see: BltTextView
    get() {
        return e(this, R.id.blt_have_see)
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

/**
 * This id exists only in this package, not in the style-four one. The type argument BltTextView
 * must match the property type, because that is the class e is asked for.
 */
public val Activity.tv_nearby_house_num: BltTextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<BltTextView>(_containerView, R.id.tv_nearby_house_num)
        return _view
    }

public val Activity.tv_no_interest: TextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<TextView>(_containerView, R.id.tv_no_interest)
        return _view
    }

public val Fragment.blt_have_see: BltTextView
    get() {
        // The Fragment cast has the same precondition as the Activity one: the fragment object
        // itself must implement AndroidExtensionsBase.
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<BltTextView>(_containerView, R.id.blt_have_see)
        return _view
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

/**
 * Same e call as the Activity variant, so an Activity and a Fragment that are the same kind of
 * container get this id the same way.
 */
public val Fragment.tv_nearby_house_num: BltTextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<BltTextView>(_containerView, R.id.tv_nearby_house_num)
        return _view
    }

/**
 * This is the only package here that exposes tv_nearby_house_num through AndroidExtensionsBase
 * directly.
 */
public val AndroidExtensionsBase.tv_nearby_house_num: BltTextView
    get() {
        return e(this, R.id.tv_nearby_house_num)
    }

public val Fragment.tv_no_interest: TextView
    get() {
        val _containerView = this as AndroidExtensionsBase
        val _view = _containerView.e<TextView>(_containerView, R.id.tv_no_interest)
        return _view
    }

public val AndroidExtensionsBase.tv_no_interest: TextView
    get() {
        // Each read calls e again, because this getter keeps no field of its own.
        return e(this, R.id.tv_no_interest)
    }
