package unnamed;

public class AmrHelper {
    private static final AmrHelper instance = new AmrHelper();
    public volatile boolean prepared;

    public static AmrHelper getInstance() { return instance; }
    public void prepare() { prepared = true; }
}
