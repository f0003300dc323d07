// Stand-in for the security-guard SDK's listener.
package com.sg;

public interface SGCheckListener {
    void getCheckResult(int type, Object result);
}
