/*
 * Holds one comment on a topic: ids for the comment, topic, author and addressed user, the text,
 * time, author name, the head_portrait value and an is_owner flag, all as strings with getters and
 * setters.
 */
package com.bradevik.elvalio.findmatemodule.bean;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so Java computes one from the class shape and
 * adding or removing members makes previously serialized instances unreadable.
 */
public class TopicComment implements Serializable{

    private String comment_id;
    private String topic_id;
    private String user_id;
    /**
     * Separate from user_id and null when nothing sets it; no relation between the two is enforced
     * here.
     */
    private String to_user_id;
    private String content;
    private String create_time;
    private String name;
    private String head_portrait;
    /**
     * Kept as text like every field here; no boolean conversion is done, so callers compare the
     * string themselves.
     */
    private String is_owner;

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

    public String getIs_owner() {
        return is_owner;
    }

    public String getName() {
        return name;
    }

    public String getTo_user_id() {
        return to_user_id;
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

    public void setIs_owner(String is_owner) {
        this.is_owner = is_owner;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTo_user_id(String to_user_id) {
        this.to_user_id = to_user_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
