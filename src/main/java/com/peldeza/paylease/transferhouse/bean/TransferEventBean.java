/*
 * Bundles an integer target type with an Intent so the two travel as one event object; either part
 * can be replaced after construction.
 */
package com.peldeza.paylease.transferhouse.bean;

import android.content.Intent;

public class TransferEventBean {
    private  int targetType;
    private  Intent data;

    public TransferEventBean(int targetType, Intent data) {
        this.targetType = targetType;
        this.data = data;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public Intent getData() {
        return data;
    }

    public void setData(Intent data) {
        this.data = data;
    }
}
