/*
 * Finds iv_background and magic_recycler below any View with findViewById on every read; an absent
 * id returns null.
 */
package kotlinx.android.synthetic.main.apartment_home_page_header.view

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.apartmentmodule.R

public val View.iv_background
    get() = findViewById<ImageView>(R.id.iv_background)

public val View.magic_recycler
    get() = findViewById<RecyclerView>(R.id.magic_recycler)
