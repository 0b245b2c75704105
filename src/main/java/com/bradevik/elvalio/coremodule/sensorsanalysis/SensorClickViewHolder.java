/*
 * A constructor hands a view and its JSON tracking properties to
 * SensorsAnalysisUtil.setViewPropertiesRecursive.
 */
package com.bradevik.elvalio.coremodule.sensorsanalysis;

import android.view.View;

import org.json.JSONObject;

/**
 * @Desc 点击事件ViewHolder
 */

public class SensorClickViewHolder {

    public SensorClickViewHolder(View itemView, JSONObject object){
        // A null or empty object skips the call.
        if (object!=null&&object.length()>0){
            SensorsAnalysisUtil.setViewPropertiesRecursive(itemView, object);
        }
    }
}
