/*
 * These are View-scoped twins of the four accessors. Each read runs findViewById on the given
 * view, so it finds only that view or its descendants, and it returns null when the id is absent.
 */
package kotlinx.android.synthetic.main.dialog_show_landlord_info.view

import android.view.View
import android.widget.TextView
import com.bradevik.elvalio.lifemodule.R

public inline val View.lanlord_info_account
    get() = findViewById<TextView>(R.id.lanlord_info_account)
public inline val View.lanlord_info_bank
    get() = findViewById<TextView>(R.id.lanlord_info_bank)
public inline val View.lanlord_info_name
    get() = findViewById<TextView>(R.id.lanlord_info_name)
public inline val View.ok
    get() = findViewById<TextView>(R.id.ok)
