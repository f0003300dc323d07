/*
 * Inflates the bb27 layout as this activity's screen when it is created, and does nothing more.
 */
package com.fenvenix.driver.z25;

import android.app.Activity;
import android.os.Bundle;

import com.Fenvenix.driver.R;

public class Bb27Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.blm_com_fenvenix_driver_z25_activity_bb27);
    }
}
