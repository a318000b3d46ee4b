package com.dorlarex.pro.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void cacheSizeCountsTheCacheFilesAndClearingRemovesThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File cache = context.getCacheDir();
        File dir = new File(cache, "images");
        dir.mkdirs();
        write(new File(cache, "a.tmp"), 2048);
        write(new File(dir, "b.tmp"), 1024);

        assertEquals(3072L, (long) SpeedCacheDataManager.getCacheSize(context));
        assertEquals("3", SpeedCacheDataManager.getFormattedCacheSize(context));

        SpeedCacheDataManager.clearCache(context);
        assertFalse(new File(cache, "a.tmp").exists());
        assertFalse(dir.exists());
        assertEquals(0L, (long) SpeedCacheDataManager.getCacheSize(context));
    }

    @Test
    public void keyValueEventSendsItsPairsOrOnlyTheFirstValueOfAnOddCount() throws Exception {
        MobclickAgent.events.clear();
        UmStaticsUtils.reportKeyValueEvent("from", "home", "to", "tools");
        UmStaticsUtils.reportKeyValueEvent("home", "tools", "cools");

        assertEquals(Map.of("from", "home", "to", "tools"), MobclickAgent.events.get(0).values);
        assertEquals(List.of("home"), new ArrayList<>(MobclickAgent.events.get(1).values.values()));
    }

    private static void write(File file, int size) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
    }
}
