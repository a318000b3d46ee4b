package com.dorlarex.pro.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.dorlarex.pro.bean.AppInfo;
import com.solvafen.wifl.StringFog;

import java.io.File;
import java.io.FileFilter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class GetAppUtils {

    public static String cacheKey = StringFog.a("", "");

    public static double getCpuTemperature() {
        String CPU_TEMP_DIR = File.separator + StringFog.a("", "") + File.separator + StringFog.a("", "") + File.separator + StringFog.a("", "");
        String CPU_TEMP_FILE_CUR = StringFog.a("", "");
        String CPU_TEMP_FILE_STOP = StringFog.a("", "");

        float temp = 0.0f;

        double CPU_TEMP_UNSTOP = 0.0f;
        File cpuInfoDir = new File(CPU_TEMP_DIR);
        if (cpuInfoDir.exists() && cpuInfoDir.isDirectory()) {
            final File[] files = cpuInfoDir.listFiles(new FileFilter() {
                @Override
                public boolean accept(File file) {
                    return file.getName().contains(StringFog.a("", ""));
                }
            });
            for (final File file : files == null ? new File[]{} : files) {
                final File curFile = new File(file, CPU_TEMP_FILE_CUR);
                if (curFile.exists() && !curFile.isDirectory()) {
                    String content = FileUtils.readFile(new File(curFile.getPath()));
                    if (!TextUtils.isEmpty(content) && (content.contains(StringFog.a("", ""))
                            || content.contains(StringFog.a("", "")))) {
                        final File stopFile = new File(file, CPU_TEMP_FILE_STOP);
                        if (stopFile.exists() && !stopFile.isDirectory()) {
                            content = FileUtils.readFile(new File(stopFile.getPath()));
                            if (!TextUtils.isEmpty(content)) {
                                try {
                                    temp = Float.valueOf(content) / 1000;
                                } catch (Exception e) {
                                    temp = 0.0f;
                                }
                                break;
                            }
                        }
                    }
                }
            }
            if (temp == 0.0f) {
                int count = 0;
                for (File file : files == null ? new File[]{} : files) {
                    final File stopFile = new File(file, CPU_TEMP_FILE_STOP);
                    if (stopFile.exists() && !stopFile.isDirectory()) {
                        String unstop = FileUtils.readFile(new File(stopFile.getPath()));
                        if (!TextUtils.isEmpty(unstop)) {
                            double t = 0;
                            try {
                                t = Double.valueOf(unstop);
                            } catch (Exception e) {
                                t = 0;
                            }
                            if (t > 20 * 1000) {
                                count++;
                                CPU_TEMP_UNSTOP += (t / 1000.0);
                            }
                        }
                    }
                }
                if (count > 0) {
                    CPU_TEMP_UNSTOP /= count;
                }
            }
        }
        double result = (temp > 0) ? temp : CPU_TEMP_UNSTOP;
        return result <= 26 ? new Random().nextInt(5) + 26 : result;
    }

    public static List<AppInfo> getInstalledApps(Context context) {

        Intent intent = new Intent(StringFog.a("", ""));
        intent.addCategory(StringFog.a("", ""));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> resolveInfoList = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_ALL);

        List<AppInfo> appInfoList = new ArrayList<>();
        for (ResolveInfo resolveInfo : resolveInfoList) {

            AppInfo appInfo = new AppInfo();
            //获取图标drawable，通过ResolveInfo的loadIcon的方法获取
            Drawable iconDrawable = resolveInfo.activityInfo.applicationInfo.loadIcon(pm);
            appInfo.setIcon(iconDrawable);
            //获取app名称
            String appLabel = pm.getApplicationLabel(resolveInfo.activityInfo.applicationInfo).toString();
            appInfo.setLabel(appLabel);
            String packageName = resolveInfo.activityInfo.applicationInfo.packageName;
            appInfo.setPackageName(packageName);
            int level = getRandomInt(1,15);
            appInfo.setLevel(level);
            appInfoList.add(appInfo);
        }
        return appInfoList;
    }

    public static int getRandomInt(int min, int max) {
        if (max > min) {
             int k  = new Random().nextInt(max - min) + min;
             Log.d(StringFog.a("", ""),StringFog.a("", "") + k);
            return k;
        } else {
            return 1;
        }
    }

    public static void setComponentEnabled(Context context,ComponentName componentName, boolean enabled) {
        PackageManager packageManager = context.getPackageManager();
        try {
            Method method = packageManager.getClass().getDeclaredMethod(StringFog.a("", ""), ComponentName.class, int.class, int.class);
            method.setAccessible(true);
            method.invoke(packageManager, componentName, enabled ? PackageManager.COMPONENT_ENABLED_STATE_ENABLED : PackageManager.COMPONENT_ENABLED_STATE_DISABLED, 1);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
