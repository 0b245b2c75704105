/*
 * Exposes each view of the edit-name layout as a typed property on Activity, Fragment and
 * AndroidExtensionsBase, so one name works from any of the three hosts. The Activity and Fragment
 * getters cast the receiver to AndroidExtensionsBase and pass it to findViewByIdCached as both
 * receiver and first argument. The third variant makes the same call directly. The receiver
 * therefore has to implement AndroidExtensionsBase, and the declared property type, not a type
 * argument, fixes the result type.
 */
package kotlinx.android.synthetic.main.activity_edit_name

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

public val Activity.edit_signature_et: EditText
    get() {
        // The `as` cast throws ClassCastException on the first read if the host does not implement
        // AndroidExtensionsBase, before any lookup happens.
        val base = this as AndroidExtensionsBase
        // Passing base twice mirrors the AndroidExtensionsBase variant below, so all three routes
        // end in the same call with the same arguments.
        return base.findViewByIdCached(base, R.id.edit_signature_et)
    }

/**
 * This has the same body as the Activity form, and a Fragment works only if it also implements
 * AndroidExtensionsBase.
 */
public val Fragment.edit_signature_et: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.edit_signature_et)
    }

/**
 * This form is used from a host that already is an AndroidExtensionsBase, so no cast is needed.
 */
public val AndroidExtensionsBase.edit_signature_et: EditText
    get() = findViewByIdCached(this, R.id.edit_signature_et)

public val Activity.mineEdit_name_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mineEdit_name_ll)
    }

public val Fragment.mineEdit_name_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mineEdit_name_ll)
    }

public val AndroidExtensionsBase.mineEdit_name_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.mineEdit_name_ll)

public val Activity.mineEdit_sign_ll: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mineEdit_sign_ll)
    }

public val Fragment.mineEdit_sign_ll: RelativeLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mineEdit_sign_ll)
    }

public val AndroidExtensionsBase.mineEdit_sign_ll: RelativeLayout
    get() = findViewByIdCached(this, R.id.mineEdit_sign_ll)

/**
 * Each later view follows the same three-getter pattern, and adding a view means adding all three
 * so that every host type sees it.
 */
public val Activity.mine_clear_edit: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mine_clear_edit)
    }

public val Fragment.mine_clear_edit: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mine_clear_edit)
    }

public val AndroidExtensionsBase.mine_clear_edit: ImageView
    get() = findViewByIdCached(this, R.id.mine_clear_edit)

public val Activity.mine_edit_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mine_edit_name)
    }

public val Fragment.mine_edit_name: EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.mine_edit_name)
    }

public val AndroidExtensionsBase.mine_edit_name: EditText
    get() = findViewByIdCached(this, R.id.mine_edit_name)

public val Activity.signature_commit_btn: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.signature_commit_btn)
    }

public val Fragment.signature_commit_btn: Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.signature_commit_btn)
    }

public val AndroidExtensionsBase.signature_commit_btn: Button
    get() = findViewByIdCached(this, R.id.signature_commit_btn)

public val Activity.signature_count: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.signature_count)
    }

public val Fragment.signature_count: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.signature_count)
    }

public val AndroidExtensionsBase.signature_count: TextView
    get() = findViewByIdCached(this, R.id.signature_count)

/**
 * tool_bar is also declared in both view packages, and because these are extension properties, the
 * package imported at the call site picks which one applies. This one reads R.id.tool_bar from the
 * minemodule R.
 */
public val Activity.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tool_bar)
    }

public val Fragment.tool_bar: SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tool_bar)
    }

public val AndroidExtensionsBase.tool_bar: SimpleToolbar
    get() = findViewByIdCached(this, R.id.tool_bar)
