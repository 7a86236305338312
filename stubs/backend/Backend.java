// Stand-in for the app's backend service (the server behind app/result/ApiService.java, which
// can't be had here): a local HTTP server on the JDK's com.sun.net.httpserver with Gson, serving
// the endpoints of Routes from the in-memory Store loaded from stubs/backend/seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Starts and stops the stand-in and answers its requests. start() sets the system property
 * dortelio.backend.url, which the app reads where it chooses its base URL.
 */
public final class Backend {

    public static final String URL_PROPERTY = "dortelio.backend.url";

    private static final List<Routes.Route> ROUTES = Routes.parse();

    private static HttpServer server;
    private static Store store;
    private static String centrePackage;

    private Backend() {}

    /** Starts on a free port of 127.0.0.1 with fresh data from the seed; returns the base URL. */
    public static synchronized String start() {
        return start(0);
    }

    public static synchronized String start(int port) {
        stop();
        try {
            store = new Store(seed());
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", Backend::handle);
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(URL_PROPERTY, url);
        return url;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
            System.clearProperty(URL_PROPERTY);
        }
        centrePackage = null;
    }

    /**
     * For a test's own call only: the package (PREF_CONFIG_APP_PACKAGE) the centre config then
     * answers, until stop(). Otherwise it is the seed's, a plain one.
     */
    public static synchronized void setCentrePackage(String appPackage) {
        centrePackage = appPackage;
    }

    /** For a test's own reading: copies of the records a collection now holds. */
    public static synchronized List<JsonObject> records(String collection) {
        synchronized (store) {
            return store.collection(collection).stream().map(JsonObject::deepCopy).toList();
        }
    }

    /** The seed file: -Ddortelio.backend.seed, else stubs/backend/seed.json under the project. */
    private static Path seed() {
        String path = System.getProperty("dortelio.backend.seed");
        return Path.of(path != null ? path : System.getProperty("user.dir") + "/stubs/backend/seed.json");
    }

    public static void main(String[] args) throws InterruptedException {
        String url = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Backend stand-in serving at " + url);
        Thread.currentThread().join();
    }

    // ---- requests

