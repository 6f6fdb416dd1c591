/*
 * Acts as a process-wide hub that turns analytics calls into three hot RxJava streams. Callers
 * push events, user info and custom dimension strings through the AnalyticsManager methods, and
 * each value goes to the matching PublishSubject. Every observer subscribed at that moment
 * receives the value. Values emitted before an observer subscribes are not replayed, so trackers
 * must subscribe before the first call they need to see.
 */
package com.meltavex.analytics_impl;

import com.meltavex.analytics_api.domain.AnalyticsManager;
import com.meltavex.analytics_api.domain.event.AnalyticsEvent;
import com.meltavex.analytics_api.domain.model.UserInfo;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class AnalyticsManagerImpl implements AnalyticsManager {

    private PublishSubject<AnalyticsEvent> mEventPublishSubject;
    private PublishSubject<UserInfo> mUserInfoPublishSubject;
    private PublishSubject<String> mCustomDimensionSubject;

    private static volatile AnalyticsManagerImpl sInstance;

    /**
     * Uses double-checked locking. The volatile field lets the unlocked first check see a fully
     * built instance, and the second check inside the lock stops two threads from each creating
     * one.
     */
    public static AnalyticsManagerImpl getInstance() {
        if (sInstance == null) {
            synchronized (AnalyticsManagerImpl.class) {
                if (sInstance == null) {
                    sInstance = new AnalyticsManagerImpl();
                }
            }
        }
        return sInstance;
    }

    private AnalyticsManagerImpl() {
        mEventPublishSubject = PublishSubject.create();
        mUserInfoPublishSubject = PublishSubject.create();
        mCustomDimensionSubject = PublishSubject.create();
    }

    public Observable<AnalyticsEvent> eventsStream() {
        return mEventPublishSubject;
    }

    public Observable<UserInfo> userInfoStream() {
        return mUserInfoPublishSubject;
    }

    public Observable<String> customDimensionStream() {
        return mCustomDimensionSubject;
    }

    @Override
    public void trackEvent(AnalyticsEvent analyticsEvent) {
        mEventPublishSubject.onNext(analyticsEvent);
    }

    @Override
    public void updateUserInfo(UserInfo userInfo) {
        mUserInfoPublishSubject.onNext(userInfo);
    }

    @Override
    public void updateCustomDimension(String customDimension) {
        mCustomDimensionSubject.onNext(customDimension);
    }
}
