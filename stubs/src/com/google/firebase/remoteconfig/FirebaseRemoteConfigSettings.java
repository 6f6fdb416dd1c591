// Stand-in for Firebase Remote Config's settings (com.google.firebase:firebase-config is not
// served); see FirebaseRemoteConfig in this folder.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
  public static class Builder {
    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings();
    }
  }
}
