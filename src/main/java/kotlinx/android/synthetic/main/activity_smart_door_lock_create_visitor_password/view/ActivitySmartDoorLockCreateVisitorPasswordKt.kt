/*
 * Offers the same twelve view names as extension properties on any View, searching that view's
 * hierarchy. Whether a call site imports this package or its parent decides which set of
 * properties it binds to.
 */
package kotlinx.android.synthetic.main.activity_smart_door_lock_create_visitor_password.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

/**
 * Each getter calls findViewById on the receiver, with the property type as the type argument. The
 * search covers the receiver and its descendants and runs again on every access. When no view has
 * the id, findViewById returns null.
 */
public inline val View.bltTvUseType: BltTextView
    inline get() = findViewById(R.id.bltTvUseType)

public inline val View.bltTvValidTime: BltTextView
    inline get() = findViewById(R.id.bltTvValidTime)

public inline val View.bltTvValidTimeStart: BltTextView
    inline get() = findViewById(R.id.bltTvValidTimeStart)

public inline val View.etPhoneNum: EditText
    inline get() = findViewById(R.id.etPhoneNum)

public inline val View.etVisitorName: EditText
    inline get() = findViewById(R.id.etVisitorName)

public inline val View.tool_bar: SimpleToolbar
    inline get() = findViewById(R.id.tool_bar)

public inline val View.tvConfirm: TextView
    inline get() = findViewById(R.id.tvConfirm)

public inline val View.tvValidTimeEnd: TextView
    inline get() = findViewById(R.id.tvValidTimeEnd)

public inline val View.viewDivider1: View
    inline get() = findViewById(R.id.viewDivider1)

public inline val View.viewDivider2: View
    inline get() = findViewById(R.id.viewDivider2)

public inline val View.viewDivider3: View
    inline get() = findViewById(R.id.viewDivider3)

public inline val View.viewDivider4: View
    inline get() = findViewById(R.id.viewDivider4)
