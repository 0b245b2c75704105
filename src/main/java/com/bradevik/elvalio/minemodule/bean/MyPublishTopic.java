package com.bradevik.elvalio.minemodule.bean;

import com.bradevik.elvalio.coremodule.common.bean.PublishHouse;

import java.util.List;

/**
 * A page of the user's roommate posts (App401/FindRoommate/getMyTopicList); last_update_time is
 * sent back to ask for the next page.
 */
public class MyPublishTopic {

    private String last_update_time;
    private List<PublishHouse> list;

    public String getLast_update_time() {
        return last_update_time;
    }

    public List<PublishHouse> getList() {
        return list;
    }
}
