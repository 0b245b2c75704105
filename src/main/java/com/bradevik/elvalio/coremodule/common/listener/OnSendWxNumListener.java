/*
 * One callback receiving four strings that identify the source page, source record, message and
 * contact page.
 */
package com.bradevik.elvalio.coremodule.common.listener;

public interface OnSendWxNumListener {
    /**
     * source_pg：发送微聊通知的页面
     * source_r_id；发送微聊通知的房源的ID
     * msg_id:消息ID
     * contact_pg：点击卡片消息跳转到详情页的页面
     */
    void onSendWxNum(String sourcePg, String sourceRId, String msgId, String contactPg);
}
