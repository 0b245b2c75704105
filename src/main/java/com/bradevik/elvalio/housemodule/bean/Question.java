/*
 * Holds nine lists of Ques entries and carries them across Android process or component boundaries
 * as a Parcel. Each Ques holds a text string and a list of Param, and each Param holds one type
 * string. Writing nests three levels deep: writeTypedList calls each Ques's writeToParcel, which
 * writes its own Param list the same way. Reading mirrors this through the CREATOR fields. A
 * Parcel stores values without names, so each constructor must read in exactly the order its
 * writeToParcel wrote.
 */
package com.bradevik.elvalio.housemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class Question implements Parcelable {
    private List<Ques> detail;
    private List<Ques> fcl_one;
    private List<Ques> fee;
    private List<Ques> pic;
    private List<Ques> rent;
    private List<Ques> discount;
    private List<Ques> map;
    private List<Ques> fuwu;
    private List<Ques> fcl_two;

    /**
     * Reads the nine lists in the same order that writeToParcel writes them. Swapping any two
     * lines here, or in writeToParcel alone, hands every later list the wrong data. A list written
     * as null comes back as null, not as an empty list.
     */
    public Question(Parcel in) {
        detail = in.createTypedArrayList(Ques.CREATOR);
        fcl_one = in.createTypedArrayList(Ques.CREATOR);
        fee = in.createTypedArrayList(Ques.CREATOR);
        pic = in.createTypedArrayList(Ques.CREATOR);
        rent = in.createTypedArrayList(Ques.CREATOR);
        discount = in.createTypedArrayList(Ques.CREATOR);
        map = in.createTypedArrayList(Ques.CREATOR);
        fuwu = in.createTypedArrayList(Ques.CREATOR);
        fcl_two = in.createTypedArrayList(Ques.CREATOR);
    }

    /**
     * Android finds this field by the name CREATOR when it rebuilds a Question from a Parcel, so
     * the field must stay public, static and named this way.
     */
    public static final Creator<Question> CREATOR = new Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel in) {
            return new Question(in);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors or other special objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order here is the wire format that the Parcel constructor reads back. A new list must be
        // added at the same position in both places.
        dest.writeTypedList(detail);
        dest.writeTypedList(fcl_one);
        dest.writeTypedList(fee);
        dest.writeTypedList(pic);
        dest.writeTypedList(rent);
        dest.writeTypedList(discount);
        dest.writeTypedList(map);
        dest.writeTypedList(fuwu);
        dest.writeTypedList(fcl_two);
    }

    public List<Ques> getDetail() {
        return detail;
    }

    public List<Ques> getDiscount() {
        return discount;
    }

    public List<Ques> getFcl_one() {
        return fcl_one;
    }

    public List<Ques> getFcl_two() {
        return fcl_two;
    }

    public List<Ques> getFee() {
        return fee;
    }

    public List<Ques> getFuwu() {
        return fuwu;
    }

    public List<Ques> getMap() {
        return map;
    }

    public List<Ques> getPic() {
        return pic;
    }

    public List<Ques> getRent() {
        return rent;
    }

    public void setDetail(List<Ques> detail) {
        this.detail = detail;
    }

    public void setDiscount(List<Ques> discount) {
        this.discount = discount;
    }

    public void setFcl_one(List<Ques> fcl_one) {
        this.fcl_one = fcl_one;
    }

    public void setFcl_two(List<Ques> fcl_two) {
        this.fcl_two = fcl_two;
    }

    public void setFee(List<Ques> fee) {
        this.fee = fee;
    }

    public void setFuwu(List<Ques> fuwu) {
        this.fuwu = fuwu;
    }

    public void setMap(List<Ques> map) {
        this.map = map;
    }

    public void setPic(List<Ques> pic) {
        this.pic = pic;
    }

    public void setRent(List<Ques> rent) {
        this.rent = rent;
    }

    /**
     * Carries a single type string through a Parcel and appears only inside Ques.param.
     */
    public static class Param implements Parcelable{
        private String type;

        public Param(Parcel in) {
            type = in.readString();
        }

        public static final Creator<Param> CREATOR = new Creator<Param>() {
            @Override
            public Param createFromParcel(Parcel in) {
                return new Param(in);
            }

            @Override
            public Param[] newArray(int size) {
                return new Param[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

    /**
     * One entry in any of Question's lists: a text string plus a list of Param.
     */
    public static class Ques implements Parcelable{
        /**
         * Public, unlike the other fields, so callers can reach it without getParam.
         */
        public List<Param> param;
        private String text;

        /**
         * Reads text first and then param, matching writeToParcel below; reversing either side
         * breaks decoding.
         */
        public Ques(Parcel in) {
            text = in.readString();
            param = in.createTypedArrayList(Param.CREATOR);
        }

        public static final Creator<Ques> CREATOR = new Creator<Ques>() {
            @Override
            public Ques createFromParcel(Parcel in) {
                return new Ques(in);
            }

            @Override
            public Ques[] newArray(int size) {
                return new Ques[size];
            }
        };

        /**
         * Each Param in the list is written through its own writeToParcel, so a null element or a
         * Param that cannot be written fails here.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(text);
            dest.writeTypedList(param);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public List<Param> getParam() {
            return param;
        }

        public String getText() {
            return text;
        }

        public void setParam(List<Param> param) {
            this.param = param;
        }

        public void setText(String text) {
            this.text = text;
        }
    }
}
