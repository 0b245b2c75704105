/*
 * View extension properties for the complaint-edit layout. Each read runs findViewById on the
 * receiver's subtree and returns null when no view there has the id.
 */
package kotlinx.android.synthetic.main.activity_complaints_edit.view

import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.widget.NestedScrollView

import com.elvalio.baseui.widget.PhotoGridView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

val View.bltPhotoGridViwePhotos
    get() = findViewById<PhotoGridView>(R.id.bltPhotoGridViwePhotos)

val View.etContent
    get() = findViewById<EditText>(R.id.etContent)

val View.scroll_view_container
    get() = findViewById<NestedScrollView>(R.id.scroll_view_container)

/**
 * A Kotlin file can use both this property and Activity.toolbar, since they differ in receiver and
 * package; the import chosen decides which one applies.
 */
val View.toolbar
    get() = findViewById<SimpleToolbar>(R.id.toolbar)

val View.tvUploadPhotosTips
    get() = findViewById<TextView>(R.id.tvUploadPhotosTips)
