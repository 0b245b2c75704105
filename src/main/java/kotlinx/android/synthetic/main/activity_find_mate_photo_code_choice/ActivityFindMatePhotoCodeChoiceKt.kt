/*
 * Exposes the code-choice screen's list as rvItems on Activity, Fragment and AndroidExtensionsBase
 * receivers; the first two cast to AndroidExtensionsBase before calling e.
 */
package kotlinx.android.synthetic.main.activity_find_mate_photo_code_choice

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.findmatemodule.R

public val Activity.rvItems: RecyclerView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.rvItems)

/**
 * A fragment that doesn't implement AndroidExtensionsBase throws ClassCastException here.
 */
public val Fragment.rvItems: RecyclerView
    inline get() = (this as AndroidExtensionsBase).e(this, R.id.rvItems)

public val AndroidExtensionsBase.rvItems: RecyclerView
    inline get() = e(this, R.id.rvItems)
