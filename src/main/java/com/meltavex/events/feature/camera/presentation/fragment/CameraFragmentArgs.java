/*
 * Carries two boolean navigation arguments, singleShot and onlyPhotos, between a Bundle, a
 * SavedStateHandle and typed getters, keeping them in a HashMap keyed by the argument names. Every
 * read path and every write path substitutes false for a missing key, so a round trip through
 * toBundle and fromBundle keeps both values and fills gaps with false. Builder collects values in
 * its own map and copies that map into a new instance on build.
 */
package com.meltavex.events.feature.camera.presentation.fragment;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class CameraFragmentArgs implements NavArgs {
    /**
     * Keys are the argument names and values are boxed Booleans, which the getters unbox with a
     * cast.
     */
    private final HashMap arguments = new HashMap();

    private CameraFragmentArgs() {
    }

    private CameraFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @SuppressWarnings("unchecked")
    public static CameraFragmentArgs fromBundle(Bundle bundle) {
        CameraFragmentArgs __result = new CameraFragmentArgs();
        // Sets the class loader the Bundle uses to unparcel its contents, before the first read.
        bundle.setClassLoader(CameraFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("singleShot")) {
            boolean singleShot = bundle.getBoolean("singleShot");
            __result.arguments.put("singleShot", singleShot);
        } else {
            // An absent key means the default false; for example, an empty Bundle yields
            // singleShot=false and onlyPhotos=false.
            __result.arguments.put("singleShot", false);
        }
        if (bundle.containsKey("onlyPhotos")) {
            boolean onlyPhotos = bundle.getBoolean("onlyPhotos");
            __result.arguments.put("onlyPhotos", onlyPhotos);
        } else {
            __result.arguments.put("onlyPhotos", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public static CameraFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        CameraFragmentArgs __result = new CameraFragmentArgs();
        if (savedStateHandle.contains("singleShot")) {
            // The stored value is unboxed to boolean here, so it must be a Boolean.
            boolean singleShot = savedStateHandle.get("singleShot");
            __result.arguments.put("singleShot", singleShot);
        } else {
            __result.arguments.put("singleShot", false);
        }
        if (savedStateHandle.contains("onlyPhotos")) {
            boolean onlyPhotos = savedStateHandle.get("onlyPhotos");
            __result.arguments.put("onlyPhotos", onlyPhotos);
        } else {
            __result.arguments.put("onlyPhotos", false);
        }
        return __result;
    }

    public boolean getSingleShot() {
        return (boolean) arguments.get("singleShot");
    }

    public boolean getOnlyPhotos() {
        return (boolean) arguments.get("onlyPhotos");
    }

    @SuppressWarnings("unchecked")
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Missing keys are written as false, so the resulting Bundle always holds both keys.
        if (arguments.containsKey("singleShot")) {
            boolean singleShot = (boolean) arguments.get("singleShot");
            __result.putBoolean("singleShot", singleShot);
        } else {
            __result.putBoolean("singleShot", false);
        }
        if (arguments.containsKey("onlyPhotos")) {
            boolean onlyPhotos = (boolean) arguments.get("onlyPhotos");
            __result.putBoolean("onlyPhotos", onlyPhotos);
        } else {
            __result.putBoolean("onlyPhotos", false);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle __result = new SavedStateHandle();
        if (arguments.containsKey("singleShot")) {
            boolean singleShot = (boolean) arguments.get("singleShot");
            __result.set("singleShot", singleShot);
        } else {
            __result.set("singleShot", false);
        }
        if (arguments.containsKey("onlyPhotos")) {
            boolean onlyPhotos = (boolean) arguments.get("onlyPhotos");
            __result.set("onlyPhotos", onlyPhotos);
        } else {
            __result.set("onlyPhotos", false);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        CameraFragmentArgs that = (CameraFragmentArgs) object;
        // The presence of each key is compared before its value, so two instances match only when
        // they hold the same keys and equal flags.
        if (arguments.containsKey("singleShot") != that.arguments.containsKey("singleShot")) {
            return false;
        }
        if (getSingleShot() != that.getSingleShot()) {
            return false;
        }
        if (arguments.containsKey("onlyPhotos") != that.arguments.containsKey("onlyPhotos")) {
            return false;
        }
        if (getOnlyPhotos() != that.getOnlyPhotos()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the flags with multiplier 31: both true gives 31 * (31 + 1) + 1 = 993, singleShot
        // alone gives 992, and both false gives 961.
        int result = 1;
        result = 31 * result + (getSingleShot() ? 1 : 0);
        result = 31 * result + (getOnlyPhotos() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CameraFragmentArgs{" +
                "singleShot=" + getSingleShot() +
                ", onlyPhotos=" + getOnlyPhotos() +
                "}";
    }

    public static final class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Copies the map, so setters on this builder leave the original arguments unchanged.
         */
        public Builder(CameraFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        public CameraFragmentArgs build() {
            // The private constructor copies the builder's map, so later setter calls do not
            // change an instance that is already built.
            CameraFragmentArgs result = new CameraFragmentArgs(arguments);
            return result;
        }

        public Builder setSingleShot(boolean singleShot) {
            // Setting the same flag twice keeps only the last value.
            arguments.put("singleShot", singleShot);
            return this;
        }

        public Builder setOnlyPhotos(boolean onlyPhotos) {
            arguments.put("onlyPhotos", onlyPhotos);
            return this;
        }

        public boolean getSingleShot() {
            return (boolean) arguments.get("singleShot");
        }

        public boolean getOnlyPhotos() {
            return (boolean) arguments.get("onlyPhotos");
        }
    }
}
