/*
 * Shows a bottom sheet that sums up a building and one of its listed units, built from a
 * parcelable handed in through the fragment arguments. newInstance stores the data under "data".
 * onViewCreated reads it back, loads the cover image and reuses the house list's view holder,
 * filling it through bindHouseItem, which calls fillHouseTags and initDrawableData. All clicks
 * this dialog registers for go through onClick: the detail button opens the building screen, the
 * unit row opens the house detail route, and the two ask buttons start a chat at once or, when
 * logged out, open login first and finish the chat in onActivityResult. The lifecycle overrides
 * pass each event on to the analytics fragment tracker.
 */
package com.bradevik.elvalio.housemodule.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import com.elvalio.baseui.dialog.BltMessageDialog
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.util.setRoundedRectOutline
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.kanyun.kace.AndroidExtensions
import com.kanyun.kace.AndroidExtensionsImpl
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.bradevik.elvalio.componentmodule.GlideApp
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.MeasureSpecUtil
import com.bradevik.elvalio.componentmodule.util.ScreenUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.FlexBoxLayoutMaxLine
import com.bradevik.elvalio.componentmodule.view.base.BltTextView
import com.bradevik.elvalio.coremodule.common.adapter.NewHouseListAdapter
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.util.CommonTool
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.coremodule.util.RichTextHelper
import com.bradevik.elvalio.coremodule.util.safeAwait
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.BuildingDetailNewResp
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.databinding.DialogBuildingDetailBinding
import com.bradevik.elvalio.housemodule.maipu.BuildingDetailActivity
import com.bradevik.elvalio.usermodule.login.ui.LoginActivity
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Implementing View.OnClickListener lets a single onClick handle every view that this class passes
 * as "this" to setOnClickListener, told apart by view id.
 */
