/*
 * Maps the numeric repair status codes 0 to 4 to a display label and a text color. get looks a
 * code up, and toString returns the label.
 */
package com.bradevik.elvalio.coremodule.im.custom;

/**
 * 报修状态
 */

public enum RepairStatus {
    // 待受理：0；处理中：1；处理完毕：2；不受理：3；已内部升级：4
    NOT_DEAL("待受理", 0, 0xffee3943), IN_DEAL("处理中", 1, 0xff229ff2),
    OVER_DEAL("处理完毕", 2, 0xff5a5c5d),
    REFUSE_DEAL("不受理", 3, 0xff5a5c5d),
    UPGRADE("已内部升级", 4, 0xff5a5c5d);

    private String status;
    private int index;
    private int color;   // 状态对应的颜色

    RepairStatus(String status, int index, int color) {
        this.index = index;
        this.status = status;
        this.color = color;
    }

    /**
     * Scans all constants for a matching index. For example, get(1) returns IN_DEAL, while any
     * code outside 0 to 4 returns null, so callers must check for null.
     */
    public static RepairStatus get(int index) {
        for (RepairStatus repairStatus : RepairStatus.values()) {
            if (repairStatus.index == index) {
                return repairStatus;
            }
        }
        return null;
    }

    public int getColor() {
        return color;
    }

    /**
     * The setters change the single shared constant, so a change is seen by every user of that
     * status for the rest of the process.
     */
    public void setColor(int color) {
        this.color = color;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return status;
    }
}
