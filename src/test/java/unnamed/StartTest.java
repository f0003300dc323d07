package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.ViewGroup;

import com.bailongma.business.jni.BasaltMain;
import com.fenvenix.driver.z25.Ab26Activity;
import com.fenvenix.driver.z25.Bb27Activity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    final Application app = RuntimeEnvironment.getApplication();

    static List<String> logs() {
        return ShadowLog.getLogsForTag("AppLog").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static List<String> startedTasks() {
        return logs().stream().filter(line -> line.startsWith("startup com.")).collect(Collectors.toList());
    }

    static String layoutTag(Activity activity) {
        return (String) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).getTag();
    }

    @Test
    public void launcherOpensZ25() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> screen = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity opened = Robolectric.buildActivity(screen, launch).setup().get();
        System.out.println("process " + app.getProcessName() + " started " + startedTasks() + ", opened " + screen.getSimpleName());
        assertEquals("z25", layoutTag(opened));
    }

    @Test
    public void otherScreensShowTheirOwnLayouts() {
        assertEquals("ab26", layoutTag(Robolectric.setupActivity(Ab26Activity.class)));
        assertEquals("bb27", layoutTag(Robolectric.setupActivity(Bb27Activity.class)));
    }

    @Test
    public void mainProcessRunsAllButThePushTask() {
        assertEquals(List.of("startup com.Fenvenix.driver CoreStartupTask", "startup com.Fenvenix.driver MainStartupTask",
                "startup com.Fenvenix.driver ImageStartupTask"), startedTasks());
    }

    @Test
    public void channelProcessRunsOnlyThePushTask() {
        BasaltMain.pushProcessInitialized = false;
        MobstatService.appKey = null;
        ShadowLog.clear();
        ShadowApplication.setProcessName("com.Fenvenix.driver:channel");
        app.onCreate();
        assertEquals(List.of("startup com.Fenvenix.driver:channel PushProcessStartupTask"), startedTasks());
        assertTrue(BasaltMain.pushProcessInitialized);
        assertEquals("stat-app-key official", MobstatService.appKey + " " + MobstatService.channel);
    }
}
