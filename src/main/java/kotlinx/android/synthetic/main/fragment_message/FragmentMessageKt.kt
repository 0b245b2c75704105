/*
 * Exposes the views of a message screen layout as extension properties on Activity, Fragment and
 * AndroidExtensionsBase, so callers can read a property such as toolbar instead of looking a view
 * up by id. Each view has three variants. The Activity and Fragment variants cast the receiver to
 * AndroidExtensionsBase and call findViewByIdCached with the receiver and the view's R.id
 * constant. The AndroidExtensionsBase variant makes the same call on itself. The getters keep no
 * state of their own, so whatever caching happens is inside findViewByIdCached.
 */
package kotlinx.android.synthetic.main.fragment_message

import android.app.Activity
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.minemodule.R

/**
 * The unchecked cast requires the Activity itself to implement AndroidExtensionsBase. If it does
 * not, reading this property throws ClassCastException before any lookup runs. The receiver serves
 * both as the object whose method is called and as its first argument.
 */
public val Activity.toolbar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar)

/**
 * This uses the same cast as the Activity variant, so the Fragment must implement
 * AndroidExtensionsBase. The lookup is then made with that Fragment as the receiver argument.
 */
public val Fragment.toolbar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar)

/**
 * This variant is for receivers already typed as AndroidExtensionsBase, so it needs no cast. The
 * Activity and Fragment variants end in this same call once their cast succeeds.
 */
public val AndroidExtensionsBase.toolbar: com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
    get() = findViewByIdCached(this, R.id.toolbar)

/**
 * The property is declared as an ImageView despite its tv prefix, and that declared type is what
 * callers get back. A view of another type under this id would not match it.
 */
public val Activity.tvBroadcastMessage: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvBroadcastMessage)

public val Fragment.tvBroadcastMessage: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvBroadcastMessage)

public val AndroidExtensionsBase.tvBroadcastMessage: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.tvBroadcastMessage)

public val Activity.tvChatMessage: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvChatMessage)

public val Fragment.tvChatMessage: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvChatMessage)

public val AndroidExtensionsBase.tvChatMessage: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.tvChatMessage)

/**
 * tvContent and the three tvNum properties below are declared as TextViews, while the other
 * tv-prefixed properties in this set are ImageViews. Text APIs are therefore available directly
 * only on these four.
 */
public val Activity.tvContent: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvContent)

public val Fragment.tvContent: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvContent)

public val AndroidExtensionsBase.tvContent: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tvContent)

public val Activity.tvNotifyMessage: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvNotifyMessage)

public val Fragment.tvNotifyMessage: android.widget.ImageView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvNotifyMessage)

public val AndroidExtensionsBase.tvNotifyMessage: android.widget.ImageView
    get() = findViewByIdCached(this, R.id.tvNotifyMessage)

/**
 * The tvNum properties differ only in the id passed to the lookup. Each one resolves
 * independently, with no shared state between them.
 */
public val Activity.tvNumBroadcast: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvNumBroadcast)

public val Fragment.tvNumBroadcast: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvNumBroadcast)

public val AndroidExtensionsBase.tvNumBroadcast: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tvNumBroadcast)

public val Activity.tvNumChat: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvNumChat)

public val Fragment.tvNumChat: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvNumChat)

public val AndroidExtensionsBase.tvNumChat: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tvNumChat)

public val Activity.tvNumNotify: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvNumNotify)

public val Fragment.tvNumNotify: android.widget.TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tvNumNotify)

public val AndroidExtensionsBase.tvNumNotify: android.widget.TextView
    get() = findViewByIdCached(this, R.id.tvNumNotify)

/**
 * The property is typed as BLTextView from the background view library, so callers get that
 * class's API rather than only a plain TextView's.
 */
public val Activity.btnOperate: com.noober.background.view.BLTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btnOperate)

public val Fragment.btnOperate: com.noober.background.view.BLTextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btnOperate)

public val AndroidExtensionsBase.btnOperate: com.noober.background.view.BLTextView
    get() = findViewByIdCached(this, R.id.btnOperate)

/**
 * The three cl...Message properties all share ConstraintLayout as their declared type and differ
 * only in the id passed to findViewByIdCached.
 */
public val Activity.clBroadcastMessage: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clBroadcastMessage)

public val Fragment.clBroadcastMessage: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clBroadcastMessage)

public val AndroidExtensionsBase.clBroadcastMessage: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.clBroadcastMessage)

public val Activity.clChatMessage: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clChatMessage)

public val Fragment.clChatMessage: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clChatMessage)

public val AndroidExtensionsBase.clChatMessage: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.clChatMessage)

public val Activity.clNotifyMessage: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clNotifyMessage)

public val Fragment.clNotifyMessage: androidx.constraintlayout.widget.ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.clNotifyMessage)

public val AndroidExtensionsBase.clNotifyMessage: androidx.constraintlayout.widget.ConstraintLayout
    get() = findViewByIdCached(this, R.id.clNotifyMessage)

/**
 * Unlike the cl-prefixed ConstraintLayout properties above, this one is declared as a
 * LinearLayout. Its name keeps the underscore form of the layout id exactly as it stands.
 */
public val Activity.cl_parent: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_parent)

public val Fragment.cl_parent: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.cl_parent)

public val AndroidExtensionsBase.cl_parent: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.cl_parent)

/**
 * IconFontView comes from a widget package of the program rather than from the platform, so the
 * returned view exposes that class's members.
 */
public val Activity.ivDel: com.bradevik.elvalio.coremodule.widget.IconFontView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivDel)

public val Fragment.ivDel: com.bradevik.elvalio.coremodule.widget.IconFontView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.ivDel)

public val AndroidExtensionsBase.ivDel: com.bradevik.elvalio.coremodule.widget.IconFontView
    get() = findViewByIdCached(this, R.id.ivDel)

/**
 * A ViewStub is replaced in the view hierarchy by its inflated layout once inflate() runs. This
 * property is typed as the stub itself, so views inside the inflated layout cannot be reached
 * through its declared type.
 */
public val Activity.layoutAddWorkWechat: android.view.ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layoutAddWorkWechat)

public val Fragment.layoutAddWorkWechat: android.view.ViewStub
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.layoutAddWorkWechat)

public val AndroidExtensionsBase.layoutAddWorkWechat: android.view.ViewStub
    get() = findViewByIdCached(this, R.id.layoutAddWorkWechat)

/**
 * llChatMessage and llTip below are plain LinearLayouts, resolved through the same
 * findViewByIdCached call as every other property here.
 */
public val Activity.llChatMessage: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llChatMessage)

public val Fragment.llChatMessage: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llChatMessage)

public val AndroidExtensionsBase.llChatMessage: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.llChatMessage)

/**
 * This is the last view in the set. As with every property here, the Activity and Fragment forms
 * throw on the cast when the receiver does not implement AndroidExtensionsBase.
 */
public val Activity.llTip: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llTip)

public val Fragment.llTip: android.widget.LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.llTip)

public val AndroidExtensionsBase.llTip: android.widget.LinearLayout
    get() = findViewByIdCached(this, R.id.llTip)
