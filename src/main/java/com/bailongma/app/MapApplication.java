/*
 * Stores the application globally, then runs the four startup tasks that apply to the current
 * process. For each task it picks the main thread, a pool job that is not waited for, or a pool
 * job that onCreate waits for. The same cached pool also serves image loading through
 * AjxImageLoadExecutor.
 */
package com.bailongma.app;

import android.app.Application;

import com.autonavi.amap.app.AMapAppGlobal;
import com.rousetime.android_startup.annotation.MultipleProcess;

import java.util.*;
import java.util.concurrent.*;

import unnamed.*;

// The start: runs each startup task in the processes that its @MultipleProcess names.
public class MapApplication extends Application {
    private static final ExecutorService executorService = Executors.newCachedThreadPool();

    public static ExecutorService getExecutorService() { return executorService; }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before the tasks, which reach the application through AMapAppGlobal.
        AMapAppGlobal.setApplication(this);
        String process = getProcessName();
        List<CompletableFuture<Void>> awaited = new ArrayList<>();
        for (StartupTask<?> task : List.of(new CoreStartupTask(), new MainStartupTask(), new ImageStartupTask(), new PushProcessStartupTask())) {
            if (!Arrays.asList(task.getClass().getAnnotation(MultipleProcess.class).process()).contains(process)) {
                continue;
            }
            // Each task's create result is logged together with the process name.
            Runnable run = () -> AppLog.logAction("startup", process, String.valueOf(task.create(this)));
            if (task.runsOnMainThread()) {
                run.run();
            } else if (task.isAsyncInitialization()) {
                executorService.execute(run);
            } else {
                awaited.add(CompletableFuture.runAsync(run, executorService));
            }
        }
        // Blocks onCreate until every awaited task ends; a task that threw surfaces here as a
        // CompletionException.
        awaited.forEach(CompletableFuture::join);
    }
}
