/*
 * Shows a rental-search screen and sends the user's choices on. It loads a subdistrict card, an
 * operator list and house photos from fastFindHouseActivity, then lets the user pick areas and
 * other filters and either submit a form or ask for an agency contact. Fields marked @Inject are
 * filled in initView before loadHouseData runs. areaIds starts as the injected areaId and is
 * changed by the area dialog; both submit paths stop at a warning while it is empty. Tapping an
 * operator row either looks up a mobile number and checks the call permission before dialing, or
 * reports a question and looks up a server user before opening a private chat.
 */
package com.bradevik.elvalio.housemodule.houselist.ui

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.collection.ArrayMap
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.elvalio.baseui.dpToPx
import com.elvalio.baseui.toast.ToastUtil
import com.noober.background.BackgroundLibrary
import com.bradevik.elvalio.componentmodule.bottomsheet.BottomSheetDialogFx
import com.bradevik.elvalio.componentmodule.snackbar.Prompt
import com.bradevik.elvalio.componentmodule.snackbar.SnackbarUtil
import com.bradevik.elvalio.componentmodule.util.GlideUtil
import com.bradevik.elvalio.componentmodule.util.Util
import com.bradevik.elvalio.componentmodule.view.banner.BannerCommonAdapter
import com.bradevik.elvalio.componentmodule.view.banner.BannerCommonViewHolder
import com.bradevik.elvalio.coremodule.common.bean.FastFindHouseCardInfo
import com.bradevik.elvalio.coremodule.common.bean.HouseRecommend
import com.bradevik.elvalio.coremodule.common.bean.HttpResultBase
import com.bradevik.elvalio.coremodule.common.bean.Person
import com.bradevik.elvalio.coremodule.config.BaseActivity
import com.bradevik.elvalio.coremodule.constant.AppConstant
import com.bradevik.elvalio.coremodule.filter.FilterHelper
import com.bradevik.elvalio.coremodule.greendao.Area
import com.bradevik.elvalio.coremodule.greendao.Sub
import com.bradevik.elvalio.coremodule.http.DialogTransformer
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.http.SimpleHttpObserver
import com.bradevik.elvalio.coremodule.im.RongIMManager
import com.bradevik.elvalio.coremodule.inject.Inject
import com.bradevik.elvalio.coremodule.inject.InjectProcessor
import com.bradevik.elvalio.coremodule.jpush.WakeAppFromOuter
import com.bradevik.elvalio.coremodule.jpush.WakeAppInterceptor
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.coremodule.sensorsanalysis.SensorsAnalysisUtil
import com.bradevik.elvalio.coremodule.util.CityUtil
import com.bradevik.elvalio.coremodule.util.CoreDialogUtil
import com.bradevik.elvalio.coremodule.util.CoreModuleUtil
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.AgencyBean
import com.bradevik.elvalio.housemodule.bean.CustomFindHouseInfo
import com.bradevik.elvalio.housemodule.bean.GetOperatorMobileResp
import com.bradevik.elvalio.housemodule.bean.GetServerUserByDdCallIdResp
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.config.HouseApis
import com.bradevik.elvalio.housemodule.dialog.CustomFindHouseHelperFilterDialog
import com.bradevik.elvalio.housemodule.houselist.adapter.CustomFindHouseOperatorListAdapter
import com.zhpan.bannerview.BannerViewPager
import org.json.JSONObject
import rx.functions.Action1

@WakeAppFromOuter(source = ["/BLTHouseModule/custom_find_house"], target = "/house/custom_find_house")
@Route(path = "/house/custom_find_house")
class CustomFindHouseActivity : BaseActivity(), View.OnClickListener {

    companion object {
        /**
         * CODE_ONE is the default for entrance and is also sent as is_fast in
         * requestOperatorMobile.
         */
        const val CODE_ONE = "1"
        const val CODE_TWO = "2"
        const val CODE_THREE = "3"
        const val CODE_FOUR = "4"
    }

