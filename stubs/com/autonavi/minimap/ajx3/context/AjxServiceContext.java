// Stand-in for the script engine's service context.
package com.autonavi.minimap.ajx3.context;

public class AjxServiceContext implements IAjxContext {
    public String runtimeException;
    @Override public void setRuntimeException(String info) { runtimeException = info; }
}
