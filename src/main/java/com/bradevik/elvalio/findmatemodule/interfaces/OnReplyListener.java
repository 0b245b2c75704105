/*
 * Callback that hands over the TopicComment whose reply action was clicked.
 */
package com.bradevik.elvalio.findmatemodule.interfaces;

import com.bradevik.elvalio.findmatemodule.bean.TopicComment;

public interface OnReplyListener {
    void onReplyClick(TopicComment topicComment);
}
