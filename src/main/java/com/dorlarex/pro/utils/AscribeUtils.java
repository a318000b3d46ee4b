/*
 * Sends a JSON report with the Android ID, package name and current time over HTTP, parses the
 * reply with Gson, and retries on a poor outcome. startReport runs reportRunnable on a new thread;
 * a non-200 status or a rejected reply calls scheduleRetry, which uses the shared reportCount to
 * post at most three more startReport calls on App.mainHandler. Exceptions, timeouts included, are
 * only printed and trigger no retry.
 */
package com.dorlarex.pro.utils;

import androidx.annotation.NonNull;

import com.dorlarex.pro.App;
import com.dorlarex.pro.bean.AscribeEntity;
import com.solvafen.wifl.StringFog;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AscribeUtils {


    public static final Runnable reportRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                URL url = new URL(StringFog.a("", ""));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod(StringFog.a("", ""));
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setRequestProperty(
                        StringFog.a("", ""),
                        StringFog.a("", "")
                );
                // 启用输出
                connection.setDoOutput(true);
                String jsonInputString =
                        StringFog.a("", "")
                                + CommonUtils.getAndroidId()

                                + StringFog.a("", "")
                                + App.appContext.getPackageName()

                                + StringFog.a("", "")
                                + System.currentTimeMillis()
                                + StringFog.a("", "");

                byte[] input = jsonInputString.getBytes(StandardCharsets.UTF_8);
                // The body is fully written and the stream closed before getResponseCode, which
                // then sends the request and waits for the status.
                try (OutputStream os = connection.getOutputStream()) {
                    os.write(input, 0, input.length);
                }
                int responseCode = connection.getResponseCode();
                System.out.println(StringFog.a("", "") + responseCode);

                if (responseCode == HttpURLConnection.HTTP_OK) {
                    AscribeEntity ascribeEntity = parseResponse(connection);
                    int code = ascribeEntity.code;
                    // && binds tighter than ||, so a retry follows when code is neither 0 nor 203,
                    // or when advertiser_id is 0 and code is not 203; e.g. code 0 with
                    // advertiser_id 0 retries, and any 203 never does.
                    if (code != 0 && code != 203 || ascribeEntity.advertiser_id == 0 && code != 203) {
                        scheduleRetry();
                    }
                } else {
                    handleReportFailure();
                }
                connection.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static AscribeEntity parseResponse(HttpURLConnection connection) throws Exception {
        return readEntity(connection);
    }

    public static void handleReportFailure() {
        scheduleRetry();
    }

    @NonNull
    public static AscribeEntity readEntity(HttpURLConnection connection) throws Exception {
        StringBuilder response = new StringBuilder();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"))) {
            String responseLine = null;
            while ((responseLine = br.readLine()) != null) {
                response.append(responseLine.trim());
            }
        }
        Gson gson = new Gson();
        return gson.fromJson(response.toString(), AscribeEntity.class);
    }


    /**
     * Shared by every run and never reset, so the three-retry limit holds for the process as a
     * whole, not per startReport call.
     */
    public static int reportCount;
    // 启动一个线程去执行报告
    public static void startReport() {
        Thread thread = new Thread(reportRunnable);
        thread.start();
    }

    // 重试逻辑
    public static void scheduleRetry() {
        reportCount++;
        // E.g. first failure: count 1, retry in 2 s; second: 3 s; third: 4 s; a fourth failure
        // makes count 4 and schedules nothing.
        if (reportCount <= 3) {
            if (reportCount == 1) {
                // Posted to the main handler, yet startReport starts its own thread, so the
                // network work stays off the main thread.
                App.mainHandler.postDelayed(() -> startReport(), 2 * 1000L);
            }
            if (reportCount == 2) {
                App.mainHandler.postDelayed(() -> startReport(), 3 * 1000L);
            }
            if (reportCount == 3) {
                App.mainHandler.postDelayed(() -> startReport(), 4 * 1000L);
            }
        }
    }

}
