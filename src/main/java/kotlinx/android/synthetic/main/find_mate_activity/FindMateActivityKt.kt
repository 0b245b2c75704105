package kotlinx.android.synthetic.main.find_mate_activity

import android.app.Activity
import android.widget.FrameLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

// The activity is expected to implement AndroidExtensionsBase, which caches the looked-up views
public val Activity.findmate_content: FrameLayout?
    get() {
        // A receiver that does not implement AndroidExtensionsBase throws ClassCastException here
        // rather than yielding null.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.findmate_content) as FrameLayout?
    }

// The fragment is expected to implement AndroidExtensionsBase, which caches the looked-up views
public val Fragment.findmate_content: FrameLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.findmate_content) as FrameLayout?
    }

/**
 * The nullable cast lets null through, but a result that is not a FrameLayout throws.
 */
public val AndroidExtensionsBase.findmate_content: FrameLayout?
    get() = e(this, R.id.findmate_content) as FrameLayout?
