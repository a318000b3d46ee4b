/*
 * Posts a notification whose channel id is the notification id as text. On Android O and later it
 * first registers a channel with that id. It then builds the notification with NotificationCompat,
 * overrides its flags and priority, and passes it to NotificationManager.notify under the same id.
 * Posting again with the same id replaces the earlier notification.
 */
package com.dorlarex.pro.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.dorlarex.pro.App;
import com.solvafen.wifl.StringFog;

public class NotifyUtils {

    /**
     * Read from App.appContext when the class is first loaded, so the application context must be
     * set before NotifyUtils is touched; it serves as the builder's initial channel argument and
     * as the group key.
     */
    public static final String packageName = App.appContext.getPackageName();

    public static void showNotification(Context context, int id, String title, String desc, PendingIntent pendingIntent) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringFog.a("", ""));
        // Channels exist only from API 26, and the channel must be registered before notify on
        // those versions; registering an id that already exists does not create a duplicate.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(
                    String.valueOf(id),
                    StringFog.a("", ""),
                    NotificationManager.IMPORTANCE_DEFAULT
            );
            notificationManager.createNotificationChannel(channel);
        }

        // setChannelId below replaces the package-name channel passed to this constructor, so the
        // notification uses the channel registered above.
        Notification notification = new NotificationCompat.Builder(context, packageName)
                .setContentTitle(title)
                .setContentText(desc)
                .setGroup(packageName)
                .setChannelId(String.valueOf(id))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .build();

        //使用Notification添加的flag_no_clear标志，那么这个通知既不会删除，通知的图标也不会消失。
        notification.flags = Notification.FLAG_AUTO_CANCEL | Notification.FLAG_NO_CLEAR;
        //设置通知的优先级
        notification.priority = Notification.PRIORITY_HIGH;
        notification.iconLevel = 1;
        notification.number = 1;
        notificationManager.areNotificationsEnabled();
        notificationManager.notify(id, notification);
    }
}
