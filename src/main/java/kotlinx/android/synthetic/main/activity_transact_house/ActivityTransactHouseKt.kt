/*
 * Adds nullable, typed properties for the transact house screen's views to Activity, Fragment and
 * AndroidExtensionsBase receivers. Each getter passes the receiver and an id from the lifemodule R
 * class to e on an AndroidExtensionsBase, then casts what comes back to the declared widget type.
 * The Activity and Fragment forms first cast the receiver itself to AndroidExtensionsBase, so they
 * work only on classes that also implement it; the third form needs no such cast. The same three
 * receiver forms repeat for each of the seven ids, and none of the getters keeps state of its own.
 */
package kotlinx.android.synthetic.main.activity_transact_house

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar

/**
 * The receiver cast is not checked at compile time: an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException here instead of yielding null. A null from e
 * passes through the as TextView? cast, while a non-null result that is not a TextView throws
 * there. The Activity and Fragment getters share the JVM name getTransacthouseSubnameTv and differ
 * only in receiver parameter type, and the AndroidExtensionsBase form gets that name by default.
 * The suppressed warnings cover the JvmName on these accessors and the casts the compiler would
 * flag.
 */
@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Activity.transacthouseSubnameTv: TextView?
    @JvmName("getTransacthouseSubnameTv")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.transacthouse_subname_tv) as TextView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Fragment.transacthouseSubnameTv: TextView?
    @JvmName("getTransacthouseSubnameTv")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.transacthouse_subname_tv) as TextView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
val AndroidExtensionsBase.transacthouseSubnameTv: TextView?
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.transacthouse_subname_tv) as TextView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Activity.transacthouseTvRoomdetail: TextView?
    @JvmName("getTransacthouseTvRoomdetail")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.transacthouse_tv_Roomdetail) as TextView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Fragment.transacthouseTvRoomdetail: TextView?
    @JvmName("getTransacthouseTvRoomdetail")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.transacthouse_tv_Roomdetail) as TextView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
val AndroidExtensionsBase.transacthouseTvRoomdetail: TextView?
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.transacthouse_tv_Roomdetail) as TextView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Activity.transacthouseTvAddress: TextView?
    @JvmName("getTransacthouseTvAddress")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.transacthouse_tv_address) as TextView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Fragment.transacthouseTvAddress: TextView?
    @JvmName("getTransacthouseTvAddress")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.transacthouse_tv_address) as TextView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
val AndroidExtensionsBase.transacthouseTvAddress: TextView?
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.transacthouse_tv_address) as TextView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Activity.transacthouse2DbarcodeIv: ImageView?
    @JvmName("getTransacthouse2DbarcodeIv")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.transacthouse_2Dbarcode_iv) as ImageView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Fragment.transacthouse2DbarcodeIv: ImageView?
    @JvmName("getTransacthouse2DbarcodeIv")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.transacthouse_2Dbarcode_iv) as ImageView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
val AndroidExtensionsBase.transacthouse2DbarcodeIv: ImageView?
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.transacthouse_2Dbarcode_iv) as ImageView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Activity.ivZhuanzuSubdistrict: ImageView?
    @JvmName("getIvZhuanzuSubdistrict")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.iv_zhuanzu_subdistrict) as ImageView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Fragment.ivZhuanzuSubdistrict: ImageView?
    @JvmName("getIvZhuanzuSubdistrict")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.iv_zhuanzu_subdistrict) as ImageView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
val AndroidExtensionsBase.ivZhuanzuSubdistrict: ImageView?
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.iv_zhuanzu_subdistrict) as ImageView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Activity.ivZhuanzuSubdistrictAddress: ImageView?
    @JvmName("getIvZhuanzuSubdistrictAddress")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.iv_zhuanzu_subdistrict_address) as ImageView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Fragment.ivZhuanzuSubdistrictAddress: ImageView?
    @JvmName("getIvZhuanzuSubdistrictAddress")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.iv_zhuanzu_subdistrict_address) as ImageView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
val AndroidExtensionsBase.ivZhuanzuSubdistrictAddress: ImageView?
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.iv_zhuanzu_subdistrict_address) as ImageView?

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Activity.toolBar: SimpleToolbar?
    @JvmName("getToolBar")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tool_bar) as SimpleToolbar?

@Suppress("UNCHECKED_CAST", "USELESS_CAST", "INAPPLICABLE_JVM_NAME")
val Fragment.toolBar: SimpleToolbar?
    @JvmName("getToolBar")
    get() = (this as AndroidExtensionsBase).e(this, com.bradevik.elvalio.lifemodule.R.id.tool_bar) as SimpleToolbar?

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
val AndroidExtensionsBase.toolBar: SimpleToolbar?
    get() = e(this, com.bradevik.elvalio.lifemodule.R.id.tool_bar) as SimpleToolbar?
