/*
 * Stand-in for the app's own backend server. It answers every call of the Retrofit service
 * com.velrovan.bibledarbyenfrancais.apiServices.Api (form POSTs answered with "result" "1" or "0"
 * and "data"), the reading-plan details call, the web pages the app opens and the files it
 * downloads: the Bible-version database zip, audio, images and PDFs, made here, and the server's
 * font, a copy kept in data/font.
 * It works on the plain data in stubs/backendstub/data and keeps in memory what clients send
 * (accounts, codes, prayers, comments, replies, reports, marks, subscriptions, counts), so these
 * show in later answers. Listens on 127.0.0.1 only.
 * Start: java -cp <gson.jar>:<zip4j.jar> stubs/backendstub/BackendStub.java [port]
 * (the app finds it through the "bible.backend.url" setting, e.g. http://127.0.0.1:8080/).
 */
package backendstub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class BackendStub {
    private static final int PAGE = 10;
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    interface Handler { Object handle(Map<String, String> p); }

    private final HttpServer server;
    private final Path dataDir;
    private final String base;
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final Random random = new Random();

    /** Starts the server on 127.0.0.1:port (0 picks a free port) with the data of dataDir. */
    public static BackendStub start(int port, Path dataDir) throws IOException {
        return new BackendStub(port, dataDir);
    }

    public static BackendStub start(int port) throws IOException {
        return start(port, Paths.get("stubs", "backendstub", "data"));
    }

    public static void main(String[] args) throws IOException {
        BackendStub stub = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in at " + stub.baseUrl());
    }

    private BackendStub(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        JsonObject data = JsonParser.parseString(Files.readString(dataDir.resolve("backend.json"))).getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : data.entrySet()) {
            List<JsonObject> rows = new ArrayList<>();
            if (e.getValue().isJsonArray()) e.getValue().getAsJsonArray().forEach(r -> rows.add(r.getAsJsonObject()));
            else rows.add(e.getValue().getAsJsonObject());
            tables.put(e.getKey(), rows);
        }
        routes();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public String baseUrl() { return base; }

    public int port() { return server.getAddress().getPort(); }

    public void stop() { server.stop(0); }

    /** The sign-up or password-reset code last sent to email (the real server mails it). */
    public synchronized String otpFor(String email) { return otps.get(email); }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> p = new HashMap<>();
            params(ex.getRequestURI().getRawQuery(), p);
            params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), p);
            if (path.startsWith("files/")) { file(ex, path.substring(6)); return; }
            if (path.startsWith("pages/") || path.startsWith("api/background_music_play") || path.startsWith("api/chapterwise_video_report")) {
                // The survey page's form, once sent, leads to survey_received
                send(ex, 200, "text/html; charset=utf-8", ("<html><body><h1>" + path.substring(path.lastIndexOf('/') + 1).replace('_', ' ')
                        + "</h1>" + (path.equals("pages/survey") ? "<form action=\"survey_received\"><button>Send</button></form>" : "")
                        + "</body></html>").getBytes(StandardCharsets.UTF_8));
                return;
            }
            Handler h = routes.get(path);
            if (h == null) { send(ex, 404, "application/json", json(fail("No such call: " + path))); return; }
            Object answer;
            synchronized (this) { answer = h.handle(p); }
            send(ex, 200, "application/json; charset=utf-8", json(answer));
        } catch (RuntimeException e) {
            send(ex, 500, "application/json", json(fail(String.valueOf(e))));
        }
    }

    private static void params(String raw, Map<String, String> p) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int i = pair.indexOf('=');
            if (i < 0) continue;
            p.put(URLDecoder.decode(pair.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private byte[] json(Object o) {
        return GSON.toJson(o).replace("{base}", base).getBytes(StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    // ---- downloaded files ----

    private void file(HttpExchange ex, String name) throws IOException {
        if (name.startsWith("bible/")) {
            String id = name.substring(6).replaceAll("\\.zip$", "");
            send(ex, 200, "application/zip", bibleZip(id));
        } else if (name.startsWith("audio/")) {
            send(ex, 200, "audio/mpeg", silentMp3(40));
        } else if (name.startsWith("pdf/")) {
            send(ex, 200, "application/pdf", pdf(name.substring(4)));
        } else if (name.startsWith("image/")) {
            send(ex, 200, "image/png", png(name));
        } else if (name.startsWith("video/")) {
            send(ex, 200, "video/mp4", mp4());
        } else if (name.startsWith("font/")) {
            // The server's fonts are font files kept in data/font (Lora.ttf: a copy of the app's res/font/americantypewriterregular.ttf)
            send(ex, 200, "font/ttf", Files.readAllBytes(dataDir.resolve(name)));
        } else {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    // The version's bible.db in a zip whose password is the zip-password setting followed by the
    // version's category id, as the app expects.
    private byte[] bibleZip(String categoryId) throws IOException {
        Path db = dataDir.resolve("bible_" + categoryId + ".db");
        if (!Files.exists(db)) db = dataDir.resolve("bible.db");
        Path dir = Files.createTempDirectory("bible");
        Path copy = dir.resolve("bible.db");
        Files.copy(db, copy);
        Path zip = dir.resolve("bible.zip");
        ZipParameters zp = new ZipParameters();
        zp.setEncryptFiles(true);
        zp.setEncryptionMethod(EncryptionMethod.ZIP_STANDARD);
        try (ZipFile z = new ZipFile(zip.toFile(), (System.getProperty("bible.zip.password", "") + categoryId).toCharArray())) {
            z.addFile(copy.toFile(), zp);
        }
        byte[] bytes = Files.readAllBytes(zip);
        Files.delete(zip);
        Files.delete(copy);
        Files.delete(dir);
        return bytes;
    }

    // MPEG-1 layer III frames of silence, 128 kbit/s at 44.1 kHz, about 26 ms each.
    private static byte[] silentMp3(int frames) {
        byte[] frame = new byte[417];
        frame[0] = (byte) 0xFF; frame[1] = (byte) 0xFB; frame[2] = (byte) 0x90; frame[3] = (byte) 0x64;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < frames; i++) out.write(frame, 0, frame.length);
        return out.toByteArray();
    }

    // A one-second MP4 (moov before mdat) with one 128x96 H.263 video frame, a blank picture header. Its s263 entry
    // carries the d263 box that names the codec; without it the player finds no track.
    private static byte[] mp4() {
        byte[] frame = {0, 0, (byte) 0x80, 2, 8, 0, 0, 0};
        byte[] ftyp = box("ftyp", "isom".getBytes(StandardCharsets.US_ASCII), i32(512), "isommp41".getBytes(StandardCharsets.US_ASCII));
        byte[] matrix = cat(i32(0x10000), new byte[12], i32(0x10000), new byte[12], i32(0x40000000));
        byte[] mvhd = box("mvhd", new byte[12], i32(1000), i32(1000), i32(0x10000), new byte[]{1, 0}, new byte[10], matrix, new byte[24], i32(2));
        byte[] tkhd = box("tkhd", i32(3), new byte[8], i32(1), new byte[4], i32(1000), new byte[16], matrix, i32(128 << 16), i32(96 << 16));
        byte[] mdhd = box("mdhd", new byte[12], i32(1000), i32(1000), new byte[]{0x55, (byte) 0xC4, 0, 0});
        byte[] hdlr = box("hdlr", new byte[8], "vide".getBytes(StandardCharsets.US_ASCII), new byte[13]);
        byte[] entry = box("s263", new byte[6], new byte[]{0, 1}, new byte[16], new byte[]{0, (byte) 128, 0, 96}, i32(0x480000), i32(0x480000), new byte[4], new byte[]{0, 1}, new byte[32], new byte[]{0, 0x18, -1, -1}, box("d263", new byte[5], new byte[]{10, 0}));
        byte[] stsd = box("stsd", new byte[4], i32(1), entry);
        int moovSize = 8 + mvhd.length + 8 + tkhd.length + 8 + mdhd.length + hdlr.length + 8 + 20 + 36 + 8 + stsd.length + 24 + 28 + 24 + 20;
        int offset = ftyp.length + moovSize + 8;
        byte[] stbl = box("stbl", stsd, box("stts", new byte[4], i32(1), i32(1), i32(1000)), box("stsc", new byte[4], i32(1), i32(1), i32(1), i32(1)),
                box("stsz", new byte[4], i32(0), i32(1), i32(frame.length)), box("stco", new byte[4], i32(1), i32(offset)));
        byte[] minf = box("minf", box("vmhd", i32(1), new byte[8]), box("dinf", box("dref", new byte[4], i32(1), box("url ", i32(1)))), stbl);
        byte[] moov = box("moov", mvhd, box("trak", tkhd, box("mdia", mdhd, hdlr, minf)));
        return cat(ftyp, moov, box("mdat", frame));
    }

    private static byte[] box(String type, byte[]... parts) {
        byte[] body = cat(parts);
        return cat(i32(body.length + 8), type.getBytes(StandardCharsets.US_ASCII), body);
    }

    private static byte[] i32(int v) {
        return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v};
    }

    private static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] b : parts) out.write(b, 0, b.length);
        return out.toByteArray();
    }

    private static byte[] png(String name) throws IOException {
        BufferedImage img = new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(name.hashCode() & 0xFFFFFF));
        g.fillRect(0, 0, 320, 240);
        g.setColor(Color.WHITE);
        g.drawString(name, 10, 120);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    // A one-page PDF showing the file's name.
    private static byte[] pdf(String name) {
        String text = name.replaceAll("[()\\\\]", "");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- data helpers ----

    private List<JsonObject> t(String table) { return tables.computeIfAbsent(table, k -> new ArrayList<>()); }

    private static String s(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static long n(String v) {
        try { return Long.parseLong(v.trim()); } catch (RuntimeException e) { return 0; }
    }

    private static long n(JsonObject o, String k) { return n(s(o, k)); }

    // Rows whose columns equal the values: where("prayers", "app_id", "3", "user_id", "7").
    private List<JsonObject> where(String table, String... colValue) {
        return t(table).stream().filter(r -> {
            for (int i = 0; i < colValue.length; i += 2) if (!s(r, colValue[i]).equals(colValue[i + 1])) return false;
            return true;
        }).collect(Collectors.toList());
    }

    private List<JsonObject> filter(String table, Predicate<JsonObject> keep) {
        return t(table).stream().filter(keep).collect(Collectors.toList());
    }

    private JsonObject first(String table, String... colValue) {
        List<JsonObject> l = where(table, colValue);
        return l.isEmpty() ? null : l.get(0);
    }

    private static boolean contains(JsonObject r, String word, String... cols) {
        String w = word.trim().toLowerCase();
        for (String c : cols) if (s(r, c).toLowerCase().contains(w)) return true;
        return false;
    }

    // One page of 10; page "", "0" or "1" is the first.
    private static <T> List<T> page(List<T> l, String page) {
        int from = (int) Math.max(0, (n(page) - 1) * PAGE);
        return from >= l.size() ? new ArrayList<>() : new ArrayList<>(l.subList(from, Math.min(l.size(), from + PAGE)));
    }

    private String nextId(String table, String idCol) {
        long max = 0;
        for (JsonObject r : t(table)) max = Math.max(max, n(r, idCol));
        return String.valueOf(max + 1);
    }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    private static JsonObject copy(JsonObject o) { return o.deepCopy(); }

    // A copy of r whose file address is encrypted as the app decrypts book addresses: AES/CBC/PKCS5 with the
    // "bible.book.key" and "bible.book.iv" settings (UTF-8, cut or zero-padded to 16 bytes), in Base64.
    private JsonObject sealed(JsonObject r, String field) {
        JsonObject o = copy(r);
        try {
            Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
            c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Arrays.copyOf(System.getProperty("bible.book.key", "").getBytes(StandardCharsets.UTF_8), 16), "AES"),
                    new IvParameterSpec(Arrays.copyOf(System.getProperty("bible.book.iv", "").getBytes(StandardCharsets.UTF_8), 16)));
            o.addProperty(field, Base64.getEncoder().encodeToString(c.doFinal(s(r, field).replace("{base}", base).getBytes(StandardCharsets.UTF_8))));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    private static JsonObject ok(Object data) {
        JsonObject o = obj("result", "1", "message", "success", "msg", "success", "error", "");
        o.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        return o;
    }

    private static JsonObject fail(String why) { return obj("result", "0", "message", why, "msg", why, "error", why); }

    private static long now() { return System.currentTimeMillis(); }

    // ---- calls ----

    private void on(String path, Handler h) { routes.put(path, h); }

    private void routes() {
        // push notifications
        on("push/notify", p -> { t("push_reports").add(obj("app_id", p.get("app_id"), "device_id", p.get("device_id"), "uniq_id", p.get("uniq_id"))); return ok(null); });
        on("push/register", p -> {
            t("push_devices").removeIf(r -> s(r, "device_id").equals(p.get("device_id")));
            t("push_devices").add(GSON.toJsonTree(p).getAsJsonObject());
            return ok(null);
        });

        // app info: ids and switches of the modules, and the Bible versions offered
        on("app/info", p -> {
            JsonObject o = ok(first("app_info"));
            o.add("bibleAppList", GSON.toJsonTree(t("bibles")));
            o.addProperty("deleted_id", t("deleted_bibles").stream().map(r -> s(r, "bibleCategoryId")).collect(Collectors.joining(",")));
            return o;
        });
        on("app/ads", p -> ok(t("ads")));
        on("app/subscription_key", p -> ok(where("subscription_keys", "app_id", p.get("app_id"))));
        on("app/survey", p -> ok(where("surveys", "app_id", p.get("app_id"))));

        // accounts
        on("account/otp", p -> {
            String email = p.getOrDefault("email", "").trim();
            if (p.getOrDefault("otp", "").isEmpty()) {
                if (first("users", "email", email) != null) return obj("result", "0", "error", "This email is already registered", "expiry_time", "60");
                return sendOtp(email);
            }
            return p.get("otp").equals(otps.get(email)) ? obj("result", "1", "error", "", "expiry_time", "60") : obj("result", "0", "error", "Invalid OTP", "expiry_time", "60");
        });
        on("account/register", p -> {
            if (first("users", "email", p.get("email")) != null) return fail("This email is already registered");
            JsonObject u = obj("user_id", nextId("users", "user_id"), "name", p.get("name"), "email", p.get("email"), "password", p.get("password"),
                    "phone", p.get("phone"), "profile_image", "", "deletion_requested", "0");
            t("users").add(u);
            return ok(session(u));
        });
        on("account/login", p -> {
            JsonObject u = first("users", "email", p.get("email"));
            if (u == null) return fail("No account found for this email");
            if (!s(u, "password").equals(p.get("password"))) return fail("Wrong password");
            u.addProperty("deletion_requested", "0");
            return ok(session(u));
        });
        on("account/forgot_password", p -> {
            if (first("users", "email", p.get("email")) == null) return fail("No account found for this email");
            JsonObject o = ok(new JsonObject[]{sendOtp(p.get("email"))});
            return o;
        });
        on("account/forgot_password_verify", p -> p.getOrDefault("otp", "").equals(otps.get(p.get("email"))) ? ok(null) : fail("Invalid OTP"));
        on("account/set_password", p -> {
            JsonObject u = first("users", "email", p.get("email"));
            if (u == null) return fail("No account found for this email");
            u.addProperty("password", p.get("password"));
            return obj("result", "1", "msg", "Password changed", "error", "");
        });
        on("account/deletion_status", p -> {
            JsonObject u = first("users", "email", p.get("email"));
            return obj("result", u != null && s(u, "deletion_requested").equals("1") ? "0" : "1", "msg", "", "error", "");
        });
        on("account/delete", p -> {
            JsonObject u = first("users", "user_id", p.get("user_id"));
            if (u == null) return fail("No such account");
            u.addProperty("deletion_requested", "1");
            u.addProperty("token", "");
            u.addProperty("deletion_reason", p.get("reason"));
            return ok(null);
        });
        on("account/check_login", p -> {
            JsonObject u = first("users", "user_id", p.get("login_time"));
            return u != null && !s(u, "token").isEmpty() && s(u, "token").equals(p.get("token")) ? ok(null)
                    : obj("result", "0", "msg", "Your session has ended, please log in again", "error", "");
        });

        // notes (type "3") and highlights ("4") kept for a logged-in user
        on("social/add", p -> {
            String type = p.get("app_version_code");
            t("social_marks").removeIf(r -> s(r, "user_id").equals(p.get("user_id")) && s(r, "type_id").equals(type)
                    && s(r, "book_num").equals(p.get("book_num")) && s(r, "chapter_num").equals(p.get("chapter_num")) && s(r, "verse_num").equals(p.get("verse_num")));
            t("social_marks").add(obj("user_id", p.get("user_id"), "type_id", type, "version_id", p.get("version_id"), "book_num", p.get("book_num"),
                    "chapter_num", p.get("chapter_num"), "verse_num", p.get("verse_num"),
                    "value", type.equals("3") ? p.get("mark_type") : p.get("mark_value"), "timestamp", now()));
            return ok(null);
        });
        on("social/list", p -> ok(where("social_marks", "user_id", p.get("user_id"))));
        on("social/delete", p -> {
            JsonObject u = first("users", "user_id", p.get("user_id"));
            if (u == null || s(u, "token").isEmpty() || !s(u, "token").equals(p.get("token"))) return obj("result", "2", "msg", "Not logged in");
            boolean removed = t("social_marks").removeIf(r -> s(r, "user_id").equals(p.get("user_id")) && s(r, "type_id").equals(p.get("type_id"))
                    && s(r, "book_num").equals(p.get("book_num")) && s(r, "chapter_num").equals(p.get("chapter_num")) && s(r, "verse_num").equals(p.get("verse_num")));
            return obj("result", removed ? "1" : "0", "data", "");
        });
        on("donation/currency", p -> {
            JsonObject c = first("currencies", "country_code", p.getOrDefault("country_code", "").toUpperCase());
            return ok(c == null ? "EUR" : s(c, "currency"));
        });

        // subscriptions bought in the app
        on("subscription/get", p -> {
            List<JsonObject> l = where("subscriptions", "user_id", p.get("user_id"));
            if (l.isEmpty()) return fail("No subscription found for this account");
            JsonObject o = ok(l);
            o.addProperty("error", "Your subscription is restored");
            return o;
        });
        on("subscription/create", p -> {
            long start = n(p.get("purchase_time")) * 1000;
            String type = p.getOrDefault("duration", "1");
            int months = Map.of("1", 1, "2", 3, "3", 6, "4", 12, "6", 24).getOrDefault(type, 0);
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.setTimeInMillis(start);
            c.add(java.util.Calendar.MONTH, months);
            t("subscriptions").add(obj("user_id", p.get("user_id"), "product_id", p.get("product_id"), "order_id", p.get("order_id"),
                    "startdate", start, "enddate", type.equals("5") ? 0 : c.getTimeInMillis(), "durationtype", type));
            return ok(null);
        });

        // images, quotes, wallpapers, videos, banners
        on("image/categories", p -> ok(where("image_categories", "app_id", p.get("app_id"))));
        on("image/list", p -> ok(where("images", "category_id", p.get("category_id"))));
        on("image/report", p -> {
            if (first("image_reports", "image_id", p.get("image_id"), "device_id", p.get("device_id")) != null) return fail("Already reported");
            t("image_reports").add(obj("image_id", p.get("image_id"), "device_id", p.get("device_id"), "report", p.get("report")));
            return ok(null);
        });
        on("image/watch_count", p -> count("images", "image_id", p.get("image_id")));
        on("quotes/list", p -> ok(where("quotes", "category_id", p.get("category_id"))));
        on("video/list", p -> {
            List<JsonObject> l = where("videos", "category_id", p.get("category_id"));
            return ok(n(p.getOrDefault("page", "0")) > 0 ? page(l, p.get("page")) : l);
        });
        on("video/watch_count", p -> count("videos", "video_id", p.get("video_id")));
        on("banner/list", p -> ok(t("banners")));

        // Bible stories
        on("story/categories", p -> ok(where("story_categories", "app_id", p.get("app_id"))));
        on("story/categories_after", p -> ok(filter("story_categories", r -> s(r, "app_id").equals(p.get("app_id")) && n(r, "category_id") > n(p.get("category_id")))));
        on("story/by_category", p -> ok(filter("stories", r -> s(r, "category_id").equals(p.get("category_id")) || s(r, "sub_category_id").equals(p.get("category_id")))));
        on("story/after", p -> ok(filter("stories", r -> s(r, "app_id").equals(p.get("app_id")) && n(r, "question_id") > n(p.get("question_id")))));
        on("story/updated", p -> {
            JsonObject r = first("stories", "question_id", p.get("question_id"));
            return r == null ? fail("No Data Found") : ok(r);
        });
        on("story/get", p -> {
            List<JsonObject> l = where("stories", "question_id", p.get("question_id"));
            return l.isEmpty() ? fail("No Data Found") : ok(l);
        });
        on("story/search", p -> ok(filter("stories", r -> s(r, "app_id").equals(p.get("app_id"))
                && contains(r, p.getOrDefault("search", ""), "question_name", "question_short_description", "question_description"))));
        on("story/trending", p -> ok(where("trending_words", "app_id", p.get("app_id"))));

        // quizzes
        on("quiz/local/categories", p -> ok(t("local_quiz_categories")));
        on("quiz/local/categories_after", p -> {
            long ts = n(p.get("timestamp")), last = n(p.get("category_id"));
            JsonObject data = obj("categoryList", filter("local_quiz_categories", r -> n(r, "category_id") > last),
                    "updatedCategoryList", filter("local_quiz_categories", r -> n(r, "category_id") <= last && n(r, "updated_at") > ts));
            JsonObject o = ok(data);
            o.add("deletedIds", GSON.toJsonTree(filter("local_quiz_deleted", r -> n(r, "deleted_at") > ts).stream().map(r -> n(r, "category_id")).collect(Collectors.toList())));
            return o;
        });
        on("quiz/local/questions", p -> ok(where("local_quiz_questions", "categoryId", p.get("category_id"))));
        on("quiz/local/questions_after", p -> ok(filter("local_quiz_questions", r -> s(r, "categoryId").equals(p.get("category_id"))
                && n(r, "quizQuestionId") > n(p.get("question_id")))));
        on("quiz/categories", p -> ok(where("quiz_categories", "app_id", p.get("app_id")).stream().map(c -> {
            JsonObject o = copy(c);
            o.add("sub_category", GSON.toJsonTree(where("quiz_sub_categories", "category_id", s(c, "category_id"))));
            return o;
        }).collect(Collectors.toList())));
        on("quiz/questions", p -> ok(filter("quiz_questions", r -> s(r, "category_id").equals(p.get("category_id")) || s(r, "sub_category_id").equals(p.get("category_id")))));
        on("quiz/search", p -> {
            List<JsonObject> l = filter("quiz_questions", r -> contains(r, p.getOrDefault("search", ""), "quiz_name", "question_name", "quiz_content"));
            return l.isEmpty() ? obj("result", "0", "message", "No Data Found", "data", new JsonArray()) : ok(l);
        });

        // reading
        on("video/chapter", p -> {
            JsonObject v = first("chapter_videos", "version_id", p.get("version_id"), "book_num", p.get("book_num"), "chapter_id", p.get("chapter_num"));
            if (v != null) return ok(v);
            JsonObject o = fail("No video for this chapter");
            o.add("data", obj("book_num", p.get("book_num"), "chapter_id", p.get("chapter_num"), "id", "", "version_id", p.get("version_id"),
                    "videoDuration", "", "video_name", "", "video_thumbimage", "", "video_url", "", "videouploadtype", ""));
            return o;
        });
        // the asked chapter's video first, then the same book's other videos
        on("video/related", p -> ok(filter("chapter_videos", r -> s(r, "version_id").equals(p.get("version_id")) && s(r, "book_num").equals(p.get("book_num")))
                .stream().sorted(Comparator.comparing(r -> !s(r, "chapter_id").equals(p.get("chapter_num")))).collect(Collectors.toList())));
        on("commentary/chapter", p -> ok(where("commentary", "app_id", p.get("app_id"), "book_number", p.get("book_num"), "chapter_number", p.get("chapter_num"))));
        // one entry a day of the year, going round the verses of the data
        on("dailyverse/year", p -> {
            List<JsonObject> cycle = filter("daily_verses", r -> n(r, "update_version") > n(p.get("update_version")));
            List<JsonObject> days = new ArrayList<>();
            LocalDate day = LocalDate.of((int) n(p.get("year")), 1, 1);
            for (int i = 0; !cycle.isEmpty() && day.getYear() == n(p.get("year")); i++, day = day.plusDays(1)) {
                JsonObject o = copy(cycle.get(i % cycle.size()));
                o.addProperty("id", String.valueOf(i + 1));
                o.addProperty("created_at", day.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
                o.addProperty("date_at", day.toString());
                days.add(o);
            }
            return ok(days);
        });
        on("verse/report", p -> {
            boolean again = first("verse_reports", "device_id", p.get("device_id"), "book_num", p.get("book_num"), "chapter_num", p.get("chapter_num"),
                    "verse_num", p.get("verse_num")) != null;
            if (!again) t("verse_reports").add(GSON.toJsonTree(p).getAsJsonObject());
            return obj("result", "1", "flag_of_status", again ? "2" : "1");
        });
        on("verse/corrections", p -> ok(filter("verse_corrections", r -> s(r, "category_id").equals(p.get("category_id")) && n(r, "timestamp") > n(p.get("timestamp")))));
        on("popular_verse/categories", p -> ok(where("popular_verse_categories", "app_id", p.get("app_id"))));
        on("popular_verse/list", p -> {
            List<JsonObject> l = where("popular_verses", "category_id", p.get("category_id"));
            JsonObject o = ok(l);
            o.add("response_data", obj("total_verse", l.size()));
            return o;
        });
        on("notification/list", p -> {
            List<JsonObject> all = new ArrayList<>(t("notifications"));
            all.sort(Comparator.comparing((JsonObject r) -> n(r, "created_at")).reversed());
            long pg = Math.max(1, n(p.get("page")));
            List<JsonObject> l = page(all, String.valueOf(pg)).stream().map(r -> {
                JsonObject o = copy(r);
                o.addProperty("is_read", first("notification_reads", "n_id", s(r, "n_id"), "device_id", p.get("device_id")) == null ? 0 : 1);
                return o;
            }).collect(Collectors.toList());
            JsonObject o = ok(l);
            o.add("pagination", obj("current_page", pg, "last_page", Math.max(1, (all.size() + PAGE - 1) / PAGE)));
            return o;
        });
        on("notification/read", p -> {
            if (first("notification_reads", "n_id", p.get("n_id"), "device_id", p.get("device_id")) == null)
                t("notification_reads").add(obj("n_id", p.get("n_id"), "device_id", p.get("device_id")));
            return ok(null);
        });
        on("font/list", p -> ok(t("fonts")));

        // reading plans
        on("plan/categories", p -> ok(t("plan_categories").stream().map(c -> {
            JsonObject o = copy(c);
            o.addProperty("plan_count", where("plans", "categoryId", s(c, "categoryId")).size());
            return o;
        }).collect(Collectors.toList())));
        on("plan/popular", p -> {
            JsonObject o = ok(null);
            o.add("popular_plans", GSON.toJsonTree(filter("plans", r -> n(p.getOrDefault("days", "0")) == 0 || s(r, "planDaysCount").equals(p.get("days")))));
            return o;
        });
        on("plan/by_category", p -> ok(where("plans", "categoryId", p.get("category_id"))));
        on("plan/search", p -> ok(filter("plans", r -> contains(r, p.getOrDefault("search", ""), "planName", "planDescription"))));
        on("plan/related", p -> {
            JsonObject plan = first("plans", "planId", p.get("plan_id"));
            if (plan == null) return ok(new JsonArray());
            return ok(filter("plans", r -> s(r, "categoryId").equals(s(plan, "categoryId")) && !s(r, "planId").equals(s(plan, "planId"))).stream()
                    .map(r -> obj("plan_id", s(r, "planId"), "plan_name", s(r, "planName"), "category_id", s(r, "categoryId"), "category_name", s(r, "categoryTitle"),
                            "no_of_days", s(r, "planDaysCount"), "description", s(r, "planDescription"), "publisher_name", s(r, "planPublisherName"),
                            "publisher_details", s(r, "planPublisherDetails"), "site_link", s(r, "planPublisherSiteLink"), "plan_img", s(r, "planImage")))
                    .collect(Collectors.toList()));
        });
        on("plan/hit_count", p -> count("plans", "planId", p.get("plan_id")));
        on("api/readingplan/plan_details_by_plan_id", p -> {
            Map<String, List<JsonObject>> days = new LinkedHashMap<>();
            for (JsonObject r : where("plan_days", "planId", p.get("plan_id")))
                days.computeIfAbsent(s(r, "day"), k -> new ArrayList<>()).add(obj("book_num", s(r, "book_num"), "chapter_num", s(r, "chapter_num"), "verse_num", s(r, "verse_num")));
            return days.isEmpty() ? fail("No plan details") : ok(days);
        });

        // prayer wall: posts, Amen/Praying marks, comments and replies
        on("prayer/list", p -> ok(page(posts(r -> s(r, "app_id").equals(p.get("app_id")), p.get("user_id")), p.get("page"))));
        on("prayer/mine", p -> ok(page(posts(r -> s(r, "app_id").equals(p.get("app_id")) && s(r, "logged_user_id").equals(p.get("user_id")), p.get("user_id")), p.get("page"))));
        on("prayer/create", p -> {
            JsonObject post = first("prayers", "post_id", p.getOrDefault("post_id", ""));
            if (post == null) {
                post = obj("post_id", nextId("prayers", "post_id"), "app_id", p.get("app_id"), "logged_user_id", p.get("user_id"), "name", p.get("name"),
                        "profile_image_url", "", "post_text", p.get("post_text"), "tags_ids", p.get("tags_ids"), "time_of_post_status", String.valueOf(now()),
                        "edit_status", 0, "deleted", 0);
                t("prayers").add(post);
            } else {
                post.addProperty("post_text", p.get("post_text"));
                post.addProperty("tags_ids", p.get("tags_ids"));
                post.addProperty("edit_status", 1);
            }
            return ok(withMarks(post, p.get("user_id")));
        });
        on("prayer/status", p -> {
            JsonObject post = first("prayers", "post_id", p.get("post_id"));
            if (post == null) return fail("No such prayer request");
            if (p.get("status").equals("4")) {
                if (!s(post, "logged_user_id").equals(p.get("user_id"))) return fail("Only its author can delete a prayer request");
                post.addProperty("deleted", 1);
            } else if (!t("prayer_marks").removeIf(r -> s(r, "post_id").equals(p.get("post_id")) && s(r, "user_id").equals(p.get("user_id")) && s(r, "status").equals(p.get("status")))) {
                t("prayer_marks").add(obj("post_id", p.get("post_id"), "user_id", p.get("user_id"), "status", p.get("status")));
            }
            return ok(null);
        });
        on("prayer/report_reasons", p -> ok(t("report_reasons")));
        on("prayer/tags", p -> ok(t("prayer_tags")));
        on("prayer/comments", p -> ok(page(filter("prayer_comments", r -> s(r, "post_id").equals(p.get("post_id")) && n(r, "deleted") == 0).stream().map(c -> {
            JsonObject o = copy(c);
            o.add("childData", GSON.toJsonTree(filter("prayer_replies", r -> s(r, "command_id").equals(s(c, "id")) && n(r, "deleted") == 0)));
            return o;
        }).collect(Collectors.toList()), p.get("page"))));
        on("prayer/comment", p -> {
            JsonObject c = first("prayer_comments", "id", p.getOrDefault("comment_id", ""));
            if (c == null) {
                c = obj("id", nextId("prayer_comments", "id"), "post_id", p.get("post_id"), "app_id", p.get("app_id"), "logged_user_id", p.get("user_id"),
                        "name", userName(p.get("user_id")), "profile_image", "", "command_text", p.get("comment_text"), "deleted", 0);
                t("prayer_comments").add(c);
            } else {
                c.addProperty("command_text", p.get("comment_text"));
            }
            JsonObject o = copy(c);
            o.add("childData", new JsonArray());
            return ok(o);
        });
        on("prayer/reply", p -> {
            JsonObject r = obj("command_id", p.get("comment_id"), "reply_id", nextId("prayer_replies", "reply_id"), "parent_reply_id", p.getOrDefault("reply_id", "0"),
                    "post_id", p.get("post_id"), "logged_user_id", p.get("user_id"), "name", userName(p.get("user_id")), "reply_text", p.get("reply_text"), "deleted", 0);
            t("prayer_replies").add(r);
            return ok(r);
        });
        on("prayer/comment_action", p -> commentAction("prayer_comments", "prayer_replies", "command_text", p));
        on("prayer/replies", p -> ok(filter("prayer_replies", r -> s(r, "command_id").equals(p.get("comment_id")) && n(r, "deleted") == 0
                && (p.getOrDefault("reply_id", "").isEmpty() || p.get("reply_id").equals("0") || s(r, "parent_reply_id").equals(p.get("reply_id"))))));

        // comments on verses
        on("verse_comment/list", p -> ok(page(filter("verse_comments", r -> s(r, "app_id").equals(p.get("app_id")) && s(r, "book_num").equals(p.get("book_num"))
                && s(r, "chapter_num").equals(p.get("chapter_num")) && s(r, "verse_num").equals(p.get("verse_num")) && n(r, "deleted") == 0).stream().map(c -> {
            JsonObject o = copy(c);
            List<JsonObject> replies = filter("verse_replies", r -> s(r, "command_id").equals(s(c, "id")) && n(r, "deleted") == 0);
            o.add("childData", GSON.toJsonTree(replies));
            o.addProperty("replycount", replies.size());
            return o;
        }).collect(Collectors.toList()), p.get("page"))));
        on("verse_comment/replies", p -> ok(filter("verse_replies", r -> s(r, "command_id").equals(p.get("comment_id")) && n(r, "deleted") == 0)));
        on("verse_comment/comment", p -> {
            JsonObject c = first("verse_comments", "id", p.getOrDefault("comment_id", ""));
            if (c == null) {
                c = obj("id", nextId("verse_comments", "id"), "app_id", p.get("app_id"), "book_num", p.get("book_num"), "chapter_num", p.get("chapter_num"),
                        "verse_num", p.get("verse_num"), "user_id", p.get("user_id"), "logged_user_id", p.get("user_id"), "name", userName(p.get("user_id")),
                        "profile_image", "", "comment", p.get("comment_text"), "command_text", p.get("comment_text"), "create_prayer_flag", 0,
                        "report_reason", "", "report_text", "", "deleted", 0);
                t("verse_comments").add(c);
            } else {
                c.addProperty("comment", p.get("comment_text"));
                c.addProperty("command_text", p.get("comment_text"));
            }
            JsonObject o = copy(c);
            o.add("childData", new JsonArray());
            o.addProperty("replycount", 0);
            return ok(o);
        });
        on("verse_comment/reply", p -> {
            String id = nextId("verse_replies", "reply_id");
            JsonObject r = obj("command_id", p.get("comment_id"), "reply_id", id, "id", id, "parent_reply_id", p.getOrDefault("reply_id", "0"),
                    "app_id", p.get("app_id"), "user_id", p.get("user_id"), "logged_user_id", p.get("user_id"), "name", userName(p.get("user_id")),
                    "profile_image", "", "uuid", p.get("comment_id"), "comment", p.get("reply_text"), "reply_text", p.get("reply_text"),
                    "delete_comment", false, "create_prayer_flag", 0, "report_reason", "", "report_text", "", "deleted", 0);
            t("verse_replies").add(r);
            return ok(r);
        });
        on("verse_comment/action", p -> commentAction("verse_comments", "verse_replies", "comment", p));
        on("verse_comment/visit", p -> { t("verse_comment_visits").add(GSON.toJsonTree(p).getAsJsonObject()); return ok(null); });

        // churches and church events
        on("church/nearby", p -> ok(nearest("churches", p.get("latitude"), p.get("longitude"))));
        on("church/search", p -> ok(filter("churches", r -> contains(r, p.getOrDefault("church_name", ""), "chruch_name")
                && (p.getOrDefault("city_id", "").isEmpty() || s(r, "city_id").equals(p.get("city_id")))
                && (p.getOrDefault("country_id", "").isEmpty() || s(r, "country_id").equals(p.get("country_id"))))));
        on("church/countries", p -> ok(t("countries")));
        on("church/states", p -> ok(where("states", "country_id", p.get("country_id"))));
        on("church/cities", p -> ok(filter("cities", r -> (p.getOrDefault("state_id", "").isEmpty() || s(r, "state_id").equals(p.get("state_id")))
                && (p.getOrDefault("country_id", "").isEmpty() || s(r, "country_id").equals(p.get("country_id")))
                && contains(r, p.getOrDefault("city_name", ""), "city_name"))));
        on("church/events", p -> ok(events(where("church_events", "church_id", p.get("church_id")))));
        on("church/events_nearby", p -> ok(events(nearest("church_events", p.get("latitude"), p.get("longitude")))));
        on("church/events_search", p -> ok(filter("church_events", r -> contains(r, p.getOrDefault("event_name", ""), "event_name")
                && matches(r, "country_id", p.get("country_id")) && matches(r, "state_id", p.get("state_id")) && matches(r, "city_id", p.get("city_id"))
                && matches(r, "verified", p.get("verified")) && matches(r, "event_type", p.get("event_type"))
                && matches(r, "live_streaming_status", p.get("is_live"))).stream().map(this::nextEvent)
                .filter(r -> !"1".equals(p.get("date_filter")) || n(r, "event_timestamp") >= now()).collect(Collectors.toList())));

        // church laws, prayers, praises, masses, festivals
        on("laws/list", p -> ok(t("laws")));
        on("laws/after", p -> {
            long ts = n(p.get("timestamp"));
            JsonObject o = ok(obj("categoryList", filter("laws", r -> n(r, "created_at") > ts),
                    "updatedCategoryList", filter("laws", r -> n(r, "created_at") <= ts && n(r, "updated_at") > ts)));
            o.add("deletedIds", GSON.toJsonTree(filter("laws_deleted", r -> n(r, "deleted_at") > ts).stream().map(r -> s(r, "id")).collect(Collectors.toList())));
            return o;
        });
        on("miracle_prayer/list", p -> ok(where("miracle_prayers", "app_id", p.get("app_id"))));
        on("praises/categories", p -> ok(where("praise_categories", "app_id", p.get("app_id"))));
        on("praises/list", p -> ok(where("praises", "category_id", p.get("category_id"))));
        on("mass/stages", p -> ok(t("mass_stages").stream().map(r -> {
            JsonObject o = copy(r);
            o.addProperty("start_date", noon((int) n(p.get("year")), (int) n(r, "start_month"), (int) n(r, "start_day")));
            o.addProperty("end_date", noon((int) n(p.get("year")), (int) n(r, "end_month"), (int) n(r, "end_day")));
            return o;
        }).collect(Collectors.toList())));
        on("mass/readings", p -> ok(month("mass_readings", p)));
        on("mass/quotes", p -> ok(month("mass_quotes", p)));
        on("festival/list", p -> ok(t("festivals").stream().map(r -> {
            JsonObject o = copy(r);
            o.addProperty("year", p.get("year"));
            o.addProperty("last_fetched_year", p.get("year"));
            o.addProperty("festivel_date", noon((int) n(p.get("year")), (int) n(r, "month"), (int) n(r, "date")));
            return o;
        }).collect(Collectors.toList())));

        // background music, alarm tones, FM radio, books, products
        on("music/background", p -> ok(filter("background_music", r -> p.getOrDefault("language", "").isEmpty() || s(r, "language_id").equals(p.get("language")))));
        on("tone/categories", p -> ok(where("tone_categories", "app_id", p.get("app_id"))));
        on("tone/deleted", p -> {
            JsonObject d = first("tone_deleted", "app_id", p.get("app_id"));
            return ok(d == null ? obj("category_deleted_ids", new String[0], "songs_deleted_ids", new String[0]) : d);
        });
        on("tone/categories_after", p -> ok(filter("tone_categories", r -> s(r, "app_id").equals(p.get("app_id")) && n(r, "update_at") > n(p.get("timestamp")))));
        on("tone/songs_after", p -> ok(filter("tones", r -> s(r, "category_id").equals(p.get("category_id")) && n(r, "song_id") > n(p.get("song_id")))));
        on("tone/songs", p -> ok(where("tones", "category_id", p.get("category_id"))));
        on("fm/countries", p -> ok(t("fm_countries")));
        on("fm/cities", p -> ok(where("fm_cities", "country_id", p.get("country_id"))));
        on("fm/stations", p -> ok(where("fm_stations", "city_id", p.get("city_id"))));
        on("book/list", p -> ok(filter("books", r -> p.getOrDefault("category_id", "").isEmpty() || s(r, "CategoryId").equals(p.get("category_id")))));
        on("book/details", p -> {
            JsonObject o = ok(where("book_details", "bookId", p.get("book_id")).stream().map(r -> sealed(r, "bookOrgFile")).collect(Collectors.toList()));
            o.add("preview", GSON.toJsonTree(where("book_previews", "bookId", p.get("book_id")).stream().map(r -> sealed(r, "preview_image")).collect(Collectors.toList())));
            return o;
        });
        on("product/categories", p -> ok(where("product_categories", "app_id", p.get("app_id"))));
        on("product/list", p -> {
            List<JsonObject> l = where("products", "product_type", p.get("category_id"));
            int from = (int) n(p.getOrDefault("next_page_key", "0"));
            List<JsonObject> pg = from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + PAGE));
            return ok(obj("video", pg, "next_page_key", from + PAGE < l.size() ? String.valueOf(from + PAGE) : ""));
        });
    }

    // ---- shared rules ----

    private JsonObject sendOtp(String email) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        otps.put(email, code);
        System.out.println("code for " + email + ": " + code);
        return obj("result", "1", "error", "", "expiry_time", "60");
    }

    // A new session: a fresh token and login time.
    private JsonObject session(JsonObject u) {
        u.addProperty("token", UUID.randomUUID().toString());
        u.addProperty("login_time", now());
        return obj("user_id", s(u, "user_id"), "name", s(u, "name"), "email", s(u, "email"), "profile_image", s(u, "profile_image"),
                "token", s(u, "token"), "login_time", n(u, "login_time"));
    }

    private String userName(String userId) {
        JsonObject u = first("users", "user_id", userId);
        return u == null ? "" : s(u, "name");
    }

    private JsonObject count(String table, String idCol, String id) {
        JsonObject r = first(table, idCol, id);
        if (r == null) return fail("Not found");
        r.addProperty("watch_count", n(r, "watch_count") + 1);
        return ok(null);
    }

    private static boolean matches(JsonObject r, String col, String value) {
        return value == null || value.isEmpty() || s(r, col).equals(value);
    }

    // Undeleted posts, newest first, with the reader's marks and the counts.
    private List<JsonObject> posts(Predicate<JsonObject> keep, String userId) {
        return filter("prayers", r -> keep.test(r) && n(r, "deleted") == 0).stream()
                .sorted(Comparator.comparing((JsonObject r) -> n(r, "post_id")).reversed())
                .map(r -> withMarks(r, userId)).collect(Collectors.toList());
    }

    private JsonObject withMarks(JsonObject post, String userId) {
        JsonObject o = copy(post);
        String id = s(post, "post_id");
        o.addProperty("amen_status", first("prayer_marks", "post_id", id, "user_id", userId, "status", "1") == null ? 1 : 2);
        o.addProperty("praying_status", first("prayer_marks", "post_id", id, "user_id", userId, "status", "2") == null ? 1 : 2);
        o.addProperty("count_of_amen", where("prayer_marks", "post_id", id, "status", "1").size());
        o.addProperty("count_of_praying", where("prayer_marks", "post_id", id, "status", "2").size());
        o.addProperty("count_of_command", filter("prayer_comments", c -> s(c, "post_id").equals(id) && n(c, "deleted") == 0).size());
        return o;
    }

    // flag "1"/"2" reports (once per user), "3" edits, "4"/"5" deletes a comment, or its reply when
    // reply_id is given.
    private JsonObject commentAction(String comments, String replies, String textCol, Map<String, String> p) {
        String flag = p.getOrDefault("flag", "");
        boolean onReply = !p.getOrDefault("reply_id", "").isEmpty() && !p.get("reply_id").equals("0");
        JsonObject target = onReply ? first(replies, "reply_id", p.get("reply_id")) : first(comments, "id", p.get("comment_id"));
        if (target == null) return fail("Not found");
        switch (flag) {
            case "1": case "2":
                if (first("comment_reports", "user_id", p.get("user_id"), "comment_id", p.get("comment_id"), "reply_id", p.getOrDefault("reply_id", "")) != null)
                    return fail("Already reported");
                t("comment_reports").add(obj("user_id", p.get("user_id"), "comment_id", p.get("comment_id"), "reply_id", p.getOrDefault("reply_id", ""),
                        "reason", p.get("report_reason")));
                break;
            case "3":
                target.addProperty(onReply ? "reply_text" : textCol, p.get("reply_text"));
                if (!onReply) target.addProperty("command_text", p.get("reply_text"));
                break;
            case "4": case "5":
                target.addProperty("deleted", 1);
                break;
            default:
                return fail("Unknown action");
        }
        return ok(null);
    }

    // Noon (UTC) of a day, in epoch milliseconds.
    private static long noon(int year, int month, int day) {
        return LocalDate.of(year, month, day).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
    }

    // One entry a day of the asked month, going round the entries of the table.
    private List<JsonObject> month(String table, Map<String, String> p) {
        List<JsonObject> cycle = t(table), days = new ArrayList<>();
        int year = (int) n(p.get("year")), month = (int) n(p.get("month"));
        if (cycle.isEmpty() || month < 1 || month > 12) return days;
        for (int d = 1; d <= YearMonth.of(year, month).lengthOfMonth(); d++) {
            JsonObject o = copy(cycle.get((d - 1) % cycle.size()));
            o.addProperty("date", noon(year, month, d));
            days.add(o);
        }
        return days;
    }

    private List<JsonObject> events(List<JsonObject> rows) {
        return rows.stream().map(this::nextEvent).collect(Collectors.toList());
    }

    // An event comes back every week on its weekday (1 Monday .. 7 Sunday): its next date.
    private JsonObject nextEvent(JsonObject r) {
        JsonObject o = copy(r);
        LocalDate day = LocalDate.now();
        while (day.getDayOfWeek().getValue() != n(r, "weekday")) day = day.plusDays(1);
        o.addProperty("event_date", day.toString());
        o.addProperty("event_timestamp", day.atTime(java.time.LocalTime.parse(s(r, "event_start_time"))).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
        return o;
    }

    // Rows nearest first, with their distance in km from the point.
    private List<JsonObject> nearest(String table, String lat, String lng) {
        double la = parse(lat), lo = parse(lng);
        return t(table).stream().map(r -> {
            JsonObject o = copy(r);
            o.addProperty("distance", String.format(java.util.Locale.ROOT, "%.1f", km(la, lo, parse(s(r, "latitude")), parse(s(r, "longitude")))));
            return o;
        }).sorted(Comparator.comparingDouble(r -> parse(s(r, "distance")))).collect(Collectors.toList());
    }

    private static double parse(String v) {
        try { return Double.parseDouble(v); } catch (RuntimeException e) { return 0; }
    }

    private static double km(double la1, double lo1, double la2, double lo2) {
        double dLa = Math.toRadians(la2 - la1), dLo = Math.toRadians(lo2 - lo1);
        double a = Math.sin(dLa / 2) * Math.sin(dLa / 2) + Math.cos(Math.toRadians(la1)) * Math.cos(Math.toRadians(la2)) * Math.sin(dLo / 2) * Math.sin(dLo / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
