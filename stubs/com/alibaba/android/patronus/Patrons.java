// Stand-in for the native Patrons SDK.
package com.alibaba.android.patronus;

import android.content.Context;

public class Patrons {
    public static Context context;
    public static void init(Context c, Object config) { context = c; }
}
