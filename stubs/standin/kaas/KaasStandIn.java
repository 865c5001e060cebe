// Stand-in for the KAAS backend, a server that can't be had here: keeps session requests,
// sessions, client devices and virtual keys in memory, and tells the virtual vehicles which keys
// it issued and revoked.
package standin.kaas;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solraria.kaas.ble.VirtualVehicle;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Serves every path under ROOT from one handler that first needs an X-Api-Key header, then expects
 * a set order of calls: the library posts to session-requests for a token, the operator side turns
 * that token into a one-use response token with createSession, and posting that response token
 * with the same deviceId to sessions opens a session whose id must come back in the X-Session
 * header on every other route. Keys issued through issueVirtualKey or POST virtual-keys, and keys
 * revoked through the revoke route, are passed on to the matching VirtualVehicle.
 */
public final class KaasStandIn {
    private static final String ROOT = "/default.api.example/";

    private static final class Key {
        final String id;
        final String vehicleId;
        final String clientDeviceId;
        volatile boolean revoked;

        Key(String id, String vehicleId, String clientDeviceId) {
            this.id = id;
            this.vehicleId = vehicleId;
            this.clientDeviceId = clientDeviceId;
        }
    }

    /** Session request token -> device id. */
    private static final Map<String, String> sessionRequests = new ConcurrentHashMap<>();
    /** Device id -> client device id. */
    private static final Map<String, String> clientDevices = new ConcurrentHashMap<>();
    /** Session response token -> client device id (used once). */
    private static final Map<String, String> sessionGrants = new ConcurrentHashMap<>();
    /** Session id -> client device id. */
    private static final Map<String, String> sessions = new ConcurrentHashMap<>();
    private static final Map<String, Key> keys = new ConcurrentHashMap<>();
    private static final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    private static final List<JsonObject> ecuCommands = new ArrayList<>();
    private static final AtomicLong counter = new AtomicLong();

    private KaasStandIn() {}

    public static void register(HttpServer server) {
        server.createContext(ROOT, KaasStandIn::handle);
    }

    // region Operator side: the SDK backend's calls

    /**
     * Grants a session for a request token that the KAAS library registered here.
     *
     * @return {client device id, session response token}, or null for a token this server never made
     */
    public static String[] createSession(String sessionRequestToken) {
        String deviceId = sessionRequestToken == null ? null : sessionRequests.remove(sessionRequestToken);
        if (deviceId == null) return null;
        String clientDeviceId = clientDevices.computeIfAbsent(deviceId, d -> "cd-" + counter.incrementAndGet());
        String responseToken = UUID.randomUUID().toString();
        sessionGrants.put(responseToken, clientDeviceId);
        return new String[]{clientDeviceId, responseToken};
    }

    /** Issues a key of the vehicle to the client device; null when either is unknown. */
    public static String issueVirtualKey(String clientDeviceId, String vehicleId) {
        VirtualVehicle vehicle = VirtualVehicle.find(vehicleId);
        if (vehicle == null || !clientDevices.containsValue(clientDeviceId)) return null;
        Key key = new Key("vk-" + counter.incrementAndGet(), vehicleId, clientDeviceId);
        keys.put(key.id, key);
        vehicle.acceptKey(key.id);
        return key.id;
    }

    /** The vehicle's data as it reports it online; null for an unknown vehicle. */
    public static Map<String, Object> vehicleData(String vehicleId) {
        VirtualVehicle vehicle = VirtualVehicle.find(vehicleId);
        if (vehicle == null) return null;
        Map<String, Object> data = new HashMap<>();
        data.put("engineRunning", !vehicle.isImmobilized());
        data.put("doorsLocked", vehicle.isDoorsLocked());
        data.put("fuelLevel", vehicle.getFuelLevel());
        data.put("mileage", vehicle.getOdometer());
        data.put("batteryVoltage", vehicle.getBatteryVoltage());
        data.put("latitude", vehicle.getLatitude());
        data.put("longitude", vehicle.getLongitude());
        return data;
    }

    // endregion

