package unnamed;

import java.util.UUID;

public class RecordSession {
    private static final RecordSession instance = new RecordSession();
    private final String id = UUID.randomUUID().toString();

    public static RecordSession getInstance() { return instance; }
    public String getId() { return id; }
}
