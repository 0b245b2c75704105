/*
 * Exposes the views of a feedback layout as extension properties on View, so code holding the
 * inflated root can reach the cancel and confirm texts, the radio group and its four options by
 * name.
 */
package kotlinx.android.synthetic.main.extend_feedback_page.view

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.MyRadioGroup
import com.bradevik.elvalio.lifemodule.R

/**
 * Each getter is inline, so every read runs findViewById on the receiver's subtree again, with no
 * caching; if no view has this id, findViewById returns null.
 */
public inline val View.cancel_fb
    public inline get() = this.findViewById<TextView>(R.id.cancel_fb)

public inline val View.confirm_fb
    public inline get() = this.findViewById<TextView>(R.id.confirm_fb)

public inline val View.extend_myRadioGroup
    public inline get() = this.findViewById<MyRadioGroup>(R.id.extend_myRadioGroup)

public inline val View.rb_bad_service
    public inline get() = this.findViewById<RadioButton>(R.id.rb_bad_service)

public inline val View.rb_change_house
    public inline get() = this.findViewById<RadioButton>(R.id.rb_change_house)

public inline val View.rb_other
    public inline get() = this.findViewById<RadioButton>(R.id.rb_other)

public inline val View.rb_rent_rise
    public inline get() = this.findViewById<RadioButton>(R.id.rb_rent_rise)
