/*
 * Finds icon as an ImageView and text1 as a MediumBoldTextView in a View's hierarchy; each getter
 * returns null when its id is absent.
 */
package kotlinx.android.synthetic.main.item_rabbit.view

import android.view.View
import android.widget.ImageView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.minemodule.R

inline fun View.getIconFromView(): ImageView? =
        this.findViewById<ImageView>(R.id.icon)
inline fun View.getText1FromView(): MediumBoldTextView? =
        this.findViewById<MediumBoldTextView>(R.id.text1)
