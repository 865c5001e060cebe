/*
 * Exercises the logger end to end: each test sets a remote-config default under the prod logger
 * key, calls QILogger.init, logs, then reads today's file under filesDir/logs. todaysLog does the
 * wait and the read, and hasEntry checks that a header and a series of fragments fall inside one
 * entry. QILogger.INSTANCE is one shared object, so the level test logs through whatever init ran
 * before it. The remote-override test resets the defaults to empty in finally, so later tests do
 * not inherit its settings.
 */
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
import com.dravizo.carbooking.AppDriver;
import com.dravizo.carbooking.AppTestRunner;
import java.util.regex.Pattern;
import org.robolectric.shadows.ShadowLooper;

@RunWith(AppTestRunner.class)
public class LoggerJobTest {
    @Test
    public void writesDailyFilePrunesOldAndExportsOnPush() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File logs = new File(app.getFilesDir(), "logs");
        logs.mkdirs();
        File old = new File(logs, "01-01-2020.log");
        Files.write(old.toPath(), "old".getBytes());
        // Eight days at 86,400,000 ms each is one day past the seven-day maxLogFileTime of
        // 604,800,000 ms set below, so init is expected to delete this file.
        old.setLastModified(System.currentTimeMillis() - 8L * 86_400_000);
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("android_prod_logger_config", "{\"logToFileEnabled\":true,\"manualExportEnabled\":false,\"maxLogFileTime\":604800000}");
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        // Init runs after setDefaultsAsync so the defaults are in place when the logger reads its
        // remote config.
        QILogger.INSTANCE.init(new LoggerConfig(app, "ShareCar", true, true, "prod", "Logger", 5, 604800000L));
        QILogger.INSTANCE.d("hello file", null);
        QILogger.INSTANCE.print("printed line", android.util.Log.INFO, null);
        // The sleep gives the logger time to write before the file is read.
        Thread.sleep(1500);
        // The name uses dd-MM-yyyy with Locale.US, the same pattern the test expects the logger to
        // use for daily files.
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        File todayFile = new File(logs, today + ".log");
        assertTrue(todayFile.exists());
        String text = new String(Files.readAllBytes(todayFile.toPath()));
        assertTrue(text, text.contains("hello file") && text.contains("printed line"));
        assertFalse("old file pruned", old.exists());