    private static void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(ROOT.length());
            String method = exchange.getRequestMethod();
            if (exchange.getRequestHeaders().getFirst("X-Api-Key") == null) {
                send(exchange, 401, error("Missing API key"));
                return;
            }
            JsonObject body = readBody(exchange);
            if (method.equals("POST") && path.equals("session-requests")) {
                String token = UUID.randomUUID().toString();
                sessionRequests.put(token, body.get("deviceId").getAsString());
                JsonObject answer = new JsonObject();
                answer.addProperty("token", token);
                send(exchange, 200, answer);
                return;
            }
            if (method.equals("POST") && path.equals("sessions")) {
                String clientDeviceId = sessionGrants.remove(body.get("token").getAsString());
                String deviceId = body.get("deviceId").getAsString();
                if (clientDeviceId == null || !clientDeviceId.equals(clientDevices.get(deviceId))) {
                    send(exchange, 401, error("Unknown session response"));
                    return;
                }
                String sessionId = "s-" + counter.incrementAndGet();
                sessions.put(sessionId, clientDeviceId);
                JsonObject answer = new JsonObject();
                answer.addProperty("sessionId", sessionId);
                send(exchange, 200, answer);
                return;
            }
            String session = exchange.getRequestHeaders().getFirst("X-Session");
            String clientDeviceId = session == null ? null : sessions.get(session);
            if (clientDeviceId == null) {
                send(exchange, 401, error("No open session"));
                return;
            }
            if (method.equals("DELETE") && path.equals("sessions/current")) {
                sessions.remove(session);
                JsonObject answer = new JsonObject();
                answer.addProperty("closed", true);
                send(exchange, 200, answer);
            } else if (method.equals("GET") && path.equals("virtual-keys")) {
                JsonArray list = new JsonArray();
                for (Key key : keys.values()) {
                    if (key.clientDeviceId.equals(clientDeviceId) && !key.revoked) list.add(json(key));
                }
                JsonObject answer = new JsonObject();
                answer.add("keys", list);
                send(exchange, 200, answer);
            } else if (method.equals("POST") && path.equals("virtual-keys")) {
                String id = issueVirtualKey(clientDeviceId, body.get("vehicleId").getAsString());
                if (id == null) send(exchange, 404, error("Unknown vehicle"));
                else send(exchange, 200, json(keys.get(id)));
            } else if (path.startsWith("virtual-keys/")) {
                String[] parts = path.split("/");
                Key key = keys.get(parts[1]);
                boolean own = key != null && key.clientDeviceId.equals(clientDeviceId);
                if (method.equals("POST") && parts.length == 3 && parts[2].equals("revoke")) {
                    if (own && !key.revoked) {
                        key.revoked = true;
                        VirtualVehicle.find(key.vehicleId).revokeKey(key.id);
                    }
                    JsonObject answer = new JsonObject();
                    answer.addProperty("revoked", own);
                    send(exchange, 200, answer);
                } else if (method.equals("GET") && parts.length == 2 && own && !key.revoked) {
                    send(exchange, 200, json(key));
                } else {
                    send(exchange, 404, error("Unknown virtual key"));
                }
            } else if (method.equals("PUT") && path.equals("client-device")) {
                pushTokens.put(clientDeviceId, body.get("pushToken").getAsString());
                JsonObject answer = new JsonObject();
                answer.addProperty("updated", true);
                send(exchange, 200, answer);
            } else if (method.equals("POST") && path.equals("ecu-commands")) {
                synchronized (ecuCommands) {
                    for (int i = 0; i < body.getAsJsonArray("commands").size(); i++) {
                        ecuCommands.add(body.getAsJsonArray("commands").get(i).getAsJsonObject());
                    }
                }
                JsonObject answer = new JsonObject();
                answer.addProperty("accepted", true);
                send(exchange, 200, answer);
            } else if (method.equals("POST") && path.equals("rtc-sync")) {
                // The answer for the module is the server's time (epoch seconds, 8 bytes, Base64).
                long now = System.currentTimeMillis() / 1000;
                byte[] time = new byte[8];
                for (int i = 0; i < 8; i++) time[7 - i] = (byte) (now >>> (8 * i));
                JsonObject message = new JsonObject();
                message.addProperty("serialNumber", counter.incrementAndGet());
                message.addProperty("encodedMessage", Base64.getEncoder().encodeToString(time));
                JsonObject answer = new JsonObject();
                answer.add("ecuMessage", message);
                send(exchange, 200, answer);
            } else {
                send(exchange, 404, error("No route " + method + " " + path));
            }
        } catch (RuntimeException e) {
            send(exchange, 400, error(String.valueOf(e.getMessage())));
        }
    }

    private static JsonObject json(Key key) {
        JsonObject json = new JsonObject();
        json.addProperty("id", key.id);
        json.addProperty("vehicleId", key.vehicleId);
        return json;
    }

    private static JsonObject error(String message) {
        JsonObject json = new JsonObject();
        json.addProperty("error", message);
        return json;
    }

    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
    }

    private static void send(HttpExchange exchange, int status, JsonObject body) throws IOException {
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
