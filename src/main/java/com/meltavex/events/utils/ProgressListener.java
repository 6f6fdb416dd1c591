/*
 * Callback that receives a long-running task's progress as counts and a percentage.
 */
package com.meltavex.events.utils;

public interface ProgressListener {
    void onProgress(long current, long total, float percent);
}
