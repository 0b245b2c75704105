/*
 * Looks up tvSubName under any View with findViewById and casts it to TextView on every read.
 */
package kotlinx.android.synthetic.main.find_sub_new.view

import android.view.View

import com.bradevik.elvalio.coremodule.R

@Suppress("unchecked_cast", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")
public inline val View.tvSubName: android.widget.TextView
    get() {
        return findViewById(R.id.tvSubName) as android.widget.TextView
    }
