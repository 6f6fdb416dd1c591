/*
 * Base for trackers that subscribe to the AnalyticsManagerImpl singleton's three streams. init()
 * subscribes to each stream the subclass opts into. Events are filtered by tracker id, logged,
 * converted by transformEvent and sent through postEvent. User info and custom dimension values go
 * straight to postUserInfo and setCustomDimension. release() disposes the subscriptions. Pair each
 * init() with a release(), because a second init() replaces the stored observers without disposing
 * the earlier ones.
 */
package com.meltavex.analytics_impl.tracker;

import com.meltavex.analytics_api.domain.event.AnalyticsEvent;
import com.meltavex.analytics_api.domain.model.UserInfo;
import com.meltavex.analytics_impl.AnalyticsManagerImpl;

import io.reactivex.observers.DisposableObserver;

import timber.log.Timber;

public abstract class BaseTracker<E> {

    private final AnalyticsManagerImpl mAnalytics;
    private DisposableObserver<E> mEventsDisposable;
    private DisposableObserver<UserInfo> mUserInfoDisposable;
    private DisposableObserver<String> mCustomDimensionDisposable;

    /**
     * This id is matched against each event's allowed tracker set in acceptEvent.
     */
    protected abstract int getTrackerId();
    protected void logEvent(AnalyticsEvent event) {}

    protected abstract E transformEvent(AnalyticsEvent event);
    protected abstract void postEvent(E event);
    protected abstract void postUserInfo(UserInfo userInfo);
    public abstract void setCustomDimension(String customDimension);

    /**
     * Subclasses override these to return false, which makes init() skip the matching
     * subscription.
     */
    protected boolean isInterestedInEvents() {
        return true;
    }

    protected boolean isInterestedInUserInfo() {
        return true;
    }

    protected boolean isInterestedCustomDimension() {
        return true;
    }

    public BaseTracker() {
        mAnalytics = AnalyticsManagerImpl.getInstance();
    }

    public void init() {
        if (isInterestedInEvents()) {
            subscribeToEvents();
        }
        if (isInterestedInUserInfo()) {
            subscribeToUserInfo();
        }
        if (isInterestedCustomDimension()) {
            subscribeToCustomDimension();
        }
    }

    /**
     * The null checks are needed because init() may have skipped a stream or not run yet.
     * Disposing stops the subject delivering further values to this tracker.
     */
    public void release() {
        if ((mEventsDisposable != null) && (!mEventsDisposable.isDisposed())) {
            mEventsDisposable.dispose();
        }
        if ((mUserInfoDisposable != null) && (!mUserInfoDisposable.isDisposed())) {
            mUserInfoDisposable.dispose();
        }
        if ((mCustomDimensionDisposable != null) && (!mCustomDimensionDisposable.isDisposed())) {
            mCustomDimensionDisposable.dispose();
        }
    }

    private void subscribeToEvents() {
        // Only events tracked after this subscription arrive. An exception in filter, logEvent or
        // transformEvent is routed to onError. That ends this subscription, so this tracker sees
        // no later events until init() runs again.
        mEventsDisposable = mAnalytics.eventsStream()
                .filter(this::acceptEvent)
                .doOnNext(this::logEvent)
                .map(this::transformEvent)
                .subscribeWith(new DisposableObserver<E>() {
                    @Override
                    public void onNext(E event) {
                        postEvent(event);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Error in events stream:" + e);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void subscribeToCustomDimension() {
        mCustomDimensionDisposable = mAnalytics.customDimensionStream()
                .doOnNext(uid -> Timber.d("UID is " + uid))
                .subscribeWith(new DisposableObserver<String>() {
                    @Override
                    public void onNext(String s) {
                        setCustomDimension(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.d("Set custom dimension ERROR!");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void subscribeToUserInfo() {
        mUserInfoDisposable = mAnalytics.userInfoStream()
                .subscribeWith(new DisposableObserver<UserInfo>() {
                    @Override
                    public void onNext(UserInfo info) {
                        postUserInfo(info);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Timber.e("Error in user info stream: %s", e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Example: an event whose allowed trackers are {0, 2} passes for both GoogleAnalyticsTracker
     * (0) and FirebaseAnalyticsTracker (2). A null allowed-tracker set throws here, and the
     * exception reaches the events stream's onError.
     */
    public boolean acceptEvent(AnalyticsEvent event) {
        return event.getAllowedTrackers().contains(getTrackerId());
    }
}
