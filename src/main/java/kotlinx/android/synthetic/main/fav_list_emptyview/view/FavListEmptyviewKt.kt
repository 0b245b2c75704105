/*
 * Reads the same three empty-list views from any View root through plain findViewById, searching
 * the subtree again on each access instead of going through an owner.
 */
package kotlinx.android.synthetic.main.fav_list_emptyview.view

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import com.bradevik.elvalio.coremodule.R

public inline val View.emptyview_image
    public inline get() = this.findViewById<ImageView>(R.id.emptyview_image)

public inline val View.emptyview_text
    public inline get() = this.findViewById<TextView>(R.id.emptyview_text)

public inline val View.list_find_house
    public inline get() = this.findViewById<Button>(R.id.list_find_house)
