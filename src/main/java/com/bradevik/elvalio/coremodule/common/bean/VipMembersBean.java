package com.bradevik.elvalio.coremodule.common.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 尊享会员详情：会员价格(vip_info)、赠送的优惠券(coupon_info)、当前租约(contract_info)与默认扣款银行卡。
 * Parcelable, because the membership screens pass it (and its ContractInfo) to the pay screens.
 */
public class VipMembersBean implements Parcelable {
    private VipInfo vip_info;
    private CouponInfo coupon_info;
    private ContractInfo contract_info;
    private BankBean default_account;

    public VipMembersBean() {
    }

    protected VipMembersBean(Parcel in) {
        vip_info = in.readParcelable(VipInfo.class.getClassLoader());
        coupon_info = in.readParcelable(CouponInfo.class.getClassLoader());
        contract_info = in.readParcelable(ContractInfo.class.getClassLoader());
        default_account = (BankBean) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(vip_info, flags);
        dest.writeParcelable(coupon_info, flags);
        dest.writeParcelable(contract_info, flags);
        dest.writeSerializable(default_account);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<VipMembersBean> CREATOR = new Creator<VipMembersBean>() {
        @Override
        public VipMembersBean createFromParcel(Parcel in) {
            return new VipMembersBean(in);
        }

        @Override
        public VipMembersBean[] newArray(int size) {
            return new VipMembersBean[size];
        }
    };

    public VipInfo getVip_info() {
        return vip_info;
    }

    public void setVip_info(VipInfo vip_info) {
        this.vip_info = vip_info;
    }

    public CouponInfo getCoupon_info() {
        return coupon_info;
    }

    public void setCoupon_info(CouponInfo coupon_info) {
        this.coupon_info = coupon_info;
    }

    public ContractInfo getContract_info() {
        return contract_info;
    }

    public void setContract_info(ContractInfo contract_info) {
        this.contract_info = contract_info;
    }

    public BankBean getDefault_account() {
        return default_account;
    }

    public void setDefault_account(BankBean default_account) {
        this.default_account = default_account;
    }

    /**
     * 会员价格与有效期
     */
    public static class VipInfo implements Parcelable {
        private String name;
        private String amount;
        private String original_amount;
        private String expire_time;
        private String coupon_desc;

        public VipInfo() {
        }

        protected VipInfo(Parcel in) {
            name = in.readString();
            amount = in.readString();
            original_amount = in.readString();
            expire_time = in.readString();
            coupon_desc = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name);
            dest.writeString(amount);
            dest.writeString(original_amount);
            dest.writeString(expire_time);
            dest.writeString(coupon_desc);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<VipInfo> CREATOR = new Creator<VipInfo>() {
            @Override
            public VipInfo createFromParcel(Parcel in) {
                return new VipInfo(in);
            }

            @Override
            public VipInfo[] newArray(int size) {
                return new VipInfo[size];
            }
        };

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getOriginal_amount() {
            return original_amount;
        }

        public void setOriginal_amount(String original_amount) {
            this.original_amount = original_amount;
        }

        public String getExpire_time() {
            return expire_time;
        }

        public void setExpire_time(String expire_time) {
            this.expire_time = expire_time;
        }

        public String getCoupon_desc() {
            return coupon_desc;
        }

        public void setCoupon_desc(String coupon_desc) {
            this.coupon_desc = coupon_desc;
        }
    }

    /**
     * 开通会员赠送的优惠券：面额与张数
     */
    public static class CouponInfo implements Parcelable {
        private String coupon_name;
        private String coupon_amount;
        private String coupon_numbers;

        public CouponInfo() {
        }

        protected CouponInfo(Parcel in) {
            coupon_name = in.readString();
            coupon_amount = in.readString();
            coupon_numbers = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(coupon_name);
            dest.writeString(coupon_amount);
            dest.writeString(coupon_numbers);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<CouponInfo> CREATOR = new Creator<CouponInfo>() {
            @Override
            public CouponInfo createFromParcel(Parcel in) {
                return new CouponInfo(in);
            }

            @Override
            public CouponInfo[] newArray(int size) {
                return new CouponInfo[size];
            }
        };

        public String getCoupon_name() {
            return coupon_name;
        }

        public void setCoupon_name(String coupon_name) {
            this.coupon_name = coupon_name;
        }

        public String getCoupon_amount() {
            return coupon_amount;
        }

        public void setCoupon_amount(String coupon_amount) {
            this.coupon_amount = coupon_amount;
        }

        public String getCoupon_numbers() {
            return coupon_numbers;
        }

        public void setCoupon_numbers(String coupon_numbers) {
            this.coupon_numbers = coupon_numbers;
        }
    }

    /**
     * 当前租约与待付账单
     */
    public static class ContractInfo implements Parcelable {
        private String contract_id;
        private String is_daoke_contract;
        private String bill_all_id;
        private String bill_top_id;

        public ContractInfo() {
        }

        protected ContractInfo(Parcel in) {
            contract_id = in.readString();
            is_daoke_contract = in.readString();
            bill_all_id = in.readString();
            bill_top_id = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(contract_id);
            dest.writeString(is_daoke_contract);
            dest.writeString(bill_all_id);
            dest.writeString(bill_top_id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<ContractInfo> CREATOR = new Creator<ContractInfo>() {
            @Override
            public ContractInfo createFromParcel(Parcel in) {
                return new ContractInfo(in);
            }

            @Override
            public ContractInfo[] newArray(int size) {
                return new ContractInfo[size];
            }
        };

        public String getContract_id() {
            return contract_id;
        }

        public void setContract_id(String contract_id) {
            this.contract_id = contract_id;
        }

        public String getIs_daoke_contract() {
            return is_daoke_contract;
        }

        public void setIs_daoke_contract(String is_daoke_contract) {
            this.is_daoke_contract = is_daoke_contract;
        }

        public String getBill_all_id() {
            return bill_all_id;
        }

        public void setBill_all_id(String bill_all_id) {
            this.bill_all_id = bill_all_id;
        }

        public String getBill_top_id() {
            return bill_top_id;
        }

        public void setBill_top_id(String bill_top_id) {
            this.bill_top_id = bill_top_id;
        }
    }
}
