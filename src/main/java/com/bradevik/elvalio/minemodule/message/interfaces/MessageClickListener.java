package com.bradevik.elvalio.minemodule.message.interfaces;

import com.bradevik.elvalio.minemodule.bean.MessageBean;

/**
 * 消息列表点击接口
 *
 */
public interface MessageClickListener {

    /**
     * 消息结点被点击
     *
     * @param position    点击处的position
     * @param messageBean 消息实体类
     */
    void onMessageClicked(int position, MessageBean messageBean);
}