        Bundle payload = new Bundle();
        // The notification value is a JSON string with the request nested in notification_data.
        // Its dates list holds only today, and request_id "req42" becomes the zip's name.
        payload.putString("notification", "{\"notification_type\":\"log_request\",\"notification_data\":{\"request_id\":\"req42\",\"dates\":[\"" + today + "\"],\"silent\":true,\"transfer_mode\":\"firebase\"}}");
        // The request must report true and leave req42.zip directly in filesDir.
        assertTrue(QILogger.INSTANCE.processLogRequest(payload, app, null, false));
        File zip = new File(app.getFilesDir(), "req42.zip");
        assertTrue(zip.exists());
        try (ZipFile z = new ZipFile(zip)) {
            List<String> names = new ArrayList<>();
            z.stream().forEach(e -> names.add(e.getName()));
            // The zip must hold exactly today's log. The pruned old file cannot show up in it.
            assertEquals(Collections.singletonList(today + ".log"), names);
        }
        // Runs whatever the export posted to the main looper before the test ends.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Returns "" when today's file is absent, so a caller's assertFalse on contains still passes
     * when nothing was written at all.
     */
    private static String todaysLog(Application app) throws Exception {
        Thread.sleep(1500);
        String today = new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date());
        File file = new File(new File(app.getFilesDir(), "logs"), today + ".log");
        return file.exists() ? new String(Files.readAllBytes(file.toPath())) : "";
    }

    /** One entry of the daily file, from its header line (level/tag) to the next header. */
    private static boolean hasEntry(String text, String header, String... parts) {
        StringBuilder p = new StringBuilder("(?s)" + Pattern.quote(header));
        // "(?s)" lets the dot match newlines. Before each fragment, "((?!/ShareCar:).)*" skips any
        // text that does not cross "/ShareCar:", the marker in every header, so all parts must
        // appear in order before the next entry begins. For example, header "D/ShareCar:" and part
        // "level d" match "D/ShareCar: x level d" but not when "I/ShareCar:" lies between them.
        for (String part : parts) p.append("((?!/ShareCar:).)*").append(Pattern.quote(part));
        return Pattern.compile(p.toString()).matcher(text).find();
    }

    @Test
    public void everyLevelReachesTheFileAsTheAppInitsIt() throws Exception {
        QILogger.INSTANCE.v("level v", null);
        QILogger.INSTANCE.d("level d", null);
        QILogger.INSTANCE.i("level i", null);
        QILogger.INSTANCE.w("level w", null);
        QILogger.INSTANCE.e("level e", null);
        String text = todaysLog(RuntimeEnvironment.getApplication());
        for (String level : new String[]{"v", "d", "i", "w", "e"}) {
            // For example, "w" becomes header "W/ShareCar:", which must be followed by "level w"
            // within the same entry.
            assertTrue(level + ": " + text, hasEntry(text, level.toUpperCase(Locale.US) + "/ShareCar:", "level " + level));
        }
    }

    @Test
    public void remoteSettingsOverrideTheLocalConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File logs = new File(app.getFilesDir(), "logs");
        logs.mkdirs();
        File twoDaysOld = new File(logs, "01-01-2021.log");
        Files.write(twoDaysOld.toPath(), "old".getBytes());
        // Two days old is older than the remote one day (86,400,000 ms) but younger than the local
        // seven days, so its deletion shows the remote value won.
        twoDaysOld.setLastModified(System.currentTimeMillis() - 2L * 86_400_000);
        Map<String, Object> remote = new HashMap<>();
        try {
            remote.put("android_prod_logger_config", "{\"logToFileEnabled\":true,\"manualExportEnabled\":false,\"maxLogFileTime\":86400000}");
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);
            QILogger.INSTANCE.init(new LoggerConfig(app, "ShareCar", true, true, "prod", "Logger", 5, 604800000L));
            QILogger.INSTANCE.d("kept one day", null);
            assertTrue(todaysLog(app).contains("kept one day"));
            assertFalse("pruned after the remote day", twoDaysOld.exists());
            Bundle tapped = new Bundle();
            tapped.putString("notification", "{\"notification_type\":\"log_request\",\"notification_data\":{\"request_id\":\"manual7\",\"dates\":[\"" + new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()) + "\"],\"silent\":false,\"transfer_mode\":\"firebase\"}}");
            // silent is false and the last argument is true here, yet the remote
            // manualExportEnabled=false must stop any manual7.zip from being written.
            QILogger.INSTANCE.processLogRequest(tapped, app, null, true);
            assertFalse("manual export off remotely", new File(app.getFilesDir(), "manual7.zip").exists());

            remote.put("android_prod_logger_config", "{\"logToFileEnabled\":false}");
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(remote);
            // Init runs again so the logger picks up the second remote value, which turns file
            // logging off.
            QILogger.INSTANCE.init(new LoggerConfig(app, "ShareCar", true, true, "prod", "Logger", 5, 604800000L));
            QILogger.INSTANCE.d("not to file", null);
            QILogger.INSTANCE.print("not printed to file", android.util.Log.INFO, null);
            String text = todaysLog(app);
            // Neither the d call nor print may reach the file once logToFileEnabled is false.
            assertFalse(text.contains("not to file") || text.contains("not printed to file"));
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(new HashMap<>());
        }
    }

    @Test
    public void httpLogGroupsEachRequestAndMasksThePassword() throws Exception {
        AppDriver.INSTANCE.startServers();
        // The nanoTime suffix keeps the email unique, so creating the account cannot collide with
        // one from an earlier test.
        String email = "httplog" + System.nanoTime() + "@mail.example";
        AppDriver.INSTANCE.account(email, "Pw-http-77");
        AppDriver.INSTANCE.logInThroughApp(email, "Pw-http-77");
        String text = todaysLog(RuntimeEnvironment.getApplication());
        // The request start, the user_sessions path, the masked password and the end marker must
        // appear in this order inside one I/ShareCar entry, and the real password must appear
        // nowhere in the file.
        assertTrue(text, hasEntry(text, "I/ShareCar:", "--> POST", "user_sessions", "\"password\":\"***\"", "--> END POST"));
        assertFalse(text.contains("Pw-http-77"));
    }
}
