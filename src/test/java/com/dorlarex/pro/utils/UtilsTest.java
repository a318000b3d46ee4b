/*
 * Robolectric tests for the cache size and clearing in SpeedCacheDataManager, for UmStaticsUtils
 * sending key and value events to the MobclickAgent stub, for DateUtil.formatDuration and for
 * AppUtils.getAppIcon. Each test builds its input, calls the utility and checks the result.
 */
package com.dorlarex.pro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void cacheSizeCountsTheCacheFilesAndClearingRemovesThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File cache = context.getCacheDir();
        // A subfolder, so the size has to count nested files and clearing has to remove folders.
        File dir = new File(cache, "images");
        dir.mkdirs();
        write(new File(cache, "a.tmp"), 2048);
        write(new File(dir, "b.tmp"), 1024);

        // 2048 + 1024 = 3072 bytes, which includes the file in the subfolder.
        assertEquals(3072L, (long) SpeedCacheDataManager.getCacheSize(context));
        // 3072 / 1024 = 3, and the string holds only the number, with no unit.
        assertEquals("3", SpeedCacheDataManager.getFormattedCacheSize(context));

        SpeedCacheDataManager.clearCache(context);
        assertFalse(new File(cache, "a.tmp").exists());
        // Clearing removes the subfolder itself, not only its files.
        assertFalse(dir.exists());
        assertEquals(0L, (long) SpeedCacheDataManager.getCacheSize(context));
    }

    @Test
    public void keyValueEventSendsItsPairsOrOnlyTheFirstValueOfAnOddCount() throws Exception {
        // MobclickAgent.events is static, so it is emptied first.
        MobclickAgent.events.clear();
        UmStaticsUtils.reportKeyValueEvent("from", "home", "to", "tools");
        // Three values are an odd count: only "home" is sent, and "tools" and "cools" are dropped.
        UmStaticsUtils.reportKeyValueEvent("home", "tools", "cools");

        // Arguments are read in key, value order: from=home, to=tools.
        assertEquals(Map.of("from", "home", "to", "tools"), MobclickAgent.events.get(0).values);
        assertEquals(List.of("home"), new ArrayList<>(MobclickAgent.events.get(1).values.values()));
    }

    @Test
    public void processDurationSendsItsPairsAndDropsAnUnpairedKey() throws Exception {
        MobclickAgent.events.clear();
        // After the two leading arguments come the pairs; "alone" has no value, so it is not sent.
        UmStaticsUtils.reportProcessDurationWithParams("start", "done", "from", "home", "alone");

        assertEquals("home", MobclickAgent.events.get(0).values.get("from"));
        assertFalse(MobclickAgent.events.get(0).values.containsKey("alone"));
    }

    @Test
    public void durationIsCountedFromStartToEnd() {
        Date start = new Date(0);
        // ((24 + 2) * 60 + 30) minutes = 1590 minutes = 95,400,000 ms after the epoch.
        Date end = new Date(((24 + 2) * 60 + 30) * 60_000L); // 1 day, 2 hours and 30 minutes later
        String duration = DateUtil.formatDuration(start, end);
        assertFalse(duration, duration.contains("-"));
        // Checks only where the numbers 1, 2 and 30 appear, so the words and separators in the
        // format are free.
        assertTrue(duration, duration.startsWith("1") && duration.contains("2") && duration.endsWith("30"));
    }

    @Test
    public void appIconThatIsNoBitmapIsDrawnIntoOne() {
        Context context = RuntimeEnvironment.getApplication();
        GradientDrawable adaptive = new GradientDrawable();
        // A GradientDrawable is not a BitmapDrawable, so getAppIcon must draw it into a new bitmap
        // at its 48 by 48 intrinsic size.
        adaptive.setSize(48, 48);
        shadowOf(context.getPackageManager()).setApplicationIcon(context.getPackageName(), adaptive);

        Bitmap icon = AppUtils.getAppIcon(context);
        assertEquals(48, icon.getWidth());
        assertEquals(48, icon.getHeight());
    }

    /**
     * Writes size zero bytes, so the file is exactly size bytes long.
     */
    private static void write(File file, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }
}
