/*
 * Looks up the contract photo views under any View receiver with the platform findViewById,
 * searching the receiver's subtree on each access, without the cast or the findViewByIdCached
 * path.
 */
package kotlinx.android.synthetic.main.contract_photos.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.bradevik.elvalio.lifemodule.R

public val View.contract_photo: RecyclerView
    get() {
        return findViewById<RecyclerView>(R.id.contract_photo)
    }

public val View.contract_photos_ll: LinearLayout
    get() {
        return findViewById<LinearLayout>(R.id.contract_photos_ll)
    }

public val View.upload_lease_tip: ImageView
    get() {
        return findViewById<ImageView>(R.id.upload_lease_tip)
    }
