// Stand-in for the script engine's executor type.
package com.autonavi.minimap.ajx3.loader;

public interface AjxLoadExecutor {
    void execute(Runnable runnable);
}
