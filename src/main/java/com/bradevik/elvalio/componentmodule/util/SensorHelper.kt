/*
 * Extension helpers that read page titles and attach analytics properties to views through
 * SensorsDataAPI. The setters read the JSONObject kept in the view tag
 * R.id.sensors_analytics_tag_view_properties, change it, and pass it to setViewProperties.
 * setTitle builds a one-key object and hands it to mergeViewProperties, which edits the stored
 * object in place when one exists.
 */
package com.bradevik.elvalio.componentmodule.util

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils
import com.bradevik.elvalio.coremodule.R
import org.json.JSONObject

@Suppress("unused")
val Activity.activityTitle: String?
    get() = SensorsDataUtils.getActivityTitle(this)

/**
 * Yields the title from a SensorsDataFragmentTitle annotation on the fragment's runtime class, or
 * null when the class has none.
 */
val Fragment.fragmentTitle: String?
    get() {
        if (javaClass.isAnnotationPresent(SensorsDataFragmentTitle::class.java)) {
            val sensorsFragmentTitle =
                javaClass.getAnnotation(SensorsDataFragmentTitle::class.java)
            sensorsFragmentTitle?.let {
                return it.title
            }
        }
        return null
    }

@Suppress("unused")
fun View.ignoreView2() {
    SensorsDataAPI.sharedInstance().ignoreView(this)
}

fun View.setTitle(title: String, recursion: Boolean = false) {
    val propertiesJson = JSONObject()
    // The backslash escapes the dollar sign, so the key is the literal "$title" and not a string
    // template.
    propertiesJson.put("\$title", title)
    mergeViewProperties(propertiesJson, recursion)
}

fun View.setElementContent(elementContent: String?) {
    // Keys already in the tag object are kept, and a new object is made when the view has no tag.
    // A null value removes the key.
    val propertiesJson = getTag(R.id.sensors_analytics_tag_view_properties) as? JSONObject
    val properties = propertiesJson ?: JSONObject()
    if (elementContent != null) {
        properties.put("\$element_content", elementContent)
    } else {
        properties.remove("\$element_content")
    }
    SensorsDataAPI.sharedInstance().setViewProperties(this, properties)
}

fun View.setExtraInfo(elementContent: String?) {
    // The value is stored under "extra_info", and null removes that key, in the same way as
    // setElementContent.
    val propertiesJson = getTag(R.id.sensors_analytics_tag_view_properties) as? JSONObject
    val properties = propertiesJson ?: JSONObject()
    if (elementContent != null) {
        properties.put("extra_info", elementContent)
    } else {
        properties.remove("extra_info")
    }
    SensorsDataAPI.sharedInstance().setViewProperties(this, properties)
}


fun View.mergeViewProperties(propertiesJson: JSONObject, recursion: Boolean = false) {
    val viewPropertiesJson =
        getTag(R.id.sensors_analytics_tag_view_properties) as? JSONObject
    // Incoming keys overwrite matching keys in the stored object, which is updated in place
    // without another setViewProperties call.
    if (viewPropertiesJson != null) {
        val keys = propertiesJson.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            viewPropertiesJson.put(key, propertiesJson.get(key))
        }
    } else {
        SensorsDataAPI.sharedInstance().setViewProperties(this, propertiesJson)
    }
    if (!recursion) {
        return
    }
    // Recursion goes only one level deep because children are called with recursion false. For a
    // group holding a nested ViewGroup, the nested group gets the properties but its own children
    // do not.
    if (this is ViewGroup) {
        val count = childCount
        if (count == 0) {
            return
        }
        for (i in 0 until count) {
            val childView = getChildAt(i)
            childView.mergeViewProperties(propertiesJson, false)
        }
    }
}
