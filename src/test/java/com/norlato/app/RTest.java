/*
 * Checks the resource ids in R in two ways: fixed values for chosen fields, and structural rules
 * over every nested class read by reflection. The structural test requires each id to be unique
 * and each nested class to share one upper 16-bit prefix that no other class uses.
 */
package com.norlato.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void rawIdsOfEveryPart() {
        // 2131886326 is 0x7f1200f6, so its prefix 0x7f12 matches the other raw ids.
        assertEquals(2131886326, R.raw.assets_audio_11f0b50e5d2a);
        assertEquals(0x7f1204f4, R.raw.assets_audio_582f2fae4825);
        assertEquals(0x7f120b6a, R.raw.assets_audio_cf4fb146f414);
        assertEquals(0x7f120e11, R.raw.keep);
    }

    @Test
    public void appIds() {
        assertEquals(2131099698, R.color.colorPrimary);
        assertEquals(2131231127, R.drawable.splashscreen_logo);
        assertEquals(2131427400, R.integer.react_native_dev_server_port);
        assertEquals(0x7f100004, R.mipmap.ic_launcher_round);
        assertEquals(0x7f13001d, R.string.app_name);
        assertEquals(0x7f140286, R.style.Theme_App_SplashScreen);
    }

    @Test
    public void idsAreUniqueAndEachTypeHasItsOwnPrefix() throws IllegalAccessException {
        Set<Integer> ids = new HashSet<>();
        Map<Integer, String> typeOfPrefix = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer prefix = null;
            for (Field field : type.getDeclaredFields()) {
                // Instance fields and fields of any other type, such as int arrays, are ignored.
                if (!Modifier.isStatic(field.getModifiers()) || field.getType() != int.class) {
                    continue;
                }
                // A null target works because the field is static.
                int id = field.getInt(null);
                // Add returns false when the id was already seen in any class.
                assertTrue("duplicate id " + type.getSimpleName() + "." + field.getName(), ids.add(id));
                if (prefix == null) {
                    // The first id fixes the prefix that every later field of this class must
                    // match.
                    prefix = id >>> 16;
                }
                assertEquals(type.getSimpleName() + "." + field.getName(), (int) prefix, id >>> 16);
            }
            assertTrue("no ids in " + type.getSimpleName(), prefix != null);
            // Put returns the class that held this prefix before, or null.
            String other = typeOfPrefix.put(prefix, type.getSimpleName());
            assertTrue(type.getSimpleName() + " shares its prefix with " + other, other == null);
        }
        // Each class that reaches here adds one distinct prefix, so this requires exactly seven
        // nested classes.
        assertEquals(7, typeOfPrefix.size());
    }
}
