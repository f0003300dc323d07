/*
 * For the ":channel" process only, this runs the native push-process init and the stats pre-init
 * with the stat key and channel. It returns the class's simple name.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.bailongma.business.jni.BasaltMain;
import com.rousetime.android_startup.annotation.MultipleProcess;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@MultipleProcess(process = {"com.Fenvenix.driver:channel"})
public class PushProcessStartupTask extends StartupTask<String> {

    @Nullable
    @Override
    public String create(@NotNull Context context) {
        // 推送进程初始化
        BasaltMain.initInPushProcess();
        MobstatService.preInit((Application) context, AppKeyConfig.getInstance().getStatAppKey(), AppKeyConfig.getInstance().getStatChannel());
        return PushProcessStartupTask.class.getSimpleName();
    }

    @Override
    public boolean runsOnMainThread() {
        return true;
    }

    @Override
    public boolean isAsyncInitialization() {
        return true;
    }
}
