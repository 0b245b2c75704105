/*
 * Binds one filter option row: its name and checked state, gray or theme-accent text and icon
 * color depending on whether the option is selected, and an optional icon-font glyph found by
 * looking up the icon name as a string resource.
 */
package com.bradevik.elvalio.coremodule.filter.ui

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.bradevik.elvalio.coremodule.R
import com.bradevik.elvalio.coremodule.filter.FilterItem
import com.bradevik.elvalio.coremodule.util.resolveThemeAttr
import com.bradevik.elvalio.coremodule.widget.IconFontView

class CommonItemProvider : BaseItemProvider<FilterItem, BaseViewHolder>() {
    override fun viewType(): Int = 0

    override fun layout(): Int = R.layout.item_filter_child_common

    /**
     * Maps icon name to resource id for this provider, caching 0 for names with no string resource
     * too, so getIdentifier runs once per name.
     */
    private val identifierCache = LinkedHashMap<String, Int>()

    override fun convert(helper: BaseViewHolder, data: FilterItem, position: Int) {
        val context = helper.itemView.context
        // Icon visibility is set again on every bind from whether an icon name is present, which
        // undoes a GONE left on a recycled row by an unresolved name.
        helper
            .setText(R.id.tvFilterItemName, data.name)
            .setChecked(R.id.llContainer, data.isSelected)
            .setGone(R.id.icon, !data.icon.isNullOrEmpty())

        // Unselected rows use the gray color and selected rows the theme accent; the icon below
        // follows the same rule.
        if (!data.isSelected) {
            helper.setTextColor(
                R.id.tvFilterItemName,
                ContextCompat.getColor(context, R.color.main_text_gray)
            )
        } else {
            helper.setTextColor(
                R.id.tvFilterItemName,
                context.resolveThemeAttr(R.attr.colorAccent)
            )
        }

        val itemIconView = helper.getView<IconFontView>(R.id.icon)
        val icon = data.icon
        if (!icon.isNullOrEmpty()) {
            val iconResId = iconResId(context, icon)
            // 0 means no string resource has this name, so the icon is hidden.
            if (iconResId == 0) {
                itemIconView.visibility = View.GONE
            } else {
                itemIconView.setIcon(iconResId)
            }

            if (!data.isSelected) {
                itemIconView.setIconColorRes(R.color.main_text_gray)
            } else {
                itemIconView.setIconColor(context.resolveThemeAttr(R.attr.colorAccent))
            }
        }
    }

    private fun iconResId(context: Context, icon: String): Int {
        return identifierCache.getOrPut(icon) {
            context.resources.getIdentifier(
                icon,
                "string",
                context.packageName
            )
        }
    }
}
