package com.velrizo;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class BuildSmokeTest {
    @Test
    public void pinnedStringIdResolves() {
        assertEquals("androidx.startup", RuntimeEnvironment.getApplication().getString(0x7f0c0000));
    }
}
