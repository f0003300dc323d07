/*
 * Reads the patch version from tinker/patch.info in the data directory, trimmed of whitespace, or
 * returns an empty string when the file cannot be read.
 */
package unnamed;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

class PatchInfo {
    static String getVersion() {
        try {
            return new String(Files.readAllBytes(new File(StoragePaths.getDataDir(), "tinker/patch.info").toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return "";
        }
    }
}
