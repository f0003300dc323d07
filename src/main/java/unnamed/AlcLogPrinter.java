/*
 * Builds one log file line: a local timestamp to the millisecond, the version, the line itself and
 * a trailing newline.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.*;

class AlcLogPrinter {
    String format(String line, String version) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date()) + " " + version + " " + line + "\n";
    }
}
