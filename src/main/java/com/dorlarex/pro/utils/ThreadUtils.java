/*
 * Runs tasks either on a shared cached thread pool or inline on the caller's thread, and posts
 * delayed tasks through the app-wide main-thread handler.
 */
package com.dorlarex.pro.utils;

import com.dorlarex.pro.App;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * 线程工具：后台执行任务，主线程延时执行任务
 */
public class ThreadUtils {

    /** 后台任务所用的线程池 */
    public static Executor EXECUTOR = Executors.newCachedThreadPool();

    /**
     * @param task         要执行的任务
     * @param inBackground true 交给后台线程池执行，false 在当前线程直接执行
     */
    public static void runInBackground(Runnable task, boolean inBackground) {
        if (inBackground) {
            EXECUTOR.execute(task);
        } else {
            task.run();
        }
    }

    /**
     * 在主线程延时执行
     */
    public static void postDelayed(Runnable task, long delayMillis) {
        // Relies on App.mainHandler being set before this is called.
        App.mainHandler.postDelayed(task, delayMillis);
    }
}
