/*
 * Exposes the same seven ids as properties on any View, found by calling findViewById on the
 * receiver. The search therefore covers that view and its descendants, and AndroidExtensionsBase
 * is never involved. Nothing is cached, so each read searches again.
 */
package kotlinx.android.synthetic.main.dialog_good_house_recommend_style_four.view

import android.view.View
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.R

public val View.view_top_bg: View
    get() {
        val _view = this
        // The type argument gives the result its declared class, and it must agree with the
        // property type.
        return _view.findViewById<View>(R.id.view_top_bg)
    }

public val View.blt_have_see: BltTextView
    get() {
        val _view = this
        return _view.findViewById<BltTextView>(R.id.blt_have_see)
    }

public val View.tv_good_house_recommend_rent_range: MediumBoldTextView
    get() {
        val _view = this
        return _view.findViewById<MediumBoldTextView>(R.id.tv_good_house_recommend_rent_range)
    }

public val View.tv_good_house_new_shelves: MediumBoldTextView
    get() {
        val _view = this
        return _view.findViewById<MediumBoldTextView>(R.id.tv_good_house_new_shelves)
    }

public val View.tv_good_house_info: MediumBoldTextView
    get() {
        val _view = this
        return _view.findViewById<MediumBoldTextView>(R.id.tv_good_house_info)
    }

public val View.tv_good_house_tip: TextView
    get() {
        val _view = this
        return _view.findViewById<TextView>(R.id.tv_good_house_tip)
    }

public val View.tv_no_interest: TextView
    get() {
        val _view = this
        // The receiver is the root of the search, so reading this on a view outside the inflated
        // layout looks in that view's subtree only.
        return _view.findViewById<TextView>(R.id.tv_no_interest)
    }
