/*
 * Appends filtered, formatted log lines to rolling files under the configured directory. Lines are
 * dropped until init runs and whenever the upload controller reports logging as disabled. Both
 * methods are synchronized on the class and share the current file and the sequence counter.
 */
package unnamed;

import android.content.Context;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.util.*;

class AlcLogger {
    private static AlcConfig config;
    private static AlcUploadController controller;
    private static File current;
    private static int sequence;

    static synchronized void init(Context context, AlcConfig alcConfig, AlcUploadController uploadController) {
        config = alcConfig;
        controller = uploadController;
        // Forgetting the current file makes the next write open a fresh one.
        current = null;
    }

    static synchronized void write(String line) {
        if (config == null || !controller.isEnabled()) {
            return;
        }
        byte[] bytes = config.printer.format(config.interceptor.intercept(line), config.version).getBytes(StandardCharsets.UTF_8);
        File dir = new File(config.logDir);
        dir.mkdirs();
        // Rolls over when no file is open yet or when this line would push the open file past
        // maxFileSize.
        if (current == null || current.length() + bytes.length > config.maxFileSize) {
            // Names sort by age.
            current = new File(dir, String.format(Locale.US, "%013d-%03d.log", System.currentTimeMillis(), sequence++ % 1000));
            File[] files = dir.listFiles();
            Arrays.sort(files);
            // Deletes the oldest files so that at most maxFileCount remain once the new file
            // exists: with a limit of 3 and 5 files, indexes 0 to 2 are deleted, leaving 2 plus
            // the new one.
            for (int i = 0; i <= files.length - config.maxFileCount; i++) {
                files[i].delete();
            }
        }
        try (FileOutputStream out = new FileOutputStream(current, true)) {
            out.write(bytes);
        } catch (IOException e) {
            // A failed write loses this line and makes the next call open a new file.
            current = null;
        }
    }
}
