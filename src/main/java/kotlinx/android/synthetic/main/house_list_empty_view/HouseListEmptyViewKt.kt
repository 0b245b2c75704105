/*
 * Lets code on an Activity, a Fragment or an AndroidExtensionsBase read the core module's tvText
 * TextView and ivIcon ImageView as properties. The Activity and Fragment getters cast the receiver
 * to AndroidExtensionsBase and pass it with the id to e, and every getter casts the result to its
 * declared widget type.
 */
package kotlinx.android.synthetic.main.house_list_empty_view

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase

/**
 * A view containing `com.bradevik.elvalio.coremodule.R.id.tvText`
 */
public inline val Activity.tvText: TextView
    get() {
        // This throws ClassCastException when the Activity does not implement
        // AndroidExtensionsBase; when it succeeds, this is smart-cast, so e resolves on the next
        // line.
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.coremodule.R.id.tvText) as TextView
}

/**
 * A view containing `com.bradevik.elvalio.coremodule.R.id.tvText`
 */
public inline val Fragment.tvText: TextView
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.coremodule.R.id.tvText) as TextView
}

/**
 * A view containing `com.bradevik.elvalio.coremodule.R.id.tvText`
 */
public inline val AndroidExtensionsBase.tvText: TextView
    get() {
        // No receiver cast is needed here, but a null result or a non-TextView under tvText still
        // fails at the as TextView cast.
        return e(this, com.bradevik.elvalio.coremodule.R.id.tvText) as TextView
}

/**
 * A view containing `com.bradevik.elvalio.coremodule.R.id.ivIcon`
 */
public inline val Activity.ivIcon: ImageView
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.coremodule.R.id.ivIcon) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.coremodule.R.id.ivIcon`
 */
public inline val Fragment.ivIcon: ImageView
    get() {
        this as AndroidExtensionsBase
        return e(this, com.bradevik.elvalio.coremodule.R.id.ivIcon) as ImageView
}

/**
 * A view containing `com.bradevik.elvalio.coremodule.R.id.ivIcon`
 */
public inline val AndroidExtensionsBase.ivIcon: ImageView
    get() {
        return e(this, com.bradevik.elvalio.coremodule.R.id.ivIcon) as ImageView
}
