/*
 * Copies a Person's profile fields into the private "user" SharedPreferences store, so other
 * screens can read them without holding the object. All writes go through one editor and are saved
 * together at the end.
 */
package com.bradevik.elvalio.minemodule.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bradevik.elvalio.componentmodule.util.Util;
import com.bradevik.elvalio.coremodule.common.bean.Person;
import com.bradevik.elvalio.coremodule.config.BltZukeApplication;

public class CacheUserInfoUtil {
    public static void saveUserInfo(Person person) {
        // A null person leaves the stored profile untouched rather than clearing it.
        if (person == null)
            return;
        SharedPreferences sp = BltZukeApplication.getInstance().getSharedPreferences(
                "user", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("name", person.getName());
        editor.putString("nickname", person.getNickname());
        String phone = person.getMobile();
        // An empty mobile skips the write, so a previously saved phone survives. Every other field
        // is overwritten with whatever the person holds.
        if (Util.isNotEmpty(phone)) {
            editor.putString("phone", phone);
        }
        editor.putString("idcard", person.getIdcard());
        editor.putString("idcard_status", person.getIdcard_status());
        editor.putString("tags", person.getTags());
        editor.putString("customTags", person.getCustom_tags());
        editor.putString("job", person.getProfession());
        editor.putString("headUrl", person.getHead_portrait());
        editor.putString("sina_id", person.getSina_id());
        editor.putString("has_pwd", person.getHas_pwd());
        // apply() queues the disk write and returns at once instead of blocking like commit().
        editor.apply();
    }
}
