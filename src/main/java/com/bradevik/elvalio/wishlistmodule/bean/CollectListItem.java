/*
 * Groups a list of CollectListHouse entries under one contact record that has name, mobile,
 * portrait and contract fields, all Strings with plain getters and setters.
 */
package com.bradevik.elvalio.wishlistmodule.bean;

import java.io.Serializable;
import java.util.List;

/*
 * 常去收藏列表父实体
 *
 */
public class CollectListItem implements Serializable {
    
    private String connect_name;
    private String mobile;
    private String head_portrait;
    private String is_contract;
    /**
     * Null until setHouses is called. Java serialization of this item also writes every house in
     * the list, which CollectListHouse permits by implementing Serializable.
     */
    private List<CollectListHouse> houses;
    
    public String getConnect_name() {
        return connect_name;
    }
    
    public String getMobile() {
        return mobile;
    }
    
    public String getHead_portrait() {
        return head_portrait;
    }
    
    public String getIs_contract() {
        return is_contract;
    }
    
    public List<CollectListHouse> getHouses() {
        return houses;
    }
    
    public void setConnect_name(String connect_name) {
        this.connect_name = connect_name;
    }
    
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
    
    public void setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
    }
    
    public void setIs_contract(String is_contract) {
        this.is_contract = is_contract;
    }
    
    public void setHouses(List<CollectListHouse> houses) {
        this.houses = houses;
    }
}
