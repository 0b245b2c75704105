/*
 * Shows a landlord introduction built from a LandLordShopBean passed as the "landlord_info"
 * argument: avatar, name, description and a vertical list of photos. initData fills the views,
 * hides each section whose field is missing, and rebuilds the photo list through addPhotos. If the
 * bean or its landlordIntroduceInfo is absent, nothing is filled or hidden.
 */
package com.bradevik.elvalio.housemodule.housedetail.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.elvalio.baseui.dpToPx
import com.bumptech.glide.Glide
import com.bradevik.elvalio.coremodule.config.BaseFragment
import com.bradevik.elvalio.coremodule.util.FitWidthImageViewTarget
import com.bradevik.elvalio.housemodule.R
import com.bradevik.elvalio.housemodule.bean.LandLordShopBean
import kotlinx.android.synthetic.main.fragment_landlord_introduce.*

class LandlordIntroduceFragment : BaseFragment() {
    override fun initView() {
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_landlord_introduce, container, false)

    override fun initData() {
        val landLordShopBean = arguments?.getParcelable<LandLordShopBean>("landlord_info")
        val landlordInfo = landLordShopBean?.landlordIntroduceInfo
        // Inside run, headUrl, goodLandlordDesc and imgUrl come from landlordInfo, while the name
        // comes from the outer bean.
        landlordInfo?.run {
            getIvAvatar()!!.setImageURI(headUrl)
            getTvIntroduce()!!.text = goodLandlordDesc
            getTvLandlordName()!!.text = landLordShopBean?.land_name

            // The avatar is hidden for a blank URL, but the other two sections are hidden only
            // when null or empty, so a whitespace-only description still shows.
            getFlLandlordAvatar()!!.isVisible = !headUrl.isNullOrBlank()
            getTvMienPhotosTitle()!!.isVisible = !imgUrl.isNullOrEmpty()
            getLlLandlordIntroduce()!!.isVisible = !goodLandlordDesc.isNullOrEmpty()

            // Clearing first keeps a repeated initData from duplicating photos.
            getLlPhotos()!!.removeAllViews()
            addPhotos(imgUrl)
        }
    }

    // Each URL gets a full-width ImageView with wrap_content height and a 10dp top margin. Glide
    // is scoped to this fragment and loads the image into a FitWidthImageViewTarget. A null or
    // empty list adds nothing.
    fun addPhotos(imgUrl: List<String>?) {
        if (imgUrl.isNullOrEmpty()) return
        imgUrl.forEach {
            val iv = ImageView(requireContext())
            iv.scaleType = ImageView.ScaleType.FIT_XY
            getLlPhotos()!!.addView(iv, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                topMargin = dpToPx(10).toInt()
            })
            Glide.with(this).load(it).into(FitWidthImageViewTarget(iv))
        }
    }

    override fun onClick(view: View) {

    }
}
