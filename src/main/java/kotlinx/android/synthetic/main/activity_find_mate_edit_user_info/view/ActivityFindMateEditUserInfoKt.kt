/*
 * Gives any View typed properties for the views of the edit user info layout. Each getter runs
 * findViewById on the receiver with a fixed R.id and returns the result as the declared type.
 * Nothing is stored between reads, so every access searches the receiver's subtree again, and the
 * receiver must be a view that contains these ids.
 */
package kotlinx.android.synthetic.main.activity_find_mate_edit_user_info.view

import android.view.View
import android.widget.FrameLayout
import androidx.core.widget.NestedScrollView
import com.bradevik.elvalio.componentmodule.view.CircleImageView
import com.bradevik.elvalio.componentmodule.view.NoScrollRecyclerView
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.coremodule.widget.IconTextView
import com.bradevik.elvalio.findmatemodule.R

val View.flBirthday: FrameLayout
    get() = findViewById(R.id.flBirthday)
val View.flEducation: FrameLayout
    get() = findViewById(R.id.flEducation)
val View.flGender: FrameLayout
    get() = findViewById(R.id.flGender)
val View.flJob: FrameLayout
    get() = findViewById(R.id.flJob)
val View.flNickname: FrameLayout
    get() = findViewById(R.id.flNickname)
val View.ivAvatar: CircleImageView
    get() = findViewById(R.id.ivAvatar)
/**
 * Typed as FrameLayout rather than an image view, so callers get only container methods from it.
 */
val View.ivUploadAvatar: FrameLayout
    get() = findViewById(R.id.ivUploadAvatar)
val View.nsvContainer: NestedScrollView
    get() = findViewById(R.id.nsvContainer)
val View.rvInterests: NoScrollRecyclerView
    get() = findViewById(R.id.rvInterests)
/**
 * Has the same name and R.id as the toolbar getter in the list layout's view package, so the
 * import a caller picks decides which one is used.
 */
val View.toolbar: SimpleToolbar
    get() = findViewById(R.id.toolbar)
val View.tvBirthday: IconTextView
    get() = findViewById(R.id.tvBirthday)
val View.tvEducation: IconTextView
    get() = findViewById(R.id.tvEducation)
val View.tvGender: IconTextView
    get() = findViewById(R.id.tvGender)
val View.tvJob: IconTextView
    get() = findViewById(R.id.tvJob)
val View.tvNickname: IconTextView
    get() = findViewById(R.id.tvNickname)
val View.tvSubmit: MediumBoldTextView
    get() = findViewById(R.id.tvSubmit)
