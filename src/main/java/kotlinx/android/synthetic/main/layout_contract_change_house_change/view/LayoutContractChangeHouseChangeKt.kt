/*
 * Exposes nine views of one layout as read-only extension properties on any View. Each getter runs
 * findViewById on the receiver with an id from the lifemodule R class, so the search covers that
 * view and its descendants. Nothing is stored, so every read repeats the search.
 */
package kotlinx.android.synthetic.main.layout_contract_change_house_change.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.componentmodule.view.base.FixTextView
import com.bradevik.elvalio.lifemodule.R

public val View.btv_change_tip: BltTextView
    /**
     * JvmName fixes the JVM getter name, so Java callers see getBtv_change_tip on this file's
     * class.
     */
    @JvmName(name = "getBtv_change_tip")
    get() = findViewById<BltTextView>(R.id.btv_change_tip)

/**
 * View.btv_change_tip and View.divider are also declared in the layout_contract_change_item.view
 * package, so a file that imports both packages' members cannot resolve these two names on a View
 * without qualifying them.
 */
public val View.divider: View
    @JvmName(name = "getDivider")
    get() = findViewById<View>(R.id.divider)

/**
 * The result is cast to the declared type. A view of another class under this id fails that cast
 * when read.
 */
public val View.rv_new_fee_list: RecyclerView
    @JvmName(name = "getRv_new_fee_list")
    get() = findViewById<RecyclerView>(R.id.rv_new_fee_list)

public val View.rv_old_fee_list: RecyclerView
    @JvmName(name = "getRv_old_fee_list")
    get() = findViewById<RecyclerView>(R.id.rv_old_fee_list)

public val View.tv_change_item: TextView
    @JvmName(name = "getTv_change_item")
    get() = findViewById<TextView>(R.id.tv_change_item)

/**
 * The address views differ in type: the new one must be a FixTextView, while the old one at the
 * next address property is a plain TextView.
 */
public val View.tv_new_house_address: FixTextView
    @JvmName(name = "getTv_new_house_address")
    get() = findViewById<FixTextView>(R.id.tv_new_house_address)

public val View.tv_new_house_info: TextView
    @JvmName(name = "getTv_new_house_info")
    get() = findViewById<TextView>(R.id.tv_new_house_info)

public val View.tv_old_house_address: TextView
    @JvmName(name = "getTv_old_house_address")
    get() = findViewById<TextView>(R.id.tv_old_house_address)

public val View.tv_old_house_info: TextView
    @JvmName(name = "getTv_old_house_info")
    get() = findViewById<TextView>(R.id.tv_old_house_info)
