/*
 * Stand-in for the app's API server, which can't be had here. It serves the endpoints
 * that the app's Retrofit interfaces (keep/data/config/api) and the analytics uploader call, from
 * the data files in stubs/server/data, and keeps state between calls: QR login sessions, saved
 * training logs, joined plans and analytics uploads, and prints a line for each training log and analytics
 * batch it receives. Tests start it in-process on a free loopback
 * port; main() starts it alone. The phone's part of the QR login is confirmQrLogin, or
 * POST /stub/qrcode/confirm?code=CODE&userId=ID (both optional: latest code, first user).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ApiServer {

    /** Missing or malformed parameter. */
    public static final int ERROR_PARAMETER = 100001;
    /** Missing or invalid token; one of the codes on which the app asks to log in again. */
    public static final int ERROR_TOKEN = 100005;
    /** Unknown plan, workout or schedule; the app shows it as an unavailable training. */
    public static final int ERROR_NOT_FOUND = 100104;

    private static final Pattern PLAN = Pattern.compile("training/v2/plans/([^/]+)");
    private static final Pattern DYNAMIC = Pattern.compile("training/v2/workouts/([^/]+)/dynamic");
    private static final Pattern SCHEDULE = Pattern.compile("v2/schedule/([^/]+)");
    private static final Pattern JOIN = Pattern.compile("v1.1/plans/([^/]+)/join");
    private static final DateTimeFormatter HTTP_DATE = DateTimeFormatter.ofPattern("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
    private static final byte[] SECRET = "stub-api-server-secret".getBytes(StandardCharsets.UTF_8);

    /** How long a QR code stays valid before its status turns "expired". */
    public volatile long qrCodeMaxAgeMillis = 120_000;

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final StubData data;
    private final Map<String, QrSession> qrByToken = new HashMap<>();
    private final Map<String, QrSession> qrByDevice = new HashMap<>();
    private final List<JsonObject> trainingLogs = new ArrayList<>();
    private final List<JsonObject> analyticsUploads = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private final Map<String, Long> planModified = new HashMap<>();
    private QrSession latestQr;
    private int logCount;
    private HttpServer server;
    private ExecutorService executor;

    private static final class QrSession {
        final String code;
        final String token;
        final long created = System.currentTimeMillis();
        boolean replaced;
        String userId;

        QrSession(String code, String token) {
            this.code = code;
            this.token = token;
        }
    }

    private static final class ApiError extends Exception {
        final int status;
        final int code;

        ApiError(int status, int code, String text) {
            super(text);
            this.status = status;
            this.code = code;
        }
    }

    private record Reply(int status, String type, byte[] body, Map<String, String> headers) {
    }

    /** Reads the data from the class-path folder "server/", or else from stubs/server/data. */
    public ApiServer() throws IOException {
        this(StubData.onClassPath() ? null : Paths.get("stubs", "server", "data"));
    }

    /** Reads the data from dataDir (null: the class-path folder "server/"). */
    public ApiServer(Path dataDir) throws IOException {
        data = new StubData(dataDir);
        for (JsonObject user : data.users.values()) {
            for (JsonElement log : user.getAsJsonArray("trainingLogs")) {
                stampLog(user, log.getAsJsonObject());
            }
        }
        for (JsonObject plan : data.plans.values()) {
            planModified.put(plan.get("id").getAsString(), Instant.parse(plan.get("modified").getAsString()).toEpochMilli());
        }
    }

    /** Starts on 127.0.0.1; port 0 takes a free port. */
    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    /**
     * The phone's confirmation of a shown QR code: the code's status turns "succeed" for the user.
     * A null code means the latest one issued, a null userId the first user of users.json. False
     * when the code is unknown, expired or replaced, or the user unknown.
     */
    public synchronized boolean confirmQrLogin(String code, String userId) {
        QrSession session = latestQr;
        if (code != null) {
            session = null;
            for (QrSession s : qrByToken.values()) {
                if (s.code.equals(code)) {
                    session = s;
                }
            }
        }
        String user = userId != null ? userId : data.users.keySet().iterator().next();
        if (session == null || isExpired(session) || !data.users.containsKey(user)) {
            return false;
        }
        session.userId = user;
        return true;
    }

    /** The text of the latest QR code issued, or null. */
    public synchronized String getLatestQrCode() {
        return latestQr == null ? null : latestQr.code;
    }

    /** A valid token for the user, as the QR login hands out. */
    public String tokenFor(String userId) {
        return token(data.users.get(userId));
    }

    /** Every training log held, the seeded ones first, each with its "_id" and "user". */
    public synchronized List<JsonObject> getTrainingLogs() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject log : trainingLogs) {
            copy.add(log.deepCopy());
        }
        return copy;
    }

    public synchronized List<String> getJoinedPlans(String userId) {
        List<String> plans = new ArrayList<>();
        for (JsonElement id : data.users.get(userId).getAsJsonArray("joinedPlans")) {
            plans.add(id.getAsString());
        }
        return plans;
    }

    /** Each upload as {format, priority, deviceId, userId, body}; body is the posted string. */
    public synchronized List<JsonObject> getAnalyticsUploads() {
        List<JsonObject> copy = new ArrayList<>();
        for (JsonObject upload : analyticsUploads) {
            copy.add(upload.deepCopy());
        }
        return copy;
    }

    /** Every request received, as "METHOD /path?query". */
    public synchronized List<String> getRequests() {
        return new ArrayList<>(requests);
    }

    /** Changes the plan's Last-Modified time, as an edit of the plan on the server would. */
    public synchronized void setPlanModified(String planId, long epochMillis) {
        planModified.put(planId, epochMillis);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath().substring(1);
            String rawQuery = exchange.getRequestURI().getRawQuery();
            Map<String, String> query = parseQuery(rawQuery);
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = host == null ? getBaseUrl() : "http://" + host + "/";
            synchronized (this) {
                requests.add(method + " /" + path + (rawQuery == null ? "" : "?" + rawQuery));
            }
            try {
                reply = route(exchange, method, path, query, base);
            } catch (ApiError e) {
                JsonObject body = new JsonObject();
                body.addProperty("ok", false);
                body.addProperty("errorCode", e.code);
                body.addProperty("text", e.getMessage());
                reply = json(e.status, body);
            }
        } catch (Exception e) {
            JsonObject body = new JsonObject();
            body.addProperty("ok", false);
            body.addProperty("errorCode", 0);
            body.addProperty("text", "Server error: " + e);
            reply = json(500, body);
        }
        send(exchange, reply);
    }

    private Reply route(HttpExchange exchange, String method, String path, Map<String, String> query, String base)
            throws ApiError, IOException {
        Matcher m;
        if (path.startsWith("files/") || path.startsWith("packets/")) {
            expect(method, "GET", "HEAD");
            return file(path);
        }
        synchronized (this) {
            if (path.equals("config/v2/basic")) {
                expect(method, "GET");
                return ok("data", StubData.render(data.config, base, null));
            } else if (path.equals("v1.1/qrcode/tvlogin")) {
                expect(method, "GET");
                return requestTvLogin(required(query, "deviceToken"));
            } else if (path.equals("v1.1/qrcode/tvlogin/status")) {
                expect(method, "GET");
                return tvLoginStatus(required(query, "deviceToken"), base);
            } else if (path.equals("stub/qrcode/confirm")) {
                expect(method, "POST");
                if (!confirmQrLogin(query.get("code"), query.get("userId"))) {
                    throw new ApiError(400, ERROR_PARAMETER, "Unknown or expired code, or unknown user");
                }
                return ok(null, null);
            } else if (path.equals("v1.1/home/dashboard/user")) {
                expect(method, "GET");
                return ok("data", userData(user(exchange), base));
            } else if (path.equals("training/v2/home")) {
                expect(method, "GET");
                return ok("data", home(user(exchange), base));
            } else if (path.equals("training/v2/course/select")) {
                expect(method, "GET");
                return courses(query, base);
            } else if ((m = PLAN.matcher(path)).matches()) {
                expect(method, "GET", "HEAD");
                return plan(m.group(1), query, base, method.equals("HEAD"));
            } else if ((m = DYNAMIC.matcher(path)).matches()) {
                expect(method, "GET");
                return workoutDynamic(user(exchange), m.group(1));
            } else if ((m = SCHEDULE.matcher(path)).matches()) {
                expect(method, "GET");
                return ok("data", schedule(user(exchange), m.group(1), base, true));
            } else if (path.equals("v1.1/home/saveTrainingLog")) {
                expect(method, "POST");
                return saveTrainingLog(user(exchange), body(exchange));
            } else if ((m = JOIN.matcher(path)).matches()) {
                expect(method, "POST");
                return joinPlan(user(exchange), m.group(1));
            } else if (path.equals("v1.1/log/client")) {
                expect(method, "POST");
                return logClient(exchange, query);
            }
        }
        throw new ApiError(404, 0, "No such endpoint: /" + path);
    }

    // ---- QR login

    private Reply requestTvLogin(String deviceToken) {
        QrSession old = qrByDevice.get(deviceToken);
        if (old != null) {
            old.replaced = true;
        }
        QrSession session = new QrSession("keepwear-login:" + randomHex(8), randomHex(16));
        qrByDevice.put(deviceToken, session);
        qrByToken.put(session.token, session);
        latestQr = session;
        JsonObject result = new JsonObject();
        result.addProperty("code", session.code);
        result.addProperty("token", session.token);
        return ok("data", result);
    }

    private Reply tvLoginStatus(String token, String base) throws ApiError {
        QrSession session = qrByToken.get(token);
        if (session == null) {
            throw new ApiError(400, ERROR_PARAMETER, "Unknown login token");
        }
        JsonObject result = new JsonObject();
        if (session.userId != null) {
            result = userData(data.users.get(session.userId), base);
            result.addProperty("status", "succeed");
        } else {
            result.addProperty("status", isExpired(session) ? "expired" : "waiting");
        }
        return ok("data", result);
    }

    private boolean isExpired(QrSession session) {
        return session.replaced || System.currentTimeMillis() - session.created > qrCodeMaxAgeMillis;
    }

    private JsonObject userData(JsonObject user, String base) {
        JsonObject result = new JsonObject();
        result.addProperty("token", token(user));
        result.addProperty("userId", user.get("_id").getAsString());
        result.addProperty("username", user.get("username").getAsString());
        result.add("avatar", StubData.render(user.get("avatar"), base, null));
        result.addProperty("gender", user.get("gender").getAsString());
        return result;
    }

    // ---- tokens: HS256 JWTs whose payload holds the user's _id

    private String token(JsonObject user) {
        JsonObject payload = new JsonObject();
        payload.addProperty("_id", user.get("_id").getAsString());
        payload.addProperty("username", user.get("username").getAsString());
        payload.addProperty("gender", user.get("gender").getAsString());
        payload.addProperty("iat", System.currentTimeMillis() / 1000);
        payload.addProperty("jti", randomHex(4));
        String unsigned = base64Url("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8))
                + "." + base64Url(gson.toJson(payload).getBytes(StandardCharsets.UTF_8));
        return unsigned + "." + base64Url(sign(unsigned));
    }

    /** The user whose token the request carries. */
    private JsonObject user(HttpExchange exchange) throws ApiError {
        String header = exchange.getRequestHeaders().getFirst("Authorization");
        if (header == null || !header.startsWith("Bearer ")) {
            throw new ApiError(401, ERROR_TOKEN, "Please log in first");
        }
        String[] parts = header.substring(7).trim().split("\\.");
        try {
            if (parts.length == 3 && MessageDigest.isEqual(sign(parts[0] + "." + parts[1]),
                    Base64.getUrlDecoder().decode(parts[2]))) {
                String id = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                        StandardCharsets.UTF_8)).getAsJsonObject().get("_id").getAsString();
                if (data.users.containsKey(id)) {
                    return data.users.get(id);
                }
            }
        } catch (RuntimeException ignored) {
            // a malformed token is a bad token
        }
        throw new ApiError(401, ERROR_TOKEN, "Your login has expired, please log in again");
    }

    private static byte[] sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    // ---- home, courses, plans, schedules

    private JsonArray home(JsonObject user, String base) throws ApiError {
        JsonArray items = new JsonArray();
        JsonObject scheduleItem = new JsonObject();
        scheduleItem.addProperty("index", 0);
        scheduleItem.addProperty("type", "joinedSchedule");
        JsonElement joined = user.get("schedule");
        if (joined != null && !joined.isJsonNull()) {
            String scheduleId = joined.getAsJsonObject().get("id").getAsString();
            JsonObject schedule = new JsonObject();
            schedule.addProperty("id", user.get("_id").getAsString() + "_" + scheduleId);
            schedule.addProperty("user", user.get("_id").getAsString());
            schedule.add("joinDate", joined.getAsJsonObject().get("joinDate"));
            schedule.add("startDate", joined.getAsJsonObject().get("startDate"));
            schedule.add("schedule", schedule(user, scheduleId, base, false));
            schedule.add("completedWorkouts", completedWorkouts(user, scheduleId));
            scheduleItem.add("schedule", schedule);
        }
        items.add(scheduleItem);
        JsonObject plansItem = new JsonObject();
        plansItem.addProperty("index", 1);
        plansItem.addProperty("type", "joinedCourse");
        JsonArray plans = new JsonArray();
        for (JsonElement planId : user.getAsJsonArray("joinedPlans")) {
            plans.add(joinedPlan(user, data.plans.get(planId.getAsString()), base));
        }
        plansItem.add("plans", plans);
        items.add(plansItem);
        return items;
    }

    /**
     * The plan as the home lists it. Its current workout is the one after the user's latest logged
     * workout of the plan (the first when there is none).
     */
    private JsonObject joinedPlan(JsonObject user, JsonObject plan, String base) {
        List<String> workoutIds = ids(plan.getAsJsonArray("workouts"));
        int next = 0;
        int logged = 0;
        String lastDate = null;
        for (JsonElement element : user.getAsJsonArray("trainingLogs")) {
            JsonObject log = element.getAsJsonObject();
            int index = workoutIds.indexOf(string(log, "workoutId"));
            if (index >= 0) {
                next = (index + 1) % workoutIds.size();
                logged++;
                lastDate = string(log, "doneDate");
            }
        }
        String current = workoutIds.get(next);
        JsonObject result = new JsonObject();
        result.add("id", plan.get("id"));
        result.add("name", plan.get("name"));
        result.add("picture", StubData.render(plan.get("picture"), base, null));
        result.addProperty("days", logged);
        result.add("averageDuration", plan.get("averageDuration"));
        result.addProperty("lastTrainingDate", lastDate);
        result.addProperty("currentWorkout", current);
        result.addProperty("curWorkoutFinishTimes", logCount(user, current));
        result.add("difficulty", plan.get("difficulty"));
        return result;
    }

    private Reply courses(Map<String, String> query, String base) throws ApiError {
        int limit = number(required(query, "limit"), "limit");
        String scrollId = query.getOrDefault("scrollId", "");
        int from = scrollId.isEmpty() ? 0 : number(scrollId, "scrollId");
        if (limit <= 0) {
            throw new ApiError(400, ERROR_PARAMETER, "limit must be positive");
        }
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(from + limit, data.courses.size()); i++) {
            JsonObject plan = data.plans.get(data.courses.get(i));
            JsonObject course = new JsonObject();
            for (String key : new String[] {"id", "name", "description", "picture", "difficulty", "averageDuration", "outdoor"}) {
                course.add(key, StubData.render(plan.get(key), base, null));
            }
            course.addProperty("days", plan.getAsJsonArray("workouts").size());
            course.addProperty("type", "plan");
            page.add(course);
        }
        JsonObject results = new JsonObject();
        results.addProperty("scrollId", from + limit < data.courses.size() ? String.valueOf(from + limit) : "");
        results.add("data", page);
        JsonObject result = new JsonObject();
        result.add("results", results);
        return ok("data", result);
    }

    private Reply plan(String planId, Map<String, String> query, String base, boolean head) throws ApiError, IOException {
        String gender = required(query, "trainer_gender").toLowerCase();
        if (!gender.equals("m") && !gender.equals("f")) {
            throw new ApiError(400, ERROR_PARAMETER, "trainer_gender must be M or F");
        }
        JsonObject plan = data.plans.get(planId);
        if (plan == null) {
            throw new ApiError(404, ERROR_NOT_FOUND, "This plan is no longer available");
        }
        Map<String, String> headers = Map.of("Last-Modified",
                HTTP_DATE.format(Instant.ofEpochMilli(planModified.get(planId)).atZone(ZoneOffset.UTC)));
        if (head) {
            return new Reply(200, "application/json; charset=utf-8", null, headers);
        }
        JsonObject result = StubData.render(plan, base, gender).getAsJsonObject();
        JsonArray workouts = new JsonArray();
        for (String workoutId : ids(plan.getAsJsonArray("workouts"))) {
            workouts.add(data.workout(workoutId, base, gender));
        }
        result.add("workouts", workouts);
        data.fillHashes(result, base);
        Reply reply = ok("data", result);
        return new Reply(reply.status(), reply.type(), reply.body(), headers);
    }

    private Reply workoutDynamic(JsonObject user, String workoutId) throws ApiError {
        if (!data.workouts.containsKey(workoutId)) {
            throw new ApiError(404, ERROR_NOT_FOUND, "This workout is no longer available");
        }
        JsonObject count = new JsonObject();
        count.addProperty("completeCount", logCount(user, workoutId));
        JsonObject result = new JsonObject();
        result.add("count", count);
        result.add("timeline", new JsonArray());
        result.add("pioneer", new JsonArray());
        return ok("data", result);
    }

    /**
     * The schedule with one entry per day: "day" is the day's index, or -1 on a rest day. Expanded,
     * each day lists its workouts with the plan, name, minutes and whether the user finished them;
     * otherwise only their ids.
     */
    private JsonObject schedule(JsonObject user, String scheduleId, String base, boolean expand) throws ApiError {
        JsonObject schedule = data.schedules.get(scheduleId);
        if (schedule == null) {
            throw new ApiError(404, ERROR_NOT_FOUND, "This schedule is no longer available");
        }
        JsonArray completed = completedWorkouts(user, scheduleId);
        JsonObject result = new JsonObject();
        for (String key : new String[] {"id", "name", "description", "picture", "difficulty", "gender", "isOfficial", "trainingType"}) {
            result.add(key, StubData.render(schedule.get(key), base, null));
        }
        JsonArray days = new JsonArray();
        int trainingDays = 0;
        int minutes = 0;
        JsonArray scheduleDays = schedule.getAsJsonArray("days");
        for (int i = 0; i < scheduleDays.size(); i++) {
            JsonArray dayWorkouts = new JsonArray();
            int duration = 0;
            for (JsonElement element : scheduleDays.get(i).getAsJsonObject().getAsJsonArray("workouts")) {
                JsonObject ref = element.getAsJsonObject();
                String workoutId = ref.get("workout").getAsString();
                JsonObject workout = data.workouts.get(workoutId);
                duration += workout.get("duration").getAsInt();
                if (expand) {
                    JsonObject entry = new JsonObject();
                    entry.add("collectionId", ref.get("plan"));
                    entry.addProperty("currWorkoutId", workoutId);
                    entry.addProperty("scheduleDay", i);
                    entry.add("courseName", workout.get("name"));
                    entry.add("duration", workout.get("duration"));
                    entry.addProperty("finishState", isCompleted(completed, i, workoutId) ? 1 : 0);
                    dayWorkouts.add(entry);
                } else {
                    dayWorkouts.add(workoutId);
                }
            }
            JsonObject day = new JsonObject();
            day.addProperty("_id", scheduleId + "_day" + i);
            day.addProperty("day", dayWorkouts.size() == 0 ? -1 : i);
            day.addProperty("duration", duration);
            day.add("workouts", dayWorkouts);
            days.add(day);
            if (dayWorkouts.size() > 0) {
                trainingDays++;
                minutes += duration;
            }
        }
        result.addProperty("totalDaysCount", scheduleDays.size());
        result.addProperty("trainingDaysCount", trainingDays);
        result.addProperty("averageDuration", trainingDays == 0 ? 0 : minutes / trainingDays);
        result.add("days", days);
        return result;
    }

    /** The user's logs in the schedule, as {day, workoutId}. */
    private JsonArray completedWorkouts(JsonObject user, String scheduleId) {
        JsonElement joined = user.get("schedule");
        String joinedId = joined == null || joined.isJsonNull() ? null : joined.getAsJsonObject().get("id").getAsString();
        JsonArray completed = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("trainingLogs")) {
            JsonObject log = element.getAsJsonObject();
            String logSchedule = string(log, "scheduleId");
            if ("yes".equals(string(log, "inSchedule"))
                    && scheduleId.equals(logSchedule != null ? logSchedule : joinedId)) {
                JsonObject item = new JsonObject();
                item.add("day", log.get("scheduleDay"));
                item.add("workoutId", log.get("workoutId"));
                completed.add(item);
            }
        }
        return completed;
    }

    private static boolean isCompleted(JsonArray completed, int day, String workoutId) {
        for (JsonElement element : completed) {
            JsonObject item = element.getAsJsonObject();
            if (item.get("day").getAsInt() == day && workoutId.equals(item.get("workoutId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    // ---- training logs, joining, analytics

    private Reply saveTrainingLog(JsonObject user, JsonElement body) throws ApiError {
        if (body == null || !body.isJsonObject() || string(body.getAsJsonObject(), "workoutId") == null
                || string(body.getAsJsonObject(), "workoutId").isEmpty()) {
            throw new ApiError(400, ERROR_PARAMETER, "workoutId is required");
        }
        JsonObject log = body.getAsJsonObject();
        if (!data.workouts.containsKey(string(log, "workoutId"))) {
            throw new ApiError(404, ERROR_NOT_FOUND, "This workout is no longer available");
        }
        user.getAsJsonArray("trainingLogs").add(log);
        System.out.println("API server stand-in: training log of user " + string(user, "_id") + ", workout "
                + string(log, "workoutId") + ", " + log.get("secondDuration") + " s");
        JsonObject result = new JsonObject();
        result.add("feedbackcontrols", new JsonArray());
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", true);
        reply.addProperty("traininglog", stampLog(user, log));
        reply.add("data", result);
        return json(200, reply);
    }

    /** Gives the log its id and owner and keeps it in the list tests read. */
    private String stampLog(JsonObject user, JsonObject log) {
        String id = "log_" + (++logCount);
        log.addProperty("_id", id);
        log.add("user", user.get("_id"));
        trainingLogs.add(log);
        return id;
    }

    private Reply joinPlan(JsonObject user, String planId) throws ApiError {
        if (!data.plans.containsKey(planId)) {
            throw new ApiError(404, ERROR_NOT_FOUND, "This plan is no longer available");
        }
        JsonArray joined = user.getAsJsonArray("joinedPlans");
        if (!ids(joined).contains(planId)) {
            joined.add(planId);
        }
        return ok(null, null);
    }

    /** The body is a JSON string (the encrypted event batch); it is kept as posted. */
    private Reply logClient(HttpExchange exchange, Map<String, String> query) throws ApiError, IOException {
        JsonObject upload = new JsonObject();
        upload.addProperty("format", required(query, "format"));
        upload.addProperty("priority", required(query, "priority"));
        upload.addProperty("deviceId", exchange.getRequestHeaders().getFirst("x-device-id"));
        upload.addProperty("userId", exchange.getRequestHeaders().getFirst("x-user-id"));
        upload.addProperty("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        analyticsUploads.add(upload);
        String user = string(upload, "userId");
        System.out.println("API server stand-in: analytics batch of " + (user == null || user.isEmpty() ? "a guest" : "user " + user) + ", "
                + upload.get("body").getAsString().length() + " characters");
        JsonObject reply = new JsonObject();
        reply.addProperty("ok", true);
        reply.addProperty("success", true);
        reply.addProperty("errorCode", 0);
        return json(200, reply);
    }

    // ---- media files

    private Reply file(String path) throws ApiError, IOException {
        byte[] content = data.content(path);
        if (content == null) {
            throw new ApiError(404, 0, "No such file: /" + path);
        }
        String name = path.toLowerCase();
        String type = name.endsWith(".mp3") ? "audio/mpeg" : name.endsWith(".png") ? "image/png"
                : name.endsWith(".mp4") ? "video/mp4" : name.endsWith(".zip") ? "application/zip" : "application/octet-stream";
        Map<String, String> headers = Map.of("ETag", "\"" + StubData.md5(content) + "\"");
        return new Reply(200, type, content, headers);
    }

    // ---- helpers

    private static void expect(String method, String... allowed) throws ApiError {
        if (!Arrays.asList(allowed).contains(method)) {
            throw new ApiError(405, 0, "Method " + method + " not allowed");
        }
    }

    private static String required(Map<String, String> query, String name) throws ApiError {
        String value = query.get(name);
        if (value == null || value.isEmpty()) {
            throw new ApiError(400, ERROR_PARAMETER, "Missing parameter " + name);
        }
        return value;
    }

    private static int number(String value, String name) throws ApiError {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new ApiError(400, ERROR_PARAMETER, "Bad parameter " + name);
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static List<String> ids(JsonArray array) {
        List<String> ids = new ArrayList<>();
        for (JsonElement e : array) {
            ids.add(e.getAsString());
        }
        return ids;
    }

    private static int logCount(JsonObject user, String workoutId) {
        int count = 0;
        for (JsonElement log : user.getAsJsonArray("trainingLogs")) {
            if (workoutId.equals(string(log.getAsJsonObject(), "workoutId"))) {
                count++;
            }
        }
        return count;
    }

    private static JsonElement body(HttpExchange exchange) throws IOException {
        String text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            return text.isBlank() ? null : JsonParser.parseString(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                query.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return query;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder hex = new StringBuilder();
        for (byte x : b) {
            hex.append(String.format("%02x", x));
        }
        return hex.toString();
    }

    private Reply ok(String key, JsonElement value) {
        JsonObject body = new JsonObject();
        body.addProperty("ok", true);
        if (key != null) {
            body.add(key, value == null ? JsonNull.INSTANCE : value);
        }
        return json(200, body);
    }

    private Reply json(int status, JsonObject body) {
        return new Reply(status, "application/json; charset=utf-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8), Map.of());
    }

    private static void send(HttpExchange exchange, Reply reply) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", reply.type());
        for (Map.Entry<String, String> header : reply.headers().entrySet()) {
            exchange.getResponseHeaders().set(header.getKey(), header.getValue());
        }
        boolean noBody = exchange.getRequestMethod().equals("HEAD") || reply.body() == null || reply.body().length == 0;
        if (noBody && reply.body() != null && reply.body().length > 0) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(reply.body().length));
        }
        exchange.sendResponseHeaders(reply.status(), noBody ? -1 : reply.body().length);
        if (!noBody) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body());
            }
        }
        exchange.close();
    }

    /** Starts the server alone: ApiServer PORT [DATA_DIR]. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer server = args.length > 1 ? new ApiServer(Paths.get(args[1])) : new ApiServer();
        server.start(port);
        System.out.println("API server stand-in on " + server.getBaseUrl());
        System.out.println("Confirm the QR code shown on the watch (as the phone would): curl -X POST '"
                + server.getBaseUrl() + "stub/qrcode/confirm?userId=u_anna'");
    }
}
