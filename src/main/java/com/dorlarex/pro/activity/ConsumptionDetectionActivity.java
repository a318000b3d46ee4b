/*
 * Reads the installed apps, picks a few at random and lists them after a scanning animation, then
 * sends the user to the results page through a full-screen ad. initView starts a first background
 * pick with no callback while the Lottie animation plays. When the animation ends, getAppList runs
 * again with showAppList as its callback; it reuses the list if it is already filled and builds a
 * new one otherwise. appInfoList and repeatNum are shared by the background pick and the UI
 * thread. Tapping the button shows the ad, and its close callback or delayed error callback opens
 * ResultsPageActivity and finishes this screen.
 */
package com.dorlarex.pro.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.dorlarex.pro.R;
import com.dorlarex.pro.adapter.ConsumptionAdapter;
import com.dorlarex.pro.base.BaseActivity;
import com.dorlarex.pro.bean.AppInfo;
import com.dorlarex.pro.manager.FullScreenManager;
import com.dorlarex.pro.utils.GetAppUtils;
import com.dorlarex.pro.utils.OnMultiClickListener;
import com.dorlarex.pro.utils.SPUtils;
import com.dorlarex.pro.utils.ThreadUtils;
import com.solvafen.wifl.StringFog;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ConsumptionDetectionActivity extends BaseActivity {

    /**
     * Holds the index drawn just before, so a draw equal to the previous one is skipped; it keeps
     * its value across calls to getAppList.
     */
    private int repeatNum;
    /**
     * Written on a background thread and read on the UI thread by showAppList; null until the
     * first background pick starts.
     */
    private List<AppInfo> appInfoList;
    private ConsumptionAdapter consumptionAdapter;

    @SuppressLint({"UseCompatLoadingForDrawables", "WrongConstant"})
    private void initView() {
        //保存状态
        SPUtils.put(StringFog.a("", ""), true);
        // Starts the pick early with no callback, so the list is often ready by the time the
        // animation ends.
        getAppList(null);
        findViewById(R.id.back_img).setOnClickListener(view -> finish());
        LottieAnimationView animationView = findViewById(R.id.acceleration);
        // A repeat count of 3 gives four plays before the end handler runs.
        animationView.setRepeatCount(3);
        animationView.playAnimation();
        CardView cardView = findViewById(R.id.cardView);
        TextView coolDown = findViewById(R.id.cool_down);
        TextView description = findViewById(R.id.description);
        description.setText(StringFog.a("", ""));
        coolDown.setText(StringFog.a("", ""));
        coolDown.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showAdThenResultPage();
            }
        });
        RecyclerView consumptionRecycler = findViewById(R.id.consumption_recycler);
        consumptionRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        consumptionAdapter = new ConsumptionAdapter(this);
        consumptionRecycler.setAdapter(consumptionAdapter);
        animationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                description.setVisibility(View.INVISIBLE);
                animationView.pauseAnimation();
                // If the early pick already filled the list, the callback runs at once on the UI
                // thread; otherwise a new pick replaces the list and calls back after each app it
                // adds.
                getAppList(() -> showAppList());
                cardView.setVisibility(View.VISIBLE);
                coolDown.setVisibility(View.VISIBLE);
            }
        });
    }

    private void getAppList(Runnable finish) {
        // A list that is non-null but empty is treated like null and built again.
        if (appInfoList != null && !CollectionUtils.isEmpty(appInfoList)) {
            runOnUiThread(() -> {
                if (finish != null) {
                    finish.run();
                }
            });
            return;
        }
        ThreadUtils.runInBackground(() -> {
                    // The field is replaced before any app is added, so it holds a growing list
                    // while the loop runs.
                    appInfoList = new ArrayList<>();
                    List<AppInfo> installedApps = GetAppUtils.getInstalledApps(this);
                    // With no installed apps the list stays empty and the callback never runs.
                    if (installedApps.size() == 0) {
                        return;
                    }
                    // At most seven draws, and draw i picks from [i, size), so later draws never
                    // pick low indexes; with 10 apps, draw 3 picks from 3 to 9. Skipped repeats
                    // and out-of-range picks can leave fewer than seven apps, and the list can
                    // hold the same app twice when the repeated draws are not consecutive.
                    for (int i = 0; i < 7; i++) {
                        int num = getNum(i, installedApps.size());
                        if (repeatNum == num) {
                            continue;
                        }
                        // When size is not above i, getNum returns 1. With a single app, 1 is out
                        // of range, and this check keeps get from throwing. With 3 apps, draw 3
                        // adds app 1 if the draw before it was not 1, and draws 4 to 6 then repeat
                        // 1 and are skipped.
                        if (num < installedApps.size()) {
                            AppInfo appInfo = installedApps.get(num);
                            appInfoList.add(appInfo);
                            // Sorting after each add uses AppInfo's natural order, so the list
                            // stays sorted as it grows.
                            sort(appInfoList);
                            // A callback is posted for each added app, so showAppList can run
                            // several times with the same growing list.
                            runOnUiThread(() -> {
                                if (finish != null) {
                                    finish.run();
                                }
                            });
                        }
                        repeatNum = num;
                    }
                }, true
        );
    }

    /**
     * Returns a random int in [start, end) when end > start, and 1 otherwise; getNum(2, 5) gives
     * 2, 3 or 4, and getNum(5, 5) gives 1.
     */
    public static int getNum(int start, int end) {
        if (end > start) {
            int num = new Random().nextInt(end - start) + start;
            Log.d(StringFog.a("", ""), StringFog.a("", "") + num);
            return num;
        }
        return 1;
    }

    private void showAppList() {
        consumptionAdapter.setAppInfoList(appInfoList);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_consumption_detection;
    }

    @SuppressLint("WrongConstant")
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void init() {
        initView();
    }

    public void showAdThenResultPage() {
        FullScreenManager.getInstance().showAd(this, new FullScreenManager.IFullScreenListener() {
            @Override
            public void error() {
                // After an ad error, the results page opens once 3000 ms have passed.
                ThreadUtils.postDelayed(() -> goToResultPageAfterError(), 3000);
            }

            @Override
            public void close() {
                startResultPage();
            }

            private void goToResultPageAfterError() {
                startResultPage();
            }
        });

    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    public <T extends Comparable<? super T>> void sort(List<T> list) {
        java.util.Collections.sort(list);
    }

    public void startResultPage() {
        //跳转结果页
        Intent intent = new Intent(this, ResultsPageActivity.class);
        intent.putExtra(StringFog.a("", ""), StringFog.a("", ""));
        startActivity(intent);
        finish();
    }
}
