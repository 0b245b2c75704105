/*
 * Wraps a list of RepairResultEntity under repair_list. The list stays null until it is set or
 * filled by a decoder.
 */
package com.bradevik.elvalio.lifemodule.bean;

import java.util.List;

public class RepairResultListEntity {

    private List<RepairResultEntity> repair_list;

    public List<RepairResultEntity> getRepair_list() {
        return repair_list;
    }

    public void setRepair_list(List<RepairResultEntity> repair_list) {
        this.repair_list = repair_list;
    }

}
