/*
 * Provides access, keyed by eight housemodule ids, to views from an Activity, a Fragment or an
 * AndroidExtensionsBase. Each id gets three getters that differ only in receiver, and all of them
 * pass the receiver and the id to e. Results are nullable, so callers must handle null. Six getter
 * groups cast the result to a concrete widget type, while house_top_divider and v_line are
 * declared as plain View? and return the value from e without a result cast.
 */
package kotlinx.android.synthetic.main.popup_house_map_search

import com.bradevik.elvalio.housemodule.R

/**
 * The Activity is cast to AndroidExtensionsBase before e is called, and an Activity of another
 * type throws ClassCastException. The labelled this@house_list_count is that same Activity, so e
 * receives it both as its receiver and as its first argument.
 */
public val android.app.Activity.house_list_count: android.widget.TextView?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@house_list_count,
            R.id.house_list_count
    ) as android.widget.TextView?
public val androidx.fragment.app.Fragment.house_list_count: android.widget.TextView?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@house_list_count,
            R.id.house_list_count
    ) as android.widget.TextView?
public val com.kanyun.kace.AndroidExtensionsBase.house_list_count: android.widget.TextView?
    get() = e(
            this@house_list_count,
            R.id.house_list_count
    ) as android.widget.TextView?
public val android.app.Activity.house_list_refreshlayout: com.bradevik.elvalio.componentmodule.view.BltRefreshLayout?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@house_list_refreshlayout,
            R.id.house_list_refreshlayout
    ) as com.bradevik.elvalio.componentmodule.view.BltRefreshLayout?
public val androidx.fragment.app.Fragment.house_list_refreshlayout: com.bradevik.elvalio.componentmodule.view.BltRefreshLayout?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@house_list_refreshlayout,
            R.id.house_list_refreshlayout
    ) as com.bradevik.elvalio.componentmodule.view.BltRefreshLayout?
public val com.kanyun.kace.AndroidExtensionsBase.house_list_refreshlayout: com.bradevik.elvalio.componentmodule.view.BltRefreshLayout?
    get() = e(
            this@house_list_refreshlayout,
            R.id.house_list_refreshlayout
    ) as com.bradevik.elvalio.componentmodule.view.BltRefreshLayout?
public val android.app.Activity.house_top_divider: android.view.View?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@house_top_divider,
            R.id.house_top_divider
    )
/**
 * With no trailing cast, the value from e is returned directly as View?, so any View subclass is
 * accepted here. The typed getters instead throw ClassCastException when e returns a non-null
 * object of another class.
 */
public val androidx.fragment.app.Fragment.house_top_divider: android.view.View?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@house_top_divider,
            R.id.house_top_divider
    )
/**
 * On an AndroidExtensionsBase receiver no receiver cast is needed; e is called on the receiver
 * itself, which is also passed as the first argument.
 */
public val com.kanyun.kace.AndroidExtensionsBase.house_top_divider: android.view.View?
    get() = e(
            this@house_top_divider,
            R.id.house_top_divider
    )
/**
 * The cast targets LinearLayout?, so a null from e passes through as null. A non-null object that
 * is not a LinearLayout, for example a TextView, throws ClassCastException.
 */
public val android.app.Activity.ll_subdistrict_name: android.widget.LinearLayout?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@ll_subdistrict_name,
            R.id.ll_subdistrict_name
    ) as android.widget.LinearLayout?
public val androidx.fragment.app.Fragment.ll_subdistrict_name: android.widget.LinearLayout?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@ll_subdistrict_name,
            R.id.ll_subdistrict_name
    ) as android.widget.LinearLayout?
public val com.kanyun.kace.AndroidExtensionsBase.ll_subdistrict_name: android.widget.LinearLayout?
    get() = e(
            this@ll_subdistrict_name,
            R.id.ll_subdistrict_name
    ) as android.widget.LinearLayout?
public val android.app.Activity.lv_hot_subdistrict_house_list: android.widget.ListView?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@lv_hot_subdistrict_house_list,
            R.id.lv_hot_subdistrict_house_list
    ) as android.widget.ListView?
public val androidx.fragment.app.Fragment.lv_hot_subdistrict_house_list: android.widget.ListView?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@lv_hot_subdistrict_house_list,
            R.id.lv_hot_subdistrict_house_list
    ) as android.widget.ListView?
public val com.kanyun.kace.AndroidExtensionsBase.lv_hot_subdistrict_house_list: android.widget.ListView?
    get() = e(
            this@lv_hot_subdistrict_house_list,
            R.id.lv_hot_subdistrict_house_list
    ) as android.widget.ListView?
public val android.app.Activity.tv_is_hot: android.widget.TextView?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@tv_is_hot,
            R.id.tv_is_hot
    ) as android.widget.TextView?
public val androidx.fragment.app.Fragment.tv_is_hot: android.widget.TextView?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@tv_is_hot,
            R.id.tv_is_hot
    ) as android.widget.TextView?
public val com.kanyun.kace.AndroidExtensionsBase.tv_is_hot: android.widget.TextView?
    get() = e(
            this@tv_is_hot,
            R.id.tv_is_hot
    ) as android.widget.TextView?
public val android.app.Activity.tv_subdistrict_name: android.widget.TextView?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@tv_subdistrict_name,
            R.id.tv_subdistrict_name
    ) as android.widget.TextView?
public val androidx.fragment.app.Fragment.tv_subdistrict_name: android.widget.TextView?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@tv_subdistrict_name,
            R.id.tv_subdistrict_name
    ) as android.widget.TextView?
public val com.kanyun.kace.AndroidExtensionsBase.tv_subdistrict_name: android.widget.TextView?
    get() = e(
            this@tv_subdistrict_name,
            R.id.tv_subdistrict_name
    ) as android.widget.TextView?
public val android.app.Activity.v_line: android.view.View?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@v_line,
            R.id.v_line
    )
/**
 * Like house_top_divider, v_line skips the result cast, but the Fragment itself must still be an
 * AndroidExtensionsBase.
 */
public val androidx.fragment.app.Fragment.v_line: android.view.View?
    get() = (this as com.kanyun.kace.AndroidExtensionsBase).e(
            this@v_line,
            R.id.v_line
    )
/**
 * This is the same uncast lookup from an AndroidExtensionsBase receiver. A caller that needs a
 * specific View subclass must cast the returned View? itself.
 */
public val com.kanyun.kace.AndroidExtensionsBase.v_line: android.view.View?
    get() = e(
            this@v_line,
            R.id.v_line
    )
