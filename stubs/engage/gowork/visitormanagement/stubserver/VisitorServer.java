/*
 * Stand-in for the visitor-management server the app's API talks to (the real one can't be had):
 * a small in-memory HTTP server (JDK HttpServer + Gson) seeded from seed.json beside this file.
 */
package engage.gowork.visitormanagement.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Answers the calls of the app's ApiService (see its javadoc for paths and fields) plus
 * POST admin/devices/approve (form code, locationId), which authorizes a registered device for a
 * location. Every call but GET files/{name} (uploaded and gallery images) needs the ENG-API key,
 * system property vms.apiKey (default dev-key). Run: main([port]) (port also vms.port, default 8085),
 * or start(port) in-process. One-time codes are printed to stdout in place of an SMS gateway.
 */
public class VisitorServer implements HttpHandler {

    private static final String SEED = "stubs/engage/gowork/visitormanagement/stubserver/seed.json";
    private static final String SCHEDULED = "scheduled", CHECKED_IN = "checked in", CHECKED_OUT = "checked out";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final String apiKey = System.getProperty("vms.apiKey", "dev-key");
    private final Random random = new Random();
    private final File filesDir;
    private HttpServer http;

    private final Map<String, JsonObject> locations = new LinkedHashMap<>();
    private final List<JsonObject> employees = new ArrayList<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final Map<String, Visitor> visitors = new LinkedHashMap<>();
    private final Map<String, Appointment> appointments = new LinkedHashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final List<Map<String, String>> enquiries = new ArrayList<>();
    private int nextId = 1000;

    static class Device {
        String code, mac, model, token, platform, locationId;
    }

    static class Visitor {
        String id, mobile, fullName, emailId, companyName, photo, idCard, sign;
    }

    static class Appointment {
        String id, visitorId, locationId, host, hostId, companyId, time, state, guests, comment;
    }

    /** A failed call: its HTTP status and message. */
    static class ApiError extends Exception {
        private static final long serialVersionUID = 1L;
        final int status;

        ApiError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("vms.port", 8085);
        start(port);
        System.out.println("Visitor server listening on http://localhost:" + port + "/");
    }

