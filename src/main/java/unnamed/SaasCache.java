package unnamed;

import android.app.Application;

public class SaasCache {
    public static boolean hasLocalConfig(Application application) {
        return new SpStore(SpStore.Name.save_mult_cp).getString("config", null) != null;
    }
}
