package app.android;

import android.content.Context;
import android.content.Intent;

import java.util.List;

/**
 * Wraps {@link android.content.pm.PackageManager#queryIntentActivities} for a given context.
 */
public class ActivityResolver {

  private Context context;

  /** New instance. */
  public ActivityResolver(Context context) {
    this.context = context;
  }

  /** Returns a list of activities that match the intent. */
  public List queryActivities(Intent intent) {
    // Flags 0 means no extra match filtering; the returned list may be empty when nothing resolves
    // the intent.
    List list = context.getPackageManager().queryIntentActivities(intent, 0);

    return list;
  }
}
