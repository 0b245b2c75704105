/*
 * Stores and reads IM account data in the private "im_device" SharedPreferences file: the user id,
 * the password and a JSON string of group info. Writes use apply(), so they are queued to disk
 * asynchronously. getGroupIdByType parses the stored JSON as a list of IMGroupInfo and returns the
 * id of the first entry whose type matches.
 */
package com.peldeza.im;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.peldeza.elvalio.bean.IMGroupInfo;
import com.peldeza.util.Util;

import java.util.List;

/**
 * 本地IM信息数据
 *
 */
public class IMDevice {
    public static String getUserId(Context context)
    {
        // Returns "" when no credentials have been saved; getPassword does the same.
        return context.getSharedPreferences("im_device", Context.MODE_PRIVATE).getString("user_id", "");
    }

    public static String getPassword(Context context)
    {
        return context.getSharedPreferences("im_device", Context.MODE_PRIVATE).getString("password", "");
    }

    public static void saveCredentials(Context context,String user_id, String password)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("im_device", Context.MODE_PRIVATE).edit();
        editor.putString("user_id", user_id);
        editor.putString("password", password);
        editor.apply();
    }

    public static void saveGroupInfo(Context context,String groupInfo)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences("im_device", Context.MODE_PRIVATE).edit();
        editor.putString("groupInfo", groupInfo);
        editor.apply();
    }

    public static String getGroupInfo(Context context)
    {
        return context.getSharedPreferences("im_device", Context.MODE_PRIVATE).getString("groupInfo", "");
    }

    /**
     * Returns "0" when type is empty, when nothing is stored, or when the parsed list is null or
     * empty. It also returns "0" when no entry's type equals type. When several entries share the
     * type, the first one in the stored list wins.
     */
    public static String getGroupIdByType(Context context,String type)
    {
        if(!Util.isNotEmpty(type))
            return "0";

        String json = context.getSharedPreferences("im_device", Context.MODE_PRIVATE).getString("groupInfo", "");

        if(!Util.isNotEmpty(json))
            return "0";

        List<IMGroupInfo> list= JSON.parseArray(json,IMGroupInfo.class);

        if(list==null || list.size()<=0)
            return "0";


        for(int i=0;i<list.size();i++)
        {
            if(list.get(i).getType().equals(type))
                return list.get(i).getId();
        }

        return "0";
    }
}
