/*
 * Copies bundle values into @Inject-annotated fields by reflection. injectActivity reads the
 * activity's Intent extras and injectFragment reads the fragment's arguments, and both use the
 * annotation's name as the key. Only fields declared directly on the runtime class are scanned, so
 * annotated fields inherited from a superclass are not filled.
 */
package com.bradevik.elvalio.coremodule.inject;

import android.app.Activity;
import android.os.BaseBundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Field;

public class InjectProcessor {

    public static void injectActivity(@NonNull Activity act){
        Class<? extends Activity> clazz = act.getClass();
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            Inject annotation = field.getAnnotation(Inject.class);
            if (annotation == null)
                continue;
            // Allows private fields to be set; this runs before the key check, so it also applies
            // to fields that end up skipped.
            field.setAccessible(true);
            String key = annotation.name();
            BaseBundle extras = act.getIntent().getExtras();
            // A missing bundle or an absent key leaves the field's current value as it was instead
            // of setting it to null.
            if (extras == null || !extras.containsKey(key))
                continue;
            try {
                // The stored value is assigned as-is; Field.set throws IllegalArgumentException
                // when its type does not fit the field.
                field.set(act, extras.get(key));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    public static void injectFragment(@NonNull Fragment fragment){
        Class<? extends Fragment> clazz = fragment.getClass();
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            Inject annotation = field.getAnnotation(Inject.class);
            if (annotation == null)
                continue;
            field.setAccessible(true);
            String key = annotation.name();
            BaseBundle extras = fragment.getArguments();
            if (extras == null || !extras.containsKey(key))
                continue;
            Object obj = extras.get(key);
            try {
                field.set(fragment,obj);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }
}
