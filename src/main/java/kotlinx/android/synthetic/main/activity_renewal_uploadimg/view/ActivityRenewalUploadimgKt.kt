/*
 * Typed lookups into an inflated view tree: each extension calls findViewById on the receiver View
 * with a lifemodule R.id. It returns the result as the declared widget type, with no caching, so
 * each call searches the tree again.
 */
package kotlinx.android.synthetic.main.activity_renewal_uploadimg.view

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.bradevik.elvalio.componentmodule.view.base.BltPhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.lifemodule.R

fun View.getBtCommitImg(): Button
    = findViewById(R.id.bt_commit_img)

fun View.getRvPhotos(): BltPhotoGridView
    = findViewById(R.id.rv_photos)

fun View.getToolBar(): SimpleToolbar
    = findViewById(R.id.tool_bar)

fun View.getTvRenewalUploadTitle(): TextView
    = findViewById(R.id.tv_renewal_upload_title)
