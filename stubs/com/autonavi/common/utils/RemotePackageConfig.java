// Stand-in for the host SDK's remote-package config.
package com.autonavi.common.utils;

import android.content.pm.PackageManager;

public class RemotePackageConfig {
    public static int getType(android.content.Context context) {
        try {
            android.os.Bundle data = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return data == null ? 0 : data.getInt("remote_package_type");
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
