/*
 * Callbacks for deleting, restoring or hiding the topic at a list position.
 */
package com.bradevik.elvalio.minemodule.topic.interfaces;

public interface TopicDeleteListener {

    void onDeleteTopic(int position);

    void onRestoreTopic(int position);

    void onHideTopic(int position);
}
