/*
 * Offers the same subdistrict layout views as extension properties on View, for code that holds an
 * inflated view rather than an Activity, Fragment or AndroidExtensionsBase. There is no receiver
 * cast here. Each getter is an inlined findViewById on that view's subtree, so repeated reads
 * search again, and keeping the result in a local avoids that.
 */
package kotlinx.android.synthetic.main.item_lover_rent_rec_subdistrict.view

import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.housemodule.R

inline val View.ivLocation: SimpleDraweeView
    get() = findViewById(R.id.ivLocation)

inline val View.llContainer: LinearLayout
    get() = findViewById(R.id.llContainer)

inline val View.sv: HorizontalScrollView
    get() = findViewById(R.id.sv)

inline val View.tvAddress: TextView
    get() = findViewById(R.id.tvAddress)

inline val View.tvBlueDot: TextView
    get() = findViewById(R.id.tvBlueDot)

inline val View.tvHerAddress: TextView
    get() = findViewById(R.id.tvHerAddress)

inline val View.tvHerAddressDesc: TextView
    get() = findViewById(R.id.tvHerAddressDesc)

inline val View.tvMyAddress: TextView
    get() = findViewById(R.id.tvMyAddress)

inline val View.tvMyAddressDesc: TextView
    get() = findViewById(R.id.tvMyAddressDesc)

inline val View.tvRedDot: TextView
    get() = findViewById(R.id.tvRedDot)

inline val View.tvTitle: TextView
    get() = findViewById(R.id.tvTitle)
