/*
 * Holds a house_list of RoomInfo entries, each with a house_id, room_name and house_address
 * string. No serialization annotations are present, so a decoder that binds by field name needs
 * keys that match these snake_case names exactly.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.util.List;

public class RoomListEntity {

    private List<RoomInfo> house_list;

    public List<RoomInfo> getHouse_list() {
        return house_list;
    }

    public void setHouse_list(List<RoomInfo> house_list) {
        this.house_list = house_list;
    }

    /**
     * One entry of house_list. Every field starts null until it is filled.
     */
    public static class RoomInfo {

        private String house_id;
        private String room_name;
        private String house_address;

        public String getHouse_address() {
            return house_address;
        }

        public String getHouse_id() {
            return house_id;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setHouse_address(String house_address) {
            this.house_address = house_address;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

    }

}
