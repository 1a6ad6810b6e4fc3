/*
 * Runs aapt2 to dump the resources of target/app.apk and asserts that each field declared in R's
 * nested classes appears in that dump with its id.
 */
package com.TalviLia.SweepingJustice;

import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdResolves() throws Exception {
        Process p = new ProcessBuilder("aapt2", "dump", "resources", "target/app.apk").start();
        String dump = new String(p.getInputStream().readAllBytes()).replace('.', '_');
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field f : type.getDeclaredFields()) {
                // Id 0x7f010000 on a string field named app_name gives "0x7f010000
                // string/app_name", which is matched against the dump text after its dots became
                // underscores.
                String id = String.format("0x%08x %s/%s", f.getInt(null), type.getSimpleName(), f.getName());
                assertTrue(id, dump.contains(id));
            }
        }
    }
}
