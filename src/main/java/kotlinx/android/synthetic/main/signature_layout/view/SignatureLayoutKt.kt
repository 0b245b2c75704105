/*
 * Exposes the signature layout's views as extension properties on any View. Each read runs a fresh
 * findViewById by resource id in that view's subtree, so nothing is cached, and the receiver must
 * be the inflated layout or one of its ancestors.
 */
@file:JvmName("SignatureLayoutKt")

package kotlinx.android.synthetic.main.signature_layout.view

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.lifemodule.R

/**
 * Yields null when no view with this id lies under the receiver. The type argument only names the
 * expected class, so a view of another class fails as a cast where the value is used.
 */
public val View.cb_sure_book
    get() = findViewById<CheckBox>(R.id.cb_sure_book)

public val View.check_e_contract
    get() = findViewById<TextView>(R.id.check_e_contract)

public val View.landlord_signature_iv
    get() = findViewById<SimpleDraweeView>(R.id.landlord_signature_iv)

public val View.lanlord_signature_ll
    get() = findViewById<LinearLayout>(R.id.lanlord_signature_ll)

public val View.renter_signature_iv
    get() = findViewById<ImageView>(R.id.renter_signature_iv)

public val View.renter_signature_ll
    get() = findViewById<LinearLayout>(R.id.renter_signature_ll)

public val View.signature_ll
    get() = findViewById<LinearLayout>(R.id.signature_ll)

public val View.sure_book_ll
    get() = findViewById<LinearLayout>(R.id.sure_book_ll)

public val View.sure_book_rl
    get() = findViewById<RelativeLayout>(R.id.sure_book_rl)

public val View.tv_sure_book
    get() = findViewById<TextView>(R.id.tv_sure_book)
