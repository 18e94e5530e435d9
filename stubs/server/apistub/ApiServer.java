/*
 * Stand-in for the water and heating company's PHP API (api.php/<Controller>/<action>) that the app talks to.
 * State is kept in memory, seeded from seed.json; SMS codes, orders and invoice mails are written to stdout.
 */
package apistub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public class ApiServer {

    private static final String API_PREFIX = "/api.php/";
    private static final String WATER = "1";
    private static final String HEATING = "2";
    private static final String ALIPAY = "3";
    private static final String WECHAT = "5";
    private static final String ALIPAY_APP_ID = "2021000000000001";
    private static final String WECHAT_APP_ID = "wx00000000000000a1";
    private static final String WECHAT_MCH_ID = "1900000101";
    private static final long SMS_TTL_MS = 10 * 60 * 1000;

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final byte[] signKey = new byte[32];

    private final List<JSONObject> companies;
    private final List<JSONObject> quarters;
    private final List<JSONObject> meters;
    private final List<JSONObject> bills;
    private final List<JSONObject> banners;
    private final List<JSONObject> accounts;
    private final List<JSONObject> bindings;
    private final List<JSONObject> invoices;
    private final List<JSONObject> questions;
    private final List<JSONObject> orders = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JSONObject> smsSessions = new HashMap<>();

    interface Handler {
        JSONObject handle(Request r);
    }

    static class ApiError extends RuntimeException {
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Request {
        final Map<String, String> params;
        final String ip;
        final String host;

        Request(Map<String, String> params, String ip, String host) {
            this.params = params;
            this.ip = ip;
            this.host = host;
        }

        String get(String key) {
            String v = params.get(key);
            return v == null ? "" : v.trim();
        }

        boolean has(String key) {
            return !get(key).isEmpty();
        }

        String need(String key, String message) {
            if (!has(key)) {
                throw new ApiError(400, message);
            }
            return get(key);
        }
    }

    private ApiServer(int port) throws IOException {
        JSONObject seed;
        try (InputStream in = ApiServer.class.getResourceAsStream("seed.json")) {
            if (in == null) {
                throw new IOException("seed.json is not on the classpath");
            }
            seed = JSON.parseObject(readAll(in));
        }
        companies = list(seed, "companies");
        quarters = list(seed, "quarters");
        meters = list(seed, "meters");
        bills = list(seed, "bills");
        banners = list(seed, "banners");
        accounts = list(seed, "accounts");
        bindings = list(seed, "bindings");
        invoices = list(seed, "invoices");
        questions = list(seed, "questions");
        random.nextBytes(signKey);

        routes.put("Passport/login", this::login);
        routes.put("Passport/send_phone_verify", this::sendPhoneVerify);
        routes.put("Passport/register", this::register);
        routes.put("Passport/forget", this::forget);
        routes.put("Index/index", this::index);
        routes.put("Member/water_info", r -> userInfo(r, WATER));
        routes.put("Member/heating_info", r -> userInfo(r, HEATING));
        routes.put("Member/bind_water_info", r -> bind(r, WATER));
        routes.put("Member/bind_heating_info", r -> bind(r, HEATING));
        routes.put("Member/get_company_list", this::companyList);
        routes.put("Member/get_syre_list", this::syreList);
        routes.put("MemberMeter/get_meme_list", this::memeList);
        routes.put("MemberMeter/get_list_and_status", this::memeStatusList);
        routes.put("MemberMeter/new_question", this::newQuestion);
        routes.put("MemberMeter/question_list", this::questionList);
        routes.put("OperationCharge/water_no_payment", r -> billList(r, WATER, false));
        routes.put("OperationCharge/water_is_payment", r -> billList(r, WATER, true));
        routes.put("OperationCharge/water_detail", r -> billDetail(r, WATER));
        routes.put("OperationCharge/heating_no_payment", r -> billList(r, HEATING, false));
        routes.put("OperationCharge/heating_is_payment", r -> billList(r, HEATING, true));
        routes.put("OperationCharge/heating_detail", r -> billDetail(r, HEATING));
        routes.put("Order/new_order", this::newOrder);
        routes.put("Order/virtua_pay_success", this::virtualPaySuccess);
        routes.put("Order/notify", this::notifyPaid);
        routes.put("Invoice/new_invoice", this::newInvoice);
        routes.put("Invoice/index", this::invoiceList);
        routes.put("Invoice/send_to_mail", this::sendToMail);

        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::serve);
        server.setExecutor(executor);
        server.start();
    }

    public static ApiServer start(int port) {
        try {
            return new ApiServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API server on port " + port, e);
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        ApiServer api = start(port);
        System.out.println("API server on http://127.0.0.1:" + api.getPort() + API_PREFIX);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/Uploads/banner/")) {
                serveBannerImage(ex, path.substring(1));
                return;
            }
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            parseForm(readAll(ex.getRequestBody()), params);
            String host = ex.getRequestHeaders().getFirst("Host");
            Request r = new Request(params, ex.getRemoteAddress().getAddress().getHostAddress(),
                    host == null ? "127.0.0.1:" + getPort() : host);

            String action = path.startsWith(API_PREFIX) ? path.substring(API_PREFIX.length()).replaceAll("/+$", "") : "";
            Handler handler = routes.get(action);
            JSONObject answer;
            try {
                if (handler == null) {
                    throw new ApiError(404, "接口不存在");
                }
                synchronized (this) {
                    answer = handler.handle(r);
                }
            } catch (ApiError e) {
                answer = answer(e.code, e.getMessage());
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer = answer(500, "服务器错误");
            }
            System.out.println(ex.getRequestMethod() + " " + path + " -> " + answer.getIntValue("statusCode"));
            send(ex, "application/json; charset=utf-8", JSON.toJSONString(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void serveBannerImage(HttpExchange ex, String path) throws IOException {
        int index = -1;
        for (int i = 0; i < banners.size(); i++) {
            if (path.equals(banners.get(i).getString("image_url"))) {
                index = i;
            }
        }
        if (index < 0) {
            ex.sendResponseHeaders(404, -1);
            return;
        }
        Color[] colors = {new Color(0x2E86DE), new Color(0xF39C12), new Color(0x27AE60), new Color(0x8E44AD)};
        BufferedImage img = new BufferedImage(750, 400, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        Color c = colors[index % colors.length];
        g.setPaint(new GradientPaint(0, 0, c, 750, 400, c.darker()));
        g.fillRect(0, 0, 750, 400);
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(img, "png", png);
        send(ex, "image/png", png.toByteArray());
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            into.put(key, value);
        }
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) {
            buf.write(chunk, 0, n);
        }
        return new String(buf.toByteArray(), StandardCharsets.UTF_8);
    }

    // ---------------------------------------------------------------- Passport

    private JSONObject login(Request r) {
        String mobile = r.need("mobile", "请输入手机号");
        String password = r.need("password", "请输入密码");
        JSONObject account = find(accounts, "member_phone", mobile);
        if (account == null || !password.equals(account.getString("password"))) {
            throw new ApiError(400, "手机号或密码错误");
        }
        String token = randomHex(16);
        tokens.put(token, account.getString("member_id"));
        account.put("member_login_time", now());
        account.put("member_login_ip", r.ip);
        JSONObject out = memberFields(account);
        out.put("token", token);
        return ok("登录成功", out);
    }

    private JSONObject sendPhoneVerify(Request r) {
        String mobile = r.need("mobile", "请输入手机号");
        if (!mobile.matches("1\\d{10}")) {
            throw new ApiError(400, "手机号格式不正确");
        }
        String from = r.get("from");
        boolean known = find(accounts, "member_phone", mobile) != null;
        if ("register".equals(from)) {
            if (known) {
                throw new ApiError(400, "该手机号已注册");
            }
        } else if ("forget".equals(from)) {
            if (!known) {
                throw new ApiError(400, "该手机号未注册");
            }
        } else {
            throw new ApiError(400, "参数错误");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String sessionId = randomHex(13);
        JSONObject session = new JSONObject();
        session.put("mobile", mobile);
        session.put("code", code);
        session.put("from", from);
        session.put("expires", System.currentTimeMillis() + SMS_TTL_MS);
        smsSessions.put(sessionId, session);
        System.out.println("SMS to " + mobile + ": code " + code);
        JSONObject out = new JSONObject();
        out.put("session_id", sessionId);
        return ok("验证码已发送", out);
    }

    private JSONObject register(Request r) {
        String mobile = r.need("mobile", "请输入手机号");
        String code = r.need("verify_code", "请输入验证码");
        String password = checkNewPassword(r);
        if (find(accounts, "member_phone", mobile) != null) {
            throw new ApiError(400, "该手机号已注册");
        }
        String sessionId = checkSmsCode(r, mobile, code, "register");
        JSONObject account = new JSONObject();
        account.put("member_id", nextId(accounts, "member_id"));
        account.put("member_phone", mobile);
        account.put("password", password);
        account.put("member_surename", "");
        account.put("member_email", "");
        account.put("member_add_time", now());
        account.put("member_status", "1");
        accounts.add(account);
        smsSessions.remove(sessionId);
        return ok("注册成功", memberFields(account));
    }

    private JSONObject forget(Request r) {
        String mobile = r.need("mobile", "请输入手机号");
        String code = r.need("verify_code", "请输入验证码");
        String password = checkNewPassword(r);
        JSONObject account = find(accounts, "member_phone", mobile);
        if (account == null) {
            throw new ApiError(400, "该手机号未注册");
        }
        String sessionId = checkSmsCode(r, mobile, code, "forget");
        account.put("password", password);
        smsSessions.remove(sessionId);
        return ok("密码修改成功", memberFields(account));
    }

    private static String checkNewPassword(Request r) {
        String password = r.need("password", "请输入密码");
        String repassword = r.need("repassword", "请再次输入密码");
        if (!password.equals(repassword)) {
            throw new ApiError(400, "两次输入的密码不一致");
        }
        if (password.length() < 6) {
            throw new ApiError(400, "密码至少6位");
        }
        return password;
    }

    private String checkSmsCode(Request r, String mobile, String code, String from) {
        String sessionId = r.get("PHPSESSID");
        JSONObject session = smsSessions.get(sessionId);
        if (session == null || !mobile.equals(session.getString("mobile")) || !from.equals(session.getString("from"))) {
            throw new ApiError(400, "请先获取验证码");
        }
        if (System.currentTimeMillis() > session.getLongValue("expires")) {
            smsSessions.remove(sessionId);
            throw new ApiError(400, "验证码已过期，请重新获取");
        }
        if (!code.equals(session.getString("code"))) {
            throw new ApiError(400, "验证码错误");
        }
        return sessionId;
    }

    private static JSONObject memberFields(JSONObject account) {
        return pick(account, "member_id", "member_surename", "member_phone", "member_email", "member_add_time",
                "member_login_time", "member_login_ip", "member_status");
    }

    // ---------------------------------------------------------------- Index, Member

    private JSONObject index(Request r) {
        JSONObject account = r.has("token") ? account(r) : null;
        JSONArray list = new JSONArray();
        for (JSONObject banner : banners) {
            JSONObject b = pick(banner, "title", "image_url", "link");
            String url = b.getString("image_url");
            if (url != null && !url.isEmpty() && !url.matches("^[a-z]+://.*")) {
                b.put("image_url", "http://" + r.host + "/" + url);
            }
            list.add(b);
        }
        int water = account == null ? 0 : boundMeters(account, WATER).size();
        int heating = account == null ? 0 : boundMeters(account, HEATING).size();
        JSONObject out = new JSONObject();
        out.put("banner_list", list);
        out.put("water_count", water);
        out.put("heating_count", heating);
        out.put("water_bind_status", water > 0);
        out.put("heating_bind_status", heating > 0);
        return ok("获取成功", out);
    }

    private JSONObject userInfo(Request r, String kind) {
        JSONObject account = account(r);
        for (JSONObject binding : bindings) {
            JSONObject meter = find(meters, "meme_id", binding.getString("meme_id"));
            if (binding.getString("member_id").equals(account.getString("member_id")) && kind.equals(meter.getString("meme_type"))) {
                JSONObject out = pick(meter, "company_id", "meme_room_no", "meme_address", "member_name", "member_mobile",
                        "member_address");
                out.put("mebi_id", binding.getString("mebi_id"));
                out.put("company_name", companyName(meter.getString("company_id")));
                out.put("member_syre_id", meter.getString("syre_id"));
                out.put("syre_name", syreName(meter.getString("syre_id")));
                out.put("mebi_bind_member_no", meter.getString("member_no"));
                out.put("mebi_bind_member_room_no", meter.getString("meme_room_no"));
                return ok("获取成功", out);
            }
        }
        throw new ApiError(400, "未绑定用户信息");
    }

    private JSONObject bind(Request r, String kind) {
        JSONObject account = account(r);
        String companyId = r.need("company_id", "请选择缴费单位");
        String syreId = r.need("syre_id", "请选择小区");
        JSONObject meter = find(meters, "meme_id", r.need("meme_id", "请选择要绑定的表"));
        if (meter == null) {
            throw new ApiError(404, "表不存在");
        }
        if (!kind.equals(meter.getString("meme_type"))) {
            throw new ApiError(400, WATER.equals(kind) ? "该表不是水表" : "该表不是采暖表");
        }
        if (!companyId.equals(meter.getString("company_id")) || !inQuarter(meter.getString("syre_id"), syreId)) {
            throw new ApiError(400, "该表不属于所选单位或小区");
        }
        if (boundMeters(account, kind).contains(meter)) {
            throw new ApiError(400, "已绑定该户");
        }
        JSONObject binding = new JSONObject();
        binding.put("mebi_id", nextId(bindings, "mebi_id"));
        binding.put("member_id", account.getString("member_id"));
        binding.put("meme_id", meter.getString("meme_id"));
        bindings.add(binding);
        return ok("绑定成功");
    }

    private JSONObject companyList(Request r) {
        account(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject c : companies) {
            list.add(pick(c, "company_id", "company_name"));
        }
        return whole(list);
    }

    private JSONObject syreList(Request r) {
        account(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject q : quarters) {
            if (!r.has("company_id") || r.get("company_id").equals(q.getString("company_id"))) {
                list.add(pick(q, "company_id", "syre_parent_id", "syre_id", "syre_name"));
            }
        }
        return whole(list);
    }

    // ---------------------------------------------------------------- MemberMeter

    private JSONObject memeList(Request r) {
        account(r);
        String kind = kind(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : meters) {
            if (!kind.equals(m.getString("meme_type"))) {
                continue;
            }
            if (r.has("company_id") && !r.get("company_id").equals(m.getString("company_id"))) {
                continue;
            }
            if (r.has("syre_id") && !inQuarter(m.getString("syre_id"), r.get("syre_id"))) {
                continue;
            }
            if (!matches(r.get("keyword"), m, "meme_room_no", "meme_no", "member_name", "meme_address")) {
                continue;
            }
            list.add(pick(m, "meme_id", "meme_no", "meme_address", "member_name", "meme_room_no"));
        }
        return page(r, list);
    }

    private JSONObject memeStatusList(Request r) {
        JSONObject account = account(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : boundMeters(account, kind(r))) {
            list.add(pick(m, "meme_id", "meme_no", "meme_address", "meme_room_no"));
        }
        return whole(list);
    }

    private JSONObject newQuestion(Request r) {
        JSONObject account = account(r);
        String kind = kind(r);
        JSONObject meter = find(boundMeters(account, kind), "meme_id", r.need("meme_id", "请选择表"));
        if (meter == null) {
            throw new ApiError(400, "请选择已绑定的表");
        }
        String mobile = r.need("mobile", "请填写联系方式");
        String note = "";
        if (HEATING.equals(kind)) {
            String address = r.need("address", "请填写地址");
            String temperature = r.need("snwd", "请填写室温");
            note = "地址：" + address + "；室温：" + temperature + "℃";
            if (r.has("guoshr")) {
                note += "；过热：" + ("1".equals(r.get("guoshr")) ? "是" : "否");
            }
        }
        String content = r.need("content", HEATING.equals(kind) ? "请填写室温不达标原因" : "请填写故障说明");
        JSONObject q = new JSONObject();
        q.put("memequ_id", nextId(questions, "memequ_id"));
        q.put("member_id", account.getString("member_id"));
        q.put("company_id", meter.getString("company_id"));
        q.put("memequ_member_no", meter.getString("member_no"));
        q.put("memequ_mobile", mobile);
        q.put("memequ_content", content);
        q.put("memequ_note", note);
        q.put("memequ_addtime", now());
        q.put("memequ_processed", "0");
        questions.add(q);
        return ok("提交成功，我们会尽快处理");
    }

    private JSONObject questionList(Request r) {
        JSONObject account = account(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject q : questions) {
            if (account.getString("member_id").equals(q.getString("member_id"))) {
                list.add(pick(q, "memequ_id", "company_id", "memequ_member_no", "memequ_mobile", "memequ_content",
                        "memequ_note", "memequ_addtime", "memequ_processed", "memequ_process_time"));
            }
        }
        list.sort(newestFirst("memequ_addtime", "memequ_id"));
        return page(r, list);
    }

    // ---------------------------------------------------------------- OperationCharge

    private JSONObject billList(Request r, String kind, boolean paid) {
        JSONObject account = account(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject bill : accountBills(account, kind)) {
            JSONObject view = billView(bill);
            if (isPaid(bill) == paid
                    && matches(r.get("keyword"), view, "opch_id", "opch_no", "member_name", "meme_no", "meme_room_no", "meme_address")) {
                list.add(view);
            }
        }
        list.sort(newestFirst(paid ? "opch_charge_time" : "opch_copy_time", "opch_id"));
        return page(r, list);
    }

    private JSONObject billDetail(Request r, String kind) {
        JSONObject account = account(r);
        return ok("获取成功", billView(accountBill(account, kind, r.need("opch_id", "参数错误"))));
    }

    private List<JSONObject> accountBills(JSONObject account, String kind) {
        List<JSONObject> own = boundMeters(account, kind);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject bill : bills) {
            if (own.contains(find(meters, "meme_id", bill.getString("opch_meme_id")))) {
                list.add(bill);
            }
        }
        return list;
    }

    private JSONObject accountBill(JSONObject account, String kind, String opchId) {
        JSONObject bill = find(accountBills(account, kind), "opch_id", opchId);
        if (bill == null) {
            throw new ApiError(404, "账单不存在");
        }
        return bill;
    }

    private JSONObject billView(JSONObject bill) {
        JSONObject meter = find(meters, "meme_id", bill.getString("opch_meme_id"));
        JSONObject view = new JSONObject(new TreeMap<>(bill));
        view.putAll(pick(meter, "company_id", "meme_id", "meme_no", "meme_address", "meme_room_no", "member_no",
                "member_name", "member_mobile", "member_address", "system_tariff_name"));
        view.put("company_name", companyName(meter.getString("company_id")));
        view.put("opch_syre_id", meter.getString("syre_id"));
        view.put("member_syre_id", meter.getString("syre_id"));
        view.put("syre_name", syreName(meter.getString("syre_id")));
        JSONObject invoice = find(invoices, "opch_id", bill.getString("opch_id"));
        view.put("is_invoiced", invoice != null && invoiceActive(invoice) ? "1" : "0");
        view.put("opch_invoice_id", invoice == null ? "0" : invoice.getString("invoice_id"));
        view.put("opch_invoice_status", invoice != null && "1".equals(invoice.getString("invoice_status")) ? "1" : "0");
        return view;
    }

    private static boolean isPaid(JSONObject bill) {
        return "1".equals(bill.getString("opch_is_charge"));
    }

    // ---------------------------------------------------------------- Order

    private JSONObject newOrder(Request r) {
        JSONObject account = account(r);
        String opchId = r.need("opch_id", "参数错误");
        String payType = r.get("pay_type");
        if (!ALIPAY.equals(payType) && !WECHAT.equals(payType)) {
            throw new ApiError(400, "请选择支付方式");
        }
        String kind = r.get("order_type");
        if (!WATER.equals(kind) && !HEATING.equals(kind)) {
            throw new ApiError(400, "参数错误");
        }
        JSONObject bill = accountBill(account, kind, opchId);
        if (isPaid(bill)) {
            throw new ApiError(400, "该账单已缴费");
        }
        String orderId = nextId(orders, "order_id");
        String tradeNo = "WH" + format("yyyyMMddHHmmss", new Date()) + String.format("%06d", Integer.parseInt(orderId));
        String notifyUrl = "http://" + r.host + API_PREFIX + "Order/notify";
        String money = bill.getString("opch_total");
        String subject = WATER.equals(kind) ? "水费" : "采暖费";

        String preOrder;
        if (ALIPAY.equals(payType)) {
            JSONObject biz = new JSONObject(true);
            biz.put("out_trade_no", tradeNo);
            biz.put("total_amount", money);
            biz.put("subject", subject);
            biz.put("product_code", "QUICK_MSECURITY_PAY");
            biz.put("timeout_express", "30m");
            String unsigned = "app_id=" + ALIPAY_APP_ID + "&biz_content=" + biz.toJSONString()
                    + "&charset=utf-8&method=alipay.trade.app.pay&notify_url=" + notifyUrl
                    + "&sign_type=RSA2&timestamp=" + format("yyyy-MM-dd HH:mm:ss", new Date()) + "&version=1.0";
            preOrder = unsigned + "&sign=" + Base64.getEncoder().encodeToString(hmac(unsigned));
        } else {
            TreeMap<String, String> req = new TreeMap<>();
            req.put("appid", WECHAT_APP_ID);
            req.put("partnerid", WECHAT_MCH_ID);
            req.put("prepayid", "wx" + format("ddHHmmss", new Date()) + randomHex(12));
            req.put("noncestr", randomHex(16));
            req.put("timestamp", now());
            req.put("package", "Sign=WXPay");
            StringBuilder unsigned = new StringBuilder();
            for (Map.Entry<String, String> e : req.entrySet()) {
                unsigned.append(unsigned.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(e.getValue());
            }
            JSONObject wx = new JSONObject(true);
            wx.putAll(req);
            wx.put("sign", hex(hmac(unsigned.toString())).substring(0, 32).toUpperCase());
            wx.put("notify_url", notifyUrl);
            preOrder = wx.toJSONString();
        }

        JSONObject order = new JSONObject();
        order.put("order_id", orderId);
        order.put("order_trade_no", tradeNo);
        order.put("member_id", account.getString("member_id"));
        order.put("opch_id", opchId);
        order.put("pay_type", payType);
        order.put("money", money);
        order.put("paid", false);
        orders.add(order);
        System.out.println("Order " + tradeNo + " for bill " + opchId + ": " + money + (ALIPAY.equals(payType) ? " by Alipay" : " by WeChat"));

        JSONObject out = pick(order, "order_id", "order_trade_no");
        out.put("notify_url", notifyUrl);
        out.put("pre_order", preOrder);
        return ok("下单成功", out);
    }

    private JSONObject virtualPaySuccess(Request r) {
        JSONObject account = account(r);
        JSONObject order = find(orders, "order_id", r.need("order_id", "参数错误"));
        if (order == null || !account.getString("member_id").equals(order.getString("member_id"))) {
            throw new ApiError(404, "订单不存在");
        }
        return pay(order);
    }

    private JSONObject notifyPaid(Request r) {
        JSONObject order = find(orders, "order_trade_no", r.need("out_trade_no", "参数错误"));
        if (order == null) {
            throw new ApiError(404, "订单不存在");
        }
        if (!"TRADE_SUCCESS".equals(r.get("trade_status")) && !"SUCCESS".equals(r.get("result_code"))) {
            throw new ApiError(400, "支付未成功");
        }
        return pay(order);
    }

    private JSONObject pay(JSONObject order) {
        JSONObject bill = find(bills, "opch_id", order.getString("opch_id"));
        if (order.getBooleanValue("paid") || isPaid(bill)) {
            throw new ApiError(400, "该账单已缴费");
        }
        order.put("paid", true);
        bill.put("opch_is_charge", "1");
        bill.put("opch_paid_money", order.getString("money"));
        bill.put("opch_charge_time", now());
        bill.put("opch_charge_type", "2");
        return ok("支付成功");
    }

    // ---------------------------------------------------------------- Invoice

    private JSONObject newInvoice(Request r) {
        JSONObject account = account(r);
        String kind = kind(r);
        JSONObject bill = accountBill(account, kind, r.need("opch_id", "参数错误"));
        String invoiceType = r.get("invoice_type");
        if (!"1".equals(invoiceType) && !"2".equals(invoiceType)) {
            throw new ApiError(400, "请选择发票类型");
        }
        String title = r.need("invoice_company", "请填写发票抬头");
        String taxNo = "2".equals(invoiceType) ? r.need("invoice_company_no", "请填写税号") : r.get("invoice_company_no");
        if (!isPaid(bill)) {
            throw new ApiError(400, "账单未缴费，不能开票");
        }
        JSONObject invoice = find(invoices, "opch_id", bill.getString("opch_id"));
        if (invoice != null && invoiceActive(invoice)) {
            throw new ApiError(400, "该账单已申请发票");
        }
        if (invoice == null) {
            invoice = new JSONObject();
            invoice.put("invoice_id", nextId(invoices, "invoice_id"));
            invoices.add(invoice);
        }
        JSONObject meter = find(meters, "meme_id", bill.getString("opch_meme_id"));
        for (String key : new String[]{"invoice_code", "invoice_no", "invoice_make_time", "invoice_pdf"}) {
            invoice.remove(key);
        }
        invoice.put("company_id", meter.getString("company_id"));
        invoice.put("opch_id", bill.getString("opch_id"));
        invoice.put("invoice_type", invoiceType);
        invoice.put("invoice_member_id", account.getString("member_id"));
        invoice.put("invoice_meme_id", meter.getString("meme_id"));
        invoice.put("invoice_surename", account.getString("member_surename"));
        invoice.put("invoice_company", title);
        invoice.put("invoice_company_no", taxNo);
        invoice.put("invoice_money", bill.getString("opch_total"));
        invoice.put("invoice_note", r.has("invoice_note") ? r.get("invoice_note") : (WATER.equals(kind) ? "水费" : "采暖费"));
        invoice.put("invoice_remark", r.get("invoice_remark"));
        invoice.put("invoice_status", "2");
        invoice.put("invoice_add_time", now());
        invoice.put("invoice_check_reason", "");
        return ok("发票申请已提交，请等待审核");
    }

    private JSONObject invoiceList(Request r) {
        JSONObject account = account(r);
        String kind = kind(r);
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject invoice : invoices) {
            JSONObject meter = find(meters, "meme_id", invoice.getString("invoice_meme_id"));
            if (account.getString("member_id").equals(invoice.getString("invoice_member_id"))
                    && kind.equals(meter.getString("meme_type"))
                    && matches(r.get("keyword"), invoice, "invoice_company", "invoice_note", "opch_id", "invoice_money")) {
                JSONObject view = new JSONObject(new TreeMap<>(invoice));
                view.put("is_invoiced", invoiceActive(invoice) ? "1" : "0");
                list.add(view);
            }
        }
        list.sort(newestFirst("invoice_add_time", "invoice_id"));
        return page(r, list);
    }

    private JSONObject sendToMail(Request r) {
        JSONObject account = account(r);
        String invoiceId = r.need("invoice_id", "参数错误");
        String email = r.need("email", "请输入邮箱地址");
        if (!email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")) {
            throw new ApiError(400, "请输入正确的邮箱地址");
        }
        JSONObject invoice = find(invoices, "invoice_id", invoiceId);
        if (invoice == null || !account.getString("member_id").equals(invoice.getString("invoice_member_id"))) {
            throw new ApiError(404, "发票不存在");
        }
        if (!"1".equals(invoice.getString("invoice_status"))) {
            throw new ApiError(400, "发票尚未开具");
        }
        System.out.println("MAIL invoice " + invoiceId + " to " + email + ": " + invoice.getString("invoice_pdf"));
        return ok("发送成功");
    }

    private static boolean invoiceActive(JSONObject invoice) {
        String status = invoice.getString("invoice_status");
        return "1".equals(status) || "2".equals(status) || "3".equals(status);
    }

    // ---------------------------------------------------------------- helpers

    private JSONObject account(Request r) {
        String token = r.get("token");
        if (token.isEmpty()) {
            throw new ApiError(401, "请先登录");
        }
        String memberId = tokens.get(token);
        if (memberId == null) {
            throw new ApiError(401, "登录已失效，请重新登录");
        }
        return find(accounts, "member_id", memberId);
    }

    private static String kind(Request r) {
        String kind = r.get("type");
        if (!WATER.equals(kind) && !HEATING.equals(kind)) {
            throw new ApiError(400, "参数错误");
        }
        return kind;
    }

    private List<JSONObject> boundMeters(JSONObject account, String kind) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject binding : bindings) {
            JSONObject meter = find(meters, "meme_id", binding.getString("meme_id"));
            if (account.getString("member_id").equals(binding.getString("member_id")) && kind.equals(meter.getString("meme_type"))) {
                list.add(meter);
            }
        }
        return list;
    }

    private boolean inQuarter(String syreId, String ancestorId) {
        for (JSONObject q = find(quarters, "syre_id", syreId); q != null; q = find(quarters, "syre_id", q.getString("syre_parent_id"))) {
            if (q.getString("syre_id").equals(ancestorId)) {
                return true;
            }
        }
        return false;
    }

    private String syreName(String syreId) {
        String name = "";
        for (JSONObject q = find(quarters, "syre_id", syreId); q != null; q = find(quarters, "syre_id", q.getString("syre_parent_id"))) {
            name = q.getString("syre_name") + name;
        }
        return name;
    }

    private String companyName(String companyId) {
        JSONObject c = find(companies, "company_id", companyId);
        return c == null ? "" : c.getString("company_name");
    }

    private static JSONObject page(Request r, List<JSONObject> items) {
        int p;
        int size;
        try {
            p = r.has("p") ? Integer.parseInt(r.get("p")) : 1;
            size = r.has("page_size") ? Integer.parseInt(r.get("page_size")) : 20;
        } catch (NumberFormatException e) {
            throw new ApiError(400, "参数错误");
        }
        p = Math.max(p, 1);
        size = Math.min(Math.max(size, 1), 100);
        int from = Math.min((p - 1) * size, items.size());
        JSONObject out = ok("获取成功");
        out.put("list", new ArrayList<>(items.subList(from, Math.min(from + size, items.size()))));
        out.put("p", p);
        out.put("total_page", (items.size() + size - 1) / size);
        return out;
    }

    private static JSONObject whole(List<JSONObject> items) {
        JSONObject out = ok("获取成功");
        out.put("list", items);
        out.put("p", 1);
        out.put("total_page", 1);
        return out;
    }

    private static boolean matches(String keyword, JSONObject item, String... keys) {
        if (keyword == null || keyword.isEmpty()) {
            return true;
        }
        for (String key : keys) {
            String value = item.getString(key);
            if (value != null && value.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static Comparator<JSONObject> newestFirst(String timeKey, String idKey) {
        return (a, b) -> {
            int c = Long.compare(b.getLongValue(timeKey), a.getLongValue(timeKey));
            return c != 0 ? c : Long.compare(b.getLongValue(idKey), a.getLongValue(idKey));
        };
    }

    private static JSONObject find(List<JSONObject> list, String key, String value) {
        for (JSONObject item : list) {
            if (value != null && value.equals(item.getString(key))) {
                return item;
            }
        }
        return null;
    }

    private static JSONObject pick(JSONObject src, String... keys) {
        JSONObject out = new JSONObject(true);
        for (String key : keys) {
            if (src.containsKey(key)) {
                out.put(key, src.get(key));
            }
        }
        return out;
    }

    private static String nextId(List<JSONObject> list, String key) {
        long max = 0;
        for (JSONObject item : list) {
            max = Math.max(max, item.getLongValue(key));
        }
        return String.valueOf(max + 1);
    }

    private static List<JSONObject> list(JSONObject seed, String key) {
        List<JSONObject> list = new ArrayList<>();
        JSONArray array = seed.getJSONArray(key);
        for (int i = 0; array != null && i < array.size(); i++) {
            list.add(array.getJSONObject(i));
        }
        return list;
    }

    private static JSONObject answer(int code, String info) {
        JSONObject out = new JSONObject(true);
        out.put("statusCode", code);
        out.put("statusInfo", info);
        return out;
    }

    private static JSONObject ok(String info) {
        return answer(200, info);
    }

    private static JSONObject ok(String info, JSONObject fields) {
        JSONObject out = ok(info);
        out.putAll(fields);
        return out;
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    private static String format(String pattern, Date date) {
        SimpleDateFormat f = new SimpleDateFormat(pattern);
        f.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return f.format(date);
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return hex(b);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private byte[] hmac(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signKey, "HmacSHA256"));
            return mac.doFinal(text.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
