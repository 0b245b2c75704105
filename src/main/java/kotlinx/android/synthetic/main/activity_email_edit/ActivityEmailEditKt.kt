/*
 * Exposes the views of the email-edit layout as extension properties, using ids from the mine
 * module's R class. Each name is declared for three receivers: the Activity and Fragment getters
 * cast the receiver to AndroidExtensionsBase and pass it to findViewByIdCached, and the
 * AndroidExtensionsBase getter calls it directly. Nothing is stored here, and every read repeats
 * the call, so the receiver's layout must already be in place.
 */
package kotlinx.android.synthetic.main.activity_email_edit

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * The cast throws ClassCastException when the Activity does not implement AndroidExtensionsBase,
 * and the same holds for each Activity getter below.
 */
public val Activity.et_email: EditText
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_email)
public val Activity.rl_resend: RelativeLayout
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_resend)
public val Activity.tool_bar: SimpleToolbar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)
public val Activity.tv_commit: Button
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_commit)
public val Activity.tv_email: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_email)
/**
 * Fragment getters pass the Fragment itself to findViewByIdCached, so the Fragment must implement
 * AndroidExtensionsBase; it is not enough that its host Activity does.
 */
public val Fragment.et_email: EditText
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.et_email)
public val Fragment.rl_resend: RelativeLayout
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rl_resend)
public val Fragment.tool_bar: SimpleToolbar
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_bar)
public val Fragment.tv_commit: Button
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_commit)
public val Fragment.tv_email: TextView
        get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tv_email)
/**
 * This group needs no cast and serves any receiver already typed as AndroidExtensionsBase.
 */
public val AndroidExtensionsBase.et_email: EditText
        get() = findViewByIdCached(this, R.id.et_email)
public val AndroidExtensionsBase.rl_resend: RelativeLayout
        get() = findViewByIdCached(this, R.id.rl_resend)
public val AndroidExtensionsBase.tool_bar: SimpleToolbar
        get() = findViewByIdCached(this, R.id.tool_bar)
public val AndroidExtensionsBase.tv_commit: Button
        get() = findViewByIdCached(this, R.id.tv_commit)
public val AndroidExtensionsBase.tv_email: TextView
        get() = findViewByIdCached(this, R.id.tv_email)
