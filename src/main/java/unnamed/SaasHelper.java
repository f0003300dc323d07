/*
 * SaaS mode is fixed on: the method returns true unconditionally.
 */
package unnamed;

class SaasHelper {
    static boolean isSaasMode() { return true; }
}
