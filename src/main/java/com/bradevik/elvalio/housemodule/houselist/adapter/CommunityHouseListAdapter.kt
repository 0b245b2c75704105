/*
 * Binds each NewHouseRes into a listing card. The card has an image banner with a page counter (or
 * a placeholder), up to four tag chips, description and rent text, rounded backgrounds, a
 * favourite toggle and a detail button. The favourite state lives in the like view's tag: convert
 * seeds it from is_collect, a click reads it to choose between the collect and uncollect requests,
 * and only a successful response writes it back through updateLikeIcon. Requests are bound to the
 * hosting activity's lifecycle and show its progress indicator. The detail button routes to the
 * new-house detail screen with the house id, the subdistrict id and a 1-based list position.
 */
package com.bradevik.elvalio.housemodule.houselist.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.elvalio.baseui.toast.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.bradevik.elvalio.componentmodule.view.base.Banner
import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes
import com.bradevik.elvalio.coremodule.http.HttpObserver
import com.bradevik.elvalio.coremodule.http.RetrofitUtil
import com.bradevik.elvalio.coremodule.router.BltRouterManager
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.OperatorInfo
import com.bradevik.elvalio.housemodule.config.HouseApiService
import com.bradevik.elvalio.housemodule.houselist.ui.CommunityHouseListActivity
import mlxy.utils.Dev

/**
 * activity supplies the progress indicator, the lifecycle transformer for requests and the context
 * of each HttpObserver. list is the initial data.
 */
