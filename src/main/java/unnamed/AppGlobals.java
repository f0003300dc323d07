package unnamed;

import com.sg.SGImp;

public class AppGlobals {
    public static boolean launched;
    public static boolean coldBoot;
    public static String sessionId;
    public static SGImp securityGuard;
}
