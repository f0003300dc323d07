/*
 * Singleton with one random UUID, fixed for the lifetime of the loaded class.
 */
package unnamed;

import java.util.UUID;

class RecordSession {
    private static final RecordSession instance = new RecordSession();
    private final String id = UUID.randomUUID().toString();

    static RecordSession getInstance() { return instance; }
    String getId() { return id; }
}
