// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served).
// No remote service is reachable: fetch() fails, nothing is activated, and every key reads as
// the library's static default (false), as the real client does before any fetch succeeded.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
    return Tasks.forException(new Exception("Remote Config service is not reachable"));
  }

  public Task<Boolean> activate() {
    return Tasks.forResult(false);
  }

  public boolean getBoolean(String key) {
    return false;
  }
}
