// Stand-in for the app's REST backend (api.booking-service.example, v1 and v5, and the ping host
// api.dev.booking-service.example), which can't be had: a small working server that answers every
// call of WebService.kt with JSON:API documents as MyCustomConverter and the models read them. It
// keeps users, sessions, depots, vehicles, bookings, promotions, defects, ratings, notifications
// and cards in memory and applies the rules the app's callers imply. Starting data: seed.json
// beside this file. Billing: a card is held only from a token the Xendit stand-in issued, and a
// card is charged only while a test has switched com.xendit.StandInBilling to paid.
package standin.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xendit.StandInBilling;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

public final class BackendStandIn {
  static final String HOST = "/api.booking-service.example/";
  static final String PING_HOST = "/api.dev.booking-service.example/";
  static final ObjectMapper M = new ObjectMapper();

  private static final List<String> ACTIVE = List.of("reserved", "defect_checking", "started", "defective");

  // ---- state ----
  private final JsonNode seed;
  private final Map<String, Res> users = new LinkedHashMap<>();
  private final Map<String, String> sessions = new HashMap<>();
  private final Map<String, Res> depots = new LinkedHashMap<>();
  private final Map<String, Res> vehicles = new LinkedHashMap<>();
  private final Map<String, Res> bookings = new LinkedHashMap<>();
  private final Map<String, Res> promotions = new LinkedHashMap<>();
  private final Map<String, Res> defectTypes = new LinkedHashMap<>();
  private final List<Res> defectZones = new ArrayList<>();
  private final List<Res> checklist = new ArrayList<>();
  private final List<Res> cities = new ArrayList<>();
  private final List<Res> mobileUpdates = new ArrayList<>();
  private final Map<String, Res> companies = new HashMap<>();
  private final Map<String, Res> cards = new HashMap<>();
  private final List<Res> notifications = new ArrayList<>();
  private final Map<String, Res> ratings = new HashMap<>();
  private final Map<String, byte[]> files = new HashMap<>();
  private int nextId = 1000;

  public static void register(HttpServer server) {
    BackendStandIn backend = new BackendStandIn(loadSeed());
    server.createContext(HOST, backend::serve);
    server.createContext(PING_HOST, exchange -> {
      try (exchange) {
        byte[] body = "{\"status\":\"ok\"}".getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
      }
    });
  }

  private static JsonNode loadSeed() {
    try (InputStream in = BackendStandIn.class.getResourceAsStream("seed.json")) {
      return M.readTree(in);
    } catch (IOException e) {
      throw new IllegalStateException("seed.json of the backend stand-in can't be read", e);
    }
  }

  BackendStandIn(JsonNode seed) {
    this.seed = seed;
    for (JsonNode c : seed.path("companies")) {
      Res company = new Res("company", c.path("id").asText());
      company.attrs.put("code", c.path("code").asText());
      company.attrs.put("name", c.path("name").asText());
      companies.put(company.id, company);
    }
    Map<String, Res> lots = new HashMap<>();
    for (JsonNode d : seed.path("depots")) {
      Res depot = new Res("depot", d.path("id").asText());
      for (String k : List.of("name", "address", "lat", "lng")) {
        depot.attrs.put(k, d.path(k).asText());
      }
      depot.attrs.put("companyId", d.path("companyId").asInt());
      depot.attrs.put("countryId", d.path("countryId").asInt());
      depot.attrs.put("isWorkshop", d.path("isWorkshop").asBoolean());
      depots.put(depot.id, depot);
      for (JsonNode l : d.path("parkingLots")) {
        Res lot = new Res("parkingLot", l.path("id").asText());
        lot.attrs.put("depotId", Integer.parseInt(depot.id));
        lot.attrs.put("name", l.path("name").asText());
        lot.attrs.put("isActive", true);
        lot.attrs.put("createdAt", now());
        lot.attrs.put("updatedAt", now());
        lots.put(lot.id, lot);
      }
    }
    for (JsonNode v : seed.path("vehicles")) {
      Res vehicle = new Res("vehicle", v.path("id").asText());
      for (String k : List.of("vin", "slickVehicleId", "imei", "otaExtId", "otaClientId", "csmId", "hardwareType",
          "carPlateNumber", "status", "oddEvenIndicator")) {
        vehicle.attrs.put(k, v.path(k).asText());
      }
      vehicle.attrs.put("otaId", v.path("otaId").asLong());
      vehicle.attrs.put("companyId", v.path("companyId").asInt());
      vehicle.attrs.put("isElectricVehicle", v.path("isElectricVehicle").asBoolean());
      vehicle.attrs.set("fuelLevel", v.path("fuelLevel"));
      vehicle.attrs.set("batteryLevel", v.path("batteryLevel"));
      vehicle.attrs.put("currentDepotId", v.path("depotId").asInt());
      vehicle.attrs.put("parkingLotId", v.path("parkingLotId").asInt());
      vehicle.attrs.putNull("vehicleImagePath");
      JsonNode d = v.path("detail");
      Res detail = new Res("vehicleDetail", d.path("id").asText());
      detail.attrs.setAll((ObjectNode) d.deepCopy());
      detail.attrs.remove("id");
      detail.attrs.put("vehicleId", Integer.parseInt(vehicle.id));
      vehicle.rels.put("vehicleDetail", detail);
      vehicle.rels.put("parkingLot", lots.get(v.path("parkingLotId").asText()));
      vehicle.hidden.put("pricePlan", v.path("pricePlan").asText());
      vehicles.put(vehicle.id, vehicle);
    }
    for (JsonNode p : seed.path("promotions")) {
      Res promo = new Res("promotion", p.path("id").asText());
      for (String k : List.of("code", "titleEn", "titleBahasa", "descriptionEn", "descriptionBahasa", "currencyCode",
          "discountAmount", "promoType", "maxValue", "dayOfWeek", "usageCount", "vehicleGroup", "image",
          "termsConditions", "termsConditionsBahasa", "effectiveAt", "expiresAt")) {
        promo.attrs.set(k, p.path(k));
      }
      for (String k : List.of("companyId", "depotIds", "vehicleType", "oddEvenIndicator", "voucher")) {
        promo.hidden.set(k, p.path(k));
      }
      promotions.put(promo.id, promo);
    }
    for (JsonNode t : seed.path("defectTypes")) {
      defectTypes.put(t.path("id").asText(), plain("defectType", t));
    }
    for (JsonNode z : seed.path("defectZones")) {
      defectZones.add(plain("vehicleDefectZone", z));
    }
    for (JsonNode c : seed.path("checklist")) {
      checklist.add(plain("endTripChecklist", c));
    }
    for (JsonNode c : seed.path("cities")) {
      Res city = plain("city", c);
      city.attrs.remove("countryCode");
      city.hidden.put("countryCode", c.path("countryCode").asText());
      cities.add(city);
    }
    for (JsonNode u : seed.path("mobileUpdates")) {
      mobileUpdates.add(plain("mobileUpdate", u));
    }
    // accounts made by the back office: registered as the app does, then given their attributes;
    // the back office approves an account with its documents, which makes it active
    for (JsonNode u : seed.path("users")) {
      Res user = addUser(u);
      user.attrs.setAll((ObjectNode) u.path("attributes"));
      if ("document_approved".equals(user.attrs.path("documentStatus").asText())) {
        user.attrs.put("status", "active");
      }
    }
  }

  private static Res plain(String type, JsonNode node) {
    Res res = new Res(type, node.path("id").asText());
    res.attrs.setAll((ObjectNode) node.deepCopy());
    res.attrs.remove("id");
    return res;
  }

  // ---- HTTP plumbing ----

  private void serve(HttpExchange exchange) throws IOException {
    Reply reply;
    try {
      Req req = new Req(exchange);
      synchronized (this) {
        reply = route(req);
      }
    } catch (ApiError e) {
      reply = e.reply();
    } catch (RuntimeException e) {
      reply = new ApiError(500, null, "Internal error: " + e).reply();
    }
    try (exchange) {
      exchange.getResponseHeaders().set("Content-Type", reply.contentType);
      exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
      if (reply.body.length > 0) {
        OutputStream out = exchange.getResponseBody();
        out.write(reply.body);
      }
    }
  }

