/*
 * Gives any View typed, nullable access to three child views by calling findViewById with a layout
 * id and casting the result to the declared widget type.
 */
@file:JvmName("ActivityPublishTopicTypeKt")

package kotlinx.android.synthetic.main.activity_publish_topic_type.view

import android.view.View
import android.widget.Button
import android.widget.ListView
import com.bradevik.elvalio.componentmodule.view.base.SimpleToolbar
import com.bradevik.elvalio.findmatemodule.R

/**
 * Each read runs a new search of this view and its descendants. No view with that id yields null,
 * and a view of another type throws ClassCastException.
 */
public val View.lv_topic_type: ListView?
    get() = findViewById(R.id.lv_topic_type) as ListView?

public val View.tool_bar: SimpleToolbar?
    get() = findViewById(R.id.tool_bar) as SimpleToolbar?

public val View.btn_topic_next: Button?
    get() = findViewById(R.id.btn_topic_next) as Button?