class CommunityHouseListAdapter(
    val activity: CommunityHouseListActivity,
    list: List<NewHouseRes>
) : BaseQuickAdapter<NewHouseRes, BaseViewHolder>(
    R.layout.item_community_house_list,
    list
) {

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: NewHouseRes) {
        val cl_root = helper.getView<ConstraintLayout>(R.id.cl_root)
        val fl_img_list = helper.getView<FrameLayout>(R.id.fl_img_list)
        val tv_index_number = helper.getView<TextView>(R.id.tv_index_number)
        val iv_placeholder_img = helper.getView<ImageView>(R.id.iv_placeholder_img)
        val tv_detail = helper.getView<TextView>(R.id.tv_detail)
        val tv_money = helper.getView<TextView>(R.id.tv_money)
        val ll_describes = helper.getView<TextView>(R.id.ll_describes)
        val ll_tags = helper.getView<LinearLayout>(R.id.ll_tags)
        val tb_like = helper.getView<TextView>(R.id.tb_like)
        val iv_main_photo = helper.getView<Banner>(R.id.iv_main_photo)

        //初始化图片
        if (item.img_list != null && item.img_list.size > 0) {
            iv_main_photo.visibility = View.VISIBLE
            tv_index_number.visibility = View.VISIBLE
            iv_placeholder_img.visibility = View.GONE

            val imageUrls: MutableList<String> = ArrayList()
            for (image in item.img_list) {
                val photo_url = image.photo_url
                imageUrls.add(photo_url)
            }

            //banner初始化
            initBanner(imageUrls, iv_main_photo, tv_index_number)
            // The counter starts at the first image, for example "1/3" for three photos. The
            // banner's page listener updates it afterwards.
            tv_index_number.text = "1/" + imageUrls.size
        } else {
            iv_main_photo.visibility = View.GONE
            tv_index_number.visibility = View.GONE
            iv_placeholder_img.visibility = View.VISIBLE
            iv_placeholder_img.setImageResource(R.mipmap.loadingpic)
        }

        //标签
        val tags = item.house_tags
        addLabels(ll_tags, tags)

        // 收藏状态在绑定时确定并在请求成功后更新，点击时据此决定收藏还是取消
        val isCollect = item.is_collect == "1"
        updateLikeIcon(tb_like, isCollect)

        // The listener is replaced on every bind, so a recycled row always acts on its current
        // item. The collected state is read from the tag at click time, so a toggle that already
        // succeeded is taken into account.
        tb_like.setOnClickListener { v ->
            toggleLike(tb_like, item, tb_like.tag == true)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        tv_detail.setOnClickListener { v ->
            openHouseDetail(item, helper.adapterPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        val describe = item.describe
        // With describe "A" and house_desc "B" the line reads "A | B". A null describe leaves only
        // the house description.
        var dTemp = if (describe == null) "" else "$describe | "
        dTemp = dTemp + item.house_desc
        ll_describes.text = dTemp
        tv_money.text = item.month_rent

        //背景
        val ivMainPhotoBg = GradientDrawable()
        ivMainPhotoBg.cornerRadius = 10f
        iv_main_photo.background = ivMainPhotoBg

        val llHouseListBg = GradientDrawable()
        llHouseListBg.cornerRadius = 10f
        llHouseListBg.setColor(ContextCompat.getColor(mContext, R.color.color_ffffff))
        cl_root.background = llHouseListBg

        //背景
        val clImgList = GradientDrawable()
        clImgList.cornerRadius = 10f
        fl_img_list.background = clImgList

        //背景
        val textBg = GradientDrawable()
        textBg.cornerRadius = 30f
        // 255 × 0.2 truncates to an alpha of 51, so the counter sits on a faint dark pill.
        textBg.alpha = (255 * 0.2).toInt()
        textBg.setColor(ContextCompat.getColor(mContext, R.color.black))
        tv_index_number.background = textBg

        //背景
        val btDetailBg = GradientDrawable()
        // Radii come in x/y pairs for top-left, top-right, bottom-right and bottom-left, so only
        // the two left corners are rounded by 40.
        btDetailBg.cornerRadii = floatArrayOf(40f, 40f, 0f, 0f, 0f, 0f, 40f, 40f)
        btDetailBg.orientation = GradientDrawable.Orientation.LEFT_RIGHT
        btDetailBg.colors = intArrayOf(
            ContextCompat.getColor(mContext, R.color.color_FFCE48),
            ContextCompat.getColor(mContext, R.color.color_FF881F)
        )
        tv_detail.background = btDetailBg
    }

    private fun toggleLike(tb_like: TextView, item: NewHouseRes, isLike: Boolean) {
        val house_id = item.house_id
        // A null or empty id stops here with an error toast, before the progress indicator is
        // shown or any request is made.
        if(TextUtils.isEmpty(house_id)){
            ToastUtil.showError("房源状态出错，请稍后再试")
            return
        }
        // isLike true means the house is currently collected, so the click removes it. false means
        // the click adds it.
        activity.showDefaultProgress()
        if (isLike) {
            uncollectHouse(house_id, tb_like)
        } else {
            collectHouse(house_id, tb_like)
        }
    }

    private fun collectHouse(house_id: String, tb_like: TextView) {
        val params = getCollectParams()
        RetrofitUtil.getRetrofit().create(HouseApiService::class.java)
            .addHouseMenuList(house_id, params).compose(activity.lifecycleTransformer())
            .subscribe(object : HttpObserver<OperatorInfo>(activity) {
                // Only a successful response flips the icon and the tag. On failure the previous
                // state stays, so the next click retries the same action.
                override fun onSuccess(data: OperatorInfo) {
                    ToastUtil.showSuccess("收藏房源成功")
                    updateLikeIcon(tb_like, true)
                }

                // super runs the observer's own message handling first, then the collect-specific
                // failure toast is added.
                override fun showToast(msg: String) {
                    super.showToast(msg)
                    ToastUtil.showError("收藏房源失败; $msg")
                }
            })
    }

    private fun uncollectHouse(houseId: String, tb_like: TextView) {
        val params = getCollectParams()
        RetrofitUtil.getRetrofit()
            .create(HouseApiService::class.java)
            .collectHouse(houseId, params)
            .compose(activity.lifecycleTransformer())
            .subscribe(object : HttpObserver<String>(activity) {
                override fun onSuccess(data: String) {
                    ToastUtil.showSuccess("取消收藏成功哦，再看看吧~")
                    updateLikeIcon(tb_like, false)
                }

                override fun showToast(msg: String) {
                    super.showToast(msg)
                    ToastUtil.showError("取消收藏失败; $msg")
                }
            })
    }

    private fun createBackground(
        colorRes: Int = R.color.color_ffffff,
        corner: Float = 10f,
        alpha: Int = 1
    ): GradientDrawable {
        val background = GradientDrawable()
        background.cornerRadius = corner
        background.alpha = alpha
        background.setColor(ContextCompat.getColor(mContext, colorRes))
        return background
    }

    /**
     * Both the collect and the uncollect request send this fixed set of entrance values along with
     * the house id.
     */
    private fun getCollectParams(): Map<String, String> {
        return mapOf(
            "house_list_entrance" to "0",
            "shop_house_list_entrance" to "0",
            "entrance" to "1006",
            "house_detail_entrance" to "0",
            "limit_sale_entrance" to "0"
        )
    }

    /**
     * 初始化图片
     *
     * @param view img_Banner
     */
    private fun initBanner(images: List<String>, view: Banner, tv_index_number: TextView) {
        //是否支持循环
        view.setLoopEnabled(false)
        //左下角
        view.setIndicatorGravity(6)
        //圆点指示器
        view.setBannerStyle(1)
        //圆角效果
        view.setRoundCornerEnable(true)
        view.setEachCorner(intArrayOf(20, 20, 0, 0))

        //设置图片地址
        view.setImages(images)

        view.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun onPageSelected(position: Int) {
                // Trace for three images: position 0 shows "3/3", 1 shows "1/3", 2 shows "2/3", 3
                // shows "3/3", and any position above 3 shows "1/3".
                if (position > images.size) {
                    tv_index_number.text = "1/" + images.size
                } else {
                    if (position == 0) {
                        tv_index_number.text = images.size.toString() + "/" + images.size
                    } else {
                        tv_index_number.text = position.toString() + "/" + images.size
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    private fun updateLikeIcon(tb_like: TextView, isLike: Boolean) {
        // The Boolean tag is the only record of collected state, and the click listener reads it
        // to pick the next request.
        tb_like.tag = isLike
        if (isLike) {
            tb_like.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_like)
        } else {
            tb_like.background = ContextCompat.getDrawable(mContext, R.mipmap.icon_unlike)
        }
    }

    private fun addLabels(ll_tags: LinearLayout, tags: List<NewHouseRes.Label>) {
        // The container is cleared first because row views are recycled. Without this, chips from
        // a previously bound house would remain.
        ll_tags.removeAllViews()
        if (tags.isEmpty()) {
            return
        }

        //遍历标签
        val filteredTags = tags.filterIndexed { index, _ ->
            index <= 3
        }
        // One LayoutParams instance is shared by every chip, so each chip gets the same 5dp end
        // margin and centred gravity.
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        //间距
        layoutParams.marginEnd = Dev.dp2px(mContext, 5f)
        layoutParams.gravity = Gravity.CENTER

        filteredTags.forEach {
            //标签背景
            val gradientDrawable = GradientDrawable()
            //圆角
            gradientDrawable.cornerRadius = 5f
            //背景颜色
            gradientDrawable.setColor(ContextCompat.getColor(mContext, R.color.color_FFEFDF))

            //新增标签文字控件
            val tag = TextView(mContext)
            tag.layoutParams = layoutParams
            tag.background = gradientDrawable
            tag.textSize = 10f
            tag.text = it.text

            //内边距
            tag.setPadding(
                Dev.dp2px(mContext, 5f),
                Dev.dp2px(mContext, 3f),
                Dev.dp2px(mContext, 5f),
                Dev.dp2px(mContext, 3f)
            )
            tag.setTextColor(ContextCompat.getColor(mContext, R.color.color_FF8F1F))

            //加入标签布局
            ll_tags.addView(tag)
        }
    }

    private fun openHouseDetail(
        item: NewHouseRes,
        position: Int
    ) {
        val bundle = Bundle()
        bundle.putString("view_from", "57")
        bundle.putString("house_id", item.house_id)
        bundle.putString("subdistrict_id", item.subdistrict_id)
        // The position is sent 1-based, so the third row sends "3". If the row has already been
        // removed, adapterPosition is -1 and "0" is sent.
        bundle.putString("position", (position + 1).toString())
        BltRouterManager.startActivity(mContext, "/house/new_house_detail", bundle)
    }
}
