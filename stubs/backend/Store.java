// Stand-in for the app's backend service: its data, an in-memory store of named collections
// loaded from stubs/backend/seed.json, and the operations the routes run on it.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.DayOfWeek;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Records are JSON objects keyed as the app's entities read them: "_id" as {"$oid": id}, dates
 * as {"$date": millis}, other fields lower case. A write keeps the request's own field names and
 * adds their lower-case forms, so what the app writes is what it reads back.
 */
final class Store {

    /** Fields the entities read as BaseEntity.DateEntity. */
    private static final Set<String> DATE_FIELDS = Set.of("appliedtime", "dateadded", "datetime", "duedate",
            "enddate", "enddatetime", "expirydate", "lastupdated", "parentdate", "signin", "signout", "startdate",
            "startdatetime", "statusdate", "temperaturetime");

    /** Fields that the posts' entity reads as lists. */
    private static final Set<String> MEDIA_LISTS = Set.of("aboriginalway", "childrengoals", "childrenid", "customtags", "devmilestones",
                    "devmilestonesid", "feedback", "kindyoutcomes", "koolkidz", "learningoutcomes", "learningoutcomesid",
                    "likedby", "mtopoutcomes", "mtopoutcomesid", "nqs", "nqsid", "phoenixcups", "principlespractice",
                    "readconfirmaton", "sevenpillars", "staff", "staffid", "staffname", "theorists", "theoristsid", "track");

    /** Fields that a collection's entity reads as a list, so a text value is split into one. */
    private static final Map<String, Set<String>> LIST_FIELDS = Map.ofEntries(
            Map.entry("posts", MEDIA_LISTS), Map.entry("messages", MEDIA_LISTS),
            Map.entry("meetings", Set.of("apologies", "attending", "staffagenda", "staffrequiredids", "staffrequirednames")),
            Map.entry("library", Set.of("borrowers", "likes", "reviews")),
            Map.entry("boards", Set.of("cards", "staff")),
            Map.entry("swapshop", Set.of("messagecomments", "viewed")),
            Map.entry("excursions", Set.of("childrenid", "parentpermission", "rooms")),
            Map.entry("reflections", Set.of("aboriginalway", "kindyoutcomes", "learningoutcomes", "learningoutcomesid",
                    "mtopoutcomes", "mtopoutcomesid", "nqs", "nqsid", "teammembers", "theorists", "theoristsid")),
            Map.entry("forms", Set.of("childrenid", "formjson")),
            Map.entry("hazards", Set.of("teammembers")),
            Map.entry("checklists", Set.of("signoff")));

    /**
     * Request fields that a collection's entity reads under another name (a message's text is its
     * post, a board's title its name, a hazard's priority level its priority, a push's message its
     * notification, a staff member's contact number her phone, a post's children ids its childrenid list, a
     * staff member's own document's type its doctype).
     */
    private static final Map<String, Map<String, String>> READ_AS = Map.ofEntries(Map.entry("attendances", Map.of("signature", "signaturein")),
            Map.entry("messages", Map.of("message", "post", "staffname", "username", "staffidarray", "staffid", "staffnamearray", "staffname")),
            Map.entry("cards", Map.of("listid", "list")), Map.entry("boards", Map.of("title", "name")),
            Map.entry("hazards", Map.of("prioritylevel", "priority", "comments", "description")), Map.entry("reviews", Map.of("username", "user")),
            Map.entry("comments", Map.of("comment", "commenttext")), Map.entry("postfeedback", Map.of("comment", "commenttext")),
            Map.entry("notifications", Map.of("message", "notification")), Map.entry("users", Map.of("contactno", "phone")),
            Map.entry("posts", Map.of("childrenids", "childrenid")), Map.entry("personaldocuments", Map.of("type", "doctype")));

    /** The timeline's filters that list the posts marked so, by the field that marks them. */
    private static final Map<String, String> MARKED_POSTS = Map.of("draft", "draft", "review", "isReview",
            "announcements", "announcement", "parents", "isparent", "portfolio", "portfolio");

    /** Date fields a form may leave empty (a card's due date): sent empty, the record has none. */
    private static final Set<String> OPTIONAL_DATES = Set.of("duedate");

