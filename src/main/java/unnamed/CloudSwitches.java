package unnamed;

public class CloudSwitches {
    public static String getOrderData() { return CloudConfigManager.getInstance().getConfig("order_data"); }

    public static float getLargeBitmapThreshold() {
        try {
            return Float.parseFloat(CloudConfigManager.getInstance().getConfig("large_bitmap_threshold"));
        } catch (NullPointerException | NumberFormatException e) {
            return 0;
        }
    }

    public static String getAlcConfig() { return CloudConfigManager.getInstance().getConfig("alc_config"); }

    public static boolean isOptionalModuleEnabled() {
        return "1".equals(CloudConfigManager.getInstance().getConfig("optional_module"));
    }
}