class BuildingDetailDialog : DialogFragment(),
    View.OnClickListener,
    AndroidExtensions by AndroidExtensionsImpl() {

    /**
     * Set only in onViewCreated from the "data" argument and null until then, so click and result
     * handlers either return early or fall back to empty strings when it is missing.
     */
    private var buildingDetail: BuildingDetailNewResp? = null
    /**
     * Assigned in onCreateView; reading it before that throws because it is lateinit.
     */
    private lateinit var binding: DialogBuildingDetailBinding
    /**
     * Created on the first brand tag click and reused afterwards; only its message is replaced on
     * later clicks.
     */
    var messageDialog: BltMessageDialog? = null

    /**
     * isMapIm is "2" for the first ask button and "3" for the second, as chosen by onClick and
     * onActivityResult.
     */
    fun chatWithAgency(
        imId: String,
        subdistrictId: String,
        houseId: String,
        isMapIm: String
    ) {
        val params: MutableMap<String, String> = mutableMapOf()
        val uid = CommonTool.getUserId(requireActivity())
        params["im_uid"] = uid
        params["to_im_uid"] = imId
        params["is_map_im"] = isMapIm
        params["subdistrict_id"] = subdistrictId
        params["house_id"] = houseId
        // The auto-message request runs in the background and its result is dropped, so the chat
        // screen below opens without waiting for it or depending on whether it succeeds;
        // lifecycleScope cancels the request if the fragment is destroyed first.
        lifecycleScope.launch {
            HouseApis.getService().autoSendImMsg(params).safeAwait()
        }
        RongIMManager.getInstance()
            .startPrivateChat2(requireActivity(), imId)
    }

    /**
     * Returns silently when no detail was loaded; house_id is null when house_info is null, and
     * view_from is passed as a fixed value.
     */
    private fun openHouseDetail() {
        val buildingDetail=this.buildingDetail?:return
        val bundle = Bundle()
        bundle.putString("house_id", buildingDetail.house_info?.house_id)
        bundle.putString("view_from", "70")
        bundle.putString("subdistrict_id", buildingDetail.subdistrict_id)
        BltRouterManager.startActivity(activity, "/house/new_house_detail", bundle)
    }

    /**
     * Loads a 15dp icon as the left compound drawable of the text view.
     */
    private fun initDrawableData(view: TextView, url: String) {
        if (Util.isNotEmpty(url)) {
            GlideApp.with(this).asDrawable()
                .format(DecodeFormat.PREFER_RGB_565)
                .load(url)
                .override(Util.dip2px(activity, 15f), Util.dip2px(activity, 15f)).into(object :
                    CustomTarget<Drawable>() {
                    override fun onResourceReady(
                        resource: Drawable,
                        transition: Transition<in Drawable>?
                    ) {
                        // setCompoundDrawables does not size the drawable itself, so without
                        // explicit bounds the icon would not be drawn.
                        resource.setBounds(
                            0,
                            0,
                            resource.minimumWidth,
                            resource.minimumHeight
                        )
                        view.setCompoundDrawables(resource, null, null, null)
                    }

                    // Nothing is cleared here, so the drawable stays on the view after Glide
                    // releases the request.
                    override fun onLoadCleared(placeholder: Drawable?) {}
                })
        } else {
            // An empty url clears any earlier icon so the view does not keep an old one.
            view.setCompoundDrawables(null, null, null, null)
        }
    }

    /**
     * Lays tags out on one line and stops at the first tag that would overflow a budget of screen
     * width minus 160dp. Each tag adds its measured width plus a 5dp margin; at density 3 on a
     * 1080px screen the budget is 600px, so three 200px tags give running totals of 215, 430 and
     * 645, and only the first two are added.
     */
    private fun fillHouseTags(
        house: NewHouseRes,
        houeLabels: FlexBoxLayoutMaxLine
    ) {
        if (Util.isListNotEmpty(house.house_tags)) {
            val houseTags: List<NewHouseRes.Label> = house.house_tags
            houeLabels.maxLine = 1
            //横向放roomlabels
            var htotalWidth = 0
            houeLabels.visibility = View.VISIBLE
            houeLabels.removeAllViews()
            val maxHtotalWidth = ScreenUtil.getScreenWidth(requireActivity()) - ScreenUtil.dp2px(160f)
            for (i in houseTags.indices) {
                // A tag with empty text is skipped before it is built, even when it has an img_url
                // and would be drawn as an image.
                if (Util.isNotEmpty(houseTags[i].text)) {
                    val labelTv = createTagView(houseTags[i])
                    val tagWidth = MeasureSpecUtil.measureWidth(labelTv)
                    htotalWidth += tagWidth + Util.dip2px(activity, 5f)
                    if (htotalWidth < maxHtotalWidth) {
                        houeLabels.addView(labelTv)
                    } else {
                        // Leaves the whole method, not just the loop, so narrower tags later in
                        // the list are never tried.
                        return
                    }
                }
            }
        } else {
            houeLabels.visibility = View.GONE
        }
    }

    /**
     * 根据bean创建view
     */
    private fun createTagView(tagBean: NewHouseRes.Label): View {
        // An img_url makes the tag an ImageView scaled to a 15dp height, and everything else
        // becomes a styled text label; a malformed color string makes Color.parseColor throw, and
        // nothing here catches it.
        val tag: View
        if (Util.isNotEmpty(tagBean.img_url)) {
            val img = ImageView(activity)
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            layoutParams.rightMargin = Util.dip2px(activity, 5f)
            img.layoutParams = layoutParams
            GlideUtil.loadBitmapScaledToFitHeight(requireActivity(), tagBean.img_url, img, Util.dip2px(activity, 15f))
            tag = img
        } else {
            val testTv = BltTextView(activity)
            tag = testTv
            testTv.text = tagBean.text
            //设置标签的背景
            if (Util.isNotEmpty(tagBean.bg_color)) {
                testTv.setSolidColor(Color.parseColor(tagBean.bg_color))
                testTv.radius = Util.dip2px(activity, 2f)
            }
            if (Util.isNotEmpty(tagBean.border_color)) {
                testTv.setStrokeColor(
                    Color.parseColor(
                        tagBean.border_color
                    ),
                    ScreenUtil.dp2px(0.5f)
                )
                testTv.radius = Util.dip2px(activity, 2f)
            }
            // The default label background is used only when neither a fill nor a border color is
            // given; otherwise BltTextView draws the colored shape set above.
            if (!Util.isNotEmpty(tagBean.bg_color) && !Util.isNotEmpty(
                    tagBean.border_color
                )
            ) {
                testTv.setBackgroundResource(R.drawable.bg_house_list_label)
            }
            //设置标签字体颜色
            if (Util.isNotEmpty(tagBean.text_color)) {
                testTv.setTextColor(Color.parseColor(tagBean.text_color))
            } else {
                testTv.setTextColor(requireActivity().resources.getColor(R.color.color_7F8C9C))
            }
            testTv.textSize = 11f
            testTv.gravity = Gravity.CENTER
            // Padding and centered layout params are set only on the text branch; image tags get
            // just the 5dp right margin.
            tag.setPadding(
                Util.dip2px(activity, 3f),
                Util.dip2px(activity, 1f),
                Util.dip2px(activity, 3f),
                Util.dip2px(activity, 1f)
            )
            val layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            layoutParams.rightMargin = Util.dip2px(activity, 5f)
            layoutParams.gravity = Gravity.CENTER
            tag.layoutParams = layoutParams
        }
        return tag
    }

    /**
     * Fills the shared house-list row layout inside this dialog; every flag is a string compared
     * with "1", so null or any other value counts as off.
     */
    private fun bindHouseItem(holder: NewHouseListAdapter.HouseViewHolder, house: NewHouseRes) {
        GlideApp.with(this)
            .load(house.house_main_image)
            .error(R.mipmap.ic_load_error)
            .placeholder(R.mipmap.ic_loading)
            .into(holder.houseImage)

        holder.videoIcon.visibility = if ("1" == house.is_has_video) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // A video shows its video source, and otherwise the image source is shown only for a
        // numeric, positive photo count; isNumeric is checked first so toFloat cannot throw.
        if ("1" == house.is_has_video) {
            holder.providerText.visibility = View.VISIBLE
            holder.providerText.text = String.format("%s·视频", house.house_video_source)
        } else {
            if (Util.isNumeric(house.house_photo_num) && house.house_photo_num.toFloat() > 0) {
                holder.providerText.visibility = View.VISIBLE
                holder.providerText.text = String.format("%s", house.house_img_source)
            } else {
                holder.providerText.visibility = View.GONE
            }
        }

        holder.titleText.text = house.house_title
        holder.subletLabel.visibility = if ("1" == house.is_charter) {
            View.VISIBLE
        } else {
            View.GONE
        }
        holder.descText.setTextColor(
            resources.getColor(
                if ("1" == house.activity_type) {
                    R.color.color_ea3943
                } else {
                    R.color.color_333333
                }
            )
        )
        holder.descText.text = house.house_desc
        holder.descText.visibility = if (Util.isNotEmpty(house.house_desc)) View.VISIBLE else View.GONE
        holder.subwayDescText.text = house.house_address_desc

        // Prefix and rent are joined and only the prefix is shrunk to 13sp; a prefix "from " with
        // rent "3000" shows "from 3000" with the smaller "from ".
        if (Util.isNotEmpty(house.month_rent_prefix)) {
            RichTextHelper.from(
                requireActivity(),
                house.month_rent_prefix + house.month_rent
            )
                .addText(house.month_rent_prefix)
                .setTextSize(13)
                .applyTo(holder.priceText)
        } else {
            holder.priceText.text = house.month_rent
        }
        // Clears any padding from the shared row layout so the price lines up in this dialog.
        holder.priceText.setPadding(0, 0, 0, 0)

        if (Util.isNotEmpty(house.month_rent_del)) {
            holder.subPriceText.visibility = View.VISIBLE
            // The strike-through flag is OR-ed in so the paint's other flags stay as they were.
            holder.subPriceText.paint.flags = holder.subPriceText.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // The crossed-out price gets a per-month suffix, and only that suffix is shrunk to
            // 8sp.
            RichTextHelper.from(
                requireActivity(),
                String.format("%s元/月", house.month_rent_del)
            )
                .addText("元/月")
                .setTextSize(8)
                .applyTo(holder.subPriceText)
        } else {
            holder.subPriceText.visibility = View.GONE
        }

        holder.collectIcon.visibility = View.GONE

        fillHouseTags(house, holder.labelsLayout)

        // At most the first two activities are shown; att_desc is preferred and rendered as HTML,
        // and the plain desc is used when att_desc is empty.
        if (Util.isListNotEmpty(house.house_activities)) {
            holder.activityOneText.visibility = View.VISIBLE
            if (Util.isNotEmpty(house.house_activities[0].att_desc)) {
                holder.activityOneText.text =
                    Html.fromHtml(house.house_activities[0].att_desc)
            }else {
                holder.activityOneText.text = house.house_activities[0].desc
            }
            initDrawableData(holder.activityOneText, house.house_activities[0].tag_img_url)

            if (house.house_activities.size > 1) {
                holder.activityTwoText.visibility = View.VISIBLE
                if (Util.isNotEmpty(house.house_activities[1].att_desc)) {
                    holder.activityTwoText.text =
                        Html.fromHtml(house.house_activities[1].att_desc)
                }else {
                    holder.activityTwoText.text = house.house_activities[1].desc
                }
                initDrawableData(holder.activityTwoText, house.house_activities[1].tag_img_url)
            } else {
                holder.activityTwoText.visibility = View.GONE
            }
        } else {
            holder.activityOneText.visibility = View.GONE
            holder.activityTwoText.visibility = View.GONE
        }

        if (TextUtils.isEmpty(house.brand_tag_img_url).not()) {
            GlideUtil.loadTrimmedImageSafely(
                requireActivity(),
                house.brand_tag_img_url,
                holder.redPackIcon
            )
            holder.redPackIcon.visibility = View.VISIBLE
        } else {
            holder.redPackIcon.visibility = View.GONE
        }

        // The brand icon becomes clickable only when there is alert content to show.
        if (TextUtils.isEmpty(house.brand_tag_alert_content).not()) {
            holder.redPackIcon.setOnClickListener {
                onBrandTagClick(this@BuildingDetailDialog,house,it)
            }
        }

        // onViewCreated sets is_map_house to "1" before binding, so in this dialog the button row
        // is shown and the tag row filled above is hidden again.
        if ("1" == house.is_map_house) {
            holder.buttonsLayout.visibility = View.VISIBLE
            holder.labelsLayout.visibility = View.GONE
        } else {
            holder.buttonsLayout.visibility = View.GONE
        }
        // Only in building-price mode are the ask buttons wired to this dialog's onClick;
        // otherwise the normal rent block is shown and they get no listener here.
        if ("1" == house.is_map_house && !TextUtils.isEmpty(
                house.build_price
            )
        ) {

            holder.houseRentsLayout.visibility = View.GONE
            holder.buildingRentLayout.visibility = View.VISIBLE
            holder.buildingRentText.text = house.build_price
            holder.askOneText.setOnClickListener(this)
            holder.askTwoText.setOnClickListener(this)

        } else {
            holder.houseRentsLayout.visibility = View.VISIBLE
            holder.buildingRentLayout.visibility = View.GONE
        }

        if ("1" == house.is_map_house && !TextUtils.isEmpty(
                house.street_desc
            )
        ) {
            holder.streetDescText.text = house.street_desc
            holder.streetDescText.visibility = View.VISIBLE
        } else {
            holder.streetDescText.visibility = View.GONE
        }
    }

    /**
     * context is always this dialog, as passed from bindHouseItem; its child fragment manager
     * hosts the message dialog.
     */
    @SensorsDataInstrumented
    private fun onBrandTagClick(
        context: BuildingDetailDialog,
        house: NewHouseRes,
        view: View
    ) {
        // Single-button mode and the button text are set only once, when the dialog is first
        // created.
        if (messageDialog == null) {
            messageDialog = BltMessageDialog()
            // single-button mode
            messageDialog!!.setButtonMode(1)
            messageDialog!!.setNatureText("知道了")
        }
        messageDialog!!.setMessage(house.brand_tag_alert_content)
        messageDialog!!.showWithDefaultTag(context.childFragmentManager)
        // Reports the click to analytics after the dialog is shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }


    /**
     * resultCode is ignored; the login state is checked instead, so a cancelled or failed login
     * leads to no chat.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (
            (requestCode == REQUEST_CODE_ASK_ONE || requestCode == REQUEST_CODE_ASK_TWO)
            && CoreModuleUtil.isLoggedIn(requireActivity())
        ) {
            // Without loaded data there is nothing to chat about, so the result is dropped.
            val buildingDetail = this.buildingDetail ?: return
            val touid = buildingDetail.house_info?.map_service_id ?: ""
            val subdistrict_id = buildingDetail.subdistrict_id ?: ""
            val house_id = buildingDetail.house_info?.house_id ?: ""
            // The request code decides the isMapIm value, matching what the same button sends when
            // the user is already logged in.
            chatWithAgency(
                touid,
                subdistrict_id,
                house_id,
                if (requestCode == REQUEST_CODE_ASK_ONE) "2" else "3"
            )
        }
    }


    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (v.id == R.id.tvGoDetail) {
            // Extras may be null if no detail was loaded.
            val intent = Intent(requireActivity(), BuildingDetailActivity::class.java)
            intent.putExtra("buildingId", buildingDetail?.building_id)
            intent.putExtra("subdistrictId", buildingDetail?.subdistrict_id)
            startActivity(intent)
        } else if (v.id == R.id.houseInfoContent) {
            openHouseDetail()

        } else if (v.id == R.id.tvAsk1) {
            // A logged-out tap opens login with a request code that tells onActivityResult which
            // ask button to resume.
            if (CoreModuleUtil.isLoggedIn(requireActivity())) {
                val touid = buildingDetail?.house_info?.map_service_id ?: ""
                val subdistrict_id = buildingDetail?.subdistrict_id ?: ""
                val house_id = buildingDetail?.house_info?.house_id ?: ""
                chatWithAgency(touid, subdistrict_id, house_id, "2")
            } else {
                startActivityForResult(
                    Intent(requireActivity(), LoginActivity::class.java),
                    REQUEST_CODE_ASK_ONE
                )
            }
        } else if (v.id == R.id.tvAsk2) {
            if (CoreModuleUtil.isLoggedIn(requireActivity())) {
                val touid = buildingDetail?.house_info?.map_service_id ?: ""
                val subdistrict_id = buildingDetail?.subdistrict_id ?: ""
                val house_id = buildingDetail?.house_info?.house_id ?: ""
                chatWithAgency(touid, subdistrict_id, house_id, "3")
            } else {
                startActivityForResult(
                    Intent(requireActivity(), LoginActivity::class.java),
                    REQUEST_CODE_ASK_TWO
                )
            }
        }
        // Runs for every click, whichever branch was taken.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Returns a BottomSheetDialogFx instead of the default Dialog, so the view from onCreateView
     * is hosted in it.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialogFx(requireActivity()).apply {
            setHideable2(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the DialogFragment adds the returned root to its dialog
        // itself.
        binding = DialogBuildingDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivBuildingCover.setRoundedRectOutline(8.dpToPx())

        // Reads what newInstance stored; a fragment made another way has no "data" and is
        // dismissed below.
        buildingDetail = arguments?.getParcelable("data")

        val detail = buildingDetail

        // The tracker call is still made before returning, so missing data reports the same
        // view-created event as the normal path.
        if (detail == null) {
            dismiss()
            FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
            return
        }

        val coverImageUrl = detail.building_photos?.firstOrNull()?.photoUrl

        if (!coverImageUrl.isNullOrEmpty()) {
            GlideApp.with(this)
                .load(coverImageUrl)
                .placeholder(R.mipmap.loadingpic)
                .into(binding.ivBuildingCover)
        } else {
            binding.ivBuildingCover.visibility = View.GONE
        }

        // The unit row is looked up by id on the root and used both as a click target and as the
        // view holder's item view.
        val houseInfo: View = binding.root.findViewById(R.id.houseInfoContent)

        binding.tvGoDetail.setOnClickListener(this)
        houseInfo.setOnClickListener(this)

        val holder =
            NewHouseListAdapter.HouseViewHolder(houseInfo, JSONObject())

        // Changes the received object in place so bindHouseItem uses the map layout with ask
        // buttons and street line.
        detail.house_info?.is_map_house = "1"

        // house_info must be non-null here: the safe call above tolerates null, but this !! throws
        // on it.
        bindHouseItem(holder, detail.house_info!!)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    /**
     * This and the next three overrides call super and then report the same lifecycle event to the
     * analytics tracker.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * The two codes tell apart which ask button started login, so onActivityResult can send the
     * matching isMapIm.
     */
    companion object {
        const val REQUEST_CODE_ASK_ONE = 1011
        const val REQUEST_CODE_ASK_TWO = 1012

        /**
         * The way to build this dialog: it stores the data under the "data" key that onViewCreated
         * reads, since without it the dialog dismisses itself.
         */
        fun newInstance(data: BuildingDetailNewResp): BuildingDetailDialog {
            val fragment = BuildingDetailDialog()
            val args = Bundle()
            args.putParcelable("data", data)
            fragment.arguments = args
            return fragment
        }
    }

}
