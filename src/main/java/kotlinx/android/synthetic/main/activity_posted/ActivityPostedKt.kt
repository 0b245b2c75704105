/*
 * Gives Activities, Fragments and AndroidExtensionsBase instances typed, nullable access to six
 * views of the posted screen, with every id exposed on all three receiver types. The Activity and
 * Fragment forms cast the receiver to AndroidExtensionsBase, then call its e method with the
 * receiver and an id from the findmate module's R class. The AndroidExtensionsBase forms call e on
 * themselves directly. How e finds or keeps views is up to that interface's implementation. Each
 * result is cast to a nullable type, so null passes through, but an object of another class throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_posted

import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.ClearEditText
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

public val Fragment.ivCamera: ImageView?
    get() {
        // The compiler accepts this cast for any Fragment. One that does not implement
        // AndroidExtensionsBase throws ClassCastException here, before any lookup runs.
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.ivCamera) as ImageView?)
    }

public val android.app.Activity.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.tool_bar) as SimpleToolbar?)
    }

public val android.app.Activity.layout_parent: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.layout_parent) as LinearLayout?)
    }

/**
 * Needs no receiver cast, so it cannot fail on the receiver type. Only the result cast can throw.
 */
public val AndroidExtensionsBase.layout_parent: LinearLayout?
    get() = (e(this, R.id.layout_parent) as LinearLayout?)

public val android.app.Activity.ivHeader: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.ivHeader) as SimpleDraweeView?)
    }

public val AndroidExtensionsBase.ivHeader: SimpleDraweeView?
    get() = (e(this, R.id.ivHeader) as SimpleDraweeView?)

public val AndroidExtensionsBase.post_add_nickname: ClearEditText?
    get() = (e(this, R.id.post_add_nickname) as ClearEditText?)

public val Fragment.layout_parent: LinearLayout?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.layout_parent) as LinearLayout?)
    }

/**
 * Typed as Button. A view under posted_commit_tv that is not a Button, such as a plain TextView,
 * makes the result cast throw.
 */
public val android.app.Activity.posted_commit_tv: Button?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.posted_commit_tv) as Button?)
    }

public val Fragment.posted_commit_tv: Button?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.posted_commit_tv) as Button?)
    }

public val Fragment.ivHeader: SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.ivHeader) as SimpleDraweeView?)
    }

public val android.app.Activity.ivCamera: ImageView?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.ivCamera) as ImageView?)
    }

public val AndroidExtensionsBase.posted_commit_tv: Button?
    get() = (e(this, R.id.posted_commit_tv) as Button?)

public val AndroidExtensionsBase.ivCamera: ImageView?
    get() = (e(this, R.id.ivCamera) as ImageView?)

public val AndroidExtensionsBase.tool_bar: SimpleToolbar?
    get() = (e(this, R.id.tool_bar) as SimpleToolbar?)

public val Fragment.tool_bar: SimpleToolbar?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.tool_bar) as SimpleToolbar?)
    }

public val android.app.Activity.post_add_nickname: ClearEditText?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.post_add_nickname) as ClearEditText?)
    }

public val Fragment.post_add_nickname: ClearEditText?
    get() {
        val base = this as AndroidExtensionsBase
        return (base.e(base, R.id.post_add_nickname) as ClearEditText?)
    }
