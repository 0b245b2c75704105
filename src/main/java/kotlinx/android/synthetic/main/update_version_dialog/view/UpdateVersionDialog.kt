/*
 * Looks up the same three ids on any View receiver, running findViewById on every read instead of
 * going through AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.update_version_dialog.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import com.bradevik.elvalio.coremodule.R

val View.ll_update_container: LinearLayout get() = findViewById(R.id.ll_update_container)
    
val View.update_cancel: ImageView get() = findViewById(R.id.update_cancel)
    
val View.update_sure: Button get() = findViewById(R.id.update_sure)
