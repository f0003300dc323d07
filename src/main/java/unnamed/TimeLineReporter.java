/*
 * Writes a page timeline to the app log as a timeline action, keyed by type, with url, start and
 * end.
 */
package unnamed;

import com.autonavi.minimap.ajx3.bean.TimeLineData;

class TimeLineReporter {
    static void report(TimeLineData data, int type) {
        AppLog.logAction("timeline", String.valueOf(type), data.url + " " + data.startTime + " " + data.endTime);
    }
}
