/*
 * Gives typed access to the seven views of the item_home_grid layout, among them a
 * HomeTenGridView, a RecyclerView and a ScrollProgressView, from an Activity, a Fragment or any
 * AndroidExtensionsBase. Each Activity and Fragment getter casts its receiver to
 * AndroidExtensionsBase and passes that base and the R.id to findViewByIdCached, so the look-up
 * itself happens in that one method. The AndroidExtensionsBase getters at the end make the same
 * call without a cast. The getters keep no state of their own, and every read calls
 * findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.item_home_grid

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.elvalio.baseui.widget.RoundedImageView
import com.kanyun.kace.AndroidExtensionsBase
import com.noober.background.view.BLFrameLayout
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.ScrollProgressView
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.view.HomeTenGridView

public val Activity.flBottomGrid: BLLinearLayout
    get() {
        // The receiver is passed twice, as the object called on and as the first argument, so
        // findViewByIdCached gets the base it works against. A receiver that does not implement
        // AndroidExtensionsBase throws ClassCastException here.
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.flBottomGrid);
    }

public val Fragment.flBottomGrid: BLLinearLayout
    get() {
        // Fragment receivers go through the same cast, so a Fragment that does not implement
        // AndroidExtensionsBase fails on any read.
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.flBottomGrid);
    }

public val Activity.flHomeGrid: BLFrameLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.flHomeGrid);
    }

public val Fragment.flHomeGrid: BLFrameLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.flHomeGrid);
    }

public val Activity.home_grid_view: HomeTenGridView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.home_grid_view);
    }

public val Fragment.home_grid_view: HomeTenGridView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.home_grid_view);
    }

public val Activity.ivGuarantee: RoundedImageView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.ivGuarantee);
    }

public val Fragment.ivGuarantee: RoundedImageView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.ivGuarantee);
    }

public val Activity.llTenGrid: BLLinearLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.llTenGrid);
    }

public val Fragment.llTenGrid: BLLinearLayout
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.llTenGrid);
    }

/**
 * This uses the same id as the View-based rv_bottom_grid in the view package, but it is resolved
 * through findViewByIdCached instead of findViewById.
 */
public val Activity.rv_bottom_grid: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.rv_bottom_grid);
    }

public val Fragment.rv_bottom_grid: RecyclerView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.rv_bottom_grid);
    }

public val Activity.spv: ScrollProgressView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.spv);
    }

public val Fragment.spv: ScrollProgressView
    get() {
        val base = this as AndroidExtensionsBase;
        return base.findViewByIdCached(base, R.id.spv);
    }

/**
 * These AndroidExtensionsBase receivers need no cast. Each one calls findViewByIdCached on itself
 * and passes itself as the first argument.
 */
public val AndroidExtensionsBase.flBottomGrid: BLLinearLayout
    get() = findViewByIdCached(this, R.id.flBottomGrid);

public val AndroidExtensionsBase.flHomeGrid: BLFrameLayout
    get() = findViewByIdCached(this, R.id.flHomeGrid);

public val AndroidExtensionsBase.home_grid_view: HomeTenGridView
    get() = findViewByIdCached(this, R.id.home_grid_view);

public val AndroidExtensionsBase.ivGuarantee: RoundedImageView
    get() = findViewByIdCached(this, R.id.ivGuarantee);

public val AndroidExtensionsBase.llTenGrid: BLLinearLayout
    get() = findViewByIdCached(this, R.id.llTenGrid);

public val AndroidExtensionsBase.rv_bottom_grid: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_bottom_grid);

public val AndroidExtensionsBase.spv: ScrollProgressView
    get() = findViewByIdCached(this, R.id.spv);
