/*
 * Serializable record of one fingerprint: a record id and a lock-side fp_id, template id, CRC,
 * template bytes and declared length, state, name, permission, operation and stage, room and
 * renter ids. Values are read and written through plain getters and setters with no checks.
 * toString prints only a subset of the fields.
 */
package com.norbetro.ydbleapi.bean;

import java.io.Serializable;

public class FingerPrintInfo implements Serializable {

    /**
     * The id is fixed at 1, so Java serialization still accepts old copies after compatible
     * changes such as added fields. Changing a field's type still breaks them.
     */
    private static final long serialVersionUID = 1L;
    private int id;
    private String renter_id;
    private String foreign_key;
    private int fp_id;
    private String fp_template_id;
    private int data_crc;
    private int    fp_state;
    private String name;
    private YDPermission permission;
    private int    operation;
    private int    operation_stage;
    /**
     * template_data and template_length are set separately. Nothing ties the length to the array's
     * real size.
     */
    private byte[] template_data;
    private int    template_length;
    private String room_id;


    public int getData_crc() {
        return data_crc;
    }

    public String getForeign_key() {
        return foreign_key;
    }

    public int getFp_id() {
        return fp_id;
    }

    public int getFp_state() {
        return fp_state;
    }

    public String getFp_template_id() {
        return fp_template_id;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getOperation() {
        return operation;
    }

    public int getOperation_stage() {
        return operation_stage;
    }

    public YDPermission getPermission() {
        return permission;
    }

    public String getRenter_id() {
        return renter_id;
    }

    public String getRoom_id() {
        return room_id;
    }

    /**
     * Returns the stored array reference, not a copy, so changes made by the caller reach this
     * object.
     */
    public byte[] getTemplate_data() {
        return template_data;
    }

    public int getTemplate_length() {
        return template_length;
    }

    public void setData_crc(int data_crc) {
        this.data_crc = data_crc;
    }

    public void setForeign_key(String foreign_key) {
        this.foreign_key = foreign_key;
    }

    public void setFp_id(int fp_id) {
        this.fp_id = fp_id;
    }

    public void setFp_state(int fp_state) {
        this.fp_state = fp_state;
    }

    public void setFp_template_id(String fp_template_id) {
        this.fp_template_id = fp_template_id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public void setOperation_stage(int operation_stage) {
        this.operation_stage = operation_stage;
    }

    public void setPermission(YDPermission permission) {
        this.permission = permission;
    }

    public void setRenter_id(String renter_id) {
        this.renter_id = renter_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public void setTemplate_data(byte[] template_data) {
        this.template_data = template_data;
    }

    public void setTemplate_length(int template_length) {
        this.template_length = template_length;
    }

    @Override
    public String toString() {
        // The number printed after "fp_id=" comes from the id field, and "fp_name" is the name
        // field. Template bytes, CRC, template id, room and renter are left out of the text.
        return "FingerPrintInfo{" +
               "fp_id=" + id +
               ", fp_state=" + fp_state +
               ", fp_name='" + name + '\'' +
               ", permission=" + permission +
               ", operation=" + operation +
               ", operation_stage=" + operation_stage +
               ", foreign_key='" + foreign_key + '\'' +
               '}';
    }
}
