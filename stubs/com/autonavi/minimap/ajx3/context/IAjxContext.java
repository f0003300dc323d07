// Stand-in for the script engine's context type.
package com.autonavi.minimap.ajx3.context;

public interface IAjxContext {
    void setRuntimeException(String info);
}
