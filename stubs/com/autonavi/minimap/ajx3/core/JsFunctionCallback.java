// Stand-in for the script engine's JS callback type.
package com.autonavi.minimap.ajx3.core;

public interface JsFunctionCallback {
    Object callback(Object... args);
}
