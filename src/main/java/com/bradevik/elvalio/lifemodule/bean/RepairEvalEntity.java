/*
 * Carries a repair evaluation between Android components as a Parcelable, with the nested
 * EvalContent written inside the outer parcel. Each class writes its fields in writeToParcel, and
 * its Parcel constructor reads them back in exactly that order, which lets CREATOR rebuild an
 * equal object. Adding or reordering a field means changing both sides together.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class RepairEvalEntity implements Parcelable {

    /**
     * Starts as empty text for new objects, but a parcel round trip restores whatever was written,
     * including null if it had been set to null.
     */
    private String is_normal = "";
    private String repair_id;

    private EvalContent repair_evaluation;

    /**
     * The Android runtime looks up this static CREATOR to rebuild instances, so it must keep this
     * name and stay public static final.
     */
    public static final Creator<RepairEvalEntity> CREATOR = new Creator<RepairEvalEntity>() {
        @Override
        public RepairEvalEntity createFromParcel(Parcel parcel) {
            return new RepairEvalEntity(parcel);
        }

        @Override
        public RepairEvalEntity[] newArray(int i) {
            return new RepairEvalEntity[i];
        }
    };

    public RepairEvalEntity() {
    }

    /**
     * Reads repair_id, is_normal and then the nested object, matching writeToParcel. The declared
     * field order differs and does not matter.
     */
    private RepairEvalEntity(Parcel parcel) {
        this.repair_id = parcel.readString();
        this.is_normal = parcel.readString();
        // EvalContent's class loader is passed so the nested type's CREATOR can be found. A null
        // written by writeToParcel comes back as null.
        this.repair_evaluation = parcel.readParcelable(EvalContent.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.repair_id);
        parcel.writeString(this.is_normal);
        // Passes the same flags on to the nested object. A null repair_evaluation is written as a
        // null entry.
        parcel.writeParcelable(this.repair_evaluation,i);
    }

    public String getIs_normal() {
        return is_normal;
    }

    public EvalContent getRepair_evaluation() {
        return repair_evaluation;
    }

    public String getRepair_id() {
        return repair_id;
    }

    public void setIs_normal(String is_normal) {
        this.is_normal = is_normal;
    }

    public void setRepair_evaluation(EvalContent repair_evaluation) {
        this.repair_evaluation = repair_evaluation;
    }

    public void setRepair_id(String repair_id) {
        this.repair_id = repair_id;
    }


    /**
     * Parcel order here is is_maintenance_ime, is_charge_fee, repair_amount, then repair_score,
     * which differs from the declaration order. The constructor below must follow the same order.
     */
    public static class EvalContent implements Parcelable {
        private String is_charge_fee;
        private String is_maintenance_ime;
        private String repair_amount;
        private String repair_score;

        public static final Creator<EvalContent> CREATOR = new Creator<EvalContent>() {
            @Override
            public EvalContent createFromParcel(Parcel parcel) {
                return new EvalContent(parcel);
            }

            @Override
            public EvalContent[] newArray(int i) {
                return new EvalContent[i];
            }
        };

        public EvalContent() {
        }

        @Override
        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.is_maintenance_ime);
            parcel.writeString(this.is_charge_fee);
            parcel.writeString(this.repair_amount);
            parcel.writeString(this.repair_score);
        }

        public EvalContent(Parcel parcel) {
            this.is_maintenance_ime = parcel.readString();
            this.is_charge_fee = parcel.readString();
            this.repair_amount = parcel.readString();
            this.repair_score = parcel.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getIs_charge_fee() {
            return is_charge_fee;
        }

        public String getIs_maintenance_ime() {
            return is_maintenance_ime;
        }

        public String getRepair_amount() {
            return repair_amount;
        }

        public String getRepair_score() {
            return repair_score;
        }

        public void setIs_charge_fee(String is_charge_fee) {
            this.is_charge_fee = is_charge_fee;
        }

        public void setIs_maintenance_ime(String is_maintenance_ime) {
            this.is_maintenance_ime = is_maintenance_ime;
        }

        public void setRepair_amount(String repair_amount) {
            this.repair_amount = repair_amount;
        }

        public void setRepair_score(String repair_score) {
            this.repair_score = repair_score;
        }

    }

}