    @Inject(name = "subdistrict_id")
    val subdistrictId: String? = ""

    @Inject(name = "area_id")
    val areaId: String? = ""

    @Inject(name = "search_keyword")
    var searchKeyword: String? = ""

    /**
     * entrance is sent with every load, form and IM request made from this screen.
     */
    @Inject(name = "entrance")
    val entrance: String? = CODE_ONE

    /**
     * If nothing is injected, bindHouseInfo fills cardInfo from now_subdistrict in the load
     * response.
     */
    @Inject(name = "card_info")
    var cardInfo: FastFindHouseCardInfo? = null

    /**
     * Holds the state of the "other" filter panel. buildRequestParams merges its choices into both
     * submit requests, and refreshFilterViews is checked on back press.
     */
    private val filterHelper = FilterHelper("custom_find_house", null, null)

    private val operatorAdapter = CustomFindHouseOperatorListAdapter()

    /**
     * The area ids that are sent. It is seeded from areaId, replaced when areas are picked in the
     * dialog, and set to empty when subdistricts are picked. While it is empty, submitModuleUrl
     * and requestAgencyContact stop at a warning.
     */
    private var areaIds: String? = null

    @SuppressLint("MissingPermission")
    private fun call(phoneNum: String?) {
        try {
            val uri = Uri.parse("tel:$phoneNum")
            val intent = Intent(Intent.ACTION_CALL)
            intent.data = uri
            startActivity(intent)
        } catch (e: SecurityException) {
            SnackbarUtil.showSnackbar(this, "抱歉，请前往手机设置页中开启拨打电话权限", Prompt.WARNING)
        }
    }

    /**
     * 展示地区/板块弹窗
     */
    fun showAreaOrSubPopup() {
        //选择地区
        val areaParams = ArrayMap<String,Any?>()
        // The current areaIds go to the dialog as area_ids only when non-empty, so with nothing
        // chosen the dialog gets an empty map.
        if(Util.isNotEmpty(areaIds)){
            areaParams["area_ids"] = areaIds
        }
        val origin = CustomFindHouseHelperFilterDialog()
        origin.setHideSubway(true)
        origin.params = areaParams
        // subs is checked before areas, so when both are given the areas are ignored. For example,
        // picking areas A and B sets areaIds from params["area_ids"] and the label to "A,B". An
        // empty area list gives an empty name and the label shows the "unlimited" text.
        origin.filterCallback = { params, subs, areas ->
            if (subs != null) {
                val subName = joinSubNames(subs)
                tv_selected_area_sub?.text = subName
                // Choosing subdistricts clears areaIds, so the submit paths need an area choice
                // again.
                areaIds = ""
            } else if (areas != null) {
                areaIds = params["area_ids"] as String?
                val areaName = joinAreaNames(areas)
                tv_selected_area_sub?.text = if(Util.isNotEmpty(areaName)){
                    areaName
                }else{
                    "不限"
                }
            }
        }
        origin.show(supportFragmentManager, "FindHouseHelperFilter")
    }

