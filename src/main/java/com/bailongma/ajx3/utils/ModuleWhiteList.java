/*
 * Maps JS module names to the only class allowed to back each one; the sole entry binds logService
 * to ModuleLog.
 */
package com.bailongma.ajx3.utils;

import com.bailongma.ajx3.modules.ModuleLog;

import java.util.*;

public class ModuleWhiteList {
    private static final Map<String, String> modules = Collections.singletonMap("logService", ModuleLog.class.getName());

    public static String getClassName(String name) { return modules.get(name); }

    /**
     * False for a null class or an unknown name, because the lookup then yields null.
     */
    public static boolean check(String name, Class cls) {
        return cls != null && cls.getName().equals(modules.get(name));
    }
}
