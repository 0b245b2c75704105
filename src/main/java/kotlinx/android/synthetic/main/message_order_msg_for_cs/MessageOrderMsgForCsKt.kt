/*
 * Lets an Activity, a Fragment or Java code read the five text fields of the message order layout,
 * tvAddress, tvContent, tvDateTime, tvMobile and tvMsg, as TextViews. For each id, the Activity
 * and Fragment properties cast their receiver to AndroidExtensionsBase, while the JvmName function
 * takes that type directly. All three pass the receiver and the id to e and cast what comes back.
 * No state is kept in this file, so every read goes through e again.
 */
package kotlinx.android.synthetic.main.message_order_msg_for_cs

import com.bradevik.elvalio.coremodule.R

public val android.app.Activity.tvAddress: android.widget.TextView get() {
// The cast holds only if the Activity class extends AndroidExtensionsBase. An Activity that does
// not fails with ClassCastException on the first read of any property here.
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.tvAddress) as android.widget.TextView 
}

public val androidx.fragment.app.Fragment.tvAddress: android.widget.TextView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
// The cast is to a non-null TextView, so a null result throws instead of returning null.
return _c.e(_c, R.id.tvAddress) as android.widget.TextView 
}

/**
 * Java sees this as a static getTvAddress that takes the base type as its first parameter.
 */
@JvmName(name="getTvAddress")
public fun com.kanyun.kace.AndroidExtensionsBase.getTvAddress(): android.widget.TextView= e(this, R.id.tvAddress) as android.widget.TextView

public val android.app.Activity.tvContent: android.widget.TextView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.tvContent) as android.widget.TextView 
}

public val androidx.fragment.app.Fragment.tvContent: android.widget.TextView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.tvContent) as android.widget.TextView 
}

@JvmName(name="getTvContent")
public fun com.kanyun.kace.AndroidExtensionsBase.getTvContent(): android.widget.TextView= e(this, R.id.tvContent) as android.widget.TextView

public val android.app.Activity.tvDateTime: android.widget.TextView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.tvDateTime) as android.widget.TextView 
}

public val androidx.fragment.app.Fragment.tvDateTime: android.widget.TextView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.tvDateTime) as android.widget.TextView 
}

@JvmName(name="getTvDateTime")
public fun com.kanyun.kace.AndroidExtensionsBase.getTvDateTime(): android.widget.TextView= e(this, R.id.tvDateTime) as android.widget.TextView

public val android.app.Activity.tvMobile: android.widget.TextView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.tvMobile) as android.widget.TextView 
}

public val androidx.fragment.app.Fragment.tvMobile: android.widget.TextView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.tvMobile) as android.widget.TextView 
}

@JvmName(name="getTvMobile")
public fun com.kanyun.kace.AndroidExtensionsBase.getTvMobile(): android.widget.TextView= e(this, R.id.tvMobile) as android.widget.TextView

public val android.app.Activity.tvMsg: android.widget.TextView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.tvMsg) as android.widget.TextView 
}

public val androidx.fragment.app.Fragment.tvMsg: android.widget.TextView get() {
val _c = (this)as com.kanyun.kace.AndroidExtensionsBase
return _c.e(_c, R.id.tvMsg) as android.widget.TextView 
}

@JvmName(name="getTvMsg")
public fun com.kanyun.kace.AndroidExtensionsBase.getTvMsg(): android.widget.TextView= e(this, R.id.tvMsg) as android.widget.TextView
