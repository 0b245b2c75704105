/*
 * Exposes six views of the wifi screen layout as read-only extension properties, with each id
 * offered on three receivers: Activity, Fragment and AndroidExtensionsBase. Every getter turns its
 * receiver into an AndroidExtensionsBase. It then passes that same object to findViewByIdCached as
 * both receiver and first argument, with an id from the life module's R. No state is held here,
 * and each read is a separate call into the base.
 */
package kotlinx.android.synthetic.main.activity_life_wifi

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * The cast requires the Activity to implement AndroidExtensionsBase; if it does not, the read
 * throws ClassCastException before any lookup runs.
 */
public val Activity.bt_next_step: android.widget.Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bt_next_step)
    }

/**
 * This follows the same path as the Activity form, so the Fragment class itself must implement
 * AndroidExtensionsBase. The lookup is given the Fragment as its base, not the host Activity.
 */
public val Fragment.bt_next_step: android.widget.Button
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.bt_next_step)
    }

/**
 * Callers that already hold the base use this form and need no cast; the Activity and Fragment
 * forms reduce to this call.
 */
public val AndroidExtensionsBase.bt_next_step: android.widget.Button
    get() = findViewByIdCached(this, R.id.bt_next_step)

/**
 * The same three-receiver pattern repeats for each id below; only the id and the declared type
 * change.
 */
public val Activity.et_wifi_password: android.widget.EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_wifi_password)
    }

public val Fragment.et_wifi_password: android.widget.EditText
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.et_wifi_password)
    }

public val AndroidExtensionsBase.et_wifi_password: android.widget.EditText
    get() = findViewByIdCached(this, R.id.et_wifi_password)

/**
 * The same name tool_bar exists in the activity_life_wifi_config package, so the two are told
 * apart only by which package the caller imports.
 */
public val Activity.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tool_bar)
    }

public val Fragment.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tool_bar)
    }

public val AndroidExtensionsBase.tool_bar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() = findViewByIdCached(this, R.id.tool_bar)

public val Activity.tvTips: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTips)
    }

public val Fragment.tvTips: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tvTips)
    }

public val AndroidExtensionsBase.tvTips: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tvTips)

public val Activity.tv_wifi_name: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_wifi_name)
    }

public val Fragment.tv_wifi_name: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_wifi_name)
    }

public val AndroidExtensionsBase.tv_wifi_name: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_wifi_name)

public val Activity.tv_wifi_setname: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_wifi_setname)
    }

public val Fragment.tv_wifi_setname: android.widget.TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R.id.tv_wifi_setname)
    }

public val AndroidExtensionsBase.tv_wifi_setname: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tv_wifi_setname)
