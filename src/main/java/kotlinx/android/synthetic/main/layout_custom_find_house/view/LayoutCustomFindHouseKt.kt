/*
 * Gives any View typed, nullable shortcuts to eight views found by id from the core module's R
 * class. Nothing is stored, so every property read runs a fresh findViewById search from the
 * receiver down through its descendants.
 */
package kotlinx.android.synthetic.main.layout_custom_find_house.view

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.RoundedImageView
import com.bradevik.elvalio.coremodule.R

/**
 * If the receiver itself carries the id cl_root, findViewById returns the receiver rather than a
 * descendant. Calling this on that root view therefore yields the root itself.
 */
public val View.cl_root: ConstraintLayout?
    get() = findViewById(R.id.cl_root)

public val View.cl_title: ConstraintLayout?
    get() = findViewById(R.id.cl_title)

public val View.iv_house_image: RoundedImageView?
    get() = findViewById(R.id.iv_house_image)

public val View.rv_content: RecyclerView?
    get() = findViewById(R.id.rv_content)

public val View.tv_desc: TextView?
    get() = findViewById(R.id.tv_desc)

public val View.tv_find_house: BltTextView?
    get() = findViewById(R.id.tv_find_house)

public val View.tv_local_house: BltTextView?
    get() = findViewById(R.id.tv_local_house)

public val View.tv_title: TextView?
    get() = findViewById(R.id.tv_title)
