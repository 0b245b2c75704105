/*
 * Models a response holding a code, a message and a list of ResultBean entries, each carrying four
 * strings. Only ResultBean is Parcelable: its Parcel constructor and writeToParcel move the four
 * fields through a Parcel in one fixed order, and CREATOR joins the two so entries can be passed
 * between Android components.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class TemplateBean {

    private String code;
    private String msg;
    private List<ResultBean> result;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * Any field may be null, because Parcel.writeString and readString carry null through
     * unchanged.
     */
    public static class ResultBean implements Parcelable {

        private String template_id;
        private String template_attr_id;
        private String attr_name;
        private String attr_val;

        /**
         * Reads the strings in the same order writeToParcel writes them. Reordering either side
         * silently swaps field values, since all four fields are plain strings.
         */
        public ResultBean(Parcel in) {
            template_id = in.readString();
            template_attr_id = in.readString();
            attr_name = in.readString();
            attr_val = in.readString();
        }

        public static final Creator<ResultBean> CREATOR = new Creator<ResultBean>() {
            @Override
            public ResultBean createFromParcel(Parcel in) {
                return new ResultBean(in);
            }

            @Override
            public ResultBean[] newArray(int size) {
                return new ResultBean[size];
            }
        };

        public String getAttr_name() {
            return attr_name;
        }

        public String getAttr_val() {
            return attr_val;
        }

        public String getTemplate_attr_id() {
            return template_attr_id;
        }

        public String getTemplate_id() {
            return template_id;
        }

        public void setAttr_name(String attr_name) {
            this.attr_name = attr_name;
        }

        public void setAttr_val(String attr_val) {
            this.attr_val = attr_val;
        }

        public void setTemplate_attr_id(String template_attr_id) {
            this.template_attr_id = template_attr_id;
        }

        public void setTemplate_id(String template_id) {
            this.template_id = template_id;
        }

        /**
         * Zero means the contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(template_id);
            dest.writeString(template_attr_id);
            dest.writeString(attr_name);
            dest.writeString(attr_val);
        }
    }
}
