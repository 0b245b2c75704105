package com.bradevik.elvalio.minemodule.xinyong.interfaces;

/**
 * description : 用户删除界面图片操作
 */
public interface WorkDeleListener {
    /**
     * @param tag  : 图片标记
     * @param pos  : position
     * @param type : 删除图片类型
     */
    void delete(String tag, int pos, String type);
}
