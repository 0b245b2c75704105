/*
 * Holds one photo record of a house as plain strings plus a label-display flag. Photos are ordered
 * by their type string alone, so sorting a list groups photos by type. The constructor and setters
 * fill the fields, and toString prints every string field but not the flag.
 */
package com.peldeza.elvalio.bean;

import java.io.Serializable;

public class HousePic implements Serializable,Comparable<HousePic>
{
    private String photo_id;
    private String photo_url;
    private String photo_name;
    private String m_photo_url;
    private String type;
    private String cagegory_name;

    /**
     * This is the only non-string field; it is read through isShowLabel() and written through
     * setIsShowLabel().
     */
    private boolean isShowLabel;

    public HousePic() {
        super();
    }

    /**
     * Sets every field in one call, with the arguments in the same order as the fields above.
     */
    public HousePic(String photo_id, String photo_url, String photo_name , String m_photo_url, String type , String cagegory_name , boolean isShowLabel) {
        super();
        this.photo_id = photo_id;
        this.photo_url = photo_url;
        this.photo_name = photo_name;
        this.m_photo_url = m_photo_url;
        this.type = type;
        this.cagegory_name = cagegory_name;
        this.isShowLabel = isShowLabel;
    }

    public boolean isShowLabel() {
        return isShowLabel;
    }

    public void setIsShowLabel(boolean isShowLabel) {
        this.isShowLabel = isShowLabel;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }

    public String getPhoto_url() {
        return photo_url;
    }

    public void setPhoto_url(String photo_url) {
        this.photo_url = photo_url;
    }

    public String getPhoto_name() {
        return photo_name;
    }

    public void setPhoto_name(String photo_name) {
        this.photo_name = photo_name;
    }

    public String getM_photo_url() {
        return m_photo_url;
    }

    public void setM_photo_url(String m_photo_url) {
        this.m_photo_url = m_photo_url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCagegory_name() {
        return cagegory_name;
    }

    public void setCagegory_name(String cagegory_name) {
        this.cagegory_name = cagegory_name;
    }

    @Override
    public int compareTo(HousePic another) {

        // type "0" is sorted as "6", i.e. after the other types
        String item0 = getType();
        String item1 = another.getType();
        // Both types must be non-null: equals is called on each of them, so a null type throws
        // NullPointerException before any comparison.
        if(item0.equals("0"))
            item0 = "6";
        if(item1.equals("0"))
            item1 = "6";

        // The comparison is lexicographic on strings, not numeric: types "0", "1", "3" become "6",
        // "1", "3" and sort as 1, 3, 0, while "10" would sort before "2".
        return item0.compareTo(item1);
    }

    @Override
    public String toString() {
        return "HousePic{" +
                "photo_id='" + photo_id + '\'' +
                ", photo_url='" + photo_url + '\'' +
                ", photo_name='" + photo_name + '\'' +
                ", m_photo_url='" + m_photo_url + '\'' +
                ", type='" + type + '\'' +
                ", cagegory_name='" + cagegory_name + '\'' +
                '}';
    }
}
