/*
 * Reads and writes a named field on an object by reflection, bypassing access modifiers.
 */
package com.util;

import java.lang.reflect.Field;

public class ReflectToolUtil {

    public static Object getProperties(Object this_obj, String field_name) throws NoSuchFieldException, IllegalAccessException {
        // getDeclaredField searches only the runtime class itself, so inherited fields raise
        // NoSuchFieldException.
        Field field = this_obj.getClass().getDeclaredField(field_name);
        field.setAccessible(true);
        return field.get(this_obj);
    }

    public static void setProperties(Object this_obj, String field_name, Object value) throws NoSuchFieldException, IllegalAccessException {
        Field field = this_obj.getClass().getDeclaredField(field_name);
        field.setAccessible(true);
        field.set(this_obj, value);
    }
}
