/*
 * Applies the selected entry of data to the publish page. With type 0 it stores the hire way id,
 * shows or hides the room-type row and clears the room type; any other type stores the room type
 * id. The selected entry's text then goes into the hire way or room type label.
 */
package com.bradevik.elvalio.findmatemodule.ui

import android.view.View
import com.bradevik.elvalio.findmatemodule.bean.PublishBasicResp

/**
 * 保存出租方式
 * type=0为名字方式
 * type=1为房间类型
 */
class HirewayCallback(
    private val data: ArrayList<PublishBasicResp.PublishDeviceInfo>,
    private val type: Int,
    private val activity: FindMatePublishActivity
) :
    () -> Unit {
    override fun invoke() {
        var hireway = ""
        // If several entries are selected, each one overwrites the one before, so the last
        // selected entry wins; if none is selected, the label is set to an empty string.
        for (temp in data) {
            if (temp.selected) {
                // 页面显示
                hireway = temp.text.toString()
                // 保存id
                if (type == 0) {
                    FindMatePublishActivity.setHireWay(activity, temp.id ?: "")
                    //如果是合租则显示出租房间类型
                    FindMatePublishActivity.getBinding(activity).rentRoomLayout.visibility =
                        if (hireway.contains("合租")) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    // A new hire way always clears the earlier room type, so a value picked under
                    // a previous choice is not kept.
                    FindMatePublishActivity.setRoomType(activity, "")
                } else {
                    FindMatePublishActivity.setRoomType(activity, temp.id ?: "")
                }
            }
        }
        if (type == 0) {
            FindMatePublishActivity.getBinding(activity).hirewayText.text = hireway
        } else {
            FindMatePublishActivity.getBinding(activity).rentRoomText.text = hireway
        }

    }

}
