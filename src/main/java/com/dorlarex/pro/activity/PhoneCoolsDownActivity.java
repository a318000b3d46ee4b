/*
 * Shows a cooling screen: a one-shot Lottie animation plays next to the CPU temperature, then the
 * app panel appears and is filled with a random sample of installed apps. initView creates
 * appInfoList empty. getAppList fills it on a background thread while it is empty and reuses it
 * once it has entries. The cool-down button shows a full-screen ad, and both ad outcomes end in
 * startResultPage, which records a timestamp, opens ResultsPageActivity, sets result code 101 and
 * finishes.
 */
package com.dorlarex.pro.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.CollectionUtils;
import com.dorlarex.pro.R;
import com.dorlarex.pro.adapter.PhoneCoolsAdapter;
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

public class PhoneCoolsDownActivity extends BaseActivity {

    /**
     * Created in initView before the first getAppList call; getAppList treats a non-empty list as
     * already loaded.
     */
    private List<AppInfo> appInfoList;

    @SuppressLint("")
    private void getAppList(Runnable runnable) {
        // num, drawn from 10 to 14, is shown as the running-app count and also sets how many draws
        // are made, so the list can hold fewer entries than the label shows.
        int num = getNum(10, 15);
        TextView textRunningApp = findViewById(R.id.text_value);
        textRunningApp.setText(num + StringFog.a("", ""));

        // Once filled, the list is reused and only the callback is posted to the UI thread. The
        // first call from initView passes null, so it only starts the load.
        if (appInfoList != null && !CollectionUtils.isEmpty(appInfoList)) {
            runOnUiThread(() -> {
                if (runnable != null) {
                    runnable.run();
                }
            });
        } else {
            ThreadUtils.runInBackground(() -> {
                List<AppInfo> appInfos = GetAppUtils.getInstalledApps(PhoneCoolsDownActivity.this);
                if (appInfos.size() != 0) {
                    // Each draw takes index from getNum(i, size). With 40 apps and i = 3 the index
                    // lies in 3..39. Once i reaches size, getNum returns 1, which is kept only if
                    // at least two apps exist. The same app can be picked more than once, and the
                    // callback is posted after every append.
                    for (int i = 0; i < num; i++) {
                        int index = getNum(i, appInfos.size());

                        if (index < appInfos.size()) {
                            AppInfo appInfo = appInfos.get(index);
                            appInfoList.add(appInfo);

                            runOnUiThread(() -> {
                                if (runnable != null) {
                                    runnable.run();
                                }
                            });
                        }
                    }
                }
            }, true);
        }
    }

    /**
     * Returns a random int in [start, end) when end > start; for example getNum(10, 15) gives 10
     * to 14. Otherwise it returns 1 without drawing.
     */
    public static int getNum(int start, int end) {
        if (end > start) {
            //返回一个范围内的随机数
            int num = new Random().nextInt(end - start) + start;
            Log.d(StringFog.a("", ""), StringFog.a("", "") + num);
            return num;
        }
        return 1;
    }

    @SuppressLint("")
    private void initView() {
        SPUtils.put(StringFog.a("", ""), true);
        // Must exist before getAppList(null) below, which appends to it from the background
        // thread.
        appInfoList = new ArrayList<>();

        TextView textNumericValue = findViewById(R.id.numeric_value);
        TextView coolDown = findViewById(R.id.cool_down);
        TextView decelerate = findViewById(R.id.decelerate);
        decelerate.setText(StringFog.a("", ""));
        coolDown.setText(StringFog.a("", ""));
        RecyclerView coolsRecyclerView = findViewById(R.id.cools_recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        coolsRecyclerView.setLayoutManager(layoutManager);
        PhoneCoolsAdapter coolsAdapter = new PhoneCoolsAdapter(this);
        coolsRecyclerView.setAdapter(coolsAdapter);

        getAppList(null);
        findViewById(R.id.back_img).setOnClickListener(view -> finish());
        coolDown.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                showAdThenResultPage();
            }
        });
        ConstraintLayout layoutNotData = findViewById(R.id.layout_not_data);
        ConstraintLayout layoutData = findViewById(R.id.layout_data);

        acceleration = findViewById(R.id.acceleration);
        // A repeat count of 0 plays the animation once, so the end listener below runs after a
        // single play.
        acceleration.setRepeatCount(0);
        acceleration.playAnimation();

        // The cast drops any fraction, so a reading of 41.8 is shown as 41.
        int value = (int) GetAppUtils.getCpuTemperature();
        textNumericValue.setText(String.valueOf(value));
        Log.d(StringFog.a("", ""),
                StringFog.a("", "") + value);
        acceleration.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // On end, the waiting layout is hidden and the list layout and button are shown.
                // The adapter is then bound through getAppList's callback, which runs once the
                // list has data.
                acceleration.pauseAnimation();
                layoutNotData.setVisibility(View.GONE);
                layoutData.setVisibility(View.VISIBLE);
                coolDown.setVisibility(View.VISIBLE);
                getAppList(() -> bindAppList(coolsAdapter));
            }
        });
    }

    private void bindAppList(PhoneCoolsAdapter coolsAdapter) {

        coolsAdapter.setAppInfoList(appInfoList);
    }

    private LottieAnimationView acceleration;

    @Override
    public int getLayoutId() {

        return R.layout.activity_phone_cools_down;
    }

    @Override
    public void init() {

        initView();
    }

    /**
     * Both ad outcomes lead to startResultPage: close goes there at once, while error waits 3000
     * ms through ThreadUtils.postDelayed first.
     */
    public void showAdThenResultPage() {
        FullScreenManager.getInstance().showAd(this, new FullScreenManager.IFullScreenListener() {
            @Override
            public void close() {
                startResultPage();
            }

            @Override
            public void error() {
                ThreadUtils.postDelayed(() -> {
                    returnToResultPage();
                }, 3000L);
            }
        });
    }

    private void returnToResultPage() {
        startResultPage();
    }


    /**
     * Stores the current time under a preference key and passes a feature extra to the results
     * page. It sets result code 101 before finish, so a caller that started this screen for a
     * result receives it.
     */
    public void startResultPage() {

        SPUtils.put(StringFog.a("", ""), System.currentTimeMillis());

        Intent intent = new Intent(PhoneCoolsDownActivity.this, ResultsPageActivity.class);
        intent.putExtra(StringFog.a("", ""),
                StringFog.a("", ""));
        startActivity(intent);
        setResult(101);
        finish();
    }
}
