package unnamed;

public interface CloudConfigListener {
    void onConfigChanged(int code, String value);
}
