/*
 * Models one facility in a house check: its name, its status, the damage reasons offered and
 * chosen, and its fault notes and photos. It reports item type 1 to a multi-type list adapter.
 * Callers fill it through setters and mark FacilityDamageType items as checked. copy() then turns
 * that state into an UploadHouseCheckFacilityEntity, with a JSON array of chosen reason ids and a
 * repair description. The two nested classes hold the selectable statuses and the damage reasons.
 */
package com.bradevik.elvalio.lifemodule.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.bradevik.elvalio.coremodule.http.GsonUtil;
import com.bradevik.elvalio.lifemodule.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HouseCheckFacilityEntity implements Serializable, Cloneable, MultiItemEntity {

    private String name;// 设施名称

    private String check_ratio;//设施的磨损折旧率
    private String id;

    private String facility_has_check = "0";//0:没进行过验收 1:已进行过验收   默认为0
    private String facility_check_status = "";//是否完好
    private String damage_describe;//应答产生的损坏描述
    private List<FacilityUseable> facility_useable_desc;

    private List<FacilityStatus> can_choose_status_list;//当前状态返回所能选择的状态列表
    private List<FacilityDamageType> damage_type_list;//损坏原因类型

    private String facility_fault_desc = "";//设施故障填写的备注信息
    /**
     * Set only through its setter, which also appends a placeholder entry. copy() does not read
     * this list.
     */
    private List<String> facility_fault_img_list_orign;
    /**
     * Starts as an empty list, so copy() can wrap it in a new ArrayList without a null check.
     * Because copy() gives the upload bean its own list, later edits here do not change it.
     */
    private List<String> facility_fault_img_list = new ArrayList<>();
    private String facility_status = "";//设施状态
    private String is_default = "1";//是否完好

    private String steward_check_date;//走访记录完成时间
    private String steward_check_result;
    private String facility_img_url;

    /**
     * Checked reasons are scanned in list order. Each one adds its desc_id. The first checked
     * reason whose is_other is "true" ends the loop, so checked reasons after it are skipped, and
     * the user's fault description becomes the repair text. Otherwise the checked descriptions are
     * joined with commas. Example: checked A and B gives desc_ids ["idA","idB"] and repair_desc
     * "A,B". Checked A and then an other-reason O gives ["idA","idO"] and repair_desc taken from
     * facility_fault_desc.
     */
    public UploadHouseCheckFacilityEntity copy() {
        UploadHouseCheckFacilityEntity another = new UploadHouseCheckFacilityEntity();
        another.setName(name);
        another.setId(id);
        another.setFacility_check_status(facility_check_status);
        another.setFacility_fault_desc(facility_fault_desc);
        another.setFacility_fault_img_list(new ArrayList<>(facility_fault_img_list));

        List<String> ids = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        boolean isContainOtherType = false;
        List<FacilityDamageType> types = getDamage_type_list();
        // A null reason list gives desc_ids "[]" and an empty repair description.
        if (types != null) {
            for (FacilityDamageType item : types) {
                if (item.isChecked()) {
                    ids.add(item.getDesc_id());
                    if ("true".equals(item.getIs_other())) {
                        //包含“其他”时，维修描述使用用户填写的备注
                        isContainOtherType = true;
                        break;
                    } else {
                        sb.append(item.getDesc_content()).append(",");
                    }

                }
            }
        }
        // Serializes the ids as a JSON array string. The replace then strips every escaped-tab
        // sequence (a backslash followed by t) from that JSON text.
        another.setDesc_ids(GsonUtil.getGson().toJson(ids).replace("\\t", ""));
        if (isContainOtherType) {
            another.setRepair_desc(facility_fault_desc);
        } else {
            // An empty builder means no non-other reason was checked, so the repair text is empty
            // rather than a substring of length -1.
            if (sb.length() == 0) {
                another.setRepair_desc("");
            } else {
                another.setRepair_desc(sb.substring(0, sb.length() - 1));//剔除掉最后一个逗号
            }

        }
        return another;
    }

    /**
     * Keeps the caller's list itself and appends a placeholder image URI to it, so the caller's
     * list grows by one entry. Passing null throws a NullPointerException. Calling this twice with
     * the same list adds the placeholder twice.
     */
    public void setFacility_fault_img_list_orign(List<String> list) {

        this.facility_fault_img_list_orign = list;
        list.add("res://com.peldeza.elvalio/" + R.mipmap.paizhao_default);
    }


    public List<FacilityStatus> getCan_choose_status_list() {
        return can_choose_status_list;
    }

    public String getCheck_ratio() {
        return check_ratio;
    }

    public String getDamage_describe() {
        return damage_describe;
    }

    public List<FacilityDamageType> getDamage_type_list() {
        return damage_type_list;
    }

    public String getFacility_check_status() {
        return facility_check_status;
    }

    public String getFacility_fault_desc() {
        return facility_fault_desc;
    }

    public List<String> getFacility_fault_img_list() {
        return facility_fault_img_list;
    }

    public List<String> getFacility_fault_img_list_orign() {
        return facility_fault_img_list_orign;
    }

    public String getFacility_has_check() {
        return facility_has_check;
    }

    public String getFacility_img_url() {
        return facility_img_url;
    }

    public String getFacility_status() {
        return facility_status;
    }

    public List<FacilityUseable> getFacility_useable_desc() {
        return facility_useable_desc;
    }

    public String getId() {
        return id;
    }

    public String getIs_default() {
        return is_default;
    }

    public String getName() {
        return name;
    }


    public String getSteward_check_date() {
        return steward_check_date;
    }

    public String getSteward_check_result() {
        return steward_check_result;
    }

    public void setCan_choose_status_list(List<FacilityStatus> can_choose_status_list) {
        this.can_choose_status_list = can_choose_status_list;
    }

    public void setCheck_ratio(String check_ratio) {
        this.check_ratio = check_ratio;
    }

    public void setDamage_describe(String damage_describe) {
        this.damage_describe = damage_describe;
    }

    public void setDamage_type_list(List<FacilityDamageType> damage_type_list) {
        this.damage_type_list = damage_type_list;
    }

    public void setFacility_check_status(String facility_check_status) {
        this.facility_check_status = facility_check_status;
    }

    public void setFacility_fault_desc(String facility_fault_desc) {
        this.facility_fault_desc = facility_fault_desc;
    }

    public void setFacility_fault_img_list(List<String> facility_fault_img_list) {
        this.facility_fault_img_list = facility_fault_img_list;
    }

    public void setFacility_has_check(String facility_has_check) {
        this.facility_has_check = facility_has_check;
    }

    public void setFacility_img_url(String facility_img_url) {
        this.facility_img_url = facility_img_url;
    }

    public void setFacility_status(String facility_status) {
        this.facility_status = facility_status;
    }

    public void setFacility_useable_desc(List<FacilityUseable> facility_useable_desc) {
        this.facility_useable_desc = facility_useable_desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_default(String is_default) {
        this.is_default = is_default;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setSteward_check_date(String steward_check_date) {
        this.steward_check_date = steward_check_date;
    }

    public void setSteward_check_result(String steward_check_result) {
        this.steward_check_result = steward_check_result;
    }


    /**
     * Every facility returns the same type, 1, so all instances share one item type in the
     * adapter.
     */
    @Override
    public int getItemType() {
        return 1;
    }

    /**
     * One status the facility can be given, with its description. Whether it is selected is held
     * as a string in is_selected, not as a boolean.
     */
    public static final class FacilityStatus implements Serializable, Cloneable {
        private String describe;
        private String is_selected;
        private String status;

        public String getDescribe() {
            return describe;
        }

        public String getIs_selected() {
            return is_selected;
        }

        public String getStatus() {
            return status;
        }

        public void setDescribe(String describe) {
            this.describe = describe;
        }

        public void setIs_selected(String is_selected) {
            this.is_selected = is_selected;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * One damage reason. isChecked holds the current selection and decides what copy() includes.
     * copy() compares is_other with the exact string "true", so any other value, including null,
     * counts as not-other.
     */
    public static class FacilityDamageType implements Serializable, Cloneable {
        private String desc_content;
        private String desc_id;
        private boolean isChecked; //当前是否已被选中
        private String is_other;//是否是“其他”

        /**
         * 获得损坏原因描述
         */
        public String getDesc_content() {
            return desc_content;
        }

        /**
         * 获得损坏原因ID
         */
        public String getDesc_id() {
            return desc_id;
        }

        public String getIs_other() {
            return is_other;
        }

        /**
         * 损坏项是否已选中
         */
        public boolean isChecked() {
            return isChecked;
        }

        /**
         * 设置是否被选中
         */
        public void setChecked(boolean checked) {
            isChecked = checked;
        }


        public void setDesc_content(String desc_content) {
            this.desc_content = desc_content;
        }

        public void setDesc_id(String desc_id) {
            this.desc_id = desc_id;
        }

        public void setIs_other(String is_other) {
            this.is_other = is_other;
        }
    }


}