  private Reply route(Req r) {
    List<String> s = r.segments;
    String m = r.method;
    if (m.equals("GET") && s.size() == 2 && s.get(0).equals("files")) {
      byte[] data = files.get(s.get(1));
      if (data == null) {
        throw new ApiError(404, null, "File not found");
      }
      return new Reply(200, "application/octet-stream", data);
    }
    if (s.size() < 3 || !s.get(0).equals("api") || !(s.get(1).equals("v1") || s.get(1).equals("v5"))) {
      throw new ApiError(404, null, "Not found");
    }
    s = s.subList(2, s.size());
    String p0 = s.get(0);
    int n = s.size();
    // calls without a token
    if (m.equals("POST") && n == 1 && p0.equals("user_sessions")) {
      return login(r);
    }
    if (m.equals("POST") && n == 1 && p0.equals("users")) {
      return registerUser(r);
    }
    if (p0.equals("user_sessions") && n == 2 && s.get(1).equals("forget_password") && m.equals("POST")) {
      return forgetPassword(r);
    }
    if (p0.equals("user_sessions") && n == 2 && s.get(1).equals("reset_password") && m.equals("PUT")) {
      return resetPassword(r);
    }
    // the launcher checks for an update before anyone logs in
    if (m.equals("GET") && n == 2 && p0.equals("settings") && s.get(1).equals("mobile_updates")) {
      String platform = r.query("platform");
      List<Res> list = new ArrayList<>();
      for (Res u : mobileUpdates) {
        if (platform.isEmpty() || u.attrs.path("platform").asText().equalsIgnoreCase(platform)) {
          list.add(u);
        }
      }
      return doc(list, null);
    }
    // The depot map, its filter and the car lists are shown before anyone logs in.
    if (p0.equals("depots") && m.equals("GET")) {
      return depots(r, s);
    }
    Res me = authorise(r);
    switch (p0) {
      case "user_sessions":
        if (m.equals("DELETE") && n == 2) {
          return logout(r, me, s.get(1));
        }
        break;
      case "user_notifications":
        if (m.equals("GET") && n == 1) {
          ObjectNode meta = M.createObjectNode();
          meta.put("unread_count", userNotifications(me).stream().filter(x -> !x.attrs.path("isRead").asBoolean()).count());
          return doc(me, meta);
        }
        if (m.equals("PUT") && n == 2) {
          Res note = notification(me, s.get(1));
          note.attrs.put("isRead", true);
          return doc(note, null);
        }
        break;
      case "notifications":
        if (m.equals("GET") && n == 2 && s.get(1).equals("user_notifications")) {
          List<Res> list = userNotifications(me);
          java.util.Collections.reverse(list);
          return doc(page(list, r), null);
        }
        if (m.equals("GET") && n == 3 && s.get(2).equals("user_notification_details")) {
          return doc(notification(me, s.get(1)), null);
        }
        break;
      case "users":
        return users(r, me, s);
      case "bookings":
        return bookings(r, me, s);
      case "defects":
        if (m.equals("POST") && n == 1) {
          return postDefects(r, me);
        }
        break;
      case "cards":
        return cards(r, me, s);
      case "vehicle_defect_zones":
        return doc(defectZones, null);
      case "defect_types":
        return doc(new ArrayList<>(defectTypes.values()), null);
      case "end_trip_checklists":
        return doc(checklist, null);
      case "cities": {
        String country = r.query("country_code");
        List<Res> list = new ArrayList<>();
        for (Res c : cities) {
          if (country.isEmpty() || c.hidden.path("countryCode").asText().equalsIgnoreCase(country)) {
            list.add(c);
          }
        }
        return doc(list, null);
      }
      case "promotions":
        if (m.equals("GET") && n == 1) {
          return promotionList(r, me);
        }
        if (m.equals("GET") && n == 2 && s.get(1).equals("check_voucher_code")) {
          return checkVoucher(r);
        }
        break;
      default:
        break;
    }
    throw new ApiError(404, null, "Not found");
  }

  private Res authorise(Req r) {
    String token = r.header("Authorization");
    String userId = token == null ? null : sessions.get(token);
    Res user = userId == null ? null : users.get(userId);
    if (user == null) {
      throw new ApiError(401, "1101", "You are not authorised, please log in again");
    }
    return user;
  }

  private static void sameUser(Res me, String id) {
    if (!me.id.equals(id)) {
      throw new ApiError(401, "1101", "You are not authorised for this user");
    }
  }

  // ---- users and sessions ----

  private Reply login(Req r) {
    JsonNode body = r.json();
    String email = body.path("email").asText().trim();
    Res user = userByEmail(email);
    if (user == null || !user.hidden.path("password").asText().equals(body.path("password").asText())) {
      throw new ApiError(422, null, "Invalid email or password");
    }
    switch (user.attrs.path("status").asText()) {
      case "suspended":
        throw new ApiError(403, "1103", "Your account is suspended");
      case "rejected":
        throw new ApiError(403, "1104", "Your account is rejected");
      case "locked":
        throw new ApiError(403, "1105", "Your account is locked");
      default:
        break;
    }
    String token = UUID.randomUUID().toString();
    sessions.put(token, user.id);
    user.attrs.put("mobileDeviceId", body.path("mobile_device_id").asText(null));
    ObjectNode meta = M.createObjectNode();
    meta.put("auth_token", token);
    // The SDK backend's token pair travels as a JSON string, as LoginResponseHandler reads it.
    ObjectNode slick = M.createObjectNode();
    slick.put("accessToken", UUID.randomUUID().toString());
    slick.put("refreshToken", UUID.randomUUID().toString());
    meta.put("slick_response", slick.toString());
    return doc(user, meta);
  }

  private Reply registerUser(Req r) {
    return doc(addUser(r.json()), null);
  }

