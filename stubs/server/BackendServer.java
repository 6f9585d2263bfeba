/*
 * Stand-in for the app's REST backend (the real server can't be had here): a small working server
 * for the 17 routes of app/api/BidsApi.java, JDK only. It keeps doctors, one-time codes, referrals,
 * procedures, posts with likes per doctor, FAQs, notifications, devices and uploads, starting from
 * the seed data in seed.txt beside it. Uploaded files are stored under the data folder and served
 * back by GET at the absolute URL the upload answers with. There is no SMS gateway: each code is
 * written to the console (and can be read with otpFor by a test that runs the server in-process).
 * Every answer is HTTP 200 JSON with a boolean status, as the app expects. It listens on 127.0.0.1.
 *
 * Run: java stubs/server/BackendServer.java --port 8080 --data /tmp/melredor-data [--seed stubs/server/seed.txt]
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class BackendServer {

    /** The constant the app sends in its token header. */
    static final String TOKEN = "dGhpc19pc19kcl9hcHBfc2VjcmVhdGVfa2V5";
    static final String ROOT = "/drapp/";
    static final int PAGE = 10;

    private final HttpServer http;
    private final Path uploads;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextId = new AtomicInteger(1000);
    /** The absolute root URL the current request reached, for the URLs answers carry. */
    private String currentHost = "";

    final List<Map<String, String>> doctors = new ArrayList<>();
    final List<Map<String, String>> procedures = new ArrayList<>();
    final List<Map<String, String>> referrals = new ArrayList<>();
    final List<Map<String, String>> blogs = new ArrayList<>();
    final List<Map<String, String>> faqs = new ArrayList<>();
    final List<Map<String, String>> notifications = new ArrayList<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<String, Map<String, String>> devices = new HashMap<>();
    final Set<String> likes = new HashSet<>();

    public BackendServer(int port, Path seed, Path data) throws IOException {
        load(seed);
        uploads = data.resolve("uploads");
        Files.createDirectories(uploads);
        Path files = seed.toAbsolutePath().getParent().resolve("files");
        if (Files.isDirectory(files)) {
            try (java.util.stream.Stream<Path> seeded = Files.list(files)) {
                for (Path file : (Iterable<Path>) seeded::iterator) {
                    Path target = uploads.resolve(file.getFileName().toString());
                    if (!Files.exists(target)) {
                        Files.copy(file, target);
                    }
                }
            }
        }
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext(ROOT, this::handle);
    }

    public static void main(String[] args) throws IOException {
        Map<String, String> options = new HashMap<>();
        for (int i = 0; i + 1 < args.length; i += 2) {
            options.put(args[i], args[i + 1]);
        }
        int port = Integer.parseInt(options.getOrDefault("--port", "8080"));
        Path data = Paths.get(options.getOrDefault("--data", System.getProperty("java.io.tmpdir") + "/melredor-data"));
        Path seed = Paths.get(options.getOrDefault("--seed", "stubs/server/seed.txt"));
        BackendServer server = new BackendServer(port, seed, data);
        server.start();
        System.out.println("Backend on http://127.0.0.1:" + server.port() + ROOT + " (uploads in " + server.uploads + ")");
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The code last issued for a mobile and not yet used. */
    public synchronized String otpFor(String mobile) {
        return codes.get(mobile);
    }

    // ---- seed ---------------------------------------------------------------------------------

    /** One record a line: the table name, then tab-separated field=value pairs. */
    private void load(Path seed) throws IOException {
        Map<String, List<Map<String, String>>> tables = new HashMap<>();
        tables.put("doctor", doctors);
        tables.put("procedure", procedures);
        tables.put("referral", referrals);
        tables.put("blog", blogs);
        tables.put("faq", faqs);
        tables.put("notification", notifications);
        for (String line : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
            if (line.trim().isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] cells = line.split("\t");
            List<Map<String, String>> table = tables.get(cells[0]);
            if (table == null) {
                throw new IOException("unknown table in seed: " + cells[0]);
            }
            Map<String, String> record = new LinkedHashMap<>();
            for (int i = 1; i < cells.length; i++) {
                int eq = cells[i].indexOf('=');
                record.put(cells[i].substring(0, eq), cells[i].substring(eq + 1));
            }
            if (cells[0].equals("blog") && record.containsKey("liked_by")) {
                for (String doctor : record.remove("liked_by").split(",")) {
                    likes.add(doctor + "/" + record.get("id"));
                }
            }
            table.add(record);
        }
    }

    // ---- transport ----------------------------------------------------------------------------

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String route = exchange.getRequestURI().getPath().substring(ROOT.length());
            if (exchange.getRequestMethod().equals("GET") && route.startsWith("uploads/")) {
                serveFile(exchange, route.substring("uploads/".length()));
                return;
            }
            String answer;
            synchronized (this) {
                answer = answer(exchange, route);
            }
            send(exchange, 200, "application/json; charset=utf-8", answer.getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 200, "application/json; charset=utf-8",
                    json("status", false, "msg", "Server error: " + e.getMessage()).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private String answer(HttpExchange exchange, String route) throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        if (route.equals("Imgupload")) {
            return upload(exchange, body);
        }
        if (!route.startsWith("new/Api/")) {
            return json("status", false, "msg", "Unknown route " + route);
        }
        String name = route.substring("new/Api/".length());
        boolean open = name.equals("send_otp") || name.equals("verify_otp") || name.equals("sign_up");
        if (!open && !TOKEN.equals(exchange.getRequestHeaders().getFirst("token"))) {
            return json("status", false, "msg", "Unauthorised request");
        }
        Map<String, String> form = parseForm(new String(body, StandardCharsets.UTF_8));
        currentHost = host(exchange);
        switch (name) {
            case "send_otp": return sendOtp(form);
            case "sign_up": return signUp(form);
            case "verify_otp": return verifyOtp(form);
            case "dashboard": return dashboard(form);
            case "log_out": return logOut(form);
            case "procedure_list": return json("status", true, "result", procedures);
            case "list_search_procedure_referal": return listReferrals(form);
            case "single_patient_data": return singleReferral(form);
            case "add_multile_procedure_referal": return saveReferral(form, null);
            case "update_multiple_referal": return saveReferral(form, form.get("id"));
            case "callback_patient": return callback(form);
            case "list_notification": return listNotifications(form);
            case "get_blog_list": return listBlogs(form);
            case "blog_detail": return blogDetail(form);
            case "update_blog": return likeBlog(form);
            case "get_all_faq": return listFaqs(form);
            default: return json("status", false, "msg", "Unknown route " + route);
        }
    }

    private void serveFile(HttpExchange exchange, String name) throws IOException {
        Path file = uploads.resolve(name).normalize();
        if (!file.startsWith(uploads) || !Files.isRegularFile(file)) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = Files.probeContentType(file);
        send(exchange, 200, type == null ? "application/octet-stream" : type, Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }

    // ---- session ------------------------------------------------------------------------------

    private Map<String, String> find(List<Map<String, String>> table, String field, String value) {
        for (Map<String, String> record : table) {
            if (record.get(field).equals(value)) {
                return record;
            }
        }
        return null;
    }

    private String issueCode(String mobile) {
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        codes.put(mobile, code);
        System.out.println("OTP for " + mobile + ": " + code);
        return code;
    }

    private String sendOtp(Map<String, String> form) {
        String mobile = form.getOrDefault("mobile", "").trim();
        if (find(doctors, "mobile", mobile) == null) {
            return json("status", false, "msg", "Mobile number not registered, please sign up", "status_code", 777);
        }
        issueCode(mobile);
        return json("status", true, "msg", "OTP sent to " + mobile, "status_code", 200);
    }

    private String signUp(Map<String, String> form) {
        String mobile = form.getOrDefault("mobile", "").trim();
        String name = form.getOrDefault("name", "").trim();
        if (name.isEmpty() || !mobile.matches("\\d{10}")) {
            return json("status", false, "msg", "Name and a 10 digit mobile number are required", "status_code", 400);
        }
        if (find(doctors, "mobile", mobile) != null) {
            return json("status", false, "msg", "This mobile number is already registered", "status_code", 409);
        }
        Map<String, String> doctor = new LinkedHashMap<>();
        doctor.put("id", String.valueOf(nextId.incrementAndGet()));
        doctor.put("name", name);
        doctor.put("mobile", mobile);
        doctor.put("email", form.getOrDefault("email", "").trim());
        doctor.put("qualification", form.getOrDefault("qualification", "").trim());
        doctors.add(doctor);
        issueCode(mobile);
        return json("status", true, "msg", "Registered. OTP sent to " + mobile, "status_code", 200);
    }

    private String verifyOtp(Map<String, String> form) {
        String mobile = form.getOrDefault("mobile", "").trim();
        String code = codes.get(mobile);
        Map<String, String> doctor = find(doctors, "mobile", mobile);
        if (doctor == null || code == null || !code.equals(form.get("otp"))) {
            return json("status", false, "msg", "Invalid OTP");
        }
        codes.remove(mobile);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("id", doctor.get("id"));
        data.put("name", doctor.get("name"));
        data.put("email", doctor.get("email"));
        data.put("mobile ", doctor.get("mobile"));
        data.put("qualification ", doctor.get("qualification"));
        return json("status", true, "msg", "Login successful", "result", "", "data", data);
    }

    private String dashboard(Map<String, String> form) {
        String doctor = form.getOrDefault("dr_id", "");
        if (find(doctors, "id", doctor) == null) {
            return json("status", false, "msg", "Session expired, please log in again", "status_code", 1515);
        }
        Map<String, String> device = new LinkedHashMap<>();
        device.put("device_type", form.getOrDefault("device_type", ""));
        device.put("device_token", form.getOrDefault("device_token", ""));
        device.put("app_version", form.getOrDefault("app_version", ""));
        devices.put(doctor, device);
        return json("status", true, "msg", "", "status_code", 200);
    }

    /** The device registered for a doctor by the dashboard call, or null. */
    public synchronized Map<String, String> deviceOf(String doctorId) {
        return devices.get(doctorId);
    }

    private String logOut(Map<String, String> form) {
        devices.remove(form.getOrDefault("dr_id", ""));
        return json("status", true, "msg", "Logged out");
    }

    // ---- referrals ----------------------------------------------------------------------------

    private List<Map<String, String>> referralsOf(String doctor) {
        List<Map<String, String>> own = new ArrayList<>();
        for (Map<String, String> referral : referrals) {
            if (referral.get("dr_id").equals(doctor)) {
                own.add(referral);
            }
        }
        own.sort((a, b) -> Integer.compare(Integer.parseInt(b.get("id")), Integer.parseInt(a.get("id"))));
        return own;
    }

    private Map<String, Object> referralJson(Map<String, String> referral) {
        Map<String, Object> out = new LinkedHashMap<>(referral);
        out.remove("dr_id");
        for (String field : new String[]{"filelinks", "cms_filelinks"}) {
            List<String> links = new ArrayList<>();
            for (String link : referral.get(field).split(",")) {
                if (!link.isEmpty()) {
                    links.add(absolute(link));
                }
            }
            out.put(field, String.join(",", links));
        }
        out.put("is_callback", Integer.parseInt(referral.get("is_callback")));
        return out;
    }

    private String listReferrals(Map<String, String> form) {
        String search = form.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        int offset = Integer.parseInt(form.getOrDefault("offset", "0").trim());
        List<Object> page = new ArrayList<>();
        int seen = 0;
        for (Map<String, String> referral : referralsOf(form.getOrDefault("dr_id", ""))) {
            String text = (referral.get("patient_name") + " " + referral.get("patient_mobile") + " "
                    + referral.get("procedure_name")).toLowerCase(Locale.ROOT);
            if (!search.isEmpty() && !text.contains(search)) {
                continue;
            }
            if (seen++ >= offset && page.size() < PAGE) {
                page.add(referralJson(referral));
            }
        }
        if (page.isEmpty()) {
            return json("status", false, "msg", "No records found", "result", page);
        }
        return json("status", true, "msg", "", "result", page);
    }

    private String singleReferral(Map<String, String> form) {
        Map<String, String> referral = find(referrals, "id", form.getOrDefault("patient_id", ""));
        if (referral == null) {
            return json("status", false, "msg", "Referral not found", "result", Collections.emptyList());
        }
        return json("status", true, "msg", "", "result", Collections.singletonList(referralJson(referral)));
    }

    /** Creates a referral (id null) or updates the doctor's referral with that id. */
    private String saveReferral(Map<String, String> form, String id) {
        String doctor = form.getOrDefault("dr_id", "");
        if (find(doctors, "id", doctor) == null) {
            return json("status", false, "msg", "Unknown doctor");
        }
        String name = form.getOrDefault("patient_name", "").trim();
        String mobile = form.getOrDefault("patient_mobile", "").trim();
        String date = form.getOrDefault("appointment_date", "").trim();
        if (name.isEmpty() || !mobile.matches("\\d{10}") || date.isEmpty()) {
            return json("status", false, "msg", "Patient name, a 10 digit mobile number and a date are required");
        }
        Map<String, String> referral;
        if (id == null) {
            referral = new LinkedHashMap<>();
            referral.put("id", String.valueOf(nextId.incrementAndGet()));
            referral.put("dr_id", doctor);
            referral.put("status", "0");
            referral.put("is_editable", "true");
            referral.put("cms_filelinks", "");
            referral.put("name", find(doctors, "id", doctor).get("name"));
            referrals.add(referral);
        } else {
            referral = find(referrals, "id", id);
            if (referral == null || !referral.get("dr_id").equals(doctor)) {
                return json("status", false, "msg", "Referral not found");
            }
            if (!"true".equals(referral.get("is_editable"))) {
                return json("status", false, "msg", "This referral can no longer be changed");
            }
        }
        String procedureIds = form.containsKey("procedure_id") ? form.get("procedure_id") : form.getOrDefault("procedure", "");
        List<String> names = new ArrayList<>();
        for (String procedureId : procedureIds.split(",")) {
            Map<String, String> procedure = find(procedures, "id", procedureId.trim());
            if (procedure != null) {
                names.add(procedure.get("name"));
            }
        }
        referral.put("patient_name", name);
        referral.put("patient_mobile", mobile);
        if (id == null || !form.getOrDefault("patient_email", "").isEmpty()) {
            referral.put("patient_email", form.getOrDefault("patient_email", "").trim());
        }
        referral.put("appointment_date", date);
        referral.put("remark", form.getOrDefault("remark", "").trim());
        referral.put("procedure", procedureIds);
        referral.put("procedure_name", String.join(",", names));
        referral.put("consultation", form.getOrDefault("consultation", ""));
        referral.put("is_callback", "1".equals(form.get("callback")) ? "1" : "0");
        referral.put("filelinks", form.getOrDefault("filelinks", ""));
        return json("status", true, "msg", id == null ? "Patient referred successfully" : "Referral updated successfully");
    }

    private String callback(Map<String, String> form) {
        Map<String, String> referral = find(referrals, "id", form.getOrDefault("patient_id", ""));
        if (referral == null) {
            return json("status", false, "msg", "Referral not found");
        }
        referral.put("is_callback", "1");
        return json("status", true, "msg", "Call back requested");
    }

    // ---- notifications, posts, FAQs ----------------------------------------------------------

    private String listNotifications(Map<String, String> form) {
        List<Object> result = new ArrayList<>();
        for (Map<String, String> notification : notifications) {
            if (notification.get("dr_id").equals(form.getOrDefault("dr_id", ""))) {
                Map<String, Object> out = new LinkedHashMap<>(notification);
                out.remove("dr_id");
                result.add(0, out);
            }
        }
        if (result.isEmpty()) {
            return json("status", false, "msg", "No notifications", "result", result);
        }
        return json("status", true, "msg", "", "result", result);
    }

    /** A seeded uploads/ path as an absolute URL on the host the app reached. */
    private String absolute(String value) {
        return value.startsWith("uploads/") ? currentHost + value : value;
    }

    private Map<String, Object> blogJson(Map<String, String> blog, String doctor) {
        Map<String, Object> out = new LinkedHashMap<>();
        for (Map.Entry<String, String> field : blog.entrySet()) {
            String value = field.getValue();
            out.put(field.getKey(), absolute(value));
        }
        out.put("is_like", likes.contains(doctor + "/" + blog.get("id")) ? "1" : "0");
        return out;
    }

    private String host(HttpExchange exchange) {
        String host = exchange.getRequestHeaders().getFirst("Host");
        return "http://" + (host == null ? "127.0.0.1:" + port() : host) + ROOT;
    }

    private String listBlogs(Map<String, String> form) {
        List<Object> result = new ArrayList<>();
        for (Map<String, String> blog : blogs) {
            result.add(blogJson(blog, form.getOrDefault("dr_id", "")));
        }
        return json("status", !result.isEmpty(), "msg", result.isEmpty() ? "No posts yet" : "", "result", result);
    }

    private String blogDetail(Map<String, String> form) {
        Map<String, String> blog = find(blogs, "id", form.getOrDefault("blog_id", "").trim());
        if (blog == null) {
            return json("status", false, "msg", "Post not found", "result", Collections.emptyList());
        }
        return json("status", true, "msg", "", "result",
                Collections.singletonList(blogJson(blog, form.getOrDefault("dr_id", ""))));
    }

    private String likeBlog(Map<String, String> form) {
        String blog = form.getOrDefault("blog_id", "");
        if (find(blogs, "id", blog) == null) {
            return json("status", false, "msg", "Post not found");
        }
        String key = form.getOrDefault("dr_id", "") + "/" + blog;
        if ("true".equals(form.get("like_status"))) {
            likes.add(key);
        } else {
            likes.remove(key);
        }
        return json("status", true, "msg", "");
    }

    private String listFaqs(Map<String, String> form) {
        String category = form.getOrDefault("cat_id", "1");
        List<Object> result = new ArrayList<>();
        for (Map<String, String> faq : faqs) {
            if (category.equals("1") || faq.get("faqCategoryId").equals(category)) {
                result.add(faq);
            }
        }
        if (result.isEmpty()) {
            return json("status", false, "message", "No FAQs in this category", "result", result);
        }
        return json("status", true, "message", "", "result", result);
    }

    // ---- uploads ------------------------------------------------------------------------------

    private String upload(HttpExchange exchange, byte[] body) throws IOException {
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return json("status", false, "msg", "Expected a multipart upload");
        }
        String boundary = type.substring(at + "boundary=".length()).replace("\"", "");
        String fileName = null;
        byte[] content = null;
        String token = "";
        for (byte[][] part : Multipart.parts(body, boundary)) {
            String headers = new String(part[0], StandardCharsets.UTF_8);
            String field = Multipart.attribute(headers, "name");
            if ("file".equals(field)) {
                fileName = Multipart.attribute(headers, "filename");
                content = part[1];
            } else if ("filetoken".equals(field)) {
                token = new String(part[1], StandardCharsets.UTF_8).trim();
            }
        }
        if (content == null || fileName == null) {
            return json("status", false, "msg", "No file in the upload", "filetoken", token);
        }
        int dot = fileName.lastIndexOf('.');
        String extension = dot < 0 ? "" : fileName.substring(dot).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "");
        String stored = "doc_" + nextId.incrementAndGet() + "_" + Integer.toHexString(random.nextInt()) + extension;
        Files.write(uploads.resolve(stored), content);
        return json("status", true, "msg", "", "path", host(exchange) + "uploads/" + stored, "filetoken", token);
    }

    /** Multipart/form-data split into (headers, content) pairs. */
    static final class Multipart {
        static List<byte[][]> parts(byte[] body, String boundary) {
            byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
            List<byte[][]> parts = new ArrayList<>();
            int start = indexOf(body, delimiter, 0);
            while (start >= 0) {
                int headersStart = start + delimiter.length + 2;
                int next = indexOf(body, delimiter, headersStart);
                if (next < 0) {
                    break;
                }
                int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headersStart);
                if (headersEnd > 0 && headersEnd < next) {
                    byte[] headers = java.util.Arrays.copyOfRange(body, headersStart, headersEnd);
                    byte[] content = java.util.Arrays.copyOfRange(body, headersEnd + 4, next - 2);
                    parts.add(new byte[][]{headers, content});
                }
                start = next;
            }
            return parts;
        }

        static String attribute(String headers, String name) {
            int at = headers.indexOf(" " + name + "=\"");
            if (at < 0) {
                at = headers.indexOf(";" + name + "=\"");
            }
            if (at < 0) {
                return null;
            }
            int from = at + name.length() + 3;
            return headers.substring(from, headers.indexOf('"', from));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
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

    // ---- JSON ---------------------------------------------------------------------------------

    static String json(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return write(map);
    }

    static String write(Object value) {
        if (value instanceof Map) {
            StringBuilder out = new StringBuilder("{");
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                if (out.length() > 1) {
                    out.append(',');
                }
                out.append(write(String.valueOf(entry.getKey()))).append(':').append(write(entry.getValue()));
            }
            return out.append('}').toString();
        }
        if (value instanceof List) {
            StringBuilder out = new StringBuilder("[");
            for (Object item : (List<?>) value) {
                if (out.length() > 1) {
                    out.append(',');
                }
                out.append(write(item));
            }
            return out.append(']').toString();
        }
        if (value instanceof Boolean || value instanceof Number) {
            return String.valueOf(value);
        }
        StringBuilder out = new StringBuilder("\"");
        for (char c : String.valueOf(value == null ? "" : value).toCharArray()) {
            switch (c) {
                case '"': out.append("\\\""); break;
                case '\\': out.append("\\\\"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                default:
                    if (c < 0x20) {
                        out.append(String.format(Locale.ROOT, "\\u%04x", (int) c));
                    } else {
                        out.append(c);
                    }
            }
        }
        return out.append('"').toString();
    }
}
