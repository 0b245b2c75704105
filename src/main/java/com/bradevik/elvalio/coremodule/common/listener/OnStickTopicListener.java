/*
 * Single callback taking the int ID of the topic being acted on.
 */
package com.bradevik.elvalio.coremodule.common.listener;

/**
 * 置顶
 */
public interface OnStickTopicListener {
    void onStickTopic(int topicId);
}
