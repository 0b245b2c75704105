/*
 * Declares what an implementer must supply: a mode setter, eight Context-based string lookups for
 * the app key and for user, group, company and robot details, and a hook that adds entries to a
 * caller's map.
 */
package com.elvalio.im.config;

import android.content.Context;

import androidx.annotation.NonNull;

import java.util.HashMap;

public interface BltSobotProvider {
    void setMode(int mode);
    String getAppKey(@NonNull Context context);
    String getUserId(@NonNull Context context);
    String getUserName(@NonNull Context context);
    String getUserPhone(@NonNull Context context);
    String getUserEmail(@NonNull Context context);
    String getGroupId(@NonNull Context context);
    String getCompanyId(@NonNull Context context);
    String getRobotId(@NonNull Context context);
    void addCustomParams(Context context, HashMap<String, Object> map);
}
