/*
 * Part of the API server stand-in (see ApiServer): reads the data files of stubs/server/data
 * (from the class-path folder "server/" or from a directory), fills their placeholders for one
 * request, and serves the media files and the zip packets built from them.
 *
 * Placeholders in the data: "{base}" is the server URL as the client reached it (ends with '/'),
 * "{host}" the same without the '/', "{g}" the trainer gender ("m" or "f"), "{day:N}" today plus N
 * days as "yyyy-MM-dd" and "{date:N}" noon of that day as an ISO-8601 UTC time (these two filled
 * once, when the data is read).
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class StubData {

    private static final Pattern DATE = Pattern.compile("\\{(date|day):(-?\\d+)}");
    private static final Pattern PACKET = Pattern.compile("packets/(commentary|workout)/(.+)_([mf])\\.zip");
    private static final DateTimeFormatter ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
    private static final long ZIP_ENTRY_TIME = 1577880000000L;

    final JsonObject config;
    final Map<String, JsonObject> users;
    final Map<String, JsonObject> exercises;
    final Map<String, JsonObject> workouts;
    final Map<String, JsonObject> plans;
    final Map<String, JsonObject> schedules;
    final List<String> courses = new ArrayList<>();

    /** The data directory, or null to read the class-path folder "server/". */
    private final Path dir;
    private final Map<String, byte[]> contents = new ConcurrentHashMap<>();

    StubData(Path dir) throws IOException {
        this.dir = dir;
        config = parse("config.json").getAsJsonObject();
        users = byId(parse("users.json"), "_id");
        exercises = byId(parse("exercises.json"), "_id");
        workouts = byId(parse("workouts.json"), "_id");
        plans = byId(parse("plans.json"), "id");
        schedules = byId(parse("schedules.json"), "id");
        for (JsonElement id : parse("courses.json").getAsJsonObject().getAsJsonArray("select")) {
            courses.add(id.getAsString());
        }
    }

    static boolean onClassPath() {
        return StubData.class.getClassLoader().getResource("server/config.json") != null;
    }

    private JsonElement parse(String name) throws IOException {
        byte[] bytes = read(name);
        if (bytes == null) {
            throw new IOException("missing data file " + name);
        }
        return fillDates(JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8)));
    }

    private static Map<String, JsonObject> byId(JsonElement array, String key) {
        Map<String, JsonObject> map = new LinkedHashMap<>();
        for (JsonElement e : array.getAsJsonArray()) {
            map.put(e.getAsJsonObject().get(key).getAsString(), e.getAsJsonObject());
        }
        return map;
    }

    private byte[] read(String name) throws IOException {
        if (name.contains("..")) {
            return null;
        }
        if (dir != null) {
            Path path = dir.resolve(name);
            return Files.isRegularFile(path) ? Files.readAllBytes(path) : null;
        }
        try (InputStream in = StubData.class.getClassLoader().getResourceAsStream("server/" + name)) {
            return in == null ? null : in.readAllBytes();
        }
    }

    static String isoDate(int offsetDays) {
        return LocalDate.now().plusDays(offsetDays).atTime(12, 0).atZone(ZoneId.systemDefault())
                .withZoneSameInstant(ZoneOffset.UTC).format(ISO);
    }

    private static JsonElement fillDates(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DATE.matcher(e.getAsString());
            if (m.find()) {
                return new JsonPrimitive(m.replaceAll(r -> r.group(1).equals("day")
                        ? LocalDate.now().plusDays(Integer.parseInt(r.group(2))).toString()
                        : isoDate(Integer.parseInt(r.group(2)))));
            }
        } else if (e.isJsonArray()) {
            JsonArray array = e.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, fillDates(array.get(i)));
            }
        } else if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
                entry.setValue(fillDates(entry.getValue()));
            }
        }
        return e;
    }

    /** A copy of e with {base}, {host} and {g} filled; gender may be null where none applies. */
    static JsonElement render(JsonElement e, String base, String gender) {
        if (e == null || e.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (e.isJsonPrimitive()) {
            if (!e.getAsJsonPrimitive().isString()) {
                return e;
            }
            String s = e.getAsString().replace("{base}", base)
                    .replace("{host}", base.endsWith("/") ? base.substring(0, base.length() - 1) : base);
            return new JsonPrimitive(gender == null ? s : s.replace("{g}", gender));
        }
        if (e.isJsonArray()) {
            JsonArray copy = new JsonArray();
            for (JsonElement item : e.getAsJsonArray()) {
                copy.add(render(item, base, gender));
            }
            return copy;
        }
        JsonObject copy = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : e.getAsJsonObject().entrySet()) {
            copy.add(entry.getKey(), render(entry.getValue(), base, gender));
        }
        return copy;
    }

    /** The workout with its steps' exercise ids replaced by the exercises, filled for base and gender. */
    JsonObject workout(String id, String base, String gender) {
        JsonObject copy = workouts.get(id).deepCopy();
        for (JsonElement step : copy.getAsJsonArray("steps")) {
            JsonObject s = step.getAsJsonObject();
            s.add("exercise", exercises.get(s.get("exercise").getAsString()).deepCopy());
        }
        return render(copy, base, gender).getAsJsonObject();
    }

    /**
     * Sets "defaultHash" (and "size" or "videosize" where present) of every object whose "url" is
     * one of this server's files, from the file's data.
     */
    void fillHashes(JsonElement e, String base) throws IOException {
        if (e.isJsonArray()) {
            for (JsonElement item : e.getAsJsonArray()) {
                fillHashes(item, base);
            }
        } else if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            JsonElement url = o.get("url");
            if (o.has("defaultHash") && url != null && url.isJsonPrimitive() && url.getAsString().startsWith(base)) {
                byte[] data = content(url.getAsString().substring(base.length()));
                if (data != null) {
                    o.addProperty("defaultHash", md5(data));
                    for (String key : new String[] {"size", "videosize"}) {
                        if (o.has(key)) {
                            o.addProperty(key, data.length);
                        }
                    }
                }
            }
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                fillHashes(entry.getValue(), base);
            }
        }
    }

    /** The bytes served at path ("files/..." or "packets/..."), or null when there are none. */
    byte[] content(String path) throws IOException {
        byte[] data = contents.get(path);
        if (data == null) {
            data = path.startsWith("files/") ? read(path) : path.startsWith("packets/") ? packet(path) : null;
            if (data != null) {
                contents.put(path, data);
            }
        }
        return data;
    }

    /**
     * packets/commentary/W_G.zip holds the workout's commentary clips (plus blank.mp3) at the top
     * level, as the downloader unzips it into the commentary folder. packets/workout/W_G.zip holds
     * the same clips under chaos/audioPacket/ and the exercise audio, the gender's videos and covers
     * under chaos/, named by the URL path as the downloader names single files.
     */
    private byte[] packet(String path) throws IOException {
        Matcher m = PACKET.matcher(path);
        if (!m.matches() || !workouts.containsKey(m.group(2))) {
            return null;
        }
        boolean whole = m.group(1).equals("workout");
        String gender = m.group(3);
        JsonObject workout = workout(m.group(2), "", gender);
        Set<String> clips = new LinkedHashSet<>();
        Set<String> files = new LinkedHashSet<>();
        for (JsonElement step : workout.getAsJsonArray("steps")) {
            JsonObject commentary = step.getAsJsonObject().getAsJsonObject("commentary");
            for (String list : new String[] {"duration", "distance", "commentaryGap"}) {
                if (commentary != null && commentary.has(list)) {
                    for (JsonElement item : commentary.getAsJsonArray(list)) {
                        String resource = item.getAsJsonObject().get("resource").getAsString();
                        if (!resource.startsWith("{{")) {
                            clips.add(resource);
                        }
                    }
                }
            }
            JsonObject exercise = step.getAsJsonObject().getAsJsonObject("exercise");
            files.add(exercise.get("audio").getAsString());
            if (workout.get("noviceGuide").getAsBoolean()) {
                files.add(exercise.get("noviceGuideAudio").getAsString());
            }
            for (String list : new String[] {"videos", "covers"}) {
                for (JsonElement item : exercise.getAsJsonArray(list)) {
                    if (gender.equals(item.getAsJsonObject().get("gender").getAsString())) {
                        files.add(item.getAsJsonObject().get("url").getAsString());
                    }
                }
            }
        }
        clips.add("blank.mp3");
        Map<String, byte[]> entries = new LinkedHashMap<>();
        for (String clip : clips) {
            byte[] data = read("files/commentary/" + gender + "/" + clip);
            if (data != null) {
                entries.put((whole ? "chaos/audioPacket/" : "") + clip, data);
            }
        }
        if (whole) {
            for (String file : files) {
                byte[] data = read(file);
                if (data != null) {
                    entries.put("chaos/" + ("/" + file).replace("/", "_"), data);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (Map.Entry<String, byte[]> entry : entries.entrySet()) {
                ZipEntry zipEntry = new ZipEntry(entry.getKey());
                zipEntry.setTime(ZIP_ENTRY_TIME);
                zip.putNextEntry(zipEntry);
                zip.write(entry.getValue());
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
