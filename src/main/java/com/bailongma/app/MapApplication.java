package com.bailongma.app;

import android.app.Application;

import com.autonavi.amap.app.AMapAppGlobal;
import com.rousetime.android_startup.annotation.MultipleProcess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import unnamed.AppLog;
import unnamed.CoreStartupTask;
import unnamed.ImageStartupTask;
import unnamed.MainStartupTask;
import unnamed.PushProcessStartupTask;
import unnamed.StartupTask;

/**
 * The start: runs each startup task in the processes its @MultipleProcess names.
 */
public class MapApplication extends Application {
    private static final ExecutorService executorService = Executors.newCachedThreadPool();

    public static ExecutorService getExecutorService() { return executorService; }

    @Override
    public void onCreate() {
        super.onCreate();
        AMapAppGlobal.setApplication(this);
        String process = getProcessName();
        List<Future<?>> awaited = new ArrayList<>();
        for (StartupTask<?> task : Arrays.asList(new CoreStartupTask(), new MainStartupTask(), new ImageStartupTask(), new PushProcessStartupTask())) {
            if (!Arrays.asList(task.getClass().getAnnotation(MultipleProcess.class).process()).contains(process)) {
                continue;
            }
            Runnable run = () -> AppLog.logAction("startup", process, String.valueOf(task.create(this)));
            if (task.runsOnMainThread()) {
                run.run();
            } else {
                Future<?> future = executorService.submit(run);
                if (!task.isAsyncInitialization()) {
                    awaited.add(future);
                }
            }
        }
        // Start-up finishes only once every task that is not asynchronous has.
        for (Future<?> future : awaited) {
            try {
                future.get();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
