// Stand-in for the AMap SCTX SDK.
package com.amap.sctx;

import android.content.Context;

public class SCTXConfig {
    public static boolean privacyAgreed;
    /**
     * Both flags are ignored here, unlike the SDK, which records the privacy-shown state.
     */
    public static void updatePrivacyShow(Context c, boolean contains, boolean show) { }
    public static void updatePrivacyAgree(Context c, boolean agree) { privacyAgreed = agree; }
}
