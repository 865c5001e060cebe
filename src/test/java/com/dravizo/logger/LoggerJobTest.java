package com.dravizo.logger;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.Bundle;
import org.robolectric.RuntimeEnvironment;
import com.dravizo.logger.config.LoggerConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.zip.ZipFile;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class LoggerJobTest {
    @Test
    public void writesDailyFilePrunesOldAndExportsOnPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File logs = new File(app.getFilesDir(), "logs");
        logs.mkdirs();
        File old = new File(logs, "01-01-2020.log");
        Files.write(old.toPath(), "old".getBytes());
        old.setLastModified(System.currentTimeMillis() - 8L * 86_400_000);
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("android_prod_logger_config", "{\"logToFileEnabled\":true,\"manualExportEnabled\":false,\"maxLogFileTime\":604800000}");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        QILogger.INSTANCE.init(new LoggerConfig(app, "ShareCar", true, true, "prod", "Logger", 5, 604800000L));
        QILogger.INSTANCE.d("hello file", null);
        QILogger.INSTANCE.print("printed line", android.util.Log.INFO, null);
        Thread.sleep(1500);
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        File todayFile = new File(logs, today + ".log");
        assertTrue(todayFile.exists());
        String text = new String(Files.readAllBytes(todayFile.toPath()));
        assertTrue(text, text.contains("hello file") && text.contains("printed line"));
        assertFalse("old file pruned", old.exists());

        Bundle payload = new Bundle();
        payload.putString("notification", "{\"notification_type\":\"log_request\",\"notification_data\":{\"request_id\":\"req42\",\"dates\":[\"" + today + "\"],\"silent\":true,\"transfer_mode\":\"firebase\"}}");
        assertTrue(QILogger.INSTANCE.processLogRequest(payload, app, null, false));
        File zip = new File(app.getFilesDir(), "req42.zip");
        assertTrue(zip.exists());
        try (ZipFile z = new ZipFile(zip)) {
            List<String> names = new ArrayList<>();
            z.stream().forEach(e -> names.add(e.getName()));
            assertEquals(Collections.singletonList("/" + today + ".log"), names);
        }
        ShadowLooper.idleMainLooper();
    }
}
