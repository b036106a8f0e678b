package com.velrizo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BuildSmokeTest {
    @Test
    public void pinnedStringIdResolves() {
        android.app.Application app = RuntimeEnvironment.getApplication();
        assertEquals("androidx.startup", app.getString(0x7f0c0000));
        assertEquals("Panel URL", app.getString(2131493053));
        assertEquals("Disconnected", app.getString(2131493069));
        assertEquals("2 of 5 sites on", app.getString(2131492887, 2, 5));
    }
}