    /** Date fields that a collection's entity reads as text. */
    private static final Map<String, Set<String>> TEXT_DATES = Map.of(
            "medications", Set.of("expirydate", "datetime"), "qip", Set.of("dateadded"), "hazards", Set.of("duedate"),
            "goals", Set.of("startdate", "enddate"));

    /** Path segments that are not filters: credentials, paging and free text. */
    private static final Set<String> NOT_FILTERS = Set.of("uid", "userid", "tkn", "token", "limit",
            "skip", "filter", "filterby", "sortby", "tag", "apittype", "notificationtype", "searchfor",
            "year", "month", "weekstarting", "startdate", "date", "reportdate", "attendancedate",
            "region", "location", "roomname", "status");

    /** Fields that name the requester rather than the record a write is about. */
    private static final List<String> REQUESTER_KEYS = List.of("Id", "UserId", "AppliedBy", "Username");

    /** The field that holds a seed record's own id, by collection (users by their type). */
    private static final Map<String, String> OWN_ID = Map.of("children", "childid", "rooms", "roomid",
            "centres", "centreid", "staff", "staffid", "parent", "parentid");

    private static final ZoneId ZONE = ZoneId.systemDefault();

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, String> tokens = new LinkedHashMap<>();
    private long nextId = 1;

    Store(Path seed) throws IOException {
        JsonObject root = JsonParser.parseString(Files.readString(seed, StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            List<JsonObject> records = collection(entry.getKey());
            for (JsonElement element : entry.getValue().getAsJsonArray()) {
                JsonObject record = element.getAsJsonObject();
                JsonElement id = record.remove("_id");
                record.add("_id", oid(id == null ? newId() : id.getAsString()));
                normaliseDates(entry.getKey(), record);
                // A seed day of "today" (or "tomorrow") in a field read as text (a time sheet's report date).
                for (String key : new ArrayList<>(record.keySet())) {
                    if (record.get(key).isJsonPrimitive() && List.of("today", "tomorrow").contains(record.get(key).getAsString())) {
                        record.addProperty(key, parseDay(record.get(key).getAsString()).toString());
                    }
                }
                String own = OWN_ID.get(entry.getKey().equals("users") ? text(record, "usertype") : entry.getKey());
                if (own != null && !record.has(own)) {
                    record.addProperty(own, id(record));
                }
                if (!entry.getKey().equals("users") && !record.has("id")) {
                    record.addProperty("id", id(record));
                }
                records.add(record);
            }
        }
    }

    synchronized List<JsonObject> collection(String name) {
        return collections.computeIfAbsent(name, key -> new ArrayList<>());
    }

    // ---- records

    static String id(JsonObject record) {
        JsonElement id = record.get("_id");
        return id != null && id.isJsonObject() ? id.getAsJsonObject().get("$oid").getAsString() : "";
    }

    private String newId() {
        return String.format("%024x", nextId++);
    }

    private static JsonObject oid(String id) {
        JsonObject object = new JsonObject();
        object.addProperty("$oid", id);
        return object;
    }

    static JsonObject date(long millis) {
        JsonObject object = new JsonObject();
        object.addProperty("$date", millis);
        return object;
    }

    static String text(JsonObject record, String key) {
        JsonElement value = record.get(key);
        return value != null && value.isJsonPrimitive() ? value.getAsString() : "";
    }

    /** A person's or child's name as the app shows it: first name and surname. */
    static String fullName(JsonObject person) {
        return text(person, "firstname") + " " + text(person, "surname");
    }

    /** Top-level fields of a request body and those of the objects it wraps ("user", "staff"...). */
    static JsonObject flatten(JsonObject body) {
        JsonObject flat = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (entry.getValue().isJsonObject()) {
                entry.getValue().getAsJsonObject().entrySet().forEach(inner -> flat.add(inner.getKey(), inner.getValue()));
            }
        }
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            if (!entry.getValue().isJsonObject()) {
                flat.add(entry.getKey(), entry.getValue());
            }
        }
        return flat;
    }

    /** A request's fields as record fields: its names plus their lower-case forms, no token. */
    private static JsonObject fields(String collection, JsonObject flat) {
        JsonObject fields = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : flat.entrySet()) {
            String key = entry.getKey();
            // "Id" is mostly the requester's; a record's own id is its "_id" (and "id" below).
            if (key.equals("Token") || key.equals("_id") || key.equalsIgnoreCase("id")) {
                continue;
            }
            fields.add(key, entry.getValue());
            String lower = key.toLowerCase(Locale.ROOT);
            if (!flat.has(lower)) {
                fields.add(lower, entry.getValue());
            }
        }
        normaliseDates(collection, fields);
        Map<String, JsonElement> renamed = new LinkedHashMap<>();
        READ_AS.getOrDefault(collection, Map.of()).forEach((from, to) -> {
            JsonElement value = fields.remove(from);
            if (value != null) renamed.put(to, value);
        });
        renamed.forEach(fields::add);
        for (String key : LIST_FIELDS.getOrDefault(collection, Set.of())) {
            JsonElement value = fields.get(key);
            if (value != null && value.isJsonPrimitive()) {
                String text = value.getAsString().trim();
                JsonArray list = new JsonArray();
                if (text.startsWith("[")) {
                    list.addAll(JsonParser.parseString(text).getAsJsonArray());
                } else if (!text.isEmpty()) {
                    List.of(text.split(",")).forEach(item -> list.add(item.trim()));
                }
                fields.add(key, list);
            }
        }
        return fields;
    }

    private static void normaliseDates(String collection, JsonObject record) {
        for (String key : DATE_FIELDS) {
            JsonElement value = record.get(key);
            if (value != null && value.isJsonPrimitive() && !TEXT_DATES.getOrDefault(collection, Set.of()).contains(key)) {
                if (value.getAsString().isEmpty() && OPTIONAL_DATES.contains(key)) {
                    record.remove(key);
                    continue;
                }
                Long millis = parseMillis(value.getAsString());
                record.add(key, date(millis != null ? millis : System.currentTimeMillis()));
            }
        }
    }

    private static final List<DateTimeFormatter> DAY_FORMATS = List.of(DateTimeFormatter.ISO_LOCAL_DATE,
            DateTimeFormatter.ofPattern("dd/MM/yyyy"), DateTimeFormatter.ofPattern("dd-MM-yyyy"),
            DateTimeFormatter.ofPattern("yyyyMMdd"), DateTimeFormatter.ofPattern("d MMM yyyy", Locale.ENGLISH));

    private static final List<DateTimeFormatter> TIME_FORMATS = List.of(DateTimeFormatter.ISO_LOCAL_DATE_TIME,
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm[:ss]"), DateTimeFormatter.ofPattern("dd/MM/yyyy HH:mm[:ss]"));

    static Long parseMillis(String text) {
        text = text.trim();
        if (text.matches("\\d{10,13}")) {
            long value = Long.parseLong(text);
            return value < 100000000000L ? value * 1000 : value;
        }
        try {
            return Instant.parse(text).toEpochMilli();
        } catch (RuntimeException notInstant) {
            // tried next as a local date and time
        }
        for (DateTimeFormatter format : TIME_FORMATS) {
            try {
                return LocalDateTime.parse(text, format).atZone(ZONE).toInstant().toEpochMilli();
            } catch (RuntimeException notThis) {
                // next format
            }
        }
        try {
            // A time of day alone ("09:40 AM", as the report pages' time field holds it) is today's.
            return LocalTime.parse(text.toUpperCase(Locale.ENGLISH), DateTimeFormatter.ofPattern("h:mm a", Locale.ENGLISH))
                    .atDate(LocalDate.now(ZONE)).atZone(ZONE).toInstant().toEpochMilli();
        } catch (RuntimeException notTimeOfDay) {
            // tried next as a day
        }
        LocalDate day = parseDay(text);
        return day == null ? null : day.atStartOfDay(ZONE).toInstant().toEpochMilli();
    }

    static LocalDate parseDay(String text) {
        if (text.equals("today")) {
            return LocalDate.now(ZONE);
        }
        if (text.equals("tomorrow")) {
            return LocalDate.now(ZONE).plusDays(1);
        }
        for (DateTimeFormatter format : DAY_FORMATS) {
            try {
                return LocalDate.parse(text.length() > 10 && format == DateTimeFormatter.ISO_LOCAL_DATE
                        ? text.substring(0, 10) : text, format);
            } catch (RuntimeException notThis) {
                // next format
            }
        }
        return null;
    }

    /** The day a record field holds, whether a {"$date": millis} or a text date. */
    static LocalDate dayOf(JsonObject record, String key) {
        JsonElement value = record.get(key);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        if (value.isJsonObject() && value.getAsJsonObject().has("$date")) {
            return Instant.ofEpochMilli(value.getAsJsonObject().get("$date").getAsLong()).atZone(ZONE).toLocalDate();
        }
        Long millis = value.isJsonPrimitive() ? parseMillis(value.getAsString()) : null;
        return millis == null ? null : Instant.ofEpochMilli(millis).atZone(ZONE).toLocalDate();
    }

    private static boolean holds(JsonElement value, String wanted) {
        if (value == null || value.isJsonNull()) {
            return false;
        }
        if (value.isJsonArray()) {
            for (JsonElement item : value.getAsJsonArray()) {
                if (holds(item, wanted)) {
                    return true;
                }
            }
            return false;
        }
        if (value.isJsonObject()) {
            return value.getAsJsonObject().has("$oid") && holds(value.getAsJsonObject().get("$oid"), wanted);
        }
        return value.getAsString().equalsIgnoreCase(wanted);
    }

    // ---- users and tokens

    synchronized String issueToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    synchronized boolean validToken(String token) {
        return tokens.containsKey(token);
    }

    synchronized String userOf(String token) {
        return tokens.get(token);
    }

    synchronized JsonObject find(String collection, String id) {
        for (JsonObject record : collection(collection)) {
            if (id(record).equals(id)) {
                return record;
            }
        }
        return null;
    }

    /** A user's record as a login answers it: no password or PIN, with a fresh token. */
    synchronized JsonObject session(JsonObject user) {
        JsonObject answer = user.deepCopy();
        answer.remove("password");
        answer.remove("pin");
        answer.addProperty("token", issueToken(id(user)));
        answer.addProperty("userid", id(user));
        answer.addProperty("result", "logged_in");
        answer.addProperty("message", "");
        return answer;
    }

    // ---- queries

    /**
     * The records of a collection that fit the route's fixed fields, its id segments (a record
     * without the field is kept, except for a record's own id), the {uid} field, a day, a month
     * and a search text; newest first, then paged by limit and skip.
     */
    synchronized List<JsonObject> select(Routes.Route route, Map<String, String> params, JsonObject flat) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject record : collection(route.collection)) {
            if (fits(route, params, flat, record)) {
                found.add(decorate(route.collection, record));
            }
        }
        found.sort(Comparator.comparingLong((JsonObject record) -> {
            JsonElement added = record.get("dateadded");
            return added != null && added.isJsonObject() ? -added.getAsJsonObject().get("$date").getAsLong() : 0;
        }));
        if ("popular".equals(params.get("filterby"))) {
            found.sort(Comparator.comparingInt((JsonObject post) -> -number(text(post, "total_likes"), 0)));
        }
        // A POST may give its page in its body instead ("Skip", "Limit").
        int skip = number(params.get("skip"), flat == null ? 0 : number(text(flat, "Skip"), 0));
        int limit = number(params.get("limit"), flat == null ? 0 : number(text(flat, "Limit"), 0));
        List<JsonObject> page = found.subList(Math.min(skip, found.size()), found.size());
        return limit > 0 ? new ArrayList<>(page.subList(0, Math.min(limit, page.size()))) : new ArrayList<>(page);
    }

    private boolean fits(Routes.Route route, Map<String, String> params, JsonObject flat, JsonObject record) {
        for (Map.Entry<String, String> fixed : route.fixed.entrySet()) {
            // A record without the field fits it, but for a filter on true: a flag it doesn't have.
            if (record.has(fixed.getKey()) ? !holds(record.get(fixed.getKey()), fixed.getValue()) : fixed.getValue().equals("true")) {
                return false;
            }
        }
        Map<String, String> filters = new LinkedHashMap<>();
        params.forEach((name, value) -> filters.put(name.toLowerCase(Locale.ROOT), value));
        if (flat != null && flat.has("CentreId")) {
            filters.put("centreid", text(flat, "CentreId"));
        }
        for (Map.Entry<String, String> filter : filters.entrySet()) {
            String key = filter.getKey();
            String value = filter.getValue();
            if (NOT_FILTERS.contains(key) || !key.endsWith("id") || value.isEmpty()
                    || List.of("all", "0", "-", "null", "undefined").contains(value.toLowerCase(Locale.ROOT))) {
                continue;
            }
            if (key.equals("id")) {
                if (!id(record).equals(value)) {
                    return false;
                }
                continue;
            }
            boolean own = List.of("centreid", "childid", "roomid", "parentid", "staffid", "businessid").contains(key);
            if (record.has(key) ? !holds(record.get(key), value) : !own && !id(record).equals(value)) {
                return false;
            }
        }
        // A child's upcoming attendances are those of the days after today; her previous ones
        // those up to today, whose record the parents' sign-out checks for its sign-in signature.
        String when = params.getOrDefault("filterBy", "");
        if (route.collection.equals("attendances") && List.of("upcoming", "previous").contains(when)) {
            LocalDate on = dayOf(record, "attendancedate");
            if (on == null || on.isAfter(LocalDate.now(ZONE)) != when.equals("upcoming")) {
                return false;
            }
        }
        String uidField = route.options.get("uid");
        if (uidField != null && params.containsKey("uid")) {
            String uid = params.get("uid");
            if (uidField.equals("_id") ? !id(record).equals(uid) : !holds(record.get(uidField), uid)) {
                return false;
            }
        }
        JsonObject requester = find("users", params.getOrDefault("uid", ""));
        String parentField = route.options.get("parent");
        if (parentField != null && requester != null && text(requester, "usertype").equals("parent")
                && !holds(record.get(parentField), id(requester))) {
            return false;
        }
        if (params.containsKey("filterby") && !fitsTimeline(record, params.get("filterby"), params.getOrDefault("uid", ""))) {
            return false;
        }
        String status = route.options.get("status");
        if (status != null && List.of("signed", "unsigned").contains(params.getOrDefault("status", ""))) {
            if (text(record, status).isEmpty() == params.get("status").equals("signed")) {
                return false;
            }
        }
        String day = route.options.get("day");
        if (day != null) {
            String[] fieldAndParam = day.split(":");
            LocalDate wanted = parseDay(params.getOrDefault(fieldAndParam[1], fieldAndParam[1]));
            if (wanted != null && !wanted.equals(dayOf(record, fieldAndParam[0]))) {
                return false;
            }
        }
        String week = route.options.get("week");
        if (week != null) {
            String[] fieldAndParam = week.split(":");
            LocalDate first = parseDay(params.getOrDefault(fieldAndParam[1], ""));
            LocalDate on = dayOf(record, fieldAndParam[0]);
            if (first != null && (on == null || on.isBefore(first) || !on.isBefore(first.plusDays(7)))) {
                return false;
            }
        }
        String month = route.options.get("month");
        if (month != null && params.containsKey("year")) {
            LocalDate start = dayOf(record, month);
            if (start == null || start.getYear() != number(params.get("year"), 0)
                    || start.getMonthValue() != number(params.get("month"), 0)) {
                return false;
            }
        }
        String search = route.options.get("search");
        if (search != null && params.containsKey("searchfor")) {
            StringBuilder names = new StringBuilder();
            for (String field : search.split(",")) {
                names.append(text(record, field).toLowerCase(Locale.ROOT)).append(' ');
            }
            for (String word : params.get("searchfor").toLowerCase(Locale.ROOT).split("\\s+")) {
                if (!names.toString().contains(word)) {
                    return false;
                }
            }
            return true;
        }
        return true;
    }

    /**
     * Whether a post fits the timeline's {filterby} as the app sends it: "-" (and popular, which
     * select sorts by likes) all; children the requester's children's posts; childid_, roomid_,
     * goal_ and programid_ those tagging the child, a child of the room, or naming the goal or the
     * program (one of the comma-joined programid); mypost the requester's
     * own; draft, review, announcements, parents and portfolio those so marked; search_ those whose
     * title or text holds it; a staff member's id those she is tagged in.
     */
    private boolean fitsTimeline(JsonObject post, String filter, String uid) {
        // The part after the kind ("room1" of "roomid_room1"), else the requester's own id.
        String value = filter.contains("_") ? filter.substring(filter.indexOf('_') + 1) : uid;
        String marked = MARKED_POSTS.get(filter);
        if (marked != null) {
            return !List.of("", "false", "no").contains(text(post, marked).toLowerCase(Locale.ROOT));
        }
        if (filter.equals("children") || filter.startsWith("roomid_")) {
            for (JsonObject child : collection("children")) {
                if (holds(child.get(filter.equals("children") ? "parentid" : "roomid"), value) && holds(post.get("childrenid"), id(child))) {
                    return true;
                }
            }
            return false;
        }
        if (filter.startsWith("childid_")) {
            return holds(post.get("childrenid"), value) || holds(post.get("childid"), value);
        }
        if (filter.startsWith("goal_")) {
            return holds(post.get("childrengoals"), value);
        }
        if (filter.startsWith("programid_")) {
            return List.of(text(post, "programid").split(",")).contains(value);
        }
        if (filter.equals("mypost")) {
            return holds(post.get("userid"), value);
        }
        if (filter.startsWith("search_")) {
            return (text(post, "title") + " " + text(post, "post")).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
        }
        JsonObject staff = find("users", filter);
        return staff == null || !text(staff, "usertype").equals("staff") || holds(post.get("staffid"), id(staff));
    }

    /**
     * A time sheet of today proposes the day's next step, which a tap on its row sends: the check-in
     * at the roster's in time until the staff member is in, then the check-out at the roster's out time,
     * then nothing.
     */
    private static void proposeNextStep(JsonObject sheet) {
        sheet.remove("checkinouttime");
        sheet.remove("checkinoutstatus");
        if (text(sheet, "checkintime").isEmpty()) {
            sheet.addProperty("checkinouttime", text(sheet, "rosterin"));
            sheet.addProperty("checkinoutstatus", "centre checkin");
        } else if (text(sheet, "checkouttime").isEmpty()) {
            sheet.addProperty("checkinouttime", text(sheet, "rosterout"));
            sheet.addProperty("checkinoutstatus", "centre checkout");
        }
    }

    /**
     * A copy of a record with what it is read with: its comments and its like count; for a room,
     * its children and staff and how many of them are in the centre now.
     */
    private JsonObject decorate(String collection, JsonObject record) {
        JsonObject copy = record.deepCopy();
        copy.remove("password");
        copy.remove("pin");
        if (collection.equals("rooms")) {
            count(copy, "children", "childreninroom", "totalchildrenincentre", collection("children"));
            List<JsonObject> staff = new ArrayList<>();
            collection("users").stream().filter(user -> text(user, "usertype").equals("staff")).forEach(staff::add);
            count(copy, "staffs", "staffinroom", "totalstaffinrooms", staff);
        }
        if (!collection.equals("comments")) {
            JsonArray comments = new JsonArray();
            for (JsonObject comment : collection("comments")) {
                if (text(comment, "targetid").equals(id(record))) {
                    comments.add(comment);
                }
            }
            if (comments.size() > 0) {
                copy.add("allcomments", comments);
                copy.add("messagecomments", comments);
            }
        }
        if (collection.equals("posts")) {
            // A post is read with the feedback given on it (posts/feedback/add).
            JsonArray feedback = new JsonArray();
            collection("postfeedback").stream().filter(given -> text(given, "postid").equals(id(record))).forEach(feedback::add);
            copy.add("feedback", feedback);
            // A post names who posted it as its username, which its row shows.
            JsonObject poster = find("users", text(record, "userid"));
            if (poster != null) {
                copy.addProperty("username", fullName(poster));
            }
            if (!text(record, "programid").isEmpty()) {
                // Its programs, sent as comma-joined ids and titles, are read as {"programid", "program"} objects.
                JsonArray programs = new JsonArray();
                String[] titles = text(record, "program").split(",", -1);
                for (String programId : text(record, "programid").split(",", -1)) {
                    JsonObject program = new JsonObject();
                    program.addProperty("programid", programId);
                    program.addProperty("program", titles[programs.size()]);
                    programs.add(program);
                }
                copy.add("program", programs);
            }
        }
        LocalDate reported = collection.equals("timesheets") ? dayOf(record, "reportdate") : null;
        if (reported != null) {
            // A time sheet's row names the weekday of its report date.
            copy.addProperty("dayofweek", reported.getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH));
            if (reported.equals(LocalDate.now())) {
                proposeNextStep(copy);
            }
        }
        if (collection.equals("sunscreens") && !record.has("appliedTimes")) {
            // The report lists each application under its child, as the app reads it: who put it on and when.
            JsonObject applied = new JsonObject();
            JsonObject by = find("users", text(record, "appliedby"));
            applied.addProperty("staff", record.has("staff") || by == null ? text(record, "staff") : fullName(by));
            if (record.has("appliedtime")) {
                applied.add("appliedtime", record.get("appliedtime"));
            }
            JsonArray times = new JsonArray();
            times.add(applied);
            copy.add("appliedTimes", times);
        }
        if (collection.equals("boards")) {
            JsonArray cards = new JsonArray();
            collection("cards").stream().filter(card -> text(card, "boardid").equals(id(record))).forEach(cards::add);
            copy.add("cards", cards);
        }
        if (record.has("likedby")) {
            int likes = record.getAsJsonArray("likedby").size();
            copy.addProperty("total_likes", likes);
            copy.addProperty("totallikes", likes);
        }
        if (collection.equals("messages") && record.has("likedby")) {
            // A board message lists who liked it in its messagelikes, one staff member each.
            JsonArray likes = new JsonArray();
            for (JsonElement id : record.getAsJsonArray("likedby")) {
                JsonObject user = find("users", id.getAsString());
                JsonObject like = new JsonObject();
                like.add("staffid", id);
                like.addProperty("staffname", user == null ? "" : fullName(user));
                likes.add(like);
            }
            copy.add("messagelikes", likes);
        }
        return copy;
    }

    /** Puts into a room the people of its room, how many of them and of the centre are in. */
    private void count(JsonObject room, String listField, String inRoomField, String inCentreField, List<JsonObject> people) {
        JsonArray list = new JsonArray();
        int inRoom = 0;
        int inCentre = 0;
        for (JsonObject person : people) {
            boolean in = person.has("incentre") && person.get("incentre").getAsBoolean();
            if (!text(person, "centreid").equals(text(room, "centreid"))) {
                continue;
            }
            inCentre += in ? 1 : 0;
            if (text(person, "roomid").equals(id(room))) {
                JsonObject copy = person.deepCopy();
                copy.remove("password");
                copy.remove("pin");
                list.add(copy);
                inRoom += in ? 1 : 0;
            }
        }
        room.add(listField, list);
        room.addProperty(inRoomField, inRoom);
        room.addProperty(inCentreField, inCentre);
    }

    static int number(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException notNumber) {
            return fallback;
        }
    }

    /**
     * The record a write is about: the first one in the collection whose id is a path segment
     * or a body value, the requester's own id fields tried last.
     */
    synchronized JsonObject target(String collection, Map<String, String> params, JsonObject flat) {
        List<String> candidates = new ArrayList<>(params.values());
        for (Map.Entry<String, JsonElement> entry : flat.entrySet()) {
            if (!REQUESTER_KEYS.contains(entry.getKey()) && entry.getValue().isJsonPrimitive()) {
                candidates.add(entry.getValue().getAsString());
            }
        }
        for (String key : REQUESTER_KEYS) {
            if (flat.has(key) && flat.get(key).isJsonPrimitive()) {
                candidates.add(flat.get(key).getAsString());
            }
        }
        for (String candidate : candidates) {
            JsonObject record = find(collection, candidate);
            if (record != null) {
                return record;
            }
        }
        // A child's record of one day (attendance, daily information) is that child's and day's.
        LocalDate day = parseDay(text(flat, "AttendanceDate"));
        for (JsonObject record : collection(collection)) {
            if (day != null && flat.has("ChildId") && text(record, "childid").equals(text(flat, "ChildId"))
                    && day.equals(dayOf(record, "attendancedate"))) {
                return record;
            }
        }
        return null;
    }

    /** The id of any record in any collection that a body names, for comments and likes. */
    synchronized String anyTarget(JsonObject flat) {
        for (Map.Entry<String, JsonElement> entry : flat.entrySet()) {
            if (!entry.getValue().isJsonPrimitive()) {
                continue;
            }
            for (String collection : collections.keySet()) {
                if (!collection.equals("users") && find(collection, entry.getValue().getAsString()) != null) {
                    return entry.getValue().getAsString();
                }
            }
        }
        return "";
    }

    // ---- writes

    synchronized JsonObject add(String collection, Map<String, String> fixed, JsonObject flat) {
        JsonObject record = fields(collection, flat);
        fixed.forEach(record::addProperty);
        record.add("_id", oid(newId()));
        if (!collection.equals("users")) {
            record.addProperty("id", id(record));
        }
        if (!record.has("dateadded")) {
            record.add("dateadded", TEXT_DATES.getOrDefault(collection, Set.of()).contains("dateadded")
                    ? new JsonPrimitive(LocalDate.now(ZONE).toString()) : date(System.currentTimeMillis()));
        }
        collection(collection).add(record);
        return record;
    }

    synchronized JsonObject update(String collection, JsonObject record, JsonObject flat) {
        JsonObject fields = fields(collection, flat);
        fields.entrySet().forEach(entry -> record.add(entry.getKey(), entry.getValue()));
        record.add("lastupdated", date(System.currentTimeMillis()));
        return record;
    }

    synchronized boolean delete(String collection, JsonObject record) {
        return collection(collection).remove(record);
    }

    /** Adds an element to a record's array field, which it starts when the record has none. */
    synchronized void append(JsonObject record, String field, JsonElement element) {
        JsonArray elements = record.has(field) && record.get(field).isJsonArray() ? record.getAsJsonArray(field) : new JsonArray();
        elements.add(element);
        record.add(field, elements);
    }

    /** Puts a user id in a record's array field, once. */
    synchronized void include(JsonObject record, String field, String userId) {
        JsonPrimitive user = new JsonPrimitive(userId);
        if (!(record.has(field) && record.get(field).isJsonArray() && record.getAsJsonArray(field).contains(user))) {
            append(record, field, user);
        }
    }

    /** Adds or takes away a user id in a record's array field; true when it is now there. */
    synchronized boolean toggle(JsonObject record, String field, String userId) {
        JsonArray users = record.has(field) && record.get(field).isJsonArray() ? record.getAsJsonArray(field) : new JsonArray();
        record.add(field, users);
        JsonPrimitive user = new JsonPrimitive(userId);
        if (users.contains(user)) {
            users.remove(user);
            return false;
        }
        users.add(user);
        return true;
    }

    // ---- bookings

    /**
     * Each weekday from the first day for the given count of days, for each room of the centre
     * (or the one room the filter names): its places less the bookings already made that day.
     */
    synchronized JsonArray vacancies(String centreId, String roomFilter, LocalDate first, int days) {
        JsonArray answer = new JsonArray();
        for (int i = 0; i < days; i++) {
            LocalDate day = first.plusDays(i);
            if (day.getDayOfWeek() == DayOfWeek.SATURDAY || day.getDayOfWeek() == DayOfWeek.SUNDAY) {
                continue;
            }
            for (JsonObject room : collection("rooms")) {
                if (!text(room, "centreid").equals(centreId)
                        || (!roomFilter.isEmpty() && find("rooms", roomFilter) != null && !id(room).equals(roomFilter))) {
                    continue;
                }
                JsonObject session = new JsonObject();
                session.addProperty("attendancedate", day.toString());
                session.addProperty("roomid", id(room));
                session.addProperty("roomname", text(room, "roomname"));
                session.add("fee", room.get("fee"));
                session.addProperty("sessionofcare", text(room, "sessionofcare"));
                session.addProperty("feesmatrixid", text(room, "feesmatrixid"));
                JsonObject entry = new JsonObject();
                entry.add("norrotia", session);
                entry.add("fee", room.get("fee"));
                entry.addProperty("vacancy", vacancy(room, day));
                answer.add(entry);
            }
        }
        return answer;
    }

    synchronized int vacancy(JsonObject room, LocalDate day) {
        int booked = 0;
        for (JsonObject booking : collection("bookings")) {
            if (text(booking, "roomid").equals(id(room)) && day.equals(dayOf(booking, "attendancedate"))) {
                booked++;
            }
        }
        return number(text(room, "places"), 0) - number(text(room, "enrolled"), 0) - booked;
    }
}
