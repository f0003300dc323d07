/*
 * Process-wide singleton with a volatile prepared flag that prepare sets.
 */
package unnamed;

class AmrHelper {
    private static final AmrHelper instance = new AmrHelper();
    volatile boolean prepared;

    static AmrHelper getInstance() { return instance; }
    void prepare() { prepared = true; }
}
