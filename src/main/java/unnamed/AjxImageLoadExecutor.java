/*
 * Runs the engine's load jobs on MapApplication's shared cached thread pool, the same pool the
 * startup tasks use.
 */
package unnamed;

import com.autonavi.minimap.ajx3.loader.AjxLoadExecutor;
import com.bailongma.app.MapApplication;

class AjxImageLoadExecutor implements AjxLoadExecutor {
    @Override
    public void execute(Runnable runnable) { MapApplication.getExecutorService().execute(runnable); }
}