    /**
     * 拨号弹窗
     */
    @SuppressLint("InflateParams")
    fun showCallPhoneDialog(phoneNum: String?) {
        //底部面板
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_call_phone, null)
        val bottomSheetDialog = BottomSheetDialogFx(this)
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.setCanceledOnTouchOutside(true)
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            bottomSheetDialog.cancel()
        }
        val tvCallPhone = view.findViewById<TextView>(R.id.tv_call)
        tvCallPhone.text = String.format("呼叫 %s", phoneNum)
        // Tags the call button for the analytics SDK under $element_content.
        SensorsAnalysisUtil.setViewProperty(this, tvCallPhone, "\$element_content", "拨号浮层-拨打电话")
        tvCallPhone.setOnClickListener {
            // The sheet is dismissed first, then checkCallPermission either dials or requests the
            // permission.
            bottomSheetDialog.dismiss()
            checkCallPermission(phoneNum)
        }
        bottomSheetDialog.show()
    }

    fun openSubdistrictDetail() {
        // Opens the subdistrict detail page with the injected subdistrictId as sub_id and a fixed
        // view_from of "9".
        val bundle = Bundle()
        bundle.putString("sub_id", subdistrictId)
        bundle.putString("view_from", "9")
        BltRouterManager.startActivity(this, "/house/subdistrict_detail", bundle)
    }

    fun setupBanner(picturesWholeRent: List<Any>, bannerView: BannerViewPager<Any, BannerCommonViewHolder>) {
        // Each call creates a new BannerCommonAdapter. create(picturesWholeRent) supplies the
        // pages, which autoplay and loop with a 4dp slider indicator. It is called even when the
        // list is empty.
        bannerView.setOffScreenPageLimit(1)
        val commonAdapter = BannerCommonAdapter()
        bannerView
                .setIndicatorStyle(0)
                .setIndicatorSliderGap(dpToPx(4).toInt())
                .setIndicatorSliderRadius(dpToPx(3).toInt())
                .setIndicatorHeight(dpToPx(4).toInt())
                .setAutoPlay(true)
                .setCanLoop(true)
                .setIndicatorSliderColor(ContextCompat.getColor(this, R.color.white_half), Color.WHITE)
                .setAdapter(commonAdapter)
                .create(picturesWholeRent)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ll_community_info, R.id.ll_title -> openSubdistrictDetail()
            R.id.ll_choose_area -> showAreaOrSubPopup()
            R.id.ll_choose_other -> {
                // The callback writes every checked child name into the label, each followed by
                // ";". For example, children X and Y give "X;Y;", with a trailing semicolon.
                filterHelper.showCommuteFilter(flFilterContainer) { _, checkedItems ->
                    val sub = StringBuilder()
                    checkedItems.forEach { groupItem ->
                        groupItem.childList.forEach {childItem ->
                            sub.append(childItem.name)
                            sub.append(";")
                        }
                    }
                    tv_selected_other?.text = sub.toString()
                }
            }
            R.id.tv_commit -> submitModuleUrl()
            R.id.tv_consult -> requestAgencyContact()
        }
    }

    fun submitModuleUrl() {
        // Stops before any request when no area is set, and hides any progress dialog already
        // showing.
        if (TextUtils.isEmpty(areaIds)) {
            dismissProgressDialog()
            ToastUtil.showWarning("请选择心仪的地区哦")
            return
        }
        // A progress dialog is shown only if none is already visible, so repeated taps don't stack
        // dialogs.
        if (progressDialog == null || progressDialog?.isShowing == false) {
            showDefaultProgress()
        }
        val params = LinkedHashMap<String, Any?>()
        // Filter params go in first, so the explicit area_ids, city_id and entrance below override
        // any keys with the same name.
        params.putAll(filterHelper.buildRequestParams())
        params["area_ids"] = areaIds
        params["city_id"] = CityUtil.getCurrentCityId()
        params["entrance"] = entrance
        RetrofitUtil.getRetrofit().create(HouseApiService::class.java).helpFindHouseForm(params)
                .compose(lifecycleTransformer())
                .subscribe(object : HttpObserver<String>(this) {
                    override fun onSuccess(data: String?) {
                        // Opens module_url from the JSON result when it is present. If it is
                        // empty, or the data is null or not valid JSON (parsing "" throws), the
                        // catch shows the same success toast. So a successful response always ends
                        // in either a redirect or that toast.
                        try {
                            val resultJson = JSONObject(data ?: "")
                            val moduleUrl = resultJson.optString("module_url")
                            if (!TextUtils.isEmpty(moduleUrl)) {
                                WakeAppInterceptor.getInstance().openUrl(this@CustomFindHouseActivity, moduleUrl)
                            } else {
                                ToastUtil.showSuccess("提交成功")
                            }
                        } catch (e: Throwable) {
                            ToastUtil.showSuccess("提交成功")
                        }
                    }
                })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // BackgroundLibrary is installed before super.onCreate and setContentView, so the layout
        // inflated below goes through it.
        BackgroundLibrary.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_custom_find_house)
        initView()
    }

    fun initView() {
        // Injection must run first, because the keyword check, the areaIds seeding and
        // loadHouseData below all read the injected fields.
        InjectProcessor.injectActivity(this)
        (banner_share_rent as BannerViewPager<Any, BannerCommonViewHolder>).setAdapter(BannerCommonAdapter())
        (banner_whole_rent as BannerViewPager<Any, BannerCommonViewHolder>).setAdapter(BannerCommonAdapter())
        ll_community_info.setOnClickListener(this)
        ll_title.setOnClickListener(this)
        ll_content.setOnClickListener(this)
        ll_choose_area.setOnClickListener(this)
        ll_choose_other.setOnClickListener(this)
        tv_commit.setOnClickListener(this)
        tv_consult.setOnClickListener(this)
        // Adds 35dp above the first operator row only. Later rows get no extra offset.
        rv_operator_list.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.top = dpToPx(35).toInt()
                }
            }
        })
        rv_operator_list.adapter = operatorAdapter
        operatorAdapter.setOnItemChildClickListener { adapter, view, position ->
            val operator = operatorAdapter.getItem(position)
            // A position with no item is ignored.
            operator ?: return@setOnItemChildClickListener
            when (view.id) {
                //拨打电话
                R.id.iv_call -> requestOperatorMobile(operator)
                //给管家留言
                R.id.iv_chat -> {
                    // The question report and the server-user lookup are sent one after the other
                    // without waiting for each other. The chat opens only if the lookup returns a
                    // non-empty agency_user_id; otherwise a failure toast is shown.
                    reportHouseQuestion(operator)
                    getServerUserByDdCallId(operator) {
                        if (TextUtils.isEmpty(it.agency_user_id)) {
                            ToastUtil.showFailure("管家未找到")
                        } else {
                            RongIMManager.getInstance().startPrivateChat2(this, it.agency_user_id)
                        }
                    }
                }
            }
        }
        // Any keyword containing "title" that parses as HouseRecommend JSON is replaced by its
        // title, e.g. {"title":"X"} becomes X; other keywords are kept as they are. loadHouseData
        // runs the same check again before sending it.
        if (Util.isNotEmpty(searchKeyword) && searchKeyword?.contains("title") == true) {
            searchKeyword = try {
                JSON.parseObject(searchKeyword, HouseRecommend::class.java).title
            } catch (e: Exception) {
                searchKeyword
            }
        }
        // Seeding areaIds from the injected areaId lets the user submit without opening the area
        // dialog.
        areaIds = areaId
        loadHouseData()
    }

    /**
     * 填充房源数据
     */
    private fun bindHouseInfo(data: CustomFindHouseInfo?) {
        // An injected card wins. The response's now_subdistrict is used only when none was passed
        // in.
        if (cardInfo == null) {
            cardInfo = data?.now_subdistrict
        }

        if (cardInfo != null) {
            tv_subdistrict_name.text = cardInfo?.title
            // The community block is shown only when both a photo URL and content items exist. If
            // either is missing, the block keeps its layout visibility.
            if (cardInfo?.photo_url?.isNotEmpty() == true  && cardInfo?.subdistrict_content?.isNotEmpty() == true) {
                ll_community_info.visibility = View.VISIBLE
                GlideUtil.loadImageIfValid(this, cardInfo?.photo_url, iv_house_image, R.mipmap.ic_load_error, R.mipmap.ic_loading)
                if(cardInfo?.subdistrict_content?.isNotEmpty() == true){
                    // Each content item adds one label to ll_title and one value to ll_content.
                    // Both share a weight-1 layoutParams, so items split the row evenly.
                    cardInfo?.subdistrict_content?.forEach {
                        val top = TextView(this)
                        // The label is the text before the full-width colon. For example, "A：B"
                        // gives "A". split always returns at least one element, so the label is
                        // always set.
                        val nextLineContents = it.content.split("：")
                        if(nextLineContents.isNotEmpty()){
                            top.text = nextLineContents[0]
                        }
                        top.setTextColor(resources.getColor(R.color.color_666666))
                        top.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11f)
                        top.gravity = Gravity.CENTER
                        val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                        top.layoutParams = layoutParams
                        ll_title.addView(top)

                        val bottom = TextView(this)
                        bottom.text = it.highlight_content
                        bottom.setTextColor(resources.getColor(R.color.color_333333))
                        bottom.setTextSize(TypedValue.COMPLEX_UNIT_SP,16f)
                        bottom.gravity = Gravity.CENTER
                        bottom.layoutParams = layoutParams
                        ll_content.addView(bottom)
                    }
                }else{
                    ll_title.visibility = View.GONE
                    ll_content.visibility = View.GONE
                }
            }
        }

        // The operator title and list are shown only when operator_list has entries; otherwise
        // both are hidden.
        if (data?.operator_list?.isNotEmpty() == true) {
            iv_operator_list_title.visibility = View.VISIBLE
            rv_operator_list.visibility = View.VISIBLE
            operatorAdapter.setNewData(data!!.operator_list!!)
        } else {
            iv_operator_list_title.visibility = View.GONE
            rv_operator_list.visibility = View.GONE
        }

        val picturesWholeRent = mutableListOf<Any>().toMutableList()
        val picturesShareRent = mutableListOf<Any>().toMutableList()
        val housePhoto = data?.house_photo ?: emptyList()
        // Photos are sorted by hire_way: 1 goes to the whole-rent banner and 2 to the share-rent
        // banner. Any other value, or a null photo, is skipped.
        housePhoto.forEach {
            when (it?.hire_way) {
                1 -> picturesWholeRent.add(it.photo_url)
                2 -> picturesShareRent.add(it.photo_url)
            }
        }
        setupBanner(picturesWholeRent, banner_whole_rent as BannerViewPager<Any, BannerCommonViewHolder>)
        setupBanner(picturesShareRent, banner_share_rent as BannerViewPager<Any, BannerCommonViewHolder>)

        // When the card has an area_desc, it replaces the area/subdistrict label text.
        if (cardInfo?.area_desc?.isNotEmpty() == true) {
            tv_selected_area_sub?.text = cardInfo?.area_desc
        }
    }


    override fun onBackPressed() {
        // Default back handling runs only when refreshFilterViews returns false. A true result
        // means the filter container handled the press.
        if (!filterHelper.refreshFilterViews(flFilterContainer)) {
            super.onBackPressed()
        }
    }

    /**
     * Joins the names with commas and drops the last comma with substring. For example, [A, B]
     * gives "A,B". An empty list returns "" early. A null item is appended as "null".
     */
    private fun joinAreaNames(areas: List<Area?>?): String {
        if (areas != null && areas.isEmpty()) {
            return ""
        }
        val subName = StringBuilder()
        areas?.forEach { item ->
            subName.append(item?.name).append(",")
        }
        return subName.substring(0, subName.length - 1)
    }

    /**
     * Same as joinAreaNames, but for Sub items. For example, [S1] gives "S1".
     */
    private fun joinSubNames(areas: List<Sub?>?): String {
        if (areas != null && areas.isEmpty()) {
            return ""
        }
        val subName = StringBuilder()
        areas?.forEach { item ->
            subName.append(item?.name).append(",")
        }
        return subName.substring(0, subName.length - 1)
    }

    /**
     * Builds the same params as submitModuleUrl but calls helpFindHouseIM. It always shows
     * progress without checking for an existing dialog.
     */
    fun requestAgencyContact(){
        if (TextUtils.isEmpty(areaIds)) {
            ToastUtil.showWarning("请选择心仪的地区哦")
            return
        }
        showDefaultProgress()
        val params = LinkedHashMap<String, Any?>()
        params.putAll(filterHelper.buildRequestParams())
        params["area_ids"] = areaIds
        params["city_id"] = CityUtil.getCurrentCityId()
        params["entrance"] = entrance
        RetrofitUtil.getRetrofit().create(HouseApiService::class.java).helpFindHouseIM(params)
                .compose(lifecycleTransformer())
                .subscribe(object : HttpObserver<AgencyBean>(this) {
                    override fun onSuccess(data: AgencyBean?) {
                        // A module_url takes priority. Otherwise a non-empty agency_user_id opens
                        // a chat. If neither is present, nothing further happens.
                        if (!TextUtils.isEmpty(data?.module_url)) {
                            WakeAppInterceptor.getInstance().openUrl(this@CustomFindHouseActivity, data!!.module_url)
                        } else if(!data?.agency_user_id.isNullOrEmpty()){
                            openChatWithPerson(data?.agency_user_id)
                        }
                    }
                })
    }

    fun checkCallPermission(phoneNum: String?) {
        // With CALL_PHONE granted, the call is placed at once. Otherwise the permission is
        // requested with request code 6, and no call is placed in that branch.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            call(phoneNum)
        } else {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CALL_PHONE), 6)
        }
    }

    private fun openChatWithPerson(p: String?) {
        // Loads the other user's profile so the chat opens with their nickname and portrait.
        // Before starting the chat, it sets AppConstant.pageStateFlag and tracks IM_pageView with
        // IM_entrance "7" and the target id.
        HouseApis.getService()
                .getOtherDetail(p)
                .compose(lifecycleTransformer())
                .subscribe(object : HttpObserver<Person>(this) {
                    override fun onSuccess(data: Person) {
                        AppConstant.pageStateFlag = "7"
                        val sensorMap: MutableMap<String, Any?> = HashMap()
                        sensorMap["IM_entrance"] = "7"
                        sensorMap["target_id"] = p
                        SensorsAnalysisUtil.trackWithPresetProperties(sensorMap, "IM_pageView")
                        RongIMManager.getInstance().startChatWithUser(this@CustomFindHouseActivity, p, data.nickname, data.head_portrait)
                    }
                })
    }

    fun loadHouseData() {
        // Shows the loading state over cl_root. The observer below replaces it with the content
        // view on success or the error view on a result error or failure.
        initLoadingViewById(R.id.cl_root)
        val params = LinkedHashMap<String, Any?>()
        // subdistrict_id, area_id and search_keyword are sent only when non-empty. city_id and
        // entrance are always sent.
        if (!subdistrictId.isNullOrEmpty()) {
            params["subdistrict_id"] = subdistrictId
        }
        if (!areaId.isNullOrEmpty()) {
            params["area_id"] = areaId
        }
        params["city_id"] = CityUtil.getCurrentCityId()
        if (!searchKeyword.isNullOrEmpty()) {
            if (searchKeyword?.contains("title") == true) {
                searchKeyword = try {
                    JSON.parseObject(searchKeyword, HouseRecommend::class.java).title
                } catch (e: Exception) {
                    searchKeyword
                }
            }
            params["search_keyword"] = searchKeyword
        }
        params["entrance"] = entrance
        RetrofitUtil.getRetrofit().create(HouseApiService::class.java).fastFindHouseActivity(params)
                .compose(lifecycleTransformer())
                .subscribe(object : HttpObserver<CustomFindHouseInfo>(this) {
                    override fun onSuccess(data: CustomFindHouseInfo?) {
                        showContentView()
                        // bindHouseInfo runs after showContentView and also accepts a null
                        // response; in that case the operator list is hidden and both banners get
                        // empty lists.
                        bindHouseInfo(data)
                    }

                    override fun handleError(code: Int, msg: String?) {
                        super.handleError(code, msg)
                        showErrorView()
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        showErrorView()
                    }
                })
    }

    /**
     * 询问管家手机号码
     */
    fun requestOperatorMobile(operator: CustomFindHouseInfo.Operator) {
        // Null area_id and subdistrictId are sent as "". The progress dialog is dismissed on a
        // result error, a failure and success alike. On success, the returned connect_mobile is
        // shown in the call sheet.
        showDefaultProgress()
        val params = ArrayMap<String, Any?>()
        params["dd_call_id"] = operator.dd_call_id
        params["agency_user_id"] = operator.agency_user_id
        params["area_ids"] = operator.area_id ?:""
        params["operator_id"] = operator.operator_id
        params["is_fast"] = CODE_ONE
        params["subdistrict_id"] = subdistrictId ?:""
        HouseApis.getService().getOperatorMobile(params)
                .compose(lifecycleTransformer())
                .subscribe(object : SimpleHttpObserver<GetOperatorMobileResp>() {
                    override fun onResultError(result: HttpResultBase<GetOperatorMobileResp>?) {
                        super.onResultError(result)
                        dismissProgressDialog()
                        // A result error also shows the server's msg in an error toast.
                        ToastUtil.showError(result?.msg)
                    }

                    override fun onError(e: Throwable?) {
                        super.onError(e)
                        dismissProgressDialog()
                    }

                    override fun onSuccess(result: GetOperatorMobileResp?) {
                        dismissProgressDialog()
                        showCallPhoneDialog(result?.connect_mobile)
                    }
                })
    }

    /**
     * 给管家留言时提交提问
     */
    fun reportHouseQuestion(data: CustomFindHouseInfo.Operator) {
        showDefaultProgress()
        // Reports the question with a fixed source_type of "132". On success, a snackbar shows the
        // house_detail_question string.
        val map = mapOf(
                "dd_call_id" to data.dd_call_id,
                "operator_id" to data.operator_id,
                "area_ids" to (data.area_id ?: ""),
                "source_type" to "132"
        )

        RetrofitUtil.getRetrofit().create(HouseApiService::class.java).houseAppointmentManager(map)
                .compose(lifecycleTransformer())
                .subscribe(object : HttpObserver<String>(this) {
                    override fun onSuccess(data: String?) {
                        SnackbarUtil.showSnackbar(this@CustomFindHouseActivity, this@CustomFindHouseActivity.resources.getString(R.string.house_detail_question), Prompt.SUCCESS)
                    }
                })
    }


    fun getServerUserByDdCallId(data: CustomFindHouseInfo.Operator, action: Action1<GetServerUserByDdCallIdResp>) {
        // Runs only when checkLogin passes. DialogTransformer ties the loading dialog to the
        // request. area_id is added only when non-empty. The response, which may be null, is
        // handed to action on success.
        if (CoreModuleUtil.checkLogin(this)) {
            val dialog = CoreDialogUtil.createLoadingDialog(this)
            val params = ArrayMap<String, Any>()
            params["dd_call_id"] = data.dd_call_id
            if(Util.isNotEmpty(data.area_id)){
                params["area_id"] = data.area_id
            }
            params["agency_user_id"] = data.agency_user_id
            params["subdistrict_id"] = subdistrictId ?: ""
            HouseApis
                    .getService()
                    .getServerUserByDdCallId(params)
                    .compose(DialogTransformer(dialog))
                    .compose(lifecycleTransformer())
                    .subscribe(object : SimpleHttpObserver<GetServerUserByDdCallIdResp>() {
                        override fun onSuccess(resp: GetServerUserByDdCallIdResp?) {
                            action.call(resp)
                        }
                    })
        }
    }

}
