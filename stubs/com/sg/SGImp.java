// Stand-in for the security-guard service: it reports each check through the listener.
package com.sg;

import android.content.Context;

public class SGImp {
    public SGCheckListener listener;
    public static SGImp getInstance(Context context, SGCheckListener listener) {
        SGImp guard = new SGImp();
        guard.listener = listener;
        return guard;
    }
}
