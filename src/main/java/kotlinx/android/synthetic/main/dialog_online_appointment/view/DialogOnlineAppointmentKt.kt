/*
 * Gives any View the same eight properties, btnAdd through tvTitle, resolved by findViewById with
 * ids from the housemodule R class. The search covers only the receiver and its descendants, so
 * the receiver must be the wanted widget or one of its ancestors. Nothing is cached, so each read
 * searches the tree again.
 */
package kotlinx.android.synthetic.main.dialog_online_appointment.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.noober.background.view.BLConstraintLayout
import com.noober.background.view.BLTextView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

public val View.btnAdd: BLTextView
    get() {
        // The type argument sets the generic return type of findViewById. Unlike the Activity and
        // Fragment getters, there is no receiver cast and no AndroidExtensionsBase requirement.
        return findViewById<BLTextView>(R.id.btnAdd)
    }
public val View.iconClose: IconFontView
    get() {
        return findViewById<IconFontView>(R.id.iconClose)
    }
public val View.ivQrCode: ImageView
    get() {
        return findViewById<ImageView>(R.id.ivQrCode)
    }
public val View.llContainer: BLConstraintLayout
    get() {
        return findViewById<BLConstraintLayout>(R.id.llContainer)
    }
public val View.nsv_container: NestedScrollView
    get() {
        return findViewById<NestedScrollView>(R.id.nsv_container)
    }
public val View.rvItems: NoScrollRecyclerView
    get() {
        // If several descendants share the rvItems id, findViewById returns the first one its
        // search reaches.
        return findViewById<NoScrollRecyclerView>(R.id.rvItems)
    }
public val View.tvQrText: TextView
    get() {
        return findViewById<TextView>(R.id.tvQrText)
    }
public val View.tvTitle: MediumBoldTextView
    get() {
        return findViewById<MediumBoldTextView>(R.id.tvTitle)
    }
