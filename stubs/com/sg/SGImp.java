// Stand-in for the security-guard SDK.
package com.sg;

public class SGImp {
    public SGCheckListener listener;
    public static SGImp getInstance(android.content.Context context, SGCheckListener listener) {
        SGImp guard = new SGImp();
        guard.listener = listener;
        return guard;
    }
}