    /** Starts a server with a fresh store on the given port (0 picks a free one). */
    public static VisitorServer start(int port) throws IOException {
        VisitorServer server = new VisitorServer();
        server.http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.http.createContext("/", server);
        server.http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "visitor-server");
            t.setDaemon(true);
            return t;
        }));
        server.http.start();
        return server;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    VisitorServer() throws IOException {
        filesDir = Files.createTempDirectory("visitor-server").toFile();
        InputStream in = VisitorServer.class.getResourceAsStream("seed.json");
        JsonObject seed = GSON.fromJson(new InputStreamReader(in != null ? in : new FileInputStream(SEED),
                StandardCharsets.UTF_8), JsonObject.class);
        int color = 0;
        for (JsonElement e : seed.getAsJsonArray("locations")) {
            JsonObject location = e.getAsJsonObject();
            locations.put(location.get("id").getAsString(), location);
            for (JsonElement image : location.getAsJsonObject("about").getAsJsonArray("images")) {
                writePlaceholder(image.getAsString(), Color.getHSBColor(0.15f * color++, 0.5f, 0.8f));
            }
        }
        for (JsonElement e : seed.getAsJsonArray("employees")) {
            employees.add(e.getAsJsonObject());
        }
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        for (JsonElement e : seed.getAsJsonArray("appointments")) {
            JsonObject a = e.getAsJsonObject();
            Visitor visitor = visitorByMobile(a.get("mobile").getAsString());
            if (visitor == null) {
                visitor = new Visitor();
                visitor.id = newId();
                visitor.mobile = a.get("mobile").getAsString();
                visitor.fullName = a.get("visitorName").getAsString();
                visitor.emailId = a.get("email").getAsString();
                visitor.companyName = a.get("company").getAsString();
                visitors.put(visitor.id, visitor);
            }
            Appointment appointment = new Appointment();
            appointment.id = a.get("id").getAsString();
            appointment.visitorId = visitor.id;
            appointment.locationId = a.get("locationId").getAsString();
            appointment.host = a.get("host").getAsString();
            appointment.time = today + " " + a.get("time").getAsString();
            appointment.state = SCHEDULED;
            appointments.put(appointment.id, appointment);
        }
    }

    /** The about gallery's pictures: plain coloured PNGs served under files/. */
    private void writePlaceholder(String name, Color color) throws IOException {
        BufferedImage image = new BufferedImage(640, 360, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, 640, 360);
        g.dispose();
        ImageIO.write(image, "png", new File(filesDir, name));
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().replaceAll("^/+|/+$", "");
        String method = exchange.getRequestMethod();
        try {
            if (method.equals("GET") && path.startsWith("files/")) {
                File file = new File(filesDir, path.substring(6));
                if (!path.substring(6).matches("[\\w.-]+") || !file.isFile()) {
                    throw new ApiError(404, "No such file");
                }
                send(exchange, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", Files.readAllBytes(file.toPath()));
                return;
            }
            if (!apiKey.equals(exchange.getRequestHeaders().getFirst("ENG-API"))) {
                throw new ApiError(401, "Invalid or missing API key");
            }
            Map<String, String> params = new HashMap<>();
            Map<String, byte[]> uploads = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = readAll(exchange.getRequestBody());
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), params, uploads);
            } else if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(body, StandardCharsets.UTF_8), params);
            }
            String host = exchange.getRequestHeaders().getFirst("Host");
            String base = "http://" + (host != null ? host : "localhost:" + getPort()) + "/files/";
            JsonObject answer;
            synchronized (this) {
                answer = route(method + " " + path, params, uploads, base);
            }
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (ApiError e) {
            send(exchange, e.status, "application/json; charset=utf-8",
                    GSON.toJson(message(e.getMessage())).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "application/json; charset=utf-8",
                    GSON.toJson(message(String.valueOf(e))).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject route(String call, Map<String, String> p, Map<String, byte[]> uploads, String base) throws ApiError, IOException {
        switch (call) {
            case "GET device/status": {
                String mac = required(p, "macAddress");
                JsonObject status = new JsonObject();
                status.addProperty("deviceAuthorized", false);
                status.addProperty("locationId", -99);
                for (Device device : devices.values()) {
                    if (device.mac.equalsIgnoreCase(mac) && device.locationId != null) {
                        status.addProperty("deviceAuthorized", true);
                        status.addProperty("locationId", Integer.parseInt(device.locationId));
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("status", status);
                return answer;
            }
            case "POST device/register": {
                Device device = new Device();
                device.code = required(p, "code");
                device.mac = required(p, "macAddress");
                device.model = p.get("deviceModel");
                device.token = p.get("deviceToken");
                device.platform = p.get("platform");
                devices.put(device.code, device);
                System.out.println("Device " + device.model + " (" + device.mac + ") registered with code " + device.code + ", pending approval");
                return message("success");
            }
            case "POST admin/devices/approve": {
                Device device = devices.get(required(p, "code"));
                if (device == null) {
                    throw new ApiError(404, "No device registered with code " + p.get("code"));
                }
                device.locationId = location(p).get("id").getAsString();
                System.out.println("Device " + device.mac + " approved for location " + device.locationId);
                return message("success");
            }
            case "GET location/settings": {
                JsonObject answer = new JsonObject();
                answer.add("locationSettings", location(p).get("settings"));
                return answer;
            }
            case "GET location/terms": {
                JsonObject answer = new JsonObject();
                answer.add("terms", location(p).get("terms"));
                return answer;
            }
            case "GET location/about": {
                JsonObject about = location(p).getAsJsonObject("about");
                JsonArray images = new JsonArray();
                for (JsonElement image : about.getAsJsonArray("images")) {
                    images.add(base + image.getAsString());
                }
                JsonObject content = new JsonObject();
                content.add("content", about.get("content"));
                content.add("images", images);
                JsonObject answer = new JsonObject();
                answer.add("about", content);
                return answer;
            }
            case "GET location/idcards": {
                JsonArray list = new JsonArray();
                for (JsonElement name : location(p).getAsJsonArray("idCards")) {
                    JsonObject card = new JsonObject();
                    card.add("name", name);
                    list.add(card);
                }
                JsonObject answer = new JsonObject();
                answer.add("identityList", list);
                return answer;
            }
            case "GET location/printer": {
                JsonObject answer = new JsonObject();
                answer.add("printerStatus", location(p).get("printerAddress"));
                return answer;
            }
            case "GET employees": {
                String search = p.containsKey("search") ? p.get("search").trim().toLowerCase() : "";
                JsonArray list = new JsonArray();
                for (JsonObject employee : employees) {
                    if (!search.isEmpty() && employee.get("name").getAsString().toLowerCase().contains(search)) {
                        list.add(employee);
                    }
                }
                JsonObject answer = new JsonObject();
                answer.add("usersList", list);
                return answer;
            }
            case "GET appointments":
                return appointmentList(p, SCHEDULED, base);
            case "GET checkins":
                return appointmentList(p, CHECKED_IN, base);
            case "POST appointments/checkin":
                return move(required(p, "id"), SCHEDULED, CHECKED_IN);
            case "POST appointments/checkout":
                return move(required(p, "id"), CHECKED_IN, CHECKED_OUT);
            case "POST visitors":
                return submitVisitor(p, uploads);
            case "POST otp/send": {
                String key = required(p, "countryCode") + " " + required(p, "mobileNumber");
                String otp = String.format("%06d", random.nextInt(1000000));
                otps.put(key, otp);
                System.out.println("One-time code for +" + key + ": " + otp);
                return message("A one-time code was sent to +" + key);
            }
            case "POST otp/verify": {
                String key = required(p, "countryCode") + " " + required(p, "mobileNumber");
                if (!otps.containsKey(key) || !otps.get(key).equals(p.get("otp"))) {
                    throw new ApiError(400, "The one-time code is not valid");
                }
                otps.remove(key);
                JsonObject answer = message("success");
                Visitor visitor = visitorByMobile(p.get("mobileNumber"));
                if (visitor != null) {
                    answer.addProperty("visitorId", visitor.id);
                    answer.addProperty("fullName", visitor.fullName);
                    answer.addProperty("emailId", visitor.emailId);
                    answer.addProperty("companyName", visitor.companyName);
                    answer.addProperty("photoUrl", visitor.photo == null ? null : base + visitor.photo);
                    answer.addProperty("idCardUrl", visitor.idCard == null ? null : base + visitor.idCard);
                    answer.addProperty("signatureUrl", visitor.sign == null ? null : base + visitor.sign);
                }
                return answer;
            }
            case "POST enquiries": {
                location(p);
                required(p, "fullName");
                Map<String, String> enquiry = new LinkedHashMap<>();
                for (String field : new String[]{"locationId", "fullName", "companyName", "emailId", "mobileNumber", "plan", "teamSize"}) {
                    enquiry.put(field, p.get(field));
                }
                enquiries.add(enquiry);
                System.out.println("Enquiry #" + enquiries.size() + ": " + enquiry);
                return message("success");
            }
            default:
                throw new ApiError(404, "No such call: " + call);
        }
    }

    private JsonObject appointmentList(Map<String, String> p, String state, String base) throws ApiError {
        String mobile = required(p, "mobileNumber").trim();
        String locationId = location(p).get("id").getAsString();
        JsonArray list = new JsonArray();
        for (Appointment appointment : appointments.values()) {
            Visitor visitor = visitors.get(appointment.visitorId);
            if (appointment.state.equals(state) && appointment.locationId.equals(locationId) && visitor.mobile.equals(mobile)) {
                JsonObject row = new JsonObject();
                row.addProperty("appointId", appointment.id);
                row.addProperty("appointTime", appointment.time);
                row.addProperty("toContactPerson", appointment.host);
                row.addProperty("visitorName", visitor.fullName);
                row.addProperty("vistiorMobile", visitor.mobile);
                row.addProperty("visitorEmail", visitor.emailId);
                row.addProperty("vistiorImage", visitor.photo == null ? "" : base + visitor.photo);
                list.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.add("appointments", list);
        return answer;
    }

    /** Check-in (scheduled to checked in) or check-out (checked in to checked out). */
    private JsonObject move(String id, String from, String to) throws ApiError {
        Appointment appointment = appointments.get(id);
        if (appointment == null) {
            throw new ApiError(404, "No appointment " + id);
        }
        if (!appointment.state.equals(from)) {
            throw new ApiError(409, "Appointment " + id + " can't be " + to + ": it is " + appointment.state);
        }
        appointment.state = to;
        System.out.println("Appointment " + id + " " + to);
        return message(to.equals(CHECKED_IN) ? "Check-in success" : "Check-out success");
    }

    private JsonObject submitVisitor(Map<String, String> p, Map<String, byte[]> uploads) throws ApiError, IOException {
        String locationId = location(p).get("id").getAsString();
        String mobile = required(p, "mobileNumber").trim();
        Visitor visitor = visitors.get(p.get("visitorId"));
        if (visitor == null) {
            visitor = visitorByMobile(mobile);
        }
        if (visitor == null) {
            visitor = new Visitor();
            visitor.id = newId();
            visitors.put(visitor.id, visitor);
        }
        visitor.mobile = mobile;
        visitor.fullName = required(p, "fullName");
        visitor.emailId = p.get("emailId");
        visitor.companyName = p.get("companyName");
        visitor.photo = save(uploads, "visitor_pic", visitor.id, visitor.photo);
        visitor.sign = save(uploads, "visitor_sign_pic", visitor.id, visitor.sign);
        visitor.idCard = save(uploads, "visitor_id_card", visitor.id, visitor.idCard);
        Appointment appointment = new Appointment();
        appointment.id = newId();
        appointment.visitorId = visitor.id;
        appointment.locationId = locationId;
        appointment.host = p.get("empName");
        appointment.hostId = p.get("empId");
        appointment.companyId = p.get("companyId");
        appointment.guests = p.get("guestCount");
        appointment.comment = p.get("comment");
        appointment.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        appointment.state = CHECKED_IN;
        appointments.put(appointment.id, appointment);
        System.out.println(visitor.fullName + " checked in (appointment " + appointment.id + ") to see " + appointment.host);
        JsonObject answer = message("success");
        answer.addProperty("appointmentId", appointment.id);
        return answer;
    }

    /** Stores an uploaded image under files/ and returns its name, or the old name when none came. */
    private String save(Map<String, byte[]> uploads, String part, String visitorId, String old) throws IOException {
        byte[] bytes = uploads.get(part);
        if (bytes == null || bytes.length == 0) {
            return old;
        }
        String name = part + "-" + visitorId + "-" + newId() + (bytes[0] == (byte) 0x89 ? ".png" : ".jpg");
        Files.write(new File(filesDir, name).toPath(), bytes);
        return name;
    }

    private JsonObject location(Map<String, String> p) throws ApiError {
        JsonObject location = locations.get(required(p, "locationId").trim());
        if (location == null) {
            throw new ApiError(404, "No location " + p.get("locationId"));
        }
        return location;
    }

    private Visitor visitorByMobile(String mobile) {
        for (Visitor visitor : visitors.values()) {
            if (visitor.mobile.equals(mobile)) {
                return visitor;
            }
        }
        return null;
    }

    private String newId() {
        return String.valueOf(nextId++);
    }

    private static String required(Map<String, String> p, String name) throws ApiError {
        String value = p.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new ApiError(400, name + " is required");
        }
        return value;
    }

    private static JsonObject message(String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty("message", text);
        return answer;
    }

    private static void parseForm(String form, Map<String, String> params) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            params.put(name, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** Splits a multipart body by its boundary: file parts go to uploads, text parts to params. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params, Map<String, byte[]> uploads) {
        // ISO-8859-1 maps each byte to one char, so string offsets are byte offsets.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary;
        int start = text.indexOf(delimiter);
        while (start >= 0) {
            int partStart = start + delimiter.length();
            int next = text.indexOf("\r\n" + delimiter, partStart);
            if (next < 0 || text.startsWith("--", partStart)) {
                break;
            }
            String part = text.substring(partStart + 2, next);
            int split = part.indexOf("\r\n\r\n");
            String headers = split < 0 ? part : part.substring(0, split);
            byte[] content = (split < 0 ? "" : part.substring(split + 4)).getBytes(StandardCharsets.ISO_8859_1);
            String name = headers.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (headers.contains("filename=")) {
                uploads.put(name, content);
            } else {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            }
            start = next + 2;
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

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }
}
