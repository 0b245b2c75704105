/*
 * Provides the contract photo views, which are a RecyclerView, its LinearLayout container and an
 * upload tip ImageView, as extension properties on Activity, Fragment and AndroidExtensionsBase.
 * As in the living-info accessors, the Activity and Fragment getters cast the receiver to
 * AndroidExtensionsBase. They then make the same findViewByIdCached call as the
 * AndroidExtensionsBase getter, keyed by the owner and a lifemodule R.id.
 */
package kotlinx.android.synthetic.main.contract_photos

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.lifemodule.R

public val Activity.contract_photo: RecyclerView
    get() {
        // A receiver that does not implement AndroidExtensionsBase throws ClassCastException here,
        // and the same holds for every Activity and Fragment getter below.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RecyclerView>(base, R.id.contract_photo)
    }

public val Fragment.contract_photo: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<RecyclerView>(base, R.id.contract_photo)
    }

public val AndroidExtensionsBase.contract_photo: RecyclerView
    get() {
        return findViewByIdCached<RecyclerView>(this, R.id.contract_photo)
    }

public val Activity.contract_photos_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.contract_photos_ll)
    }

public val Fragment.contract_photos_ll: LinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<LinearLayout>(base, R.id.contract_photos_ll)
    }

public val AndroidExtensionsBase.contract_photos_ll: LinearLayout
    get() {
        return findViewByIdCached<LinearLayout>(this, R.id.contract_photos_ll)
    }

public val Activity.upload_lease_tip: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        // Passing base twice keeps the receiver and the owner the same object, so the tip image is
        // always looked up in the Activity that was asked.
        return base.findViewByIdCached<ImageView>(base, R.id.upload_lease_tip)
    }

public val Fragment.upload_lease_tip: ImageView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached<ImageView>(base, R.id.upload_lease_tip)
    }

public val AndroidExtensionsBase.upload_lease_tip: ImageView
    get() {
        return findViewByIdCached<ImageView>(this, R.id.upload_lease_tip)
    }
