/*
 * Gives any View typed shortcuts to the child views of the lease-sign layout, each found by its
 * resource id. Every getter is inline and calls findViewById on the receiver each time it is read,
 * so nothing is cached and each read repeats the search of the receiver's subtree. Callers that
 * read a view often should keep it in a local. The type argument only casts the view that is
 * found, so if the layout declares a different widget class, the call site fails with a
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_lease_sign.view

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import com.bradevik.elvalio.componentmodule.view.base.NoScrollGridView
import com.bradevik.elvalio.lifemodule.R

public val View.in_layout: View
    inline get() = findViewById<View>(R.id.in_layout)

public val View.lease_detail_photo: NoScrollGridView
    inline get() = findViewById<NoScrollGridView>(R.id.lease_detail_photo)

public val View.llBack: LinearLayout
    inline get() = findViewById<LinearLayout>(R.id.llBack)

public val View.ll_lease_bottom_but: LinearLayout
    inline get() = findViewById<LinearLayout>(R.id.ll_lease_bottom_but)

public val View.ll_lease_sign: LinearLayout
    inline get() = findViewById<LinearLayout>(R.id.ll_lease_sign)

public val View.ll_upload_img: LinearLayout
    inline get() = findViewById<LinearLayout>(R.id.ll_upload_img)

public val View.rlToolbar: RelativeLayout
    inline get() = findViewById<RelativeLayout>(R.id.rlToolbar)

public val View.sv_sign: ScrollView
    inline get() = findViewById<ScrollView>(R.id.sv_sign)

public val View.tv_already_sign: TextView
    inline get() = findViewById<TextView>(R.id.tv_already_sign)

/**
 * This property is declared as Button even though its name starts with tv_. If the widget class in
 * the layout changes, this type must change with it.
 */
public val View.tv_confirm_sign: Button
    inline get() = findViewById<Button>(R.id.tv_confirm_sign)

public val View.tv_decline_sign: Button
    inline get() = findViewById<Button>(R.id.tv_decline_sign)

public val View.tv_down_button: TextView
    inline get() = findViewById<TextView>(R.id.tv_down_button)

public val View.tv_down_doc: TextView
    inline get() = findViewById<TextView>(R.id.tv_down_doc)

public val View.tv_sign_adress: TextView
    inline get() = findViewById<TextView>(R.id.tv_sign_adress)

public val View.tv_sign_adress_door: TextView
    inline get() = findViewById<TextView>(R.id.tv_sign_adress_door)

public val View.tv_sign_commmit: TextView
    inline get() = findViewById<TextView>(R.id.tv_sign_commmit)

public val View.tv_sign_sub_title: TextView
    inline get() = findViewById<TextView>(R.id.tv_sign_sub_title)

public val View.tv_title: TextView
    inline get() = findViewById<TextView>(R.id.tv_title)

public val View.view: View
    inline get() = findViewById<View>(R.id.view)
