/*
 * Shows an agent's summary card in the house list, filled from one QuestionListTokerInfo, and
 * hides itself when that info has no usable house id. Setup happens in onFinishInflate, which
 * wires the click listeners and builds the TextSwitcher looper. bindData depends on that looper,
 * so it must only be called after inflation has finished. bindData also stores the info so that
 * later taps can read it. Taps on the detail area open a router page, and the WeChat icon opens a
 * URL. Chat and call taps go to the host through LinkTokerInterface.
 */
package com.bradevik.elvalio.housemodule.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextSwitcher
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import com.noober.background.view.BLLinearLayout
import com.bradevik.elvalio.componentmodule.view.base.MediumBoldTextView
import com.bradevik.elvalio.coremodule.bean.QuestionListTokerInfo
import com.bradevik.elvalio.coremodule.common.adapter.NewHouseListAdapter
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.widget.IconFontView
import com.bradevik.elvalio.housemodule.R

/**
 *    desc   :房源列表管家名片
 */
class HouseListTokerCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle), View.OnClickListener {
    /**
     * Created once in onFinishInflate outside edit mode; bindData uses it unconditionally, so
     * binding before inflation completes would fail on the uninitialized property.
     */
    private lateinit var textSwitcherLooper: NewHouseListAdapter.TextSwitcherLooper
    /**
     * Set by the host; while null, the chat and call icons do nothing.
     */
    var linkRentInterface: LinkTokerInterface? = null
    /**
     * The last bound info, read by onClick so taps act on the card currently shown; it may be
     * null.
     */
    private var cardInfo: QuestionListTokerInfo? = null

    interface LinkTokerInterface {
        fun onHouseClick(houseId: String?)
        fun onCallClick(tokerInfo: QuestionListTokerInfo?)
        fun onChatClick(tokerId: String?, showText: String?, sendText: String?)
    }

    // 沿 ContextWrapper 链向上查找所在的 Activity
    private fun getActivity(): Activity {
        // Follows baseContext until an Activity is found and throws IllegalArgumentException when
        // the chain reaches a context that is not a wrapper, such as one with no Activity behind
        // it.
        var context = context
        while (true) {
            if (context is Activity) {
                return context
            }
            if (context is ContextWrapper) {
                context = context.baseContext
            } else {
                throw java.lang.IllegalArgumentException("")
            }
        }
    }

    fun bindData(info: QuestionListTokerInfo?) {
        cardInfo = info
        // Hides the card for null info, house_id "0" or an empty house_id, then returns early
        // without clearing the old texts and images.
        visibility = if(info==null ||info.house_id=="0"|| info.house_id.isEmpty()) GONE else VISIBLE
        if (visibility == GONE) return
        info?.run {
            //管家信息
            Glide.with(this@HouseListTokerCardView)
                    .load(this.location_img_url ?: "")
                    .into(findViewById<ImageView>(R.id.ivIcon))
            // Removes every "元", so "3000-5000元" shows as "3000-5000".
            findViewById<MediumBoldTextView>(R.id.tvAveragePrice).text = this.price_range?.replace("元","")
            findViewById<MediumBoldTextView>(R.id.tvHouseNumber).text = this.house_num
            findViewById<MediumBoldTextView>(R.id.tvTradeNumber).text = this.rent_num
            findViewById<SimpleDraweeView>(R.id.dreweeViewAvatar).setImageURI(this.head_img)
            // Feeds the service lines to the looper, which rotates them through the tvTokerMsg
            // switcher.
            textSwitcherLooper.startLoop(this.service_ins_list)

            // Strips the "管家 " prefix, including its trailing space, wherever it appears in the
            // name.
            findViewById<TextView>(R.id.tvTokerName).text = this.name?.replace("管家 ", "")
            // Uses the first non-blank of area, subdistrict or subway name, for example
            // subdistrict when the area name is blank, and clears the field when none is set so a
            // rebound card never keeps an old location.
            when {
                !this.area_name.isNullOrBlank() -> findViewById<MediumBoldTextView>(R.id.tvLocation).text = this.area_name
                !this.subdistrict_name.isNullOrBlank() -> findViewById<MediumBoldTextView>(R.id.tvLocation).text =
                    this.subdistrict_name
                !this.subway_name.isNullOrBlank() -> findViewById<MediumBoldTextView>(R.id.tvLocation).text =
                    this.subway_name
                else -> findViewById<MediumBoldTextView>(R.id.tvLocation).text = ""
            }
        }

    }

    override fun onClick(v: View) {
        if (v == findViewById<BLLinearLayout>(R.id.llCardDetail)) {
            // A subdistrict id takes priority; otherwise both area_id and subway_id are passed
            // (either may be null) along with entrance "1".
            if (!cardInfo?.subdistrict_id.isNullOrEmpty()) {
                //“小区详情/house/subdistrict_detail /sub_id   小区id字符串”
                val bundle = Bundle()
                bundle.putString("sub_id", cardInfo?.subdistrict_id)
                BltRouterManager.startActivity(context, "/house/subdistrict_detail", bundle)
            } else {
                //商圈/地铁详情/house/area_subway_detail /area_id   商圈id字符串 /subway_id    地铁id字符串
                val bundle = Bundle()
                bundle.putString("area_id", cardInfo?.area_id)
                bundle.putString("subway_id", cardInfo?.subway_id)
                bundle.putString("entrance", "1")
                BltRouterManager.startActivity(context, "/house/area_subway_detail", bundle)
            }
        } else if (v == findViewById<IconFontView>(R.id.iv_wechat)) {
            // Ignores blank URLs rather than handing them to the interceptor.
            if (!cardInfo?.module_url.isNullOrBlank())
                WakeAppInterceptor.getInstance().openUrl(this.context,cardInfo?.module_url)
        } else if (v == findViewById<IconFontView>(R.id.iv_chat)) {
            // The same im_send_text is passed as both the shown text and the sent text.
            linkRentInterface?.onChatClick(cardInfo?.toker_id, cardInfo?.im_send_text, cardInfo?.im_send_text)
        } else if (v == findViewById<IconFontView>(R.id.iv_call)) {
            linkRentInterface?.onCallClick(cardInfo)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        findViewById<BLLinearLayout>(R.id.llCardDetail).setOnClickListener(this)
        findViewById<IconFontView>(R.id.iv_wechat).setOnClickListener(this)
        findViewById<IconFontView>(R.id.iv_chat).setOnClickListener(this)
        findViewById<IconFontView>(R.id.iv_call).setOnClickListener(this)

        // This guard keeps a repeated inflate callback from rebuilding the looper, and skips setup
        // in the layout editor.
        if (!::textSwitcherLooper.isInitialized && !isInEditMode) {
            textSwitcherLooper = NewHouseListAdapter.TextSwitcherLooper(getActivity(), findViewById<TextSwitcher>(R.id.tvTokerMsg))
            // The factory supplies the views the switcher alternates between, each styled by
            // createTextView.
            findViewById<TextSwitcher>(R.id.tvTokerMsg).setFactory { createTextView() }
        }
    }

    //创建一个TextView，作为ViewSwitcher要显示的素材，这里创建了2个
    private fun createTextView(): View? {
        val tv = TextView(context)
        tv.textSize = 12f
        tv.setTextColor(ContextCompat.getColor(context, com.bradevik.elvalio.coremodule.R.color.color_999999))
        val fl = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // FrameLayout params fit because TextSwitcher is a FrameLayout subclass; the gravity
        // centers each line vertically.
        fl.gravity = Gravity.CENTER_VERTICAL
        tv.layoutParams = fl
        return tv
    }
}
