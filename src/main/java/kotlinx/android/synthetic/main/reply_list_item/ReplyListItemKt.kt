/*
 * Exposes the reply list item's widgets as nullable properties on Activity, Fragment and
 * AndroidExtensionsBase receivers. Every variant ends in the same call: the receiver, treated as
 * an AndroidExtensionsBase, is passed to e with a coremodule R.id, and the result is cast to the
 * widget class. The Activity and Fragment getters differ from the base getter only by the cast
 * that makes that call possible.
 */
package kotlinx.android.synthetic.main.reply_list_item

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.facebook.drawee.view.SimpleDraweeView
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.coremodule.R

public val Activity.ivReplyHeader : SimpleDraweeView?
    get() {
        // This cast is unchecked, so an Activity that does not implement AndroidExtensionsBase
        // throws ClassCastException here rather than returning null.
        val base = this as AndroidExtensionsBase
        // The nullable cast passes a null result through as null, but a non-null object of another
        // class throws ClassCastException.
        return base.e(base, R.id.iv_reply_header) as SimpleDraweeView?
    }

public val Fragment.ivReplyHeader : SimpleDraweeView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.iv_reply_header) as SimpleDraweeView?
    }

/**
 * The receiver is already the base here, so e is called on it directly without a cast.
 */
public val AndroidExtensionsBase.ivReplyHeader : SimpleDraweeView?
    get() = e(this, R.id.iv_reply_header) as SimpleDraweeView?

public val Activity.tvLandlordReply : TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_landlord_reply) as TextView?
    }

public val Fragment.tvLandlordReply : TextView?
    get() {
        // The Fragment itself must implement AndroidExtensionsBase; a host activity that does is
        // not enough for this cast.
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_landlord_reply) as TextView?
    }

public val AndroidExtensionsBase.tvLandlordReply : TextView?
    get() = e(this, R.id.tv_landlord_reply) as TextView?

public val Activity.tvReplyContent : TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_reply_content) as TextView?
    }

public val Fragment.tvReplyContent : TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_reply_content) as TextView?
    }

public val AndroidExtensionsBase.tvReplyContent : TextView?
    get() = e(this, R.id.tv_reply_content) as TextView?

public val Activity.tvReplyTime : TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_reply_time) as TextView?
    }

public val Fragment.tvReplyTime : TextView?
    get() {
        val base = this as AndroidExtensionsBase
        return base.e(base, R.id.tv_reply_time) as TextView?
    }

public val AndroidExtensionsBase.tvReplyTime : TextView?
    get() = e(this, R.id.tv_reply_time) as TextView?
