/*
 * Describes one reply entry as eight strings: the sender (user_id, name, head_portrait), the
 * comment and topic ids, the text, the creation time and a read flag. It is a plain Serializable
 * holder, so it can be put whole into an Intent or Bundle extra.
 */
package com.bradevik.elvalio.minemodule.bean;

import java.io.Serializable;

public class ReplyMsg implements Serializable {

    /**
     * The read state is a string rather than a boolean, so callers must compare its text; no value
     * is checked here.
     */
    private String is_read;
    private String user_id;
    private String comment_id;
    private String name;
    private String head_portrait;
    private String content;
    /**
     * Kept as raw text; any parsing or formatting of the time happens outside this class.
     */
    private String create_time;
    private String topic_id;

    public String getComment_id() {
        return comment_id;
    }

    public String getContent() {
        return content;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getHead_portrait() {
        return head_portrait;
    }

    public String getIs_read() {
        return is_read;
    }

    public String getName() {
        return name;
    }

    public String getTopic_id() {
        return topic_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setComment_id(String comment_id) {
        this.comment_id = comment_id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }

    public void setIs_read(String is_read) {
        this.is_read = is_read;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
