package com.belvolor.read.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.belvolor.read.AppTest;
import com.belvolor.read.mvp.model.MeModel;
import com.belvolor.read.mvp.model.entity.UserInfoEntity;
import com.jess.arms.di.component.AppComponent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import app.data.DeviceUtils;

public class AppStartTest extends AppTest {

    @Test
    public void theApplicationBuildsItsComponentAndAModelReachesTheBackend() {
        App app = (App) RuntimeEnvironment.getApplication();
        AppComponent component = app.a();
        assertNotNull(component.gson());

        UserInfoEntity entity = new MeModel(component.repositoryManager()).fetchProfile().blockingFirst();

        assertTrue(entity.isSuccess());
        // TokenInterceptor's deviceId header made the backend open a guest account for this device.
        String userId = server.state.devices.get(DeviceUtils.getDeviceId(app));
        assertEquals(userId, entity.data.userId);
    }
}
