// Stand-in for the AMap search SDK's district search (com.amap.api.services; see DistrictSearch): the
// area asked for by name, and how many levels below it to answer.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;
    private String keywordsLevel;
    private int subDistrict = 1;
    private int pageNum;
    private int pageSize = 20;

    public DistrictSearchQuery() {
    }

    public DistrictSearchQuery(String keywords, String keywordsLevel, int pageNum) {
        this.keywords = keywords;
        this.keywordsLevel = keywordsLevel;
        this.pageNum = pageNum;
    }

    public DistrictSearchQuery(String keywords, String keywordsLevel, int pageNum, boolean showChild, int pageSize) {
        this(keywords, keywordsLevel, pageNum);
        this.subDistrict = showChild ? 1 : 0;
        this.pageSize = pageSize;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getSubDistrict() {
        return subDistrict;
    }

    public void setSubDistrict(int subDistrict) {
        this.subDistrict = subDistrict;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