    private static void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonElement answer;
        try {
            String[] raw = exchange.getRequestURI().getRawPath().replaceAll("^/+|/+$", "").split("/");
            String[] path = new String[raw.length];
            for (int i = 0; i < raw.length; i++) {
                path[i] = URLDecoder.decode(raw[i].replace("+", "%2B"), StandardCharsets.UTF_8).trim();
            }
            String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text);
            JsonObject flat = Store.flatten(parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject());
            Routes.Route route = null;
            Map<String, String> params = null;
            for (Routes.Route candidate : ROUTES) {
                Map<String, String> found = candidate.match(exchange.getRequestMethod(), path);
                if (found != null && (route == null || candidate.literals() > route.literals())) {
                    route = candidate;
                    params = found;
                }
            }
            if (route != null && route.options.containsKey("body")) {
                JsonElement wrapped = parsed.isJsonObject() ? parsed.getAsJsonObject().get(route.options.get("body")) : null;
                flat = wrapped != null && wrapped.isJsonObject() ? Store.flatten(wrapped.getAsJsonObject()) : new JsonObject();
            }
            String token = params == null ? null : params.getOrDefault("tkn", params.getOrDefault("token", bodyToken(flat)));
            if (route == null) {
                status = 404;
                answer = result("not_found", "No such endpoint");
            } else if (token != null && !token.isEmpty() && !route.op.endsWith("login")
                    && (!store.validToken(token) || !ownToken(params, token))) {
                status = 401;
                answer = result("invalid_token", "Your session has expired, please log in again");
            } else if (route.options.containsKey("signed") && !signedFor(route.options.get("signed"), flat, token)) {
                status = 401;
                answer = result("invalid_token", "Your session has expired, please log in again");
            } else {
                synchronized (store) {
                    answer = run(route, params, flat, token == null ? null : store.userOf(token));
                }
            }
        } catch (RuntimeException e) {
            status = 400;
            answer = result("bad_request", String.valueOf(e.getMessage()));
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A token sent with a {uid} (or {userId}) segment must be that user's. */
    private static boolean ownToken(Map<String, String> params, String token) {
        String uid = params.getOrDefault("uid", params.get("userId"));
        return uid == null || uid.equals(store.userOf(token));
    }

    /** A signed= write carries a token and, in the field named, the name of its CentreId's centre. */
    private static boolean signedFor(String field, JsonObject flat, String token) {
        JsonObject centre = store.find("centres", Store.text(flat, "CentreId"));
        return token != null && !token.isEmpty() && centre != null && Store.text(centre, "name").equals(Store.text(flat, field));
    }

    /** The body's "Token", or that of the first item of a list it sends ("bookings"). */
    private static String bodyToken(JsonObject flat) {
        if (flat.has("Token")) {
            return Store.text(flat, "Token");
        }
        for (Map.Entry<String, JsonElement> entry : flat.entrySet()) {
            JsonElement value = entry.getValue();
            if (value.isJsonArray() && value.getAsJsonArray().size() > 0 && value.getAsJsonArray().get(0).isJsonObject()
                    && value.getAsJsonArray().get(0).getAsJsonObject().has("Token")) {
                return Store.text(value.getAsJsonArray().get(0).getAsJsonObject(), "Token");
            }
        }
        return null;
    }

    static JsonObject result(String result, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("result", result);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonArray array(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        records.forEach(array::add);
        return array;
    }

    /** The requester: the token's user, else the id the body gives. */
    private static String requester(String tokenUser, JsonObject flat) {
        if (tokenUser != null) {
            return tokenUser;
        }
        for (String key : List.of("Id", "UserId", "StaffId", "ParentId")) {
            if (flat.has(key)) {
                return Store.text(flat, key);
            }
        }
        return "";
    }

    /** Runs the route's operation (the third column of the route table) and answers its JSON. */
    private static JsonElement run(Routes.Route route, Map<String, String> params, JsonObject flat, String tokenUser) {
        String collection = route.collection;
        String done = route.options.get("r");
        String user = requester(tokenUser, flat);
        if (route.op.equals("add") || route.op.equals("update")) {
            recordedBy(collection, flat);
        }
        switch (route.op) {
            case "list":
                return array(store.select(route, params, flat));
            case "one": {
                List<JsonObject> found = store.select(route, params, flat);
                return found.isEmpty() ? result(route.options.getOrDefault("miss", "not_found"), "") : found.get(0);
            }
            case "names": {
                JsonArray names = new JsonArray();
                store.select(route, params, flat).forEach(record -> names.add(Store.text(record, "name")));
                return names;
            }
            case "config": {
                JsonArray centres = array(store.select(route, params, flat));
                if (centrePackage != null) {
                    centres.forEach(centre -> centre.getAsJsonObject().addProperty("package", centrePackage));
                }
                return centres;
            }
            case "add": {
                JsonObject record = store.add(collection, route.fixed, flat);
                if (collection.equals("comments")) {
                    record.addProperty("targetid", store.anyTarget(flat));
                }
                if (!record.has("userid")) {
                    record.addProperty("userid", user);
                }
                JsonObject checking = store.find("users", Store.text(flat, "StaffId"));
                if (collection.equals("activity") && checking != null && Store.text(flat, "Action").startsWith("centre check")) {
                    // A staff member's own centre check-in or check-out (users/log) moves them in or out,
                    // and is their status, as their details give it to the task listing.
                    checking.addProperty("incentre", Store.text(flat, "Action").equals("centre checkin"));
                    checking.addProperty("status", Store.text(flat, "Action"));
                }
                JsonObject document = store.find("staffdocuments", Store.text(flat, "DocumentId"));
                if (document == null) {
                    document = store.find("policies", Store.text(flat, "DocumentId"));
                }
                if (collection.equals("acknowledgements") && document != null) {
                    // A staff document or a policy lists who acknowledged it in its track, as the detail screen reads it,
                    // each under their login (username), by which the list marks the ones the signed-in user did.
                    record.addProperty("username", Store.text(store.find("users", user), "username"));
                    store.append(document, "track", record);
                }
                JsonObject book = store.find("library", Store.text(flat, "Id"));
                if (collection.equals("reviews") && book != null) {
                    // A library item carries its reviews, which its detail screen lists after it.
                    store.append(book, "reviews", record);
                }
                JsonObject event = store.find("events", Store.text(flat, "EventId"));
                if (collection.equals("rsvps") && event != null) {
                    // An event lists its answers in its rvsp, each under its parent's id, as the event detail reads them.
                    record.addProperty("parentid", Store.text(flat, "Id"));
                    store.append(event, "rvsp", record);
                }
                JsonObject board = store.find("boards", Store.text(flat, "BoardId"));
                for (int n = 1; collection.equals("lists") && board != null && n <= 4; n++) {
                    // A board shows a new list in its first free column of list1 to list4, as the app reads them.
                    if (Store.text(board, "list" + n).isEmpty()) {
                        board.addProperty("list" + n, Store.text(flat, "Name"));
                        break;
                    }
                }
                JsonObject answer = result(done != null ? done : "added", "");
                answer.add("_id", record.get("_id"));
                return answer;
            }
            case "acknowledge": {
                // The roster dialog's acknowledgement (its one use of blockout/add, Status the week's
                // date) lists the staff member in the acknowledgement of the centre's roster, which
                // the roster list answers for that week (for any week), as the dialog reads it.
                JsonObject staff = store.find("users", Store.text(flat, "StaffId"));
                if (staff == null) {
                    return result("not_found", "");
                }
                JsonObject acknowledged = withoutSecrets(staff);
                acknowledged.addProperty("date", Store.text(flat, "Status"));
                for (JsonObject roster : store.collection(collection)) {
                    if (Store.text(roster, "centreid").equals(Store.text(flat, "CentreId"))
                            && !(roster.has("acknowledgement") && roster.get("acknowledgement").toString().contains(staff.get("_id").toString()))) {
                        store.append(roster, "acknowledgement", acknowledged);
                    }
                }
                return result(done, "");
            }
            case "inroom": {
                // The records of the children of the {roomName} room (of every room for "all").
                String room = params.getOrDefault("roomName", "all");
                JsonArray found = new JsonArray();
                for (JsonObject record : store.select(route, params, flat)) {
                    JsonObject child = store.find("children", Store.text(record, "childid"));
                    if (List.of("all", "-").contains(room) || child != null && Store.text(child, "room").equals(room)) {
                        found.add(record);
                    }
                }
                return found;
            }
            case "bottle": {
                // Each bottle given joins the bottle list of the daily information of its Id (a
                // child's day, as dailyinformationbyroom answers it), with the name of who fed it.
                JsonElement given = flat.get("bottle");
                for (JsonElement one : given != null && given.isJsonArray() ? given.getAsJsonArray() : new JsonArray()) {
                    JsonObject bottle = one.getAsJsonObject().deepCopy();
                    JsonObject day = store.find(collection, Store.text(bottle, "Id"));
                    if (day == null) {
                        return result("not_found", "");
                    }
                    JsonObject staff = store.find("users", Store.text(bottle, "FedById"));
                    bottle.addProperty("staff", staff == null ? "" : Store.fullName(staff));
                    store.append(day, "bottle", bottle);
                }
                return result(done, "");
            }
            case "sleep": {
                // A sleep check is an entry of the sleep list of the child's record of the day, as
                // sleepcheckandsleeptimes lists them: updatev2 adds one, deletev2 takes out its Id.
                JsonObject child = store.find("children", Store.text(flat, "ChildId"));
                if (child == null) {
                    return result("not_found", "");
                }
                List<JsonObject> todays = ofChildOn(collection, child, LocalDate.now());
                if (!flat.has("Position")) {
                    for (JsonObject day : todays) {
                        JsonArray checks = day.has("sleep") ? day.getAsJsonArray("sleep") : new JsonArray();
                        for (int i = 0; i < checks.size(); i++) {
                            if (Store.id(checks.get(i).getAsJsonObject()).equals(Store.text(flat, "Id"))) {
                                checks.remove(i);
                                return result(done, "");
                            }
                        }
                    }
                    return result("not_found", "");
                }
                if (todays.isEmpty()) {
                    JsonObject first = new JsonObject();
                    first.addProperty("ChildId", Store.id(child));
                    first.addProperty("Child", Store.fullName(child));
                    first.addProperty("CentreId", Store.text(child, "centreid"));
                    first.addProperty("RoomId", Store.text(child, "roomid"));
                    first.addProperty("AttendanceDate", LocalDate.now().toString());
                    todays = List.of(store.add(collection, Map.of(), first));
                }
                JsonObject check = new JsonObject();
                JsonObject id = new JsonObject();
                id.addProperty("$oid", "sleep" + System.nanoTime());
                check.add("_id", id);
                // By the staff member's name (the details' rows read staff, the child's day username), at the time picked.
                check.addProperty("staff", nameOf(Store.text(flat, "StaffId")));
                check.addProperty("username", nameOf(Store.text(flat, "StaffId")));
                check.addProperty("position", Store.text(flat, "Position"));
                check.add("timestamp", Store.date(timeOf(flat, "Time")));
                store.append(todays.get(0), "sleep", check);
                return result(done, "");
            }
            case "daystats": {
                JsonObject child = store.find(collection, params.get("childId"));
                if (child == null) {
                    return result("not_found", "");
                }
                LocalDate day = Store.parseDay(params.getOrDefault("date", ""));
                JsonObject answer = new JsonObject();
                answer.add("child", withoutSecrets(child));
                answer.add("parents", parentsOf(child));
                Map<String, String> parts = Map.of("attendance", "attendances", "nappychanges", "nappychanges",
                        "calvotor", "sleepchecks", "sunscreen", "sunscreens", "temperature", "temperatures", "notes", "notes");
                parts.forEach((key, name) -> answer.add(key, array(ofChildOn(name, child, day))));
                List<JsonObject> daily = ofChildOn("dailyinformation", child, day);
                if (!daily.isEmpty()) {
                    answer.add("dailyinformation", daily.get(0));
                }
                answer.add("learningoutcomes", new JsonArray());
                return answer;
            }
            case "access": {
                // A known user's email gets an email invite, a known phone number an SMS one.
                String asked = flat.has("Email") ? Store.text(flat, "Email") : Store.text(flat, "Phone");
                String digits = asked.replaceAll("\\D", "");
                for (JsonObject known : store.collection("users")) {
                    boolean byEmail = Store.text(known, "email").equalsIgnoreCase(asked.trim());
                    boolean byPhone = !digits.isEmpty() && Store.text(known, "phone").replaceAll("\\D", "").equals(digits);
                    if (byEmail || byPhone) {
                        store.add(collection, route.fixed, flat);
                        return result(byEmail ? "email_invite_sent" : "sms_invite_sent", "");
                    }
                }
                return result("invalid", "");
            }
            case "nappies": {
                // Each child of the room with today's last nappy change.
                JsonArray children = new JsonArray();
                for (JsonObject child : store.select(route, params, flat)) {
                    List<JsonObject> changes = ofChildOn("nappychanges", child, LocalDate.now());
                    if (!changes.isEmpty()) {
                        JsonObject last = changes.get(changes.size() - 1);
                        child.addProperty("nappy", Store.text(last, "changetype"));
                        child.addProperty("nappyTime", Store.text(last, "changetime"));
                    }
                    children.add(child);
                }
                return children;
            }
            case "daily": {
                // Each child of the room with today's daily information (its Id and meals).
                JsonArray children = new JsonArray();
                for (JsonObject child : store.select(route, params, flat)) {
                    JsonObject row = new JsonObject();
                    List<JsonObject> todays = ofChildOn("dailyinformation", child, LocalDate.now());
                    if (todays.isEmpty()) {
                        // A child's daily information of the day is kept from the day's first look at it.
                        JsonObject first = new JsonObject();
                        first.addProperty("ChildId", Store.id(child));
                        first.addProperty("CentreId", Store.text(child, "centreid"));
                        first.addProperty("RoomId", Store.text(child, "roomid"));
                        first.addProperty("AttendanceDate", LocalDate.now().toString());
                        todays = List.of(store.add("dailyinformation", Map.of(), first));
                    }
                    for (JsonObject today : todays) {
                        today.entrySet().forEach(field -> row.add(field.getKey(), field.getValue()));
                        row.addProperty("Id", Store.id(today));
                    }
                    row.addProperty("childid", Store.id(child));
                    row.addProperty("child", Store.fullName(child));
                    children.add(row);
                }
                return children;
            }
            case "attendance": {
                // Each child of the room with the day's attendance (sign-in and sign-out).
                JsonArray children = new JsonArray();
                for (JsonObject child : store.select(route, params, flat)) {
                    JsonObject row = new JsonObject();
                    for (JsonObject record : ofChildOn("attendances", child, LocalDate.parse(params.get("attendanceDate")))) {
                        record.entrySet().forEach(field -> row.add(field.getKey(), field.getValue()));
                    }
                    row.addProperty("childid", Store.id(child));
                    row.addProperty("child", Store.fullName(child));
                    row.addProperty("roomid", Store.text(child, "roomid"));
                    // A non-attendance recorded for the day (attending false) stands over the enrolment.
                    row.addProperty("attending", attendingToday(child) && !(row.has("attending") && !row.get("attending").getAsBoolean()));
                    children.add(row);
                }
                return children;
            }
            case "today": {
                // The room's children, each marked attending when booked or enrolled for today.
                JsonArray children = new JsonArray();
                for (JsonObject child : store.select(route, params, flat)) {
                    child.addProperty("attending", attendingToday(child));
                    children.add(child);
                }
                return children;
            }
            case "evacuation": {
                // Who is at the centre now: the children attending today and the staff checked in.
                JsonObject answer = new JsonObject();
                JsonArray children = new JsonArray();
                JsonArray staff = new JsonArray();
                for (JsonObject child : store.select(route, params, flat)) {
                    // A child is listed under her room's name, which the roll groups its children by.
                    child.addProperty("name", Store.text(store.find("rooms", Store.text(child, "roomid")), "roomname"));
                    if (attendingToday(child)) children.add(child);
                }
                for (JsonObject member : store.collection("users")) {
                    if (Store.text(member, "centreid").equals(params.get("centreid")) && member.has("incentre")
                            && member.get("incentre").getAsBoolean()) staff.add(member);
                }
                answer.add("children", children);
                answer.add("staff", staff);
                return answer;
            }
            case "childrooms": {
                // The parent's children, each with the room it can be booked into.
                JsonArray children = new JsonArray();
                for (JsonObject child : store.select(route, params, flat)) {
                    JsonObject row = child.deepCopy();
                    JsonArray rooms = new JsonArray();
                    JsonObject room = store.find("rooms", Store.text(child, "roomid"));
                    if (room != null) rooms.add(room);
                    row.add("rooms", rooms);
                    children.add(row);
                }
                return children;
            }
            case "handover": {
                JsonObject child = store.find("children", Store.text(flat, "ChildId"));
                if (child == null || !attendingToday(child)) {
                    return result("no_children_attending", "");
                }
                store.add(collection, route.fixed, flat);
                return result("added", "");
            }
            case "qip": {
                // A quality area's media: the uploaded URLs join the list the Element names on the
                // centre's QIP (qa1images ...), which is where the QIP is read with its media.
                JsonObject qip = store.collection(collection).stream()
                        .filter(record -> Store.text(record, "centreid").equals(Store.text(flat, "CentreId"))).findFirst().orElse(null);
                if (qip == null) {
                    return result("not_found", "");
                }
                String element = Store.text(flat, "Element").toLowerCase();
                JsonArray media = qip.has(element) ? qip.getAsJsonArray(element) : new JsonArray();
                for (String url : Store.text(flat, "MediaUrl").split(",")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("mediaurl", url);
                    if (!url.isEmpty()) media.add(item);
                }
                qip.add(element, media);
                return result("updated", "");
            }
            case "update":
                if (route.options.containsKey("miss") && store.target(collection, params, flat) == null) {
                    return result(route.options.get("miss"), "");
                }
                if (collection.equals("injuries") && flat.has("Viewed")) {
                    // A report's viewer joins its viewed list as the user the app reads there: who (her name; the
                    // app's ParentName is her username, an email) and when.
                    JsonObject viewer = new JsonObject();
                    viewer.addProperty("userid", user);
                    viewer.addProperty("parentname", nameOf(user));
                    viewer.add("datetime", Store.date(System.currentTimeMillis()));
                    store.append(store.target(collection, params, flat), "viewed", viewer);
                    flat.remove("Viewed");
                }
                if (collection.equals("injuries") && !Store.text(flat, "ParentSignature").isEmpty()) {
                    // A parent's signature is dated as it comes: the report's parentdate, which its detail shows.
                    flat.add("parentdate", Store.date(System.currentTimeMillis()));
                }
                JsonObject medication = collection.equals("medications") ? store.target(collection, params, flat) : null;
                if (medication != null && flat.has("Witness")) {
                    // A dose given joins the record's medicationadministered, where the app reads the doses given.
                    JsonObject dose = new JsonObject();
                    for (String key : List.of("DateTime", "Dosage", "Method", "StaffName", "Witness", "StaffSignature", "WitnessSignature")) {
                        JsonElement value = flat.remove(key);
                        if (value != null) dose.add(key.toLowerCase(Locale.ROOT), value);
                    }
                    store.append(medication, "medicationadministered", dose);
                }
                upsert(route, params, flat);
                return result(done != null ? done : "updated", "");
            case "delete": {
                JsonObject record = store.target(collection, params, flat);
                if (record != null && flat.has("CentreId") && record.has("centreid")
                        && !Store.text(flat, "CentreId").equals(Store.text(record, "centreid"))) {
                    // A centre's record is deleted only by a request that names that centre.
                    record = null;
                }
                return record != null && store.delete(collection, record)
                        ? result(done != null ? done : "deleted", "") : result("not_found", "");
            }
            case "goals":
                upsert(route, params, flat);
                return array(store.select(route, Map.of("childId", Store.text(flat, "ChildId")), null));
            case "like": {
                JsonObject record = store.target(collection, params, flat);
                if (record == null) {
                    return result("not_found", "");
                }
                boolean liked = store.toggle(record, "likedby", user);
                if (collection.equals("posts")) {
                    JsonObject answer = record.deepCopy();
                    answer.addProperty("total_likes", record.getAsJsonArray("likedby").size());
                    answer.addProperty("result", liked ? "liked" : "unliked");
                    return answer;
                }
                return result(liked ? "liked" : "unliked", "");
            }
            case "mute": {
                // The muting user joins the post's mutedby once; the post's own fields stay.
                JsonObject record = store.target(collection, params, flat);
                if (record != null) {
                    store.include(record, "mutedby", user);
                }
                return result(record != null ? done : "not_found", "");
            }
            case "likes": {
                JsonArray users = new JsonArray();
                JsonObject post = store.find(collection, params.get("postId"));
                for (JsonObject candidate : store.collection("users")) {
                    if (post != null && post.has("likedby") && post.getAsJsonArray("likedby").contains(new JsonPrimitive(Store.id(candidate)))) {
                        users.add(withoutSecrets(candidate));
                    }
                }
                return users;
            }
            case "read": {
                JsonObject record = store.target(collection, params, flat);
                if (record == null) {
                    return result("not_found", "");
                }
                store.include(record, "readby", user);
                // The app reads who confirmed under "readconfirmaton" (sic), one staff member each.
                JsonObject reader = new JsonObject();
                reader.addProperty("staffid", user);
                reader.addProperty("userid", user);
                reader.addProperty("staffname", Store.text(flat, "StaffName"));
                store.append(record, "readconfirmaton", reader);
                return result(done, "");
            }
            case "readall": {
                for (JsonObject record : store.select(route, params, flat)) {
                    JsonObject stored = store.find(collection, Store.id(record));
                    store.include(stored, "readby", user);
                }
                return result(done, "");
            }
            case "unread": {
                int unread = 0;
                JsonPrimitive me = new JsonPrimitive(user);
                for (JsonObject record : store.select(route, params, flat)) {
                    boolean own = record.has("staffid") && record.get("staffid").toString().contains(me.toString());
                    if (!own && (!record.has("readby") || !record.getAsJsonArray("readby").contains(me))) {
                        unread++;
                    }
                }
                JsonObject answer = result("", "");
                answer.addProperty("unread", unread);
                answer.addProperty("total", unread);
                return answer;
            }
            case "pin": {
                JsonObject record = store.target(collection, params, flat);
                if (record == null) {
                    return result("not_found", "");
                }
                boolean pinned = !(record.has("pinned") && record.get("pinned").getAsBoolean());
                record.addProperty("pinned", pinned);
                return result(done != null ? (pinned ? done : "message_unpinned") : (pinned ? "pinned" : "unpinned"), "");
            }
            case "borrow": {
                JsonObject item = store.target(collection, params, flat);
                if (item == null) {
                    return result("not_found", "");
                }
                String holder = Store.text(item, "borrowedby");
                JsonObject answer;
                if (holder.isEmpty()) {
                    item.addProperty("borrowedby", user);
                    item.addProperty("status", "borrowed");
                    answer = result("updated", "");
                } else if (holder.equals(user)) {
                    item.remove("borrowedby");
                    item.addProperty("status", "returned");
                    answer = result("updated", "");
                } else {
                    return result("not_available", "");
                }
                answer.add("status", item.get("status"));
                return answer;
            }
            case "untagged": {
                JsonArray children = new JsonArray();
                for (JsonObject child : store.select(route, params, flat)) {
                    boolean tagged = false;
                    for (JsonObject post : store.collection("posts")) {
                        tagged |= post.has("childrenid") && post.getAsJsonArray("childrenid").contains(new JsonPrimitive(Store.id(child)));
                    }
                    if (!tagged) {
                        children.add(child);
                    }
                }
                return children;
            }
            case "linked": {
                // The post whose LinkTo is {postId}: the one after it, which the post screen opens.
                for (JsonObject post : store.select(route, Map.of("centreid", params.get("centreid")), flat)) {
                    if (Store.text(post, "linkto").equals(params.get("postId"))) {
                        return post;
                    }
                }
                return result("not_found", "");
            }
            case "parents": {
                JsonObject child = store.find("children", params.get("childId"));
                return child == null ? new JsonArray() : parentsOf(child);
            }
            case "limit": {
                JsonObject centre = store.find("centres", params.get("centreid"));
                YearMonth month = YearMonth.now();
                int posted = 0;
                for (JsonObject post : store.collection(collection)) {
                    LocalDate day = Store.dayOf(post, "dateadded");
                    if (Store.text(post, "centreid").equals(params.get("centreid")) && day != null && YearMonth.from(day).equals(month)) {
                        posted++;
                    }
                }
                int limit = centre == null ? 0 : Store.number(Store.text(centre, "medialimit"), 0);
                return result(limit > 0 && posted >= limit ? "over_limit" : "within_limit", posted + " of " + limit);
            }
            case "isbn": {
                // The library's books and the seed's catalogue with the asked ISBN, in the form of a bibliographic lookup.
                JsonObject answer = new JsonObject();
                String bibKey = params.get("bibkeys");
                List<JsonObject> books = new ArrayList<>(store.collection(collection));
                books.addAll(store.collection("catalogue"));
                for (JsonObject book : books) {
                    if (("ISBN:" + Store.text(book, "isbncode")).equalsIgnoreCase(bibKey)) {
                        JsonObject details = new JsonObject();
                        details.addProperty("title", Store.text(book, "title"));
                        details.addProperty("description", Store.text(book, "description"));
                        JsonObject author = new JsonObject();
                        author.addProperty("name", Store.text(book, "author"));
                        JsonArray authors = new JsonArray();
                        authors.add(author);
                        details.add("authors", authors);
                        JsonObject entry = new JsonObject();
                        entry.addProperty("bib_key", bibKey);
                        entry.add("details", details);
                        answer.add(bibKey, entry);
                    }
                }
                return answer;
            }
            case "vacancy": {
                String centreId = params.get("centreId");
                String filter = params.getOrDefault("filter", "");
                if (params.containsKey("weekStarting")) {
                    LocalDate first = Store.parseDay(params.get("weekStarting"));
                    return store.vacancies(centreId, filter, first != null ? first : LocalDate.now(), 7);
                }
                YearMonth month = YearMonth.of(Store.number(params.get("year"), 0), Store.number(params.get("month"), 1));
                return store.vacancies(centreId, filter, month.atDay(1), month.lengthOfMonth());
            }
            case "book":
                return book(route, flat, user);
            case "cancel": {
                // A day the child is waitlisted for is cancelled from the wait list.
                String from = bookingOf(collection, flat) != null ? collection : "waitlist";
                JsonObject booking = bookingOf(from, flat);
                if (booking != null && flat.has("CentreId") && booking.has("centreid")
                        && !Store.text(flat, "CentreId").equals(Store.text(booking, "centreid"))) {
                    // As a delete: a centre's booking is cancelled only by a request that names that centre.
                    booking = null;
                }
                return booking != null && store.delete(from, booking) ? result(done, "") : result("not_found", "");
            }
            case "revert": {
                LocalDate day = dayOfBody(flat);
                for (JsonObject attendance : new ArrayList<>(store.collection(collection))) {
                    // The attendance list's revert names the day's record by its Id.
                    boolean named = Store.text(attendance, "childid").equals(Store.text(flat, "ChildId")) || Store.id(attendance).equals(Store.text(flat, "Id"));
                    if (named && day.equals(Store.dayOf(attendance, "attendancedate"))) {
                        store.delete(collection, attendance);
                        return result(done, "");
                    }
                }
                return result("not_found", "");
            }
            case "attend":
                return attend(route, flat, user);
            case "login":
                return login(flat);
            case "pinlogin": {
                JsonObject staff = byPin("staff", flat);
                return staff == null ? result("invalid_pin", "Invalid PIN") : store.session(staff);
            }
            case "parentpin": {
                JsonObject parent = byPin("parent", flat);
                if (parent == null) {
                    return result("invalid_pin", "Invalid PIN");
                }
                JsonObject answer = withoutSecrets(parent);
                // The kiosk's pad names the parent who signs (UserModel.parentName).
                answer.addProperty("parentname", Store.fullName(parent));
                JsonArray children = new JsonArray();
                boolean anyToday = false;
                for (JsonObject child : store.collection("children")) {
                    if (child.has("parentid") && child.get("parentid").toString().contains("\"" + Store.id(parent) + "\"")) {
                        // As the kiosk's rows read a child: her name and today's sign-in and sign-out.
                        JsonObject row = child.deepCopy();
                        ofChildOn("attendances", child, LocalDate.now()).forEach(today -> today.entrySet().forEach(field -> row.add(field.getKey(), field.getValue())));
                        row.addProperty("childid", Store.id(child));
                        row.addProperty("child", Store.fullName(child));
                        children.add(row);
                        anyToday |= attendingToday(child);
                    }
                }
                answer.add("children", children);
                // No result on success: the public mode reads any result as the reason it failed.
                if (children.size() == 0) {
                    answer.addProperty("result", "no_children");
                } else if (!anyToday) {
                    answer.addProperty("result", "no_children_attending_today");
                }
                return answer;
            }
            case "staffpin": {
                JsonObject staff = byPin("staff", flat);
                if (staff == null) {
                    return result("invalid_pin", "Invalid PIN");
                }
                boolean in = checkInOut(staff, flat);
                // The kiosk shows the message to the person, and reads a check-in from its "checked in".
                JsonObject answer = result(done, (in ? "Checked in, " : "Checked out, ") + nameOf(Store.id(staff)) + ".");
                answer.addProperty("userid", Store.id(staff));
                answer.addProperty("token", store.issueToken(Store.id(staff)));
                return answer;
            }
            case "staffadmin": {
                JsonObject staff = store.find(collection, Store.text(flat, "StaffToSignInOut"));
                if (staff == null) {
                    return result("not_found", "");
                }
                String action = Store.text(flat, "QuaneRiaOutStatus");
                if (!List.of("centre checkin", "centre checkout").contains(action) || Store.text(flat, "StatusTime").isEmpty()) {
                    return result("invalid", "");
                }
                boolean in = checkInOut(staff, flat, action.equals("centre checkin"));
                // The time the admin picked (or the sheet proposed) goes into the staff member's time sheet of the day.
                for (JsonObject sheet : store.collection("timesheets")) {
                    if (Store.text(sheet, "staffid").equals(Store.id(staff)) && LocalDate.now().equals(Store.dayOf(sheet, "reportdate"))) {
                        sheet.addProperty(in ? "checkintime" : "checkouttime", Store.text(flat, "StatusTime"));
                        if (!in && sheet.has("checkintime")) {
                            // The hours worked, from the check-in to the check-out, in the row's form ("08h 10m").
                            long minutes = Duration.between(LocalTime.parse(Store.text(sheet, "checkintime")),
                                    LocalTime.parse(Store.text(sheet, "checkouttime"))).toMinutes();
                            sheet.addProperty("frominout", String.format("%02dh %02dm", minutes / 60, minutes % 60));
                        }
                    }
                }
                return result(done, "");
            }
            case "rpsignin": {
                JsonObject staff = store.find(collection, user);
                if (staff == null) {
                    return result("not_found", "");
                }
                // One is on duty at a time: the one who signed in last; whoever was before goes off duty.
                store.collection(collection).forEach(other -> other.remove("responsibleperson"));
                staff.addProperty("responsibleperson", true);
                staff.addProperty("incentre", true);
                return result(done, "");
            }
            case "centrestatus": {
                JsonObject staff = store.find(collection, params.getOrDefault("staffId", params.get("uid")));
                boolean in = staff != null && staff.has("incentre") && staff.get("incentre").getAsBoolean();
                return result(in ? "checked_in" : "checked_out", "");
            }
            default:
                throw new IllegalStateException("no operation " + route.op);
        }
    }

    /**
     * A report entry's staff and time where its detail row reads them: the staff member's name as a
     * temperature's or sunscreen's staff (sent as StaffName, or as the id AppliedBy) and as a nappy
     * change's changeby (sent as the id ChangeBy), and the nappy change's ChangeTime as its timestamp.
     */
    private static void recordedBy(String collection, JsonObject flat) {
        if (collection.equals("temperatures") && flat.has("StaffName")) {
            flat.add("staff", flat.get("StaffName"));
        }
        if (collection.equals("sunscreens") && flat.has("AppliedBy")) {
            flat.addProperty("staff", nameOf(Store.text(flat, "AppliedBy")));
        }
        if (collection.equals("nappychanges") && flat.has("ChangeType")) {
            flat.addProperty("changeby", nameOf(Store.text(flat, "ChangeBy")));
            flat.add("timestamp", Store.date(timeOf(flat, "ChangeTime")));
        }
    }

    /** The name of the user of that id, else the id. */
    private static String nameOf(String userId) {
        JsonObject user = store.find("users", userId);
        return user == null ? userId : Store.fullName(user);
    }

    /** The time a body's field gives (a time of day is today's), else now. */
    private static long timeOf(JsonObject flat, String field) {
        Long millis = Store.parseMillis(Store.text(flat, field));
        return millis != null ? millis : System.currentTimeMillis();
    }

    private static JsonArray parentsOf(JsonObject child) {
        JsonArray parents = new JsonArray();
        for (JsonObject candidate : store.collection("users")) {
            if (Store.text(candidate, "usertype").equals("parent")
                    && child.has("parentid") && child.get("parentid").toString().contains("\"" + Store.id(candidate) + "\"")) {
                parents.add(withoutSecrets(candidate));
            }
        }
        return parents;
    }

    /** A collection's records about the child on the day (by attendance date, else date added). */
    private static List<JsonObject> ofChildOn(String collection, JsonObject child, LocalDate day) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : store.collection(collection)) {
            LocalDate on = record.has("attendancedate") ? Store.dayOf(record, "attendancedate") : Store.dayOf(record, "dateadded");
            if (Store.text(record, "childid").equals(Store.id(child)) && (day == null || day.equals(on))) {
                found.add(record);
            }
        }
        return found;
    }

    /** In the centre now, booked for today, or enrolled on today's weekday. */
    private static boolean attendingToday(JsonObject child) {
        LocalDate today = LocalDate.now();
        String weekday = today.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
        JsonObject booking = new JsonObject();
        booking.addProperty("ChildId", Store.id(child));
        booking.addProperty("AttendanceDate", today.toString());
        return child.has("incentre") && child.get("incentre").getAsBoolean()
                || child.has("is" + weekday) && child.get("is" + weekday).getAsBoolean()
                || bookingOf(booking) != null;
    }

    /**
     * Updates the record the write is about, or adds it when there is none yet. A room's
     * attendance write ("ChildrenIds", with "AttendanceIds" beside them) is one for each child.
     */
    private static void upsert(Routes.Route route, Map<String, String> params, JsonObject flat) {
        JsonElement children = flat.get("ChildrenIds");
        if (route.collection.equals("attendances") && children != null && children.isJsonArray()) {
            JsonElement attendances = flat.get("AttendanceIds");
            for (int i = 0; i < children.getAsJsonArray().size(); i++) {
                JsonObject one = flat.deepCopy();
                one.remove("ChildrenIds");
                one.remove("AttendanceIds");
                one.add("ChildId", children.getAsJsonArray().get(i));
                if (attendances != null && attendances.isJsonArray() && i < attendances.getAsJsonArray().size()) {
                    one.add("AttendanceId", attendances.getAsJsonArray().get(i));
                }
                upsert(route, params, one);
            }
            return;
        }
        JsonElement rows = flat.get("dailyInfo");
        if (rows != null && rows.isJsonArray()) {
            // The daily information of several children at once, each row by its Id.
            rows.getAsJsonArray().forEach(row -> upsert(route, params, row.getAsJsonObject()));
            return;
        }
        JsonObject record = store.target(route.collection, params, flat);
        if (record == null) {
            store.add(route.collection, route.fixed, flat);
        } else {
            store.update(route.collection, record, flat);
        }
    }

    /** A user record without password or PIN. */
    private static JsonObject withoutSecrets(JsonObject user) {
        JsonObject copy = user.deepCopy();
        copy.remove("password");
        copy.remove("pin");
        return copy;
    }

    /**
     * Email (or user id) and password against the seed's users. A refusal is a normal answer
     * whose result is not "logged_in", as the app's login flow reads it.
     */
    private static JsonElement login(JsonObject flat) {
        String name = "";
        for (String key : List.of("Email", "Username", "UserName", "UserId", "Id", "Login")) {
            if (flat.has(key)) {
                name = Store.text(flat, key);
                break;
            }
        }
        // The app sends "Password", or for a PIN login "Pin" in its place.
        String secretField = flat.has("Password") ? "password" : "pin";
        String secret = Store.text(flat, flat.has("Password") ? "Password" : "Pin");
        for (JsonObject user : store.collection("users")) {
            boolean named = Store.text(user, "email").equalsIgnoreCase(name) || Store.id(user).equals(name);
            if (named && !secret.isEmpty() && Store.text(user, secretField).equals(secret)) {
                return store.session(user);
            }
        }
        return result("invalid_credentials", "The email or password is incorrect");
    }

    /** The user of the given type whose PIN the body gives, in the body's centre when it names one. */
    private static JsonObject byPin(String userType, JsonObject flat) {
        String pin = Store.text(flat, "Pin");
        String centreId = Store.text(flat, "CentreId");
        for (JsonObject user : store.collection("users")) {
            if (Store.text(user, "usertype").equals(userType) && !pin.isEmpty() && Store.text(user, "pin").equals(pin)
                    && (centreId.isEmpty() || Store.text(user, "centreid").equals(centreId))) {
                return user;
            }
        }
        return null;
    }

    /** Flips a staff member in or out of the centre and logs it; true when now in. */
    private static boolean checkInOut(JsonObject staff, JsonObject flat) {
        return checkInOut(staff, flat, !(staff.has("incentre") && staff.get("incentre").getAsBoolean()));
    }

    /** Puts a staff member in or out of the centre, as given, and logs it; true when now in. */
    private static boolean checkInOut(JsonObject staff, JsonObject flat, boolean in) {
        staff.addProperty("incentre", in);
        JsonObject log = new JsonObject();
        log.addProperty("StaffId", Store.id(staff));
        log.addProperty("CentreId", Store.text(staff, "centreid"));
        log.addProperty("RoomId", Store.text(flat, "RoomId"));
        log.addProperty(in ? "SignIn" : "SignOut", String.valueOf(System.currentTimeMillis()));
        store.add("staffattendances", Map.of(), log);
        return in;
    }

    private static LocalDate dayOfBody(JsonObject flat) {
        LocalDate day = Store.parseDay(Store.text(flat, "AttendanceDate"));
        return day != null ? day : LocalDate.now();
    }

    private static JsonObject bookingOf(JsonObject flat) {
        return bookingOf("bookings", flat);
    }

    private static JsonObject bookingOf(String collection, JsonObject flat) {
        LocalDate day = dayOfBody(flat);
        for (JsonObject booking : store.collection(collection)) {
            if (Store.text(booking, "childid").equals(Store.text(flat, "ChildId")) && day.equals(Store.dayOf(booking, "attendancedate"))) {
                return booking;
            }
        }
        return null;
    }

    /**
     * Books the body's booking (or each of its "bookings") for its child, room and date, when the
     * room has a place left that day and the child is not booked for it already.
     */
    private static JsonElement book(Routes.Route route, JsonObject flat, String user) {
        List<JsonObject> bookings = new ArrayList<>();
        if (flat.has("bookings") && flat.get("bookings").isJsonArray()) {
            flat.getAsJsonArray("bookings").forEach(item -> bookings.add(Store.flatten(item.getAsJsonObject())));
        } else {
            bookings.add(flat);
        }
        for (JsonObject booking : bookings) {
            JsonObject room = store.find("rooms", Store.text(booking, "RoomId"));
            LocalDate day = Store.parseDay(Store.text(booking, "AttendanceDate"));
            if (room == null || day == null) {
                return result("not_found", "");
            }
            if (bookingOf(booking) != null) {
                return result("already_attending", "");
            }
            if (store.vacancy(room, day) <= 0) {
                return result("no_vacancy", "");
            }
        }
        for (JsonObject booking : bookings) {
            JsonObject room = store.find("rooms", Store.text(booking, "RoomId"));
            JsonObject record = booking.deepCopy();
            record.addProperty("AttendanceDate", Store.parseDay(Store.text(booking, "AttendanceDate")).toString());
            record.addProperty("RoomName", Store.text(room, "roomname"));
            record.add("Fee", room.get("fee"));
            if (!record.has("ParentId")) {
                record.addProperty("ParentId", booking.has("UserId") ? Store.text(booking, "UserId") : user);
            }
            store.add(route.collection, route.fixed, record);
        }
        return result(route.options.get("r"), "");
    }

    /**
     * Signs the children the body names in or out: their in-centre flag and today's attendance
     * record (its sign-in or sign-out time and who did it). A child already in (or out) is
     * answered with the result and "_already".
     */
    private static JsonElement attend(Routes.Route route, JsonObject flat, String user) {
        String done = route.options.get("r");
        boolean in = done.equals("checked_in") || done.equals("signed_in");
        List<String> ids = new ArrayList<>();
        for (String key : List.of("ChildId", "ChildIds", "Children", "ChildrenIds")) {
            JsonElement value = flat.get(key);
            if (value != null && value.isJsonArray()) {
                for (JsonElement item : value.getAsJsonArray()) {
                    ids.add(item.isJsonObject() ? Store.text(Store.flatten(item.getAsJsonObject()), "Id") : item.getAsString());
                }
            } else if (value != null && value.isJsonPrimitive()) {
                ids.addAll(List.of(value.getAsString().split(",")));
            }
        }
        String by = Store.text(flat, in ? "SignInParentId" : "SignOutParentId");
        JsonObject person = store.find("users", by.isEmpty() ? user : by);
        List<JsonObject> children = new ArrayList<>();
        for (String id : ids) {
            JsonObject child = store.find("children", id.trim());
            if (child != null) {
                children.add(child);
            }
        }
        if (children.isEmpty()) {
            return result("not_found", "");
        }
        boolean already = true;
        for (JsonObject child : children) {
            already &= (child.has("incentre") && child.get("incentre").getAsBoolean()) == in;
        }
        if (already) {
            return result(done + "_already", "");
        }
        LocalDate today = LocalDate.now();
        for (JsonObject child : children) {
            child.addProperty("incentre", in);
            JsonObject fields = new JsonObject();
            fields.addProperty("ChildId", Store.id(child));
            fields.addProperty("AttendanceDate", today.toString());
            fields.addProperty(in ? "SignIn" : "SignOut", String.valueOf(System.currentTimeMillis()));
            if (in) {
                // A child signed in attends that day, as the attendance rows read it.
                fields.addProperty("Attending", true);
            }
            fields.addProperty(in ? "SignInParentId" : "SignOutParentId", person == null ? by : Store.id(person));
            fields.addProperty(in ? "SignInParent" : "SignOutParent", person == null ? Store.text(flat, in ? "SignInParent" : "SignOutParent")
                    : Store.fullName(person));
            // The parents' sign-in sends its signature as SignatureIn (SignatureOut), as the record keeps it.
            JsonElement signature = flat.has(in ? "SignatureIn" : "SignatureOut") ? flat.get(in ? "SignatureIn" : "SignatureOut") : flat.get("Signature");
            if (signature != null) {
                fields.add(in ? "SignatureIn" : "SignatureOut", signature);
            }
            JsonObject attendance = store.target("attendances", Map.of(), fields);
            if (attendance == null) {
                fields.addProperty("CentreId", Store.text(child, "centreid"));
                fields.addProperty("RoomId", Store.text(child, "roomid"));
                fields.addProperty("Child", Store.fullName(child));
                store.add("attendances", Map.of(), fields);
            } else {
                store.update("attendances", attendance, fields);
            }
        }
        return result(done, "");
    }
}
