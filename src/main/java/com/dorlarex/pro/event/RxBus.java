/*
 * Event bus that passes any posted object to subscribers filtered by class and delivers it on the
 * Android main thread. post pushes into one shared subject, and register subscribes to one event
 * type and binds that subscription to a lifecycle owner, so it ends when the owner is destroyed.
 * The single instance is created lazily by getInstance.
 */
package com.dorlarex.pro.event;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.solvafen.wifl.StringFog;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

public class RxBus {
    /**
     * SerializedSubject wraps the PublishSubject so that onNext calls from several threads are
     * serialized; a PublishSubject replays nothing, so events posted before register are never
     * seen by that subscriber.
     */
    public final Subject<Object, Object> subject = new SerializedSubject<>(PublishSubject.create());

    public static volatile RxBus instance;

    public static final String logTag = StringFog.a("", "");

    /**
     * Double-checked locking on the volatile field: the second check inside the lock stops two
     * threads that both passed the first check from each creating a bus.
     */
    public static RxBus getInstance() {
        RxBus result = instance;
        if (instance == null) {
            synchronized (RxBus.class) {
                result = instance;
                if (instance == null) {
                    result = new RxBus();
                    instance = result;
                }
            }
        }
        return result;
    }

    /** 发送一个事件 */
    public void post(Object event) {
        subject.onNext(event);
    }

    public <T> void register(final LifecycleOwner lifecycleOwner, Class<T> eventType, Action1<? super T> next) {
        // ofType drops events that are not instances of eventType (subclasses pass), and observeOn
        // moves delivery to the main thread whatever thread posted.
        final Subscription subscription = subject.ofType(eventType).observeOn(AndroidSchedulers.mainThread()).subscribe(next);

        //监听生命周期，销毁时取消订阅
        lifecycleOwner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                Log.w(StringFog.a("", ""), StringFog.a("", ""));
                // The subscription may already have ended, so the check avoids a second
                // unsubscribe.
                if(!subscription.isUnsubscribed()){
                    subscription.unsubscribe();
                    Log.w(StringFog.a("", ""), StringFog.a("", ""));
                }
                // Removing the observer drops the lifecycle's reference to it once its single job
                // is done.
                lifecycleOwner.getLifecycle().removeObserver(this);
            }
        });
    }

}
