// Stand-in for the script engine's page timeline.
package com.autonavi.minimap.ajx3.bean;

public class TimeLineData {
    public String url;
    public long startTime, endTime;
}
