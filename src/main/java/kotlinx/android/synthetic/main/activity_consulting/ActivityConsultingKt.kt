/*
 * Lets an Activity or Fragment read the consulting screen's views as typed properties. Each public
 * getter casts its receiver to AndroidExtensionsBase, which throws if the receiver's class does
 * not implement that type. It then reads a private extension of the same name, which passes the id
 * to e.
 */
package kotlinx.android.synthetic.main.activity_consulting

import android.app.Activity
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensionsBase
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.minemodule.R

/**
 * auto generated from Kace Kotlin gradle plugin for Activity, Fragment
 */

private inline val AndroidExtensionsBase.rv_questions: RecyclerView get() = e(this, R.id.rv_questions)

/**
 * The cast makes this call resolve to the private AndroidExtensionsBase extension rather than to
 * this Activity property, which would otherwise call itself.
 */
val Activity.rv_questions: RecyclerView get() = (this as AndroidExtensionsBase).rv_questions

/**
 * Same path as the Activity version, so a Fragment subclass must also implement
 * AndroidExtensionsBase.
 */
val Fragment.rv_questions: RecyclerView get() = (this as AndroidExtensionsBase).rv_questions

private inline val AndroidExtensionsBase.tv_link_customer_service: TextView get() = e(this, R.id.tv_link_customer_service)

val Activity.tv_link_customer_service: TextView get() = (this as AndroidExtensionsBase).tv_link_customer_service

val Fragment.tv_link_customer_service: TextView get() = (this as AndroidExtensionsBase).tv_link_customer_service

private inline val AndroidExtensionsBase.tool_bar: SimpleToolbar get() = e(this, R.id.tool_bar)

val Activity.tool_bar: SimpleToolbar get() = (this as AndroidExtensionsBase).tool_bar

val Fragment.tool_bar: SimpleToolbar get() = (this as AndroidExtensionsBase).tool_bar
