/*
 * Binds each photo category row of the upload screen to its own photo grid. A category with more
 * than one sub-list gets one labelled group per sub-list, while a single sub-list fills the grid
 * without groups. Each bound row gets an operator handler from the activity, built from the summed
 * minimum count and the capped maximum count. Its grid adapter is then stored by position in
 * photoAdapters, so setNewData must run before any row is bound because it sizes that array.
 */
package com.bradevik.elvalio.lifemodule.stopcontract.adapter

import com.elvalio.baseui.entity.PhotoGroupEntity
import com.elvalio.baseui.widget.PhotoGridView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.bradevik.elvalio.lifemodule.R
import com.bradevik.elvalio.lifemodule.bean.NewStopContractBean
import com.bradevik.elvalio.lifemodule.stopcontract.UploadPhotoActivity

class StopContractPhotoGroupAdapter(private val activity: UploadPhotoActivity) :
    BaseQuickAdapter<NewStopContractBean.PhotoTypeBean, BaseViewHolder>(R.layout.recycler_item_upload_photo_group) {
    /**
     * Indexed by adapter position, with one slot per data item; a slot stays null until its row is
     * bound.
     */
    lateinit var photoAdapters: Array<PhotoGridView.PhotoAdapter?>
    override fun convert(helper: BaseViewHolder, item: NewStopContractBean.PhotoTypeBean) {
        helper.setVisible(R.id.tv_look_example, helper.adapterPosition == 0)
            .setText(R.id.tv_room_title, item.title)
            .setText(R.id.tv_room_desc, item.desc)
            .addOnClickListener(R.id.tv_look_example)
        val photoGroupView = helper.getView<PhotoGridView>(R.id.rv_photo_list)
        val photoGroupAdapter = photoGroupView.getPhotoAdapter()
        //构造分组数据结构并设置到适配器
        var min = 0
        var max = 0
        if ((item.list?.size ?: 0) > 1) {
            val groups = mutableListOf<PhotoGroupEntity>()
            var index = 0
            item.list.forEach {
                // Group ids are the sub-list index plus 2, so three sub-lists give ids 2, 3 and 4.
                groups.add(PhotoGroupEntity(index++ + 2, it.title))
            }
            photoGroupAdapter.submitGroups(groups)

            //在对应分组中添加显示已上传的图片数据
            index = 0
            item.list.forEach {
                // groups was filled in the same order, so the index pairs each sub-list with its
                // own group.
                val group = groups[index++]
                if (!it.photoEntities.isNullOrEmpty()) {
                    photoGroupAdapter.insertPhotos(it.photoEntities!!, group)
                }
                //综合所有子分组更改数据
                min += it.min_count.toIntOrNull() ?: 0
                // An unparsable limit counts as 9999, so limits "3" and "" sum to 10002 before the
                // cap below brings it to 9999.
                max += it.limit.toIntOrNull() ?: 9999
            }
        } else if (item.list?.isNotEmpty() == true) {
            item.list[0].apply {
                min = min_count.toIntOrNull() ?: 0
                max = limit.toIntOrNull() ?: 9999
                photoGroupAdapter.addPhotos(null, ArrayList(photoEntities ?: emptyList()))
            }
        }
        val maxSelections = max.coerceAtMost(9999)
        photoGroupView.operatorHandler =
            activity.createPhotoOperatorHandler(
                activity,
                photoGroupView.getPhotoAdapter(),
                min,
                maxSelections
            )
        photoGroupAdapter.showCamera = true
        photoGroupAdapter.allowPhoto = true

        photoAdapters[helper.adapterPosition] = photoGroupView.getPhotoAdapter()
    }

    override fun setNewData(data: MutableList<NewStopContractBean.PhotoTypeBean>?) {
        super.setNewData(data)

        photoAdapters = arrayOfNulls(data?.size ?: 0)
    }

}
