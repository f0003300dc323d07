/*
 * Callback for a config key's new value; CloudConfigManager.update passes code 0.
 */
package unnamed;

interface CloudConfigListener {
    void onConfigChanged(int code, String value);
}
