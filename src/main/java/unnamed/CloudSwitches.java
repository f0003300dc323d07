/*
 * Typed reads of single cloud config keys from CloudConfigManager.
 */
package unnamed;

class CloudSwitches {
    static String getOrderData() { return CloudConfigManager.getInstance().getConfig("order_data"); }

    static float getLargeBitmapThreshold() {
        String value = CloudConfigManager.getInstance().getConfig("large_bitmap_threshold");
        try {
            // Missing or unparsable values give 0.
            return value == null ? 0 : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String getAlcConfig() { return CloudConfigManager.getInstance().getConfig("alc_config"); }

    static boolean isOptionalModuleEnabled() {
        // On only when the value is exactly "1"; a missing value counts as off.
        return "1".equals(CloudConfigManager.getInstance().getConfig("optional_module"));
    }
}
