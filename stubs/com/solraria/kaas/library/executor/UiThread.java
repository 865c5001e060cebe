// Stand-in for the KAAS library, which can't be had: only the members this project calls.
package com.solraria.kaas.library.executor;

import android.os.Handler;
import android.os.Looper;

import com.solraria.kaas.library.PostExecutionThread;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

/** The Android main thread. */
public final class UiThread implements PostExecutionThread {
    @Inject
    public UiThread() {
    }

    @Override
    public Scheduler getScheduler() {
        Handler handler = new Handler(Looper.getMainLooper());
        return Schedulers.from(handler::post);
    }
}
