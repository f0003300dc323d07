package unnamed;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class PatchInfo {
    // The version of the applied Tinker patch, or "" when none is applied.
    public static String getVersion() {
        try {
            return new String(Files.readAllBytes(new File(StoragePaths.getDataDir(), "tinker/patch.info").toPath()), StandardCharsets.UTF_8).trim();
        } catch (IOException e) {
            return "";
        }
    }
}
