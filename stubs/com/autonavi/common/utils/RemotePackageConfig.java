// Stand-in for the host SDK's remote-package config: reads the manifest meta-data.
package com.autonavi.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class RemotePackageConfig {
    public static int getType(Context context) {
        try {
            Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data == null ? 0 : data.getInt("remote_package_type");
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
