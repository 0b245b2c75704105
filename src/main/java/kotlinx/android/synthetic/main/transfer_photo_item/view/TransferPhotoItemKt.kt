/*
 * Gives any View typed access to two child views through findViewById, which searches the view and
 * its descendants on every access, since nothing is cached here.
 */
package kotlinx.android.synthetic.main.transfer_photo_item.view

import android.view.View
import android.widget.LinearLayout

import com.facebook.drawee.view.SimpleDraweeView
import com.bradevik.elvalio.lifemodule.R

public val View.transferhouse_house_resource_iv: SimpleDraweeView
    get() {
        return findViewById<SimpleDraweeView>(R.id.transferhouse_house_resource_iv)
    }

public val View.transferhouse_house_resource_ll: LinearLayout
    get() {
        return findViewById<LinearLayout>(R.id.transferhouse_house_resource_ll)
    }
