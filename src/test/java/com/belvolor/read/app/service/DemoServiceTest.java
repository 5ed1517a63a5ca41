package com.belvolor.read.app.service;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ComponentName;

import com.belvolor.read.AppTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class DemoServiceTest extends AppTest {

    @Test
    public void isDeclaredAndStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, DemoService.class), 0));
        DemoService service = Robolectric.buildService(DemoService.class).create().startCommand(0, 1).get();
        assertNotNull(service.getApplication());
    }
}
