/*
 * Exposes the three views of the find_mate_map_marker layout as properties on Activity, Fragment
 * and AndroidExtensionsBase receivers, using ids from the findmatemodule R class. Each getter
 * passes the receiver and the id to e on AndroidExtensionsBase, then casts the result to the
 * declared widget type. The Activity and Fragment versions first cast the receiver itself to
 * AndroidExtensionsBase. Any Activity or Fragment that does not implement it throws
 * ClassCastException on first access.
 */
package kotlinx.android.synthetic.main.find_mate_map_marker

import android.app.Activity

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public inline val Activity.head_ll: android.widget.LinearLayout
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.head_ll)) as android.widget.LinearLayout
    }


/**
 * The receiver here already is an AndroidExtensionsBase, so no receiver cast is needed. Only the
 * cast of the result can fail.
 */
public inline val AndroidExtensionsBase.head_ll: android.widget.LinearLayout
    get() {
        return (e(this, R.id.head_ll)) as android.widget.LinearLayout
    }

public inline val Fragment.head_ll: android.widget.LinearLayout
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.head_ll)) as android.widget.LinearLayout
    }

public inline val Activity.map_content: android.widget.RelativeLayout
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.map_content)) as android.widget.RelativeLayout
    }


public inline val AndroidExtensionsBase.map_content: android.widget.RelativeLayout
    get() {
        return (e(this, R.id.map_content)) as android.widget.RelativeLayout
    }

public inline val Fragment.map_content: android.widget.RelativeLayout
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.map_content)) as android.widget.RelativeLayout
    }

public inline val Activity.map_head: com.bradevik.elvalio.componentmodule.view.CircleImageView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.map_head)) as com.bradevik.elvalio.componentmodule.view.CircleImageView
    }


public inline val AndroidExtensionsBase.map_head: com.bradevik.elvalio.componentmodule.view.CircleImageView
    get() {
        return (e(this, R.id.map_head)) as com.bradevik.elvalio.componentmodule.view.CircleImageView
    }

public inline val Fragment.map_head: com.bradevik.elvalio.componentmodule.view.CircleImageView
    get() {
        return ((this as AndroidExtensionsBase).e(this, R.id.map_head)) as com.bradevik.elvalio.componentmodule.view.CircleImageView
    }
