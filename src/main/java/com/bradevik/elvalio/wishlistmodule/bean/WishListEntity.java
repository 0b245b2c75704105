/*
 * Carries two lists of listings, collected houses and recommended houses, which the collect-list
 * and recommend endpoints return, and lets them travel between Android components as a Parcelable.
 * writeToParcel writes the two lists in a fixed order, and the Parcel constructor reads them back
 * in that same order into fresh ArrayLists. Any field added later must be written and read at
 * matching positions.
 */
package com.bradevik.elvalio.wishlistmodule.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.bradevik.elvalio.coremodule.common.bean.NewHouseRes;

import java.util.ArrayList;
import java.util.List;

public class WishListEntity implements Parcelable {
    private List<NewHouseRes> house_collect_list;//收藏房源
    private List<NewHouseRes> recommended_listings;//推荐房源

    public static final Creator<WishListEntity> CREATOR = new Creator<WishListEntity>() {
        @Override
        public WishListEntity createFromParcel(Parcel in) {
            return new WishListEntity(in);
        }

        @Override
        public WishListEntity[] newArray(int size) {
            return new WishListEntity[size];
        }
    };

    public WishListEntity() {
    }

    public WishListEntity(Parcel in) {
        // Reading order must match writeToParcel, collected list first and recommended second.
        // Each field is assigned a new ArrayList before filling, so neither is null after
        // unparceling. NewHouseRes's class loader is needed to rebuild the elements.
        in.readList(this.house_collect_list = new ArrayList<NewHouseRes>(), NewHouseRes.class.getClassLoader());
        in.readList(this.recommended_listings = new ArrayList<NewHouseRes>(), NewHouseRes.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.house_collect_list);
        dest.writeList(this.recommended_listings);
    }

    public List<NewHouseRes> getHouse_collect_list() {
        return house_collect_list;
    }

    public void setHouse_collect_list(List<NewHouseRes> house_collect_list) {
        this.house_collect_list = house_collect_list;
    }

    public List<NewHouseRes> getRecommended_listings() {
        return recommended_listings;
    }

    public void setRecommended_listings(List<NewHouseRes> recommended_listings) {
        this.recommended_listings = recommended_listings;
    }
}
