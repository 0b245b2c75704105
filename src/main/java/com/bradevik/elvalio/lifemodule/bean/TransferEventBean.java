/*
 * Pairs an int target type with an Android Intent carrying data; the constructor sets both at
 * once, the setters let either be replaced later, and the Intent is kept by reference.
 */
package com.bradevik.elvalio.lifemodule.bean;

import android.content.Intent;

public class TransferEventBean  {
    private int targetType;
    private Intent data;

    public TransferEventBean(int targetType, Intent data) {
        this.targetType = targetType;
        this.data = data;
    }

    public Intent getData() {
        return data;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setData(Intent data) {
        this.data = data;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }
}
