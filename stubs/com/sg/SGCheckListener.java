// Stand-in for the security-guard service's listener type.
package com.sg;

public interface SGCheckListener {
    void getCheckResult(int type, Object result);
}