  private Res addUser(JsonNode body) {
    String email = body.path("email").asText().trim();
    if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
      throw new ApiError(422, null, "is invalid", "email");
    }
    if (userByEmail(email) != null) {
      throw new ApiError(422, null, "has already been taken", "email");
    }
    String password = body.path("password").asText();
    if (password.length() < 6) {
      throw new ApiError(422, null, "is too short (minimum is 6 characters)", "password");
    }
    if (!password.equals(body.path("confirm_password").asText())) {
      throw new ApiError(422, null, "Password confirmation does not match password");
    }
    Res user = new Res("user", newId());
    ObjectNode a = user.attrs;
    a.put("email", email);
    for (String k : List.of("firstName", "lastName", "dob", "sex", "idNumber", "mobileDeviceId", "licenseNumber",
        "timezone", "documentVerifiedAt", "licenseExpiryDate", "taxNumber", "workingState")) {
      a.putNull(k);
    }
    a.put("language", "en");
    for (String k : List.of("licenseDocument1", "licenseDocument2", "licenseDocument3", "idCardFront", "idCardBack",
        "profileImage")) {
      a.putNull(k);
    }
    Res company = companies.get(seed.path("defaultCompanyId").asText());
    a.put("currentCompanyId", Integer.parseInt(company.id));
    a.put("currentCompanyName", company.attrs.path("name").asText());
    // a new account waits for the back office's approval; until then its owner may type the name
    a.put("status", "pending_approval");
    a.put("documentStatus", "no_document");
    a.put("cardAttached", false);
    a.put("securePinPresent", false);
    a.put("userType", "normal");
    a.put("isMigrated", false);
    user.hidden.put("password", password);
    Res address = new Res("address", newId());
    address.attrs.put("userId", user.id);
    address.attrs.put("addressType", "home");
    address.attrs.put("phoneNumber", body.path("phone_number").asText());
    user.rels.put("address", address);
    user.rels.put("company", company);
    users.put(user.id, user);
    return user;
  }

  private Reply forgetPassword(Req r) {
    Res user = userByEmail(r.json().path("email").asText().trim());
    if (user == null) {
      throw new ApiError(404, null, "No account is registered with this email");
    }
    String otp = String.format(Locale.ROOT, "%06d", (int) (Math.random() * 1_000_000));
    user.hidden.put("otp", otp);
    return doc(user, null);
  }

  private Reply resetPassword(Req r) {
    JsonNode body = r.json();
    Res user = userByEmail(body.path("email").asText().trim());
    if (user == null || !user.hidden.has("otp") || !user.hidden.path("otp").asText().equals(body.path("otp").asText())) {
      throw new ApiError(422, null, "The code is wrong or has expired");
    }
    String password = body.path("password").asText();
    if (password.length() < 6 || !password.equals(body.path("confirm_password").asText())) {
      throw new ApiError(422, null, "Password confirmation does not match password");
    }
    user.hidden.put("password", password);
    user.hidden.remove("otp");
    return doc(user, null);
  }

  private Reply logout(Req r, Res me, String id) {
    sameUser(me, id);
    sessions.remove(r.header("Authorization"));
    return doc(me, null);
  }

  private Reply users(Req r, Res me, List<String> s) {
    String m = r.method;
    int n = s.size();
    if (n == 2 && m.equals("POST") && s.get(1).equals("verify_pin")) {
      return verifyPin(r, me);
    }
    if (n == 2 && m.equals("POST") && s.get(1).equals("pin_setting")) {
      if (!me.hidden.path("password").asText().equals(r.json().path("password").asText())) {
        throw new ApiError(422, null, "Password is incorrect");
      }
      return doc(me, null);
    }
    if (n < 2) {
      throw new ApiError(404, null, "Not found");
    }
    sameUser(me, s.get(1));
    if (n == 2 && m.equals("GET")) {
      return doc(me, null);
    }
    if (n == 2 && m.equals("DELETE")) {
      users.remove(me.id);
      sessions.values().removeIf(me.id::equals);
      cards.remove(me.id);
      for (Res b : bookings.values()) {
        if (me.id.equals(b.hidden.path("userId").asText()) && ACTIVE.contains(status(b))) {
          b.attrs.put("status", "rejected");
          freeVehicle(b);
        }
      }
      return doc(me, null);
    }
    if (n == 2 && m.equals("PUT")) {
      return updateUser(r, me);
    }
    if (n == 3 && m.equals("POST") && s.get(2).equals("register")) {
      JsonNode body = r.json();
      me.hidden.put("fcmToken", body.path("token").asText());
      me.hidden.put("deviceType", body.path("device_type").asText());
      Res reg = new Res("register", newId());
      reg.attrs.put("userId", Long.parseLong(me.id));
      reg.attrs.put("mobileToken", body.path("token").asText());
      return doc(reg, null);
    }
    if (n == 3 && m.equals("GET") && s.get(2).equals("get_current_booking")) {
      Res unpaid = unpaidBooking(me);
      if (unpaid != null) {
        return new Reply(402, "application/vnd.api+json", write(document(unpaid, costMeta(unpaid))));
      }
      Res b = currentBooking(me);
      if (b == null) {
        throw new ApiError(404, null, "There is no current booking");
      }
      return doc(b, costMeta(b));
    }
    if (n == 3 && m.equals("GET") && s.get(2).equals("get_reserved_promo")) {
      Res b = currentBooking(me);
      Object promo = b == null ? null : b.rels.get("promotion");
      if (promo == null) {
        throw new ApiError(404, null, "No promotion is reserved");
      }
      return doc(promo, null);
    }
    throw new ApiError(404, null, "Not found");
  }

  private Reply updateUser(Req r, Res me) {
    ObjectNode a = me.attrs;
    if (r.isMultipart()) {
      Map<String, Part> parts = r.multipart();
      Res address = (Res) me.rels.get("address");
      for (Map.Entry<String, Part> e : parts.entrySet()) {
        Part part = e.getValue();
        String key = e.getKey();
        if (part.fileName != null) {
          String fileId = UUID.randomUUID() + "-" + part.fileName;
          files.put(fileId, part.data);
          ObjectNode image = M.createObjectNode();
          image.put("url", r.baseUrl() + "files/" + fileId);
          a.set(camel(key.replace("_1", "1").replace("_2", "2").replace("_3", "3")), image);
          continue;
        }
        String value = part.text();
        switch (key) {
          case "dob":
          case "license_expiry_date":
            a.put(camel(key), isoDate(value));
            break;
          case "address":
            address.attrs.put("address1", value);
            break;
          case "zip_code":
            address.attrs.put("zipCode", value);
            break;
          case "phone_number":
            address.attrs.put("phoneNumber", value);
            break;
          case "city_id":
            address.attrs.put("cityId", value);
            for (Res c : cities) {
              if (c.id.equals(value)) {
                address.attrs.put("cityName", c.attrs.path("name").asText());
              }
            }
            address.attrs.put("countryName", "Indonesia");
            break;
          case "is_migrated":
            break;
          default:
            a.put(camel(key), value);
        }
      }
      boolean idDocs = !a.path("idCardFront").isNull() && !a.path("idCardFront").isMissingNode();
      boolean licenceDocs = !a.path("licenseDocument1").isNull() && !a.path("licenseDocument1").isMissingNode();
      if (idDocs && licenceDocs && "no_document".equals(a.path("documentStatus").asText())) {
        a.put("documentStatus", "document_pending_verification");
      }
      a.put("isMigrated", false);
      return doc(me, null);
    }
    JsonNode body = r.json();
    if (body.has("pin")) {
      String pin = body.path("pin").asText();
      if (!pin.matches("\\d{4}")) {
        throw new ApiError(422, null, "PIN must be 4 digits");
      }
      if (!pin.equals(body.path("pin_confirmation").asText())) {
        throw new ApiError(422, null, "PIN confirmation does not match PIN");
      }
      me.hidden.put("pin", pin);
      a.put("securePinPresent", true);
    } else if (body.has("current_password")) {
      if (!me.hidden.path("password").asText().equals(body.path("current_password").asText())) {
        throw new ApiError(422, null, "is incorrect", "current password");
      }
      String password = body.path("password").asText();
      if (password.length() < 6 || !password.equals(body.path("password_confirmation").asText())) {
        throw new ApiError(422, null, "Password confirmation does not match password");
      }
      me.hidden.put("password", password);
    } else if (body.has("language")) {
      String language = body.path("language").asText();
      if (!language.equals("en") && !language.equals("id")) {
        throw new ApiError(422, null, "is not supported", "language");
      }
      a.put("language", language);
    } else {
      throw new ApiError(422, null, "Nothing to update");
    }
    return doc(me, null);
  }

  // ---- catalogue ----

  private Reply depots(Req r, List<String> s) {
    int n = s.size();
    if (!r.method.equals("GET")) {
      throw new ApiError(404, null, "Not found");
    }
    if (n == 1) {
      List<Res> list = new ArrayList<>();
      for (Res d : depots.values()) {
        list.add(withCount(d, r));
      }
      return doc(list, null);
    }
    if (n == 2 && s.get(1).equals("filter_type")) {
      String language = r.query("language").equals("id") ? "id" : "en";
      ObjectNode out = M.createObjectNode();
      Iterator<Map.Entry<String, JsonNode>> it = seed.path("filters").fields();
      while (it.hasNext()) {
        Map.Entry<String, JsonNode> f = it.next();
        ObjectNode filter = out.putObject(f.getKey());
        filter.put("display", f.getValue().path("display").path(language).asText());
        ObjectNode options = filter.putObject("options");
        for (JsonNode o : f.getValue().path("options")) {
          options.put(o.path("label").asText(), o.path("value").asInt());
        }
      }
      return new Reply(200, "application/json", write(out));
    }
    Res depot = depots.get(s.get(1));
    if (depot == null) {
      throw new ApiError(404, null, "Depot not found");
    }
    if (n == 2) {
      return doc(withCount(depot, r), null);
    }
    if (n == 3 && s.get(2).equals("vehicles")) {
      List<Res> list = new ArrayList<>();
      for (Res v : vehicles.values()) {
        if (v.attrs.path("currentDepotId").asText().equals(depot.id) && isFree(v) && matches(v, r)) {
          list.add(v);
        }
      }
      return doc(list, null);
    }
    if (n == 4 && s.get(2).equals("vehicles")) {
      Res v = vehicles.get(s.get(3));
      if (v == null) {
        throw new ApiError(404, null, "Vehicle not found");
      }
      ObjectNode meta = M.createObjectNode();
      meta.set("price_plan", pricePlan(v).deepCopy());
      return doc(v, meta);
    }
    throw new ApiError(404, null, "Not found");
  }

  private Res withCount(Res depot, Req r) {
    int count = 0;
    for (Res v : vehicles.values()) {
      if (v.attrs.path("currentDepotId").asText().equals(depot.id) && isFree(v) && matches(v, r)) {
        count++;
      }
    }
    depot.attrs.put("availableVehicleCount", count);
    return depot;
  }

  private boolean isFree(Res vehicle) {
    return !vehicle.hidden.has("bookingId") && "available".equals(vehicle.attrs.path("status").asText());
  }

  /** A vehicle matches when each filter parameter is empty or names one of its values. */
  private boolean matches(Res vehicle, Req r) {
    for (Iterator<Map.Entry<String, JsonNode>> it = seed.path("filters").fields(); it.hasNext(); ) {
      Map.Entry<String, JsonNode> f = it.next();
      String attribute = f.getValue().path("attribute").asText();
      Res detail = (Res) vehicle.rels.get("vehicleDetail");
      String actual = vehicle.attrs.has(attribute) ? vehicle.attrs.path(attribute).asText()
          : detail.attrs.path(attribute).asText();
      if (!matchesParam(f.getValue(), r.query(f.getKey()), actual)) {
        return false;
      }
    }
    return true;
  }

  private static boolean matchesParam(JsonNode filter, String param, String actual) {
    if (param.isBlank()) {
      return true;
    }
    for (String token : param.split(",")) {
      String wanted = token.trim();
      for (JsonNode o : filter.path("options")) {
        if (o.path("value").asText().equals(wanted)) {
          wanted = o.path("match").asText();
        }
      }
      if (wanted.equalsIgnoreCase(actual)) {
        return true;
      }
    }
    return false;
  }

  private JsonNode pricePlan(Res vehicle) {
    return seed.path("pricePlans").path(vehicle.hidden.path("pricePlan").asText());
  }

  private Reply promotionList(Req r, Res me) {
    List<Res> list = new ArrayList<>();
    for (Res p : promotions.values()) {
      if (p.hidden.path("voucher").asBoolean() || expired(p)) {
        continue;
      }
      String company = r.query("company_id");
      if (!company.isEmpty() && !company.equals(p.hidden.path("companyId").asText())) {
        continue;
      }
      String depot = r.query("depot_id");
      if (!depot.isEmpty() && p.hidden.path("depotIds").size() > 0 && !contains(p.hidden.path("depotIds"), depot)) {
        continue;
      }
      if (!fits(p.hidden.path("vehicleType").asText(), r.query("vehicle_type"))
          || !fits(p.hidden.path("oddEvenIndicator").asText(), r.query("odd_even_indicator"))) {
        continue;
      }
      list.add(p);
    }
    return doc(list, null);
  }

  private Reply checkVoucher(Req r) {
    String code = r.query("voucher_code").trim();
    for (Res p : promotions.values()) {
      if (p.attrs.path("code").asText().equalsIgnoreCase(code)) {
        if (expired(p)) {
          throw new ApiError(422, null, "This voucher code has expired");
        }
        return doc(p, null);
      }
    }
    throw new ApiError(404, null, "This voucher code is not valid");
  }

  private static boolean fits(String restriction, String value) {
    return restriction.isEmpty() || value.isEmpty() || restriction.equalsIgnoreCase(value);
  }

  private static boolean contains(JsonNode array, String value) {
    for (JsonNode x : array) {
      if (x.asText().equals(value)) {
        return true;
      }
    }
    return false;
  }

  private static boolean expired(Res promo) {
    Date from = parse(promo.attrs.path("effectiveAt").asText());
    Date to = parse(promo.attrs.path("expiresAt").asText());
    Date now = new Date();
    return (from != null && now.before(from)) || (to != null && now.after(to));
  }

  // ---- bookings ----

  private Reply bookings(Req r, Res me, List<String> s) {
    String m = r.method;
    int n = s.size();
    if (n == 1 && m.equals("POST")) {
      return bookVehicle(r, me);
    }
    if (n == 2 && s.get(1).equals("use_promo") && m.equals("POST")) {
      return usePromo(r, me);
    }
    if (n == 2 && s.get(1).equals("remove_promo") && m.equals("DELETE")) {
      Res promo = promotions.get(r.query("promotion_id"));
      Res b = currentBooking(me);
      if (promo == null || b == null || b.rels.get("promotion") != promo) {
        throw new ApiError(404, null, "This promotion is not applied");
      }
      b.rels.remove("promotion");
      b.attrs.putNull("promotionCode");
      b.attrs.putNull("promotionAmount");
      b.attrs.putNull("promoType");
      b.attrs.putNull("isPromoValid");
      b.attrs.putNull("invalidPromoReason");
      return doc(promo, null);
    }
    if (n == 2 && s.get(1).equals("booking_history") && m.equals("GET")) {
      List<Res> list = new ArrayList<>();
      for (Res b : bookings.values()) {
        expire(b);
        if (me.id.equals(b.hidden.path("userId").asText()) && !ACTIVE.contains(status(b))) {
          list.add(b);
        }
      }
      java.util.Collections.reverse(list);
      return doc(page(list, r), null);
    }
    if (n < 2) {
      throw new ApiError(404, null, "Not found");
    }
    Res b = bookings.get(s.get(1));
    if (b == null || !me.id.equals(b.hidden.path("userId").asText())) {
      throw new ApiError(404, null, "Booking not found");
    }
    expire(b);
    if (n == 2 && m.equals("PUT")) {
      return accept(me, b);
    }
    String action = n == 3 ? s.get(2) : "";
    switch (action) {
      case "booking_details":
        if (m.equals("POST")) {
          return doc(b, costMeta(b));
        }
        break;
      case "booking_history_details":
        if (m.equals("GET")) {
          return doc(b, costMeta(b));
        }
        break;
      case "update_booked_vehicle_status":
        if (m.equals("POST")) {
          JsonNode body = r.json();
          if ("expired".equals(status(b))) {
            throw new ApiError(422, "2007", "Your booking has expired");
          }
          if (!ACTIVE.contains(status(b))) {
            throw new ApiError(422, null, "This booking is no longer active");
          }
          for (String[] k : new String[][] {{"connection_status", "connectionStatus"}, {"lock_status", "lockStatus"},
              {"engine_status", "engineStatus"}}) {
            if (body.hasNonNull(k[0])) {
              b.attrs.put(k[1], body.path(k[0]).asInt());
            }
          }
          if (b.attrs.path("lockStatus").asInt() == 1 && b.attrs.path("unlockedAt").isNull()) {
            b.attrs.put("unlockedAt", now());
          }
          return doc(b, costMeta(b));
        }
        break;
      case "end_trip":
        if (m.equals("POST")) {
          return endTrip(r, me, b);
        }
        break;
      case "booking_cancel":
        if (m.equals("POST")) {
          String st = status(b);
          boolean allowed = st.equals("reserved") || st.equals("defective")
              || (st.equals("defect_checking") && b.attrs.path("unlockedAt").isNull());
          if (!allowed) {
            throw new ApiError(404, null, "This booking can't be cancelled");
          }
          b.attrs.put("status", "rejected");
          b.attrs.put("endAt", now());
          for (Res p : list(b, "payments")) {
            if ("on_hold".equals(p.attrs.path("status").asText())) {
              p.attrs.put("status", "refund");
            }
          }
          freeVehicle(b);
          notifyUser(me, b, "Booking cancelled", "Your booking " + b.attrs.path("bookingNumber").asText() + " was cancelled.");
          return doc(b, costMeta(b));
        }
        break;
      case "ratings":
        if (m.equals("POST")) {
          JsonNode body = r.json();
          int value = body.path("value").asInt();
          if (value < 1 || value > 5) {
            throw new ApiError(422, null, "must be between 1 and 5", "value");
          }
          if (!"completed".equals(status(b))) {
            throw new ApiError(422, null, "Only a completed trip can be rated");
          }
          Res rating = new Res("rating", newId());
          rating.attrs.put("value", value);
          rating.attrs.put("comment", body.path("comment").asText());
          ratings.put(b.id, rating);
          return doc(rating, null);
        }
        if (m.equals("GET") && ratings.containsKey(b.id)) {
          return doc(ratings.get(b.id), null);
        }
        break;
      case "make_payment":
        if (m.equals("POST")) {
          Res invoice = tripInvoice(b);
          if (invoice == null || isSettled(invoice)) {
            throw new ApiError(422, null, "There is nothing to pay for this booking");
          }
          if (!charge(me, b, invoice)) {
            throw new ApiError(402, null, "Your card was declined");
          }
          return doc(b, costMeta(b));
        }
        break;
      default:
        break;
    }
    throw new ApiError(404, null, "Not found");
  }

  private Reply bookVehicle(Req r, Res me) {
    JsonNode body = r.json();
    Res unpaid = unpaidBooking(me);
    if (unpaid != null) {
      return new Reply(402, "application/vnd.api+json", write(document(unpaid, costMeta(unpaid))));
    }
    if (currentBooking(me) != null) {
      throw new ApiError(422, null, "You already have an active booking");
    }
    Res vehicle = vehicles.get(body.path("vehicle_id").asText());
    if (vehicle == null) {
      throw new ApiError(404, null, "Vehicle not found");
    }
    if (!isFree(vehicle)) {
      throw new ApiError(422, "2002", "This car has already been booked");
    }
    String depotId = body.hasNonNull("start_depot_id") ? body.path("start_depot_id").asText()
        : vehicle.attrs.path("currentDepotId").asText();
    Res depot = depots.get(depotId);
    if (depot == null || !depotId.equals(vehicle.attrs.path("currentDepotId").asText())) {
      throw new ApiError(422, null, "The car is not at this depot");
    }
    Res b = new Res("booking", newId());
    Date now = new Date();
    int expiry = seed.path("expirySeconds").asInt(900);
    ObjectNode a = b.attrs;
    a.put("bookingNumber", "BK" + b.id);
    a.put("status", "reserved");
    a.put("bookedAt", format(now));
    a.put("expiryTime", expiry);
    a.put("expireAt", format(new Date(now.getTime() + expiry * 1000L)));
    a.put("vehicleId", Integer.parseInt(vehicle.id));
    a.put("startDepotId", Integer.parseInt(depot.id));
    a.put("pricePlanBaseAmount", pricePlan(vehicle).path("base_amount").asText());
    a.put("duration", 0);
    a.put("carDrivenDistance", "0");
    a.put("electricVehicleBooking", vehicle.attrs.path("isElectricVehicle").asBoolean());
    for (String k : List.of("acceptedAt", "endAt", "unlockedAt", "promotionCode", "promotionAmount", "promoType",
        "isPromoValid", "invalidPromoReason", "startFuelLevel", "endFuelLevel")) {
      a.putNull(k);
    }
    a.put("connectionStatus", 0);
    a.put("lockStatus", 0);
    a.put("engineStatus", 0);
    b.hidden.put("userId", me.id);
    b.rels.put("vehicle", vehicle);
    b.rels.put("startDepot", depot);
    b.rels.put("company", me.rels.get("company"));
    b.rels.put("payments", new ArrayList<Res>());
    b.rels.put("defects", new ArrayList<Res>());
    b.rels.put("invoices", new ArrayList<Res>());
    String code = body.path("promotion_code").asText("");
    if (!code.isEmpty()) {
      for (Res p : promotions.values()) {
        if (p.attrs.path("code").asText().equalsIgnoreCase(code) && !expired(p)) {
          applyPromo(b, p);
        }
      }
    }
    vehicle.hidden.put("bookingId", b.id);
    bookings.put(b.id, b);
    notifyUser(me, b, "Booking confirmed", "Your car " + vehicle.attrs.path("carPlateNumber").asText()
        + " is reserved for " + expiry / 60 + " minutes.");
    return doc(b, costMeta(b));
  }

  private Reply verifyPin(Req r, Res me) {
    JsonNode body = r.json();
    Res b = bookings.get(body.path("booking_id").asText());
    if (b == null || !me.id.equals(b.hidden.path("userId").asText())) {
      throw new ApiError(404, null, "Booking not found");
    }
    expire(b);
    if ("expired".equals(status(b))) {
      throw new ApiError(422, "2007", "Your booking has expired");
    }
    if (!"reserved".equals(status(b))) {
      throw new ApiError(404, null, "This booking is no longer waiting for a PIN");
    }
    if (!me.hidden.has("pin") || !me.hidden.path("pin").asText().equals(body.path("pin_code").asText())) {
      throw new ApiError(422, "2004", "The PIN is wrong");
    }
    // The card hold: only a card from a token that the Xendit stand-in issued, and only while
    // billing answers paid.
    Res card = cards.get(me.id);
    Res vehicle = (Res) b.rels.get("vehicle");
    double amount = Double.parseDouble(pricePlan(vehicle).path("base_amount").asText("0"));
    if (body.path("fail_payment").asBoolean() || card == null || !StandInBilling.isPaid()) {
      throw new ApiError(402, null, "The card hold failed");
    }
    Res payment = new Res("payment", newId());
    payment.attrs.put("status", "on_hold");
    payment.attrs.put("bookingId", Integer.parseInt(b.id));
    payment.attrs.put("cardId", Integer.parseInt(card.id));
    payment.attrs.put("amount", amount);
    payment.attrs.put("cardLastFour", card.attrs.path("lastFour").asText());
    payment.attrs.put("transactionCode", "hold_" + UUID.randomUUID().toString().substring(0, 8));
    payment.attrs.putNull("transactionCompletedAt");
    list(b, "payments").add(payment);
    b.attrs.put("status", "defect_checking");
    return doc(b, costMeta(b));
  }

  private Reply accept(Res me, Res b) {
    String st = status(b);
    boolean agent = "agent".equals(me.attrs.path("userType").asText());
    if ("expired".equals(st)) {
      throw new ApiError(422, "2007", "Your booking has expired");
    }
    if (!(st.equals("defect_checking") || (st.equals("defective") && agent))) {
      throw new ApiError(422, null, "The car can't be accepted now");
    }
    Res vehicle = (Res) b.rels.get("vehicle");
    Date now = new Date();
    b.attrs.put("status", "started");
    b.attrs.put("acceptedAt", format(now));
    if (b.attrs.path("unlockedAt").isNull()) {
      b.attrs.put("unlockedAt", format(now));
    }
    b.attrs.put("startFuelLevel", level(vehicle));
    notifyUser(me, b, "Trip started", "Have a safe trip.");
    return doc(b, costMeta(b));
  }

  private Reply endTrip(Req r, Res me, Res b) {
    if (!"started".equals(status(b))) {
      throw new ApiError(422, null, "Only a started trip can be ended");
    }
    JsonNode body = r.json();
    Res endDepot = depots.get(body.path("end_depot_id").asText(""));
    if (endDepot == null) {
      endDepot = (Res) b.rels.get("startDepot");
    }
    Res vehicle = (Res) b.rels.get("vehicle");
    Date now = new Date();
    b.attrs.put("status", "completed");
    b.attrs.put("endAt", format(now));
    b.attrs.put("duration", minutes(b, now));
    b.attrs.put("endFuelLevel", level(vehicle));
    b.rels.put("endDepot", endDepot);
    ObjectNode cost = costMeta(b);
    Res invoice = new Res("invoice", newId());
    invoice.attrs.put("invoiceNumber", "INV-" + b.id);
    invoice.attrs.put("invoiceType", "Trip");
    invoice.attrs.put("status", "pending_settlement");
    invoice.attrs.put("failedPaymentAttempt", 0);
    invoice.attrs.put("maxPaymentAttempt", false);
    invoice.attrs.put("administrativeCharge", seed.path("administrativeCharge").asText("0"));
    invoice.attrs.put("calculateAdministrativeAmountWithoutTax", seed.path("administrativeCharge").asText("0"));
    invoice.attrs.put("taxAmount", cost.path("tax_amount").asText());
    invoice.attrs.put("totalAmount", cost.path("total_amount").asText());
    invoice.attrs.put("updatedAt", format(now));
    invoice.attrs.putNull("failedPaymentCard");
    List<Res> items = new ArrayList<>();
    items.add(item("Trip duration", cost.path("duration_cost").asDouble()));
    if (cost.path("additional_cost_for_extra_distance").asDouble() > 0) {
      items.add(item("Extra distance", cost.path("additional_cost_for_extra_distance").asDouble()));
    }
    if (b.attrs.hasNonNull("promotionCode")) {
      items.add(item("Promotion " + b.attrs.path("promotionCode").asText(), -discount(b, cost.path("duration_cost").asDouble())));
    }
    invoice.rels.put("invoiceItems", items);
    invoice.rels.put("payments", new ArrayList<Res>());
    list(b, "invoices").add(invoice);
    charge(me, b, invoice);
    freeVehicle(b);
    vehicle.attrs.put("currentDepotId", Integer.parseInt(endDepot.id));
    notifyUser(me, b, "Trip ended", "Your trip " + b.attrs.path("bookingNumber").asText() + " has ended.");
    return doc(b, costMeta(b));
  }

  /**
   * Charges the trip invoice to the user's card. It settles only with a card held from a Xendit
   * stand-in token while billing answers paid; otherwise the payment stays unpaid.
   */
  private boolean charge(Res me, Res b, Res invoice) {
    Res card = cards.get(me.id);
    boolean paid = card != null && StandInBilling.isPaid();
    Res payment = new Res("payment", newId());
    payment.attrs.put("bookingId", Integer.parseInt(b.id));
    payment.attrs.put("amount", invoice.attrs.path("totalAmount").asDouble());
    payment.attrs.put("transactionCode", "txn_" + UUID.randomUUID().toString().substring(0, 8));
    if (card != null) {
      payment.attrs.put("cardId", Integer.parseInt(card.id));
      payment.attrs.put("cardLastFour", card.attrs.path("lastFour").asText());
    }
    String now = now();
    invoice.attrs.put("updatedAt", now);
    if (paid) {
      payment.attrs.put("status", "paid");
      payment.attrs.put("transactionCompletedAt", now);
      invoice.attrs.put("status", "settled");
      for (Res hold : list(b, "payments")) {
        if ("on_hold".equals(hold.attrs.path("status").asText())) {
          hold.attrs.put("status", "refund");
        }
      }
    } else {
      payment.attrs.put("status", "unpaid");
      int attempts = invoice.attrs.path("failedPaymentAttempt").asInt() + 1;
      invoice.attrs.put("failedPaymentAttempt", attempts);
      invoice.attrs.put("maxPaymentAttempt", attempts >= 3);
      invoice.attrs.put("failedPaymentCard", card == null ? null : card.attrs.path("lastFour").asText());
    }
    list(invoice, "payments").add(payment);
    return paid;
  }

  private Reply usePromo(Req r, Res me) {
    Res promo = promotions.get(r.query("promotion_id"));
    if (promo == null) {
      throw new ApiError(404, null, "Promotion not found");
    }
    String bookingId = r.query("booking_id");
    Res b = bookingId.isEmpty() ? currentBooking(me) : bookings.get(bookingId);
    if (b == null || !me.id.equals(b.hidden.path("userId").asText())) {
      throw new ApiError(404, null, "Booking not found");
    }
    expire(b);
    if ("expired".equals(status(b))) {
      throw new ApiError(422, "2007", "Your booking has expired");
    }
    if (!List.of("reserved", "defect_checking", "started").contains(status(b))) {
      throw new ApiError(422, null, "A promotion can't be used on this booking now");
    }
    applyPromo(b, promo);
    ObjectNode meta = M.createObjectNode();
    meta.put("isPromoValid", b.attrs.path("isPromoValid").asBoolean());
    meta.put("invalidPromoReason", b.attrs.path("invalidPromoReason").asText(""));
    return doc(promo, meta);
  }

  private void applyPromo(Res b, Res promo) {
    Res vehicle = (Res) b.rels.get("vehicle");
    Res detail = (Res) vehicle.rels.get("vehicleDetail");
    String reason = "";
    if (expired(promo)) {
      reason = "This promotion has expired";
    } else if (!fits(promo.hidden.path("vehicleType").asText(), detail.attrs.path("vehicleType").asText())) {
      reason = "This promotion is not valid for this car";
    } else if (promo.hidden.path("depotIds").size() > 0
        && !contains(promo.hidden.path("depotIds"), b.attrs.path("startDepotId").asText())) {
      reason = "This promotion is not valid at this depot";
    }
    b.rels.put("promotion", promo);
    b.attrs.put("promotionCode", promo.attrs.path("code").asText());
    b.attrs.put("promotionAmount", promo.attrs.path("discountAmount").asText());
    b.attrs.put("promoType", promo.attrs.path("promoType").asInt() == 0 ? "flat" : "percent");
    b.attrs.put("isPromoValid", reason.isEmpty());
    b.attrs.put("invalidPromoReason", reason);
  }

  private Reply postDefects(Req r, Res me) {
    List<Res> created = new ArrayList<>();
    Res booking = null;
    for (JsonNode d : r.json().path("defects")) {
      Res b = bookings.get(d.path("booking_id").asText());
      if (b == null || !me.id.equals(b.hidden.path("userId").asText())) {
        throw new ApiError(404, null, "Booking not found");
      }
      if (!List.of("defect_checking", "defective").contains(status(b))) {
        throw new ApiError(422, null, "Defects can be reported only during the defect check");
      }
      Res type = defectTypes.get(d.path("defect_type_id").asText());
      if (type == null) {
        throw new ApiError(422, null, "is unknown", "defect type");
      }
      Res defect = new Res("defect", newId());
      defect.attrs.put("critical", type.attrs.path("critical").asBoolean());
      defect.attrs.put("defectTypeId", Integer.parseInt(type.id));
      defect.attrs.put("vehicleDefectZoneId", d.path("vehicle_defect_zone_id").asInt());
      defect.attrs.put("vehicleId", d.path("vehicle_id").asInt());
      defect.attrs.put("userId", Integer.parseInt(me.id));
      defect.attrs.put("status", 0);
      defect.attrs.putNull("resolvedAt");
      defect.attrs.putNull("resolvedById");
      defect.hidden.put("description", d.path("description").asText());
      ArrayNode images = defect.attrs.putArray("images");
      for (JsonNode image : d.path("images")) {
        String fileId = UUID.randomUUID() + ".jpg";
        files.put(fileId, Base64.getMimeDecoder().decode(image.asText().replaceFirst("^data:[^,]*,", "")));
        images.add(r.baseUrl() + "files/" + fileId);
      }
      list(b, "defects").add(defect);
      if (type.attrs.path("critical").asBoolean()) {
        b.attrs.put("status", "defective");
      }
      created.add(defect);
      booking = b;
    }
    if (booking == null) {
      throw new ApiError(422, null, "No defect was sent");
    }
    return doc(created, null);
  }

  // ---- cards (billing) ----

  private Reply cards(Req r, Res me, List<String> s) {
    String m = r.method;
    int n = s.size();
    if (n == 2 && m.equals("GET") && s.get(1).equals("get_card_info")) {
      Res card = cards.get(me.id);
      if (card == null) {
        throw new ApiError(404, null, "No card is attached");
      }
      return doc(card, null);
    }
    if (n == 2 && m.equals("GET") && s.get(1).equals("get_payment_token")) {
      // A token the app could hand to the card SDK; the stand-in keeps no payment page.
      ObjectNode meta = M.createObjectNode();
      meta.putObject("payment_token_response").put("paymentToken", "pt_" + UUID.randomUUID());
      return doc(me, meta);
    }
    if (n == 2 && m.equals("POST") && s.get(1).equals("attach_card")) {
      JsonNode body = r.json();
      String token = body.path("token").asText(null);
      // Only a card token that the Xendit stand-in issued is held; a raw card number never is.
      if (!StandInBilling.isIssuedToken(token)) {
        throw new ApiError(402, null, "The card was declined");
      }
      String expiry = body.path("expiry").asText("");
      Res card = new Res("card", newId());
      card.attrs.put("userId", me.id);
      card.attrs.put("cardType", StandInBilling.brandOf(token));
      card.attrs.put("lastFour", StandInBilling.lastFourOf(token));
      card.attrs.put("cardHolderName", (me.attrs.path("firstName").asText("") + " "
          + me.attrs.path("lastName").asText("")).trim());
      card.attrs.put("expiry", expiry);
      card.hidden.put("token", token);
      cards.put(me.id, card);
      me.attrs.put("cardAttached", true);
      return doc(card, null);
    }
    if (n == 2 && m.equals("DELETE")) {
      Res card = cards.get(me.id);
      if (card == null || !card.id.equals(s.get(1))) {
        throw new ApiError(404, null, "Card not found");
      }
      cards.remove(me.id);
      me.attrs.put("cardAttached", false);
      return doc(card, null);
    }
    throw new ApiError(404, null, "Not found");
  }

  // ---- booking helpers ----

  private Res currentBooking(Res me) {
    Res current = null;
    for (Res b : bookings.values()) {
      if (me.id.equals(b.hidden.path("userId").asText())) {
        expire(b);
        if (ACTIVE.contains(status(b))) {
          current = b;
        }
      }
    }
    return current;
  }

  /** The user's completed booking whose trip invoice is not settled, if any. */
  private Res unpaidBooking(Res me) {
    for (Res b : bookings.values()) {
      if (me.id.equals(b.hidden.path("userId").asText()) && "completed".equals(status(b))) {
        Res invoice = tripInvoice(b);
        if (invoice != null && !isSettled(invoice)) {
          return b;
        }
      }
    }
    return null;
  }

  private static boolean isSettled(Res invoice) {
    String st = invoice.attrs.path("status").asText();
    return st.equals("settled") || st.equals("manually_settled") || st.equals("cancelled");
  }

  private Res tripInvoice(Res b) {
    for (Res invoice : list(b, "invoices")) {
      if ("Trip".equals(invoice.attrs.path("invoiceType").asText())
          && !"cancelled".equals(invoice.attrs.path("status").asText())) {
        return invoice;
      }
    }
    return null;
  }

  /** A reserved booking past its expireAt becomes expired and frees its car. */
  private void expire(Res b) {
    if ("reserved".equals(status(b))) {
      Date expireAt = parse(b.attrs.path("expireAt").asText());
      if (expireAt != null && new Date().after(expireAt)) {
        b.attrs.put("status", "expired");
        freeVehicle(b);
      }
    }
  }

  private void freeVehicle(Res b) {
    Res vehicle = (Res) b.rels.get("vehicle");
    if (vehicle != null && b.id.equals(vehicle.hidden.path("bookingId").asText())) {
      vehicle.hidden.remove("bookingId");
    }
  }

  private static String status(Res b) {
    return b.attrs.path("status").asText();
  }

  private static int minutes(Res b, Date until) {
    Date from = parse(b.attrs.path("acceptedAt").asText());
    if (from == null) {
      return 0;
    }
    return (int) Math.max(1, (until.getTime() - from.getTime() + 59_999) / 60_000);
  }

  private static double level(Res vehicle) {
    JsonNode level = vehicle.attrs.path("isElectricVehicle").asBoolean() ? vehicle.attrs.path("batteryLevel")
        : vehicle.attrs.path("fuelLevel");
    return level.asDouble(0);
  }

  /** Cost of the trip so far (or in full once ended), as the meta of booking details. */
  private ObjectNode costMeta(Res b) {
    Res vehicle = (Res) b.rels.get("vehicle");
    JsonNode plan = pricePlan(vehicle);
    String st = status(b);
    Date end = parse(b.attrs.path("endAt").asText());
    int minutes = st.equals("started") ? minutes(b, new Date())
        : st.equals("completed") && end != null ? minutes(b, end) : 0;
    double base = plan.path("base_amount").asDouble();
    int baseMins = plan.path("base_duration_mins").asInt(60);
    int extraMins = Math.max(1, plan.path("extra_duration_mins").asInt(60));
    int blocks = minutes > baseMins ? (minutes - baseMins + extraMins - 1) / extraMins : 0;
    double durationCost = minutes == 0 && !st.equals("started") && !st.equals("completed") ? 0
        : base + blocks * plan.path("cost_per_extra_hour").asDouble();
    double freeKm = plan.path("base_km").asDouble() + blocks * plan.path("free_distance_per_extra_duration_km").asDouble();
    double driven = b.attrs.path("carDrivenDistance").asDouble();
    double extraKm = Math.max(0, driven - freeKm);
    double extraCost = extraKm * plan.path("cost_per_extra_km").asDouble();
    double admin = st.equals("completed") ? seed.path("administrativeCharge").asDouble() : 0;
    double subtotal = Math.max(0, durationCost + extraCost - discount(b, durationCost)) + admin;
    double tax = Math.round(subtotal * seed.path("taxPercent").asDouble() / 100.0);
    ObjectNode meta = M.createObjectNode();
    meta.put("extra_distance", String.valueOf(extraKm));
    meta.put("duration_cost", String.valueOf(durationCost));
    meta.put("currency_code", plan.path("currency_code").asText(seed.path("currencyCode").asText()));
    meta.put("base_free_kms", String.valueOf(freeKm));
    meta.put("additional_cost_for_extra_distance", String.valueOf(extraCost));
    meta.put("tax_amount", String.valueOf(tax));
    meta.put("total_amount", String.valueOf(subtotal + tax));
    Res invoice = tripInvoice(b);
    if (invoice != null && !isSettled(invoice)) {
      meta.put("next_retry", format(new Date(System.currentTimeMillis() + 24L * 3600_000)));
    }
    return meta;
  }

  private static double discount(Res b, double amount) {
    Object p = b.rels.get("promotion");
    if (!(p instanceof Res) || !b.attrs.path("isPromoValid").asBoolean()) {
      return 0;
    }
    Res promo = (Res) p;
    double value = promo.attrs.path("discountAmount").asDouble();
    double max = promo.attrs.path("maxValue").asDouble(Double.MAX_VALUE);
    double off = promo.attrs.path("promoType").asInt() == 0 ? value : amount * value / 100.0;
    return Math.min(Math.min(off, max), amount);
  }

  private static Res item(String remarks, double amount) {
    Res item = new Res("invoiceItem", null);
    item.attrs.put("remarks", remarks);
    item.attrs.put("amount", amount);
    return item;
  }

  private void notifyUser(Res user, Res booking, String title, String message) {
    Res note = new Res("userNotification", newId());
    note.attrs.put("userId", Integer.parseInt(user.id));
    note.attrs.put("bookingId", booking.id);
    note.attrs.put("title", title);
    note.attrs.put("message", message);
    note.attrs.put("details", message);
    note.attrs.put("createdTime", now());
    note.attrs.put("isRead", false);
    note.hidden.put("userId", user.id);
    notifications.add(note);
  }

  private List<Res> userNotifications(Res me) {
    List<Res> list = new ArrayList<>();
    for (Res note : notifications) {
      if (me.id.equals(note.hidden.path("userId").asText())) {
        list.add(note);
      }
    }
    return list;
  }

  private Res notification(Res me, String id) {
    for (Res note : userNotifications(me)) {
      if (note.id.equals(id)) {
        return note;
      }
    }
    throw new ApiError(404, null, "Notification not found");
  }

  private Res userByEmail(String email) {
    for (Res u : users.values()) {
      if (u.attrs.path("email").asText().equalsIgnoreCase(email)) {
        return u;
      }
    }
    return null;
  }

  private static List<Res> page(List<Res> list, Req r) {
    int limit = r.query("limit").isEmpty() ? 20 : Integer.parseInt(r.query("limit"));
    int offset = r.query("offset").isEmpty() ? 0 : Integer.parseInt(r.query("offset"));
    if (offset >= list.size()) {
      return new ArrayList<>();
    }
    return new ArrayList<>(list.subList(offset, Math.min(list.size(), offset + limit)));
  }

  @SuppressWarnings("unchecked")
  private static List<Res> list(Res res, String rel) {
    return (List<Res>) res.rels.computeIfAbsent(rel, k -> new ArrayList<Res>());
  }

  private String newId() {
    return String.valueOf(++nextId);
  }

  // ---- JSON:API documents ----

  private static final class Res {
    final String type;
    final String id;
    final ObjectNode attrs = M.createObjectNode();
    final Map<String, Object> rels = new LinkedHashMap<>();
    final ObjectNode hidden = M.createObjectNode();

    Res(String type, String id) {
      this.type = type;
      this.id = id == null ? UUID.randomUUID().toString() : id;
    }

    ObjectNode identifier() {
      ObjectNode node = M.createObjectNode();
      node.put("type", type);
      node.put("id", id);
      return node;
    }
  }

  private Reply doc(Object data, ObjectNode meta) {
    return new Reply(200, "application/vnd.api+json", write(document(data, meta)));
  }

  private static ObjectNode document(Object data, ObjectNode meta) {
    ObjectNode doc = M.createObjectNode();
    Map<String, Res> included = new LinkedHashMap<>();
    Set<String> primary = new HashSet<>();
    if (data instanceof Collection) {
      ArrayNode array = doc.putArray("data");
      for (Object o : (Collection<?>) data) {
        Res res = (Res) o;
        primary.add(res.type + ":" + res.id);
        array.add(resource(res, included));
      }
    } else {
      Res res = (Res) data;
      primary.add(res.type + ":" + res.id);
      doc.set("data", resource(res, included));
    }
    ArrayNode inc = M.createArrayNode();
    // Rendering an included resource may add the ones it points to, so walk until none is new.
    List<Res> done = new ArrayList<>();
    while (done.size() < included.size()) {
      List<Res> pending = new ArrayList<>(included.values()).subList(done.size(), included.size());
      for (Res res : new ArrayList<>(pending)) {
        done.add(res);
        if (!primary.contains(res.type + ":" + res.id)) {
          inc.add(resource(res, included));
        }
      }
    }
    if (inc.size() > 0) {
      doc.set("included", inc);
    }
    if (meta != null) {
      doc.set("meta", meta);
    }
    return doc;
  }

  private static ObjectNode resource(Res res, Map<String, Res> included) {
    ObjectNode node = res.identifier();
    node.set("attributes", res.attrs.deepCopy());
    if (!res.rels.isEmpty()) {
      ObjectNode rels = node.putObject("relationships");
      for (Map.Entry<String, Object> e : res.rels.entrySet()) {
        ObjectNode rel = rels.putObject(e.getKey());
        Object value = e.getValue();
        if (value instanceof Collection) {
          ArrayNode array = rel.putArray("data");
          for (Object o : (Collection<?>) value) {
            Res r = (Res) o;
            array.add(r.identifier());
            included.putIfAbsent(r.type + ":" + r.id, r);
          }
        } else if (value instanceof Res) {
          Res r = (Res) value;
          rel.set("data", r.identifier());
          included.putIfAbsent(r.type + ":" + r.id, r);
        } else {
          rel.putNull("data");
        }
      }
    }
    return node;
  }

  private static byte[] write(JsonNode node) {
    try {
      return M.writeValueAsBytes(node);
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
  }

  // ---- requests, replies, errors ----

  private static final class Reply {
    final int status;
    final String contentType;
    final byte[] body;

    Reply(int status, String contentType, byte[] body) {
      this.status = status;
      this.contentType = contentType;
      this.body = body;
    }
  }

  private static final class ApiError extends RuntimeException {
    final int status;
    final String code;
    final String detail;
    final String pointer;

    ApiError(int status, String code, String detail) {
      this(status, code, detail, null);
    }

    ApiError(int status, String code, String detail, String pointer) {
      super(detail);
      this.status = status;
      this.code = code;
      this.detail = detail;
      this.pointer = pointer;
    }

    Reply reply() {
      ObjectNode doc = M.createObjectNode();
      ObjectNode error = doc.putArray("errors").addObject();
      error.put("status", String.valueOf(status));
      if (code != null) {
        error.put("code", code);
      }
      error.put("title", detail);
      error.put("detail", detail);
      if (pointer != null) {
        error.putObject("source").put("pointer", pointer);
      }
      return new Reply(status, "application/vnd.api+json", write(doc));
    }
  }

  private static final class Part {
    String fileName;
    byte[] data;

    String text() {
      return new String(data, StandardCharsets.UTF_8);
    }
  }

  private static final class Req {
    final String method;
    final List<String> segments = new ArrayList<>();
    final Map<String, String> query = new HashMap<>();
    final HttpExchange exchange;
    final byte[] body;
    private JsonNode json;

    Req(HttpExchange exchange) throws IOException {
      this.exchange = exchange;
      this.method = exchange.getRequestMethod().toUpperCase(Locale.ROOT);
      String path = exchange.getRequestURI().getRawPath().substring(HOST.length());
      for (String seg : path.split("/")) {
        if (!seg.isEmpty()) {
          segments.add(URLDecoder.decode(seg, StandardCharsets.UTF_8));
        }
      }
      String q = exchange.getRequestURI().getRawQuery();
      if (q != null) {
        for (String pair : q.split("&")) {
          int eq = pair.indexOf('=');
          String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
          String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
          query.put(k, v);
        }
      }
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      exchange.getRequestBody().transferTo(out);
      this.body = out.toByteArray();
    }

    String query(String key) {
      return query.getOrDefault(key, "");
    }

    String header(String name) {
      return exchange.getRequestHeaders().getFirst(name);
    }

    String baseUrl() {
      return "http://" + header("Host") + HOST;
    }

    JsonNode json() {
      if (json == null) {
        try {
          json = body.length == 0 ? M.createObjectNode() : M.readTree(body);
        } catch (IOException e) {
          throw new ApiError(400, null, "The request body is not JSON");
        }
      }
      return json;
    }

    boolean isMultipart() {
      String type = header("Content-Type");
      return type != null && type.startsWith("multipart/");
    }

    /** The parts of a multipart/form-data body by name. */
    Map<String, Part> multipart() {
      String type = header("Content-Type");
      String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
      byte[] sep = boundary.getBytes(StandardCharsets.ISO_8859_1);
      Map<String, Part> parts = new LinkedHashMap<>();
      int pos = indexOf(body, sep, 0);
      while (pos >= 0) {
        int start = pos + sep.length;
        if (start + 2 <= body.length && body[start] == '-' && body[start + 1] == '-') {
          break;
        }
        start += 2;
        int next = indexOf(body, sep, start);
        if (next < 0) {
          break;
        }
        int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
        String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
        Part part = new Part();
        String name = null;
        for (String line : headers.split("\r\n")) {
          if (line.toLowerCase(Locale.ROOT).startsWith("content-disposition")) {
            name = attribute(line, "name");
            part.fileName = attribute(line, "filename");
          }
        }
        int dataStart = headerEnd + 4;
        int dataEnd = next - 2;
        part.data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
        if (name != null) {
          parts.put(name, part);
        }
        pos = next;
      }
      return parts;
    }

    private static String attribute(String line, String key) {
      int i = line.indexOf(" " + key + "=\"");
      if (i < 0) {
        i = line.indexOf(";" + key + "=\"");
      }
      if (i < 0) {
        return null;
      }
      int from = i + key.length() + 3;
      return line.substring(from, line.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
      outer:
      for (int i = from; i <= data.length - pattern.length; i++) {
        for (int j = 0; j < pattern.length; j++) {
          if (data[i + j] != pattern[j]) {
            continue outer;
          }
        }
        return i;
      }
      return -1;
    }
  }

  // ---- small helpers ----

  private static String camel(String snake) {
    StringBuilder out = new StringBuilder();
    boolean upper = false;
    for (char c : snake.toCharArray()) {
      if (c == '_') {
        upper = true;
      } else {
        out.append(upper ? Character.toUpperCase(c) : c);
        upper = false;
      }
    }
    return out.toString();
  }

  private static SimpleDateFormat iso() {
    SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
    f.setTimeZone(TimeZone.getTimeZone("UTC"));
    return f;
  }

  static String format(Date date) {
    return iso().format(date);
  }

  static String now() {
    return format(new Date());
  }

  static Date parse(String text) {
    if (text == null || text.isEmpty() || text.equals("null")) {
      return null;
    }
    try {
      return iso().parse(text);
    } catch (java.text.ParseException e) {
      return null;
    }
  }

  /** dd-MM-yyyy as the app sends it becomes yyyy-MM-dd. */
  private static String isoDate(String ddMMyyyy) {
    String[] p = ddMMyyyy.split("-");
    return p.length == 3 && p[0].length() == 2 ? p[2] + "-" + p[1] + "-" + p[0] : ddMMyyyy;
  }
}
