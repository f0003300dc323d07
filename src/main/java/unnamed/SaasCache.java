/*
 * True once a SaaS config string is stored in save_mult_cp.
 */
package unnamed;

import android.app.Application;

class SaasCache {
    static boolean hasLocalConfig(Application application) {
        return new SpStore(SpStore.Name.save_mult_cp).getString("config", null) != null;
    }
}
