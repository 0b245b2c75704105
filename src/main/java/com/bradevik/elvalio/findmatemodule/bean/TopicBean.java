/*
 * Carries a level string and a list of ListBean topic entries, each entry a set of string fields
 * plus map state: a LatLng, a Marker and a checked flag. getLatLng prefers the lat and lon strings
 * and falls back to the stored LatLng only when either string fails Util.isNotEmpty. ListBean
 * defines value equality over most of its string fields, the marker and the flag, and hashCode
 * mixes the same fields, so the two stay consistent. Both classes are Serializable, but the LatLng
 * and Marker fields are transient and left out of that form.
 */
package com.bradevik.elvalio.findmatemodule.bean;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.bradevik.elvalio.componentmodule.util.Util;

import java.io.Serializable;
import java.util.List;

public class TopicBean implements Serializable {

    private String level;
    /**
     * Null until setList runs or the field is filled directly; getList does not substitute an
     * empty list.
     */
    private List<ListBean> list;

    public String getLevel() {
        return level;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested, so entries can be built and serialized without a TopicBean instance.
     */
    public static class ListBean implements Serializable {

        private String topic_id;
        private String user_id;
        private String name;
        private String gender;
        private String create_time;
        private String type;
        private String rent_amount;
        private String describe;
        private String address;
        private String province_name;
        private String city_name;
        private String lon;
        private String lat;
        private String tags;
        private String photo1;
        private String photo2;
        private String photo3;
        private String head_portrait;
        private String is_system_sublease;
        private String house_id;
        /**
         * transient: Java serialization skips latLng and marker, so after a round trip both read
         * back null and getLatLng then depends only on the lat and lon strings.
         */
        private transient LatLng latLng;
        private transient Marker marker;
        /**
         * Takes no part in equals or hashCode, so two entries that differ only here compare equal.
         */
        private String tpoic_list_record_view_id;
        /**
         * Selection flag that takes part in equals and hashCode, so toggling it through setCheck
         * changes an entry's hash and can leave it unreachable as a key in a HashSet or HashMap it
         * was added to earlier.
         */
        private boolean isCheck = false;

        public String getAddress() {
            return address;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getDescribe() {
            return describe;
        }

        public String getGender() {
            return gender;
        }

        public String getHead_portrait() {
            return head_portrait;
        }

        public String getHouse_id() {
            return house_id;
        }

        public String getIs_system_sublease() {
            return is_system_sublease;
        }

        public String getLat() {
            return lat;
        }

        /**
         * 使用lat/lon字符串生成坐标，否则返回已设置的latLng
         */
        public LatLng getLatLng() {
            // Both strings must pass Util.isNotEmpty; if either fails, the stored latLng is
            // returned instead, which is null unless setLatLng was called.
            if (Util.isNotEmpty(lat) && Util.isNotEmpty(lon)) {
                // Builds a new LatLng on every call, latitude first, e.g. lat "31.23" and lon
                // "121.47" give LatLng(31.23, 121.47); a non-numeric string makes Double.valueOf
                // throw NumberFormatException, and the result is not cached.
                return new LatLng(Double.valueOf(lat),
                        Double.valueOf(lon));
            }

            return latLng;
        }

        public String getLon() {
            return lon;
        }

        public Marker getMarker() {
            return marker;
        }

        public String getName() {
            return name;
        }

        public String getPhoto1() {
            return photo1;
        }

        public String getPhoto2() {
            return photo2;
        }

        public String getPhoto3() {
            return photo3;
        }

        public String getProvince_name() {
            return province_name;
        }

        public String getRent_amount() {
            return rent_amount;
        }

        public String getTags() {
            return tags;
        }

        public String getTopic_id() {
            return topic_id;
        }

        public String getTpoic_list_record_view_id() {
            return tpoic_list_record_view_id;
        }

        public String getType() {
            return type;
        }

        public String getUser_id() {
            return user_id;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Writes the flag read by isCheck; see the equality note on the field.
         */
        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setCity_name(String city_name) {
            this.city_name = city_name;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public void setHead_portrait(String head_portrait) {
            this.head_portrait = head_portrait;
        }

        public void setHouse_id(String house_id) {
            this.house_id = house_id;
        }

        public void setIs_system_sublease(String is_system_sublease) {
            this.is_system_sublease = is_system_sublease;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        /**
         * The value stored here is returned by getLatLng only when lat or lon fails
         * Util.isNotEmpty.
         */
        public void setLatLng(LatLng latLng) {
            this.latLng = latLng;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        /**
         * The marker is compared and hashed with the entry, so replacing it changes equals and
         * hashCode results.
         */
        public void setMarker(Marker marker) {
            this.marker = marker;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhoto1(String photo1) {
            this.photo1 = photo1;
        }

        public void setPhoto2(String photo2) {
            this.photo2 = photo2;
        }

        public void setPhoto3(String photo3) {
            this.photo3 = photo3;
        }

        public void setProvince_name(String province_name) {
            this.province_name = province_name;
        }

        public void setRent_amount(String rent_amount) {
            this.rent_amount = rent_amount;
        }

        public void setTags(String tags) {
            this.tags = tags;
        }

        public void setTopic_id(String topic_id) {
            this.topic_id = topic_id;
        }

        public void setTpoic_list_record_view_id(String tpoic_list_record_view_id) {
            this.tpoic_list_record_view_id = tpoic_list_record_view_id;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // Uses getClass rather than instanceof, so an instance of a subclass never equals a
            // plain ListBean and vice versa.
            if (o == null || getClass() != o.getClass()) return false;

            ListBean listBean = (ListBean) o;

            // The flag is compared first; then each string goes through the same null-safe
            // pattern, where two nulls count as equal and null never equals a non-null value.
            if (isCheck != listBean.isCheck) return false;
            if (user_id != null ? !user_id.equals(listBean.user_id) : listBean.user_id != null)
                return false;
            if (head_portrait != null ? !head_portrait.equals(listBean.head_portrait) : listBean.head_portrait != null)
                return false;
            if (name != null ? !name.equals(listBean.name) : listBean.name != null) return false;
            if (gender != null ? !gender.equals(listBean.gender) : listBean.gender != null)
                return false;
            if (create_time != null ? !create_time.equals(listBean.create_time) : listBean.create_time != null)
                return false;
            if (type != null ? !type.equals(listBean.type) : listBean.type != null) return false;
            if (rent_amount != null ? !rent_amount.equals(listBean.rent_amount) : listBean.rent_amount != null)
                return false;
            if (describe != null ? !describe.equals(listBean.describe) : listBean.describe != null)
                return false;
            if (address != null ? !address.equals(listBean.address) : listBean.address != null)
                return false;
            if (province_name != null ? !province_name.equals(listBean.province_name) : listBean.province_name != null)
                return false;
            if (city_name != null ? !city_name.equals(listBean.city_name) : listBean.city_name != null)
                return false;
            if (lon != null ? !lon.equals(listBean.lon) : listBean.lon != null) return false;
            if (lat != null ? !lat.equals(listBean.lat) : listBean.lat != null) return false;
            if (tags != null ? !tags.equals(listBean.tags) : listBean.tags != null) return false;
            if (topic_id != null ? !topic_id.equals(listBean.topic_id) : listBean.topic_id != null)
                return false;
            if (photo1 != null ? !photo1.equals(listBean.photo1) : listBean.photo1 != null)
                return false;
            if (photo2 != null ? !photo2.equals(listBean.photo2) : listBean.photo2 != null)
                return false;
            if (photo3 != null ? !photo3.equals(listBean.photo3) : listBean.photo3 != null)
                return false;
            if (is_system_sublease != null ? !is_system_sublease.equals(listBean.is_system_sublease) : listBean.is_system_sublease != null)
                return false;
            if (house_id != null ? !house_id.equals(listBean.house_id) : listBean.house_id != null)
                return false;
            // The last test delegates to Marker.equals; latLng and tpoic_list_record_view_id are
            // never compared, so entries that differ only there are equal.
            return marker != null ? marker.equals(listBean.marker) : listBean.marker == null;

        }

        @Override
        public int hashCode() {
            // Starts from user_id and folds in each later field as 31 * result + hash, with null
            // counting as 0, covering the same fields equals compares so equal entries get equal
            // hashes.
            int result = user_id != null ? user_id.hashCode() : 0;
            result = 31 * result + (head_portrait != null ? head_portrait.hashCode() : 0);
            result = 31 * result + (name != null ? name.hashCode() : 0);
            result = 31 * result + (gender != null ? gender.hashCode() : 0);
            result = 31 * result + (create_time != null ? create_time.hashCode() : 0);
            result = 31 * result + (type != null ? type.hashCode() : 0);
            result = 31 * result + (rent_amount != null ? rent_amount.hashCode() : 0);
            result = 31 * result + (describe != null ? describe.hashCode() : 0);
            result = 31 * result + (address != null ? address.hashCode() : 0);
            result = 31 * result + (province_name != null ? province_name.hashCode() : 0);
            result = 31 * result + (city_name != null ? city_name.hashCode() : 0);
            result = 31 * result + (lon != null ? lon.hashCode() : 0);
            result = 31 * result + (lat != null ? lat.hashCode() : 0);
            result = 31 * result + (tags != null ? tags.hashCode() : 0);
            result = 31 * result + (topic_id != null ? topic_id.hashCode() : 0);
            result = 31 * result + (photo1 != null ? photo1.hashCode() : 0);
            result = 31 * result + (photo2 != null ? photo2.hashCode() : 0);
            result = 31 * result + (photo3 != null ? photo3.hashCode() : 0);
            result = 31 * result + (is_system_sublease != null ? is_system_sublease.hashCode() : 0);
            result = 31 * result + (house_id != null ? house_id.hashCode() : 0);
            result = 31 * result + (marker != null ? marker.hashCode() : 0);
            // Contributes 1 or 0; e.g. an entry with every string and the marker null hashes to 0
            // when unchecked and 1 when checked, since each earlier step computes 31 * 0 + 0.
            result = 31 * result + (isCheck ? 1 : 0);
            // The int arithmetic may overflow and wrap around; that still keeps the result
            // consistent with equals.
            return result;
        }

    }
}
