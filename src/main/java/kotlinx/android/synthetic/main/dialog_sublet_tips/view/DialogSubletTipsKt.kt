/*
 * Exposes the sublet tips dialog's container and text views as extension properties on any View.
 * Each property calls findViewById with an id from the life module's R every time it is read.
 * Nothing is cached, so a caller reusing a view should keep the result.
 */
package kotlinx.android.synthetic.main.dialog_sublet_tips.view

import android.view.View
import android.widget.LinearLayout
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.lifemodule.R

public inline val View.llContainer: LinearLayout
    get() = findViewById(R.id.llContainer)

/**
 * Three of these properties are declared as MediumBoldTextView. Only the id tells them apart.
 */
public inline val View.tvBottomIntroduce: MediumBoldTextView
    get() = findViewById(R.id.tvBottomIntroduce)

public inline val View.tvConfirm: BltTextView
    get() = findViewById(R.id.tvConfirm)

public inline val View.tvTitle: MediumBoldTextView
    get() = findViewById(R.id.tvTitle)

public inline val View.tvTopIntroduce: MediumBoldTextView
    get() = findViewById(R.id.tvTopIntroduce)
