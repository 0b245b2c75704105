/*
 * Exposes the extend feedback page's controls as typed properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. The controls are a MyRadioGroup, four reason radio buttons, and
 * cancel and confirm text views. Each control gets three variants in a row: the Activity and
 * Fragment ones cast to AndroidExtensionsBase and delegate to e, and the third calls e on itself
 * directly. Ids come from the life module's R class, while MyRadioGroup is imported from the
 * component module.
 */
package kotlinx.android.synthetic.main.extend_feedback_page

import android.app.Activity
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.MyRadioGroup
import com.bradevik.elvalio.lifemodule.R

/**
 * A failed cast throws ClassCastException at the read site, so these work only for an Activity
 * that is also an AndroidExtensionsBase.
 */
public val Activity.cancel_fb: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.cancel_fb) }

/**
 * The same cast rule applies to a Fragment, and the lookup then goes through e exactly as for an
 * Activity.
 */
public val Fragment.cancel_fb: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.cancel_fb) }

public val AndroidExtensionsBase.cancel_fb: TextView
    inline get() = this.e(this, R.id.cancel_fb)

public val Activity.confirm_fb: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.confirm_fb) }

public val Fragment.confirm_fb: TextView
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.confirm_fb) }

public val AndroidExtensionsBase.confirm_fb: TextView
    inline get() = this.e(this, R.id.confirm_fb)

/**
 * This is typed as the component module's MyRadioGroup, not android.widget.RadioGroup.
 */
public val Activity.extend_myRadioGroup: MyRadioGroup
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.extend_myRadioGroup) }

public val Fragment.extend_myRadioGroup: MyRadioGroup
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.extend_myRadioGroup) }

public val AndroidExtensionsBase.extend_myRadioGroup: MyRadioGroup
    inline get() = this.e(this, R.id.extend_myRadioGroup)

/**
 * Each reason button has its own id and its own property, so a caller reads a button directly
 * rather than reaching it through the group.
 */
public val Activity.rb_bad_service: RadioButton
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rb_bad_service) }

public val Fragment.rb_bad_service: RadioButton
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rb_bad_service) }

public val AndroidExtensionsBase.rb_bad_service: RadioButton
    inline get() = this.e(this, R.id.rb_bad_service)

public val Activity.rb_change_house: RadioButton
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rb_change_house) }

public val Fragment.rb_change_house: RadioButton
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rb_change_house) }

public val AndroidExtensionsBase.rb_change_house: RadioButton
    inline get() = this.e(this, R.id.rb_change_house)

public val Activity.rb_other: RadioButton
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rb_other) }

public val Fragment.rb_other: RadioButton
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rb_other) }

public val AndroidExtensionsBase.rb_other: RadioButton
    inline get() = this.e(this, R.id.rb_other)

public val Activity.rb_rent_rise: RadioButton
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rb_rent_rise) }

public val Fragment.rb_rent_rise: RadioButton
    inline get() = (this as AndroidExtensionsBase).let { base -> base.e(base, R.id.rb_rent_rise) }

public val AndroidExtensionsBase.rb_rent_rise: RadioButton
    inline get() = this.e(this, R.id.rb_rent_rise)
