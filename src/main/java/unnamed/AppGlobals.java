/*
 * Plain static fields shared across the app, false or null until assigned.
 */
package unnamed;

import com.sg.SGImp;

class AppGlobals {
    static boolean launched, coldBoot;
    static String sessionId;
    static SGImp securityGuard;
}
