// Stand-in for the app's server, which can't be had. It keeps users, dictionaries, the vehicle
// register, warnings, audit rows and the update record from data.json beside it, and what the app
// sends in memory. Methods are POSTed as forms to /API/api/AppSearch/<method> (AddVehImage as
// multipart), the update check to /schedule.asmx/ApkUpdateService; uploads and the files beside it
// are served under /files/. SMS codes are "sent" by printing them to this server's log.
// Run: java stub.AppServer <port> [data.json]   (listens on 127.0.0.1)
package stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
import java.security.MessageDigest;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class AppServer {
    private final HttpServer http;
    private final Path dir;
    private final JsonObject db;
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, JsonObject> sessions = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Integer> scans = new HashMap<>();
    private final Random random = new Random();
    private int nextId;

    public AppServer(int port, Path data) throws IOException {
        dir = data.toAbsolutePath().getParent();
        db = new JsonParser().parse(new String(Files.readAllBytes(data), StandardCharsets.UTF_8)).getAsJsonObject();
        nextId = db.getAsJsonArray("audits").size() + 1;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public static void main(String[] args) throws IOException {
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data.json");
        AppServer server = new AppServer(Integer.parseInt(args[0]), data);
        System.out.println("server stand-in on http://127.0.0.1:" + server.port());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        try {
            if (path.startsWith("/files/")) {
                String name = path.substring(7);
                Path file = dir.resolve("files").resolve(name).normalize();
                byte[] body = uploads.containsKey(name) ? uploads.get(name)
                        : file.startsWith(dir.resolve("files")) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
                send(ex, body == null ? 404 : 200, "application/octet-stream", body == null ? new byte[0] : body);
                System.out.println(body == null ? "no file " + name : "sent " + name + " (" + body.length + " bytes)");
                return;
            }
            byte[] request = readAll(ex.getRequestBody());
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            Map<String, Object> form = type.startsWith("multipart/") ? multipart(request, type) : form(request);
            String reply;
            if (path.equals("/schedule.asmx/ApkUpdateService")) {
                System.out.println("ApkUpdateService " + form.keySet());
                reply = update(ex, (String) form.get("id"));
                send(ex, 200, "text/xml; charset=utf-8", reply.getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!path.startsWith("/API/api/AppSearch/")) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            String method = path.substring("/API/api/AppSearch/".length());
            System.out.println(method + " " + form.keySet());
            JsonObject result = call(ex, method, form);
            if (result == null) {
                send(ex, 404, "text/plain", new byte[0]);
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", result.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private JsonObject call(HttpExchange ex, String method, Map<String, Object> form) {
        JsonObject in = form.get("data") instanceof String && !((String) form.get("data")).trim().isEmpty()
                ? new JsonParser().parse((String) form.get("data")).getAsJsonObject() : new JsonObject();
        switch (method) {
            case "SendSMS":
                return sendSms(text(in, "phoneNumber"));
            case "DoLogin":
                return login(in);
            case "ModifyPassword":
                return modifyPassword(in);
            case "GetBasDic":
                return ok(db.get("dictionaries"));
            case "GetVehInfoForCorrect":
                return vehicleForCorrect(new JsonParser().parse((String) form.get("dataJson")).getAsJsonObject());
            case "GetWarnList":
                return user(in) == null ? fail("登录已失效") : ok(absolute(ex, db.getAsJsonArray("warnings").deepCopy()));
            case "SearchVehInfo":
                return searchVehicle(in);
            case "AddVehImage":
                return addImage(ex, form);
            case "AddScanXingShiZhengRecord":
                return scanRecord((String) form.get("phone"));
            case "AddVehInfo":
                return addVehicle(ex, in);
            case "GetCityVehList":
                return cityList(in);
            case "GetCityVehDetails":
                return cityDetails(in);
            case "SubmitVehAuditCity":
                return audit(in);
            default:
                return null;
        }
    }

    // ---- accounts

    private JsonObject userByPhone(String phone) {
        for (JsonElement u : db.getAsJsonArray("users")) {
            if (text(u.getAsJsonObject(), "phone").equals(phone)) {
                return u.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject user(JsonObject in) {
        return sessions.get(text(in, "token"));
    }

    private JsonObject sendSms(String phone) {
        JsonObject reply = new JsonObject();
        if (userByPhone(phone) == null) {
            reply.addProperty("result", "fail");
            reply.addProperty("message", "该手机号未注册");
            return reply;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        reply.addProperty("result", "success");
        reply.addProperty("message", "验证码已发送");
        return reply;
    }

    private JsonObject login(JsonObject in) {
        String phone = text(in, "phoneNumber");
        JsonObject user = userByPhone(phone);
        if (user == null) {
            return fail("用户不存在");
        }
        boolean good = in.has("code") ? text(in, "code").equals(smsCodes.remove(phone))
                : md5(text(user, "password")).equals(text(in, "password"));
        if (!good) {
            return fail(in.has("code") ? "验证码错误" : "密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, user);
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.addProperty("isCity", text(user, "isCity"));
        return ok(data);
    }

    private JsonObject modifyPassword(JsonObject in) {
        JsonObject user = user(in);
        if (user == null) {
            return fail("登录已失效");
        }
        if (!md5(text(user, "password")).equals(text(in, "oldPassword"))) {
            return fail("旧密码错误");
        }
        user.addProperty("password", "md5:" + text(in, "newPassword"));
        return ok(new JsonObject());
    }

    /** Passwords of the data file are plain; a changed one is kept as the MD5 the app sent. */
    private static String md5(String password) {
        if (password.startsWith("md5:")) {
            return password.substring(4);
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- the vehicle register

    private JsonObject vehicleForCorrect(JsonObject q) {
        JsonArray content = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (text(v, "LICENSE").equalsIgnoreCase(text(q, "License").trim())
                    && text(v, "LicenseType").equals(text(q, "Licensetype"))
                    && text(v, "VIN").toUpperCase().endsWith(text(q, "vin8").trim()) && text(q, "vin8").trim().length() == 8) {
                JsonObject row = new JsonObject();
                for (String key : new String[]{"LICENSE", "VIN", "STANDARDT", "FUELTYPET", "STANDARD"}) {
                    row.add(key, v.get(key));
                }
                content.add(row);
            }
        }
        JsonObject reply = new JsonObject();
        reply.add("content", content);
        return reply;
    }

    private JsonObject searchVehicle(JsonObject in) {
        if (user(in) == null) {
            return fail("登录已失效");
        }
        String vin = text(in, "VIN").toUpperCase();
        for (JsonElement e : db.getAsJsonArray("vehicles")) {
            JsonObject v = e.getAsJsonObject();
            if (text(v, "LICENSE").equalsIgnoreCase(text(in, "license")) && text(v, "VIN").endsWith(vin)) {
                JsonObject data = new JsonObject();
                data.addProperty("msg", "车牌号码:" + text(v, "LICENSE") + "，VIN:" + text(v, "VIN") + "，排放阶段:"
                        + text(v, "STANDARDT") + "，燃料种类:" + text(v, "FUELTYPET") + "，所有人:" + text(v, "OWNER")
                        + "，品牌型号:" + text(v, "VEHICLEMODEL"));
                return ok(data);
            }
        }
        return fail("未查询到该车辆信息");
    }

    // ---- uploads and submitted vehicles

    private JsonObject addImage(HttpExchange ex, Map<String, Object> form) {
        if (sessions.get(form.get("token")) == null) {
            return fail("登录已失效");
        }
        if (!(form.get("file") instanceof byte[])) {
            return fail("没有收到图片");
        }
        String name = "upload" + uploads.size() + "_" + form.get("imgType") + ".jpg";
        uploads.put(name, (byte[]) form.get("file"));
        JsonObject data = new JsonObject();
        data.addProperty("imgurl", base(ex) + "/files/" + name);
        return ok(data);
    }

    private JsonObject scanRecord(String phone) {
        if (userByPhone(phone) == null) {
            return fail("用户不存在");
        }
        System.out.println("scan " + scans.merge(phone, 1, Integer::sum) + " recorded for " + phone);
        return ok(new JsonObject());
    }

    private JsonObject addVehicle(HttpExchange ex, JsonObject in) {
        JsonObject user = user(in);
        if (user == null) {
            return fail("登录已失效");
        }
        JsonObject v = in.getAsJsonObject("vehInfo");
        JsonObject row = new JsonObject();
        row.addProperty("ID", String.valueOf(nextId++));
        row.addProperty("phone", text(user, "phone"));
        row.addProperty("CREATETIME", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        String[] fields = {"LICENSE", "LICENSE", "VIN", "VIN", "FuelTypeName", "FUELTYPE", "VEHICLEMODEL", "VEHICLEMODEL",
                "FDJBH", "FDJBH", "REGISTERDATE", "REGISTERDATE", "USETYPE", "USETYPE", "OWNER", "OWNER", "VEHTYPE", "VEHICLETYPE",
                "ADDRESS", "ADDRESS", "LICENSETYPECODE", "LICENSETYPE", "STANDARDCODE", "STANDARD",
                "URL1", "URL1", "URL2", "URL2", "URL3", "URL3", "URL4", "URL4"};
        for (int i = 0; i < fields.length; i += 2) {
            if (v.has(fields[i + 1])) {
                row.add(fields[i], v.get(fields[i + 1]));
            }
        }
        db.getAsJsonArray("audits").add(row);
        return ok(new JsonObject());
    }

    // ---- city audit

    private JsonObject cityList(JsonObject in) {
        JsonObject city = user(in);
        if (city == null || !"1".equals(text(city, "isCity"))) {
            return fail("登录已失效");
        }
        Date from = day(text(in, "startTime"));
        Date to = day(text(in, "endTime"));
        boolean audited = "1".equals(text(in, "dataType"));
        JsonArray matched = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("audits")) {
            JsonObject row = e.getAsJsonObject();
            JsonObject owner = userByPhone(text(row, "phone"));
            Date created = day(text(row, "CREATETIME"));
            if (text(owner, "city").equals(text(city, "city")) && text(owner, "area").equals(text(city, "area"))
                    && row.has("AUDITSTATUS") == audited && text(row, "LICENSE").contains(text(in, "license").trim())
                    && !created.before(from) && !created.after(to)) {
                matched.add(listRow(row, owner));
            }
        }
        int limit = Integer.parseInt(text(in, "limit"));
        int first = (Integer.parseInt(text(in, "page")) - 1) * limit;
        JsonArray page = new JsonArray();
        for (int i = first; i < matched.size() && i < first + limit; i++) {
            page.add(matched.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("dataCount", String.valueOf(matched.size()));
        data.add("list", page);
        return ok(data);
    }

    private static JsonObject listRow(JsonObject row, JsonObject owner) {
        JsonObject item = new JsonObject();
        item.add("ID", row.get("ID"));
        item.add("LICENSE", row.get("LICENSE"));
        item.add("CREATETIME", row.get("CREATETIME"));
        item.addProperty("AUDITSTATUS", row.has("AUDITSTATUS") ? text(row, "AUDITSTATUS") : "待审核");
        item.add("TRUENAME", owner.get("name"));
        item.add("COMPANYNAME", owner.get("company"));
        item.add("CITY", owner.get("city"));
        item.add("AREA", owner.get("area"));
        return item;
    }

    private JsonObject auditRow(JsonObject in) {
        for (JsonElement e : db.getAsJsonArray("audits")) {
            if (text(e.getAsJsonObject(), "ID").equals(text(in, "id"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject cityDetails(JsonObject in) {
        JsonObject row = auditRow(in);
        if (user(in) == null || row == null) {
            return fail(row == null ? "没有该车辆" : "登录已失效");
        }
        JsonObject data = row.deepCopy();
        data.remove("STANDARDCODE");
        data.add("STANDARDCODE ", row.get("STANDARDCODE"));
        data.add("TRUENAME", userByPhone(text(row, "phone")).get("name"));
        return ok(data);
    }

    private JsonObject audit(JsonObject in) {
        JsonObject row = auditRow(in);
        if (user(in) == null || row == null) {
            return fail(row == null ? "没有该车辆" : "登录已失效");
        }
        if (row.has("AUDITSTATUS")) {
            return fail("该车辆已审核");
        }
        String status = text(in, "status");
        if (!status.equals("2") && !status.equals("0")) {
            return fail("审核结果无效");
        }
        row.addProperty("AUDITSTATUS", status.equals("2") ? "审核通过" : "审核不通过");
        row.addProperty("AUDITNOTE", text(in, "auditNote"));
        row.addProperty("LICENSETYPECODE", text(in, "licenseType"));
        row.addProperty("STANDARDCODE", text(in, "standard"));
        return ok(new JsonObject());
    }

    // ---- the update check

    private String update(HttpExchange ex, String id) {
        JsonArray records = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("updates")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            if (text(u, "id").equals(id)) {
                if (!u.has("fileurl")) {
                    u.addProperty("fileurl", base(ex) + "/files/" + text(u, "file"));
                }
                records.add(u);
            }
        }
        String json = new Gson().toJson(records).replace("&", "&amp;").replace("<", "&lt;");
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<string xmlns=\"http://tempuri.org/\">" + json + "</string>";
    }

    // ---- helpers

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", "success");
        reply.addProperty("errorMsg", "");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("result", "fail");
        reply.addProperty("errorMsg", message);
        return reply;
    }

    private static String text(JsonObject o, String key) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    private static Date day(String text) {
        try {
            return new SimpleDateFormat("yyyy-M-d").parse(text.length() > 10 ? text.substring(0, 10) : text);
        } catch (ParseException e) {
            throw new IllegalArgumentException("bad date " + text);
        }
    }

    private static String base(HttpExchange ex) {
        return "http://" + ex.getRequestHeaders().getFirst("Host");
    }

    private static JsonArray absolute(HttpExchange ex, JsonArray rows) {
        for (JsonElement e : rows) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                if (field.getValue().getAsString().startsWith("/files/")) {
                    field.setValue(new com.google.gson.JsonPrimitive(base(ex) + field.getValue().getAsString()));
                }
            }
        }
        return rows;
    }

    private static Map<String, Object> form(byte[] body) throws IOException {
        Map<String, Object> form = new HashMap<>();
        for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** Parts with a filename are kept as bytes, the others as text. */
    private static Map<String, Object> multipart(byte[] body, String type) {
        Map<String, Object> form = new HashMap<>();
        byte[] boundary = ("--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1")).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(body, boundary, 0);
        while (at >= 0) {
            int headers = at + boundary.length + 2;
            int start = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headers);
            int next = indexOf(body, boundary, headers);
            if (start < 0 || next < 0) {
                break;
            }
            String head = new String(body, headers, start - headers, StandardCharsets.UTF_8);
            String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
            byte[] value = java.util.Arrays.copyOfRange(body, start + 4, next - 2);
            form.put(name, head.contains("filename=") ? value : new String(value, StandardCharsets.UTF_8));
            at = next;
        }
        return form;
    }

    private static int indexOf(byte[] data, byte[] part, int from) {
        outer:
        for (int i = from; i <= data.length - part.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (data[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
