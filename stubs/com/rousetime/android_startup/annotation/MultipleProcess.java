// Stand-in for the startup library's annotation (not served by the registry).
package com.rousetime.android_startup.annotation;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface MultipleProcess {
    String[] process();
}
