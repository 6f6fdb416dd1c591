/*
 * Static helper that hands back the HomeActivity as an Activity through
 * ActivityModule.getActivity, failing via checkNotNullFromProvides on null.
 */
package app.di2;

import android.app.Activity;

import com.meltavex.events.core.platform.ui.activity.HomeActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ActivityProviders implements Factory<Activity> {

    public static Activity provideActivity(ActivityModule module, HomeActivity activity) {
        return Preconditions.checkNotNullFromProvides(module.getActivity(activity));
    }
}
