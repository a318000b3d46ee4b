/*
 * Reports whether the active network is available, using the ConnectivityManager from the
 * application context; a missing manager or no active network both give false.
 */
package com.dorlarex.pro.utils;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dorlarex.pro.App;
import com.solvafen.wifl.StringFog;

public class NetworkUtils {
    public static boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) App.appContext.getSystemService(
                StringFog.a("", "")
        );
        if (connectivityManager != null) {
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            if (activeNetwork != null) {
                return activeNetwork.isAvailable();
            }
        }
        return false;
    }
}
