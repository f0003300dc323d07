// Stand-in for the AJX script engine: it runs no script.
package com.autonavi.minimap.ajx3;

import com.autonavi.minimap.ajx3.context.*;
import com.autonavi.minimap.ajx3.sdk.IAjxDelegateListener;

import java.util.*;

public class Ajx {
    private static final Ajx instance = new Ajx();
    public IAjxDelegateListener listener;
    private final Map<IAjxContext, Map<String, Object>> modules = new HashMap<>();

    public static Ajx getInstance() { return instance; }

    public void init(android.content.Context context, IAjxDelegateListener delegate) {
        listener = delegate;
        listener.onAjxContextCreate(new AjxServiceContext());
        listener.onEngineInitialized(1);
    }

    public synchronized Object getModuleIns(IAjxContext context, String name) {
        Map<String, Object> built = modules.computeIfAbsent(context, c -> new HashMap<>());
        String className = listener.getModuleClassName(name);
        if (!built.containsKey(name) && className != null) {
            try {
                built.put(name, Class.forName(className).getConstructor(IAjxContext.class).newInstance(context));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return built.get(name);
    }
}
