// Stands in for the app's backend: a small local HTTP server that answers the app's API
// calls in the app's response envelope, from participant data read at start (participants.json).
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;

public final class BackendStandIn {
    /** A rejected input: answered with HTTP {@code status} and {"errors":[{"msg":msg,"code":code}]}. */
    public static final class Fail extends RuntimeException {
        final int status, code;
        Fail(int status, String msg) { this(status, msg, status); }
        Fail(int status, String msg, int code) { super(msg); this.status = status; this.code = code; }
    }
    interface H { Object run(Ctx c) throws Exception; }
    record Route(String verb, Pattern re, List<String> names, boolean open, boolean raw, H h) {}

    static final Gson GSON = new GsonBuilder().serializeNulls().create();
    static final SecureRandom RND = new SecureRandom();

    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    /** The whole data file, kept and changed in memory: {"config":…, "catalogs":…, "participants":[…]}. */
    public final JsonObject data;
    /** access token → CPF */
    final Map<String, String> sessions = new ConcurrentHashMap<>();
    /** idToken → {cpf?, email?, purpose, code, validated} for codes sent "by SMS or e-mail". */
    final Map<String, JsonObject> codeTokens = new ConcurrentHashMap<>();
    /** Every message the app asked to send (e-mails, boletos, reports…), newest last. */
    public final List<JsonObject> outbox = Collections.synchronizedList(new ArrayList<>());
    private volatile String lastCode;

    private BackendStandIn(int port, JsonObject data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        http.createContext("/", this::handle);
        Routes.register(this);
    }

    // ---------------------------------------------------------------- public API
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("backend.port", 8089);
        BackendStandIn s = start(port);
        System.out.println("Backend stand-in on http://127.0.0.1:" + s.port() + "/ data " + dataPath());
    }
    public static BackendStandIn start(int port) throws IOException { return start(port, dataPath()); }
    public static BackendStandIn start(int port, Path dataFile) throws IOException {
        JsonObject d = JsonParser.parseString(Files.readString(dataFile, StandardCharsets.UTF_8)).getAsJsonObject();
        BackendStandIn s = new BackendStandIn(port, d);
        s.http.start();
        return s;
    }
    static Path dataPath() { return Paths.get(System.getProperty("backend.data", "stubs/backend/participants.json")); }
    public int port() { return http.getAddress().getPort(); }
    public void stop() { http.stop(0); }
    /** The "config" block of the data file (version, maintenance, feature toggles, codes, rates…). */
    public JsonObject config() { return data.getAsJsonObject("config"); }
    public void setMaintenance(boolean on) { config().addProperty("manutencao", on); }
    public void setForceUpdate(boolean on) { config().addProperty("forcarAtualizacao", on); }
    /** While on, the home's three calls (sections, banners, reminder) drop the connection unanswered. */
    public void setHomeDown(boolean on) { config().addProperty("inicioFora", on); }
    private static final List<String> HOME_CALLS = List.of("v2/features/inicio/secoes", "v2/features/inicio/banners/", "v1/features/inicio/pri/lembrete-prioritario");
    /** The participant with this CPF (live, changes show in later answers), or null. */
    public JsonObject participant(String cpf) {
        String d = digits(cpf);
        for (JsonElement e : data.getAsJsonArray("participants"))
            if (d.equals(s(e.getAsJsonObject(), "cpf"))) return e.getAsJsonObject();
        return null;
    }
    /** The last code "sent" by SMS / e-mail (security PIN, account creation, password reset, confirmation). */
    public String lastCode() { return lastCode; }
    /** A valid access token for this CPF, as if it had logged in. */
    public String tokenFor(String cpf) { String t = newToken(); sessions.put(t, digits(cpf)); return t; }

    // ---------------------------------------------------------------- routing
    void r(String verb, String path, H h) { add(verb, path, false, false, h); }
    void open(String verb, String path, H h) { add(verb, path, true, false, h); }
    void raw(String verb, String path, H h) { add(verb, path, true, true, h); }
    private void add(String verb, String path, boolean open, boolean raw, H h) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder re = new StringBuilder();
        int last = 0;
        while (m.find()) {
            re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        re.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(verb, Pattern.compile(re.toString()), names, open, raw, h));
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        Object out;
        try {
            String path = ex.getRequestURI().getRawPath().replaceAll("^/+|/+$", "");
            if (b(config(), "inicioFora") && HOME_CALLS.stream().anyMatch(path::startsWith)) { ex.close(); return; }
            Route route = null;
            Matcher m = null;
            boolean pathKnown = false;
            for (Route rt : routes) {
                Matcher mm = rt.re.matcher(path);
                if (!mm.matches()) continue;
                pathKnown = true;
                if (rt.verb.equals(ex.getRequestMethod())) { route = rt; m = mm; break; }
            }
            if (route == null) throw new Fail(pathKnown ? 405 : 404, pathKnown ? "Método não permitido" : "Recurso não encontrado");
            Ctx c = new Ctx(this, ex);
            for (int i = 0; i < route.names.size(); i++)
                c.path.put(route.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
            if (!route.open) {
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String cpf = auth != null && auth.startsWith("Bearer ") ? sessions.get(auth.substring(7).trim()) : null;
                if (cpf == null || participant(cpf) == null) {
                    ex.getResponseHeaders().add("WWW-Authenticate", "Bearer");
                    throw new Fail(401, "Sua sessão expirou. Faça login novamente.");
                }
                c.session = participant(cpf);
            }
            // One request at a time reads and changes the data, and a caller that reads it live locks it too
            synchronized (data) {
                Object res = route.h.run(c);
                if (route.raw) { sendRaw(ex, res); return; }
                out = res instanceof Said sd ? envelope(toJson(sd.result()), null, 0, new Info(0, sd.msg()))
                    : envelope(res == null ? new JsonObject() : toJson(res), null, 0);
                if (res instanceof Info inf) out = envelope(null, null, 0, inf);
            }
        } catch (Fail f) {
            status = f.status;
            out = envelope(null, f.getMessage(), f.code);
        } catch (Exception e) {
            status = 500;
            out = envelope(null, "Erro interno: " + e, 500);
        }
        byte[] b = GSON.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    /** A 200 answer with a null result and an information code (the app reads it as a coded failure). */
    record Info(int code, String msg) {}
    /** A 200 answer with a result and an information message (the app shows the message). */
    record Said(Object result, String msg) {}

    static JsonObject envelope(JsonElement result, String error, int code, Info... info) {
        JsonObject o = new JsonObject();
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        JsonArray errs = new JsonArray(), infos = new JsonArray();
        if (error != null) { errs.add(o("field", null, "msg", error, "code", code)); o.addProperty("error", error); }
        for (Info i : info) infos.add(o("field", null, "msg", i.msg, "code", i.code));
        o.add("errors", errs);
        o.add("informations", infos);
        return o;
    }

    private static void sendRaw(HttpExchange ex, Object res) throws IOException {
        byte[] b; String type;
        if (res instanceof byte[] bytes) { b = bytes; type = bytes.length > 3 && bytes[1] == 'P' ? "image/png" : "application/pdf"; }
        else { b = GSON.toJson(toJson(res)).getBytes(StandardCharsets.UTF_8); type = "application/json; charset=UTF-8"; }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    // ---------------------------------------------------------------- tokens and codes
    static String newToken() {
        byte[] b = new byte[24];
        RND.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }
    /** Issues an idToken for a code "sent" to the participant; the code comes from config.codigos[kind]. */
    String issueCode(String kind, String cpf, String dest) {
        String code = s(config().getAsJsonObject("codigos"), kind);
        String id = newToken();
        codeTokens.put(id, o("cpf", cpf, "tipo", kind, "codigo", code, "validado", false));
        lastCode = code;
        outbox.add(o("tipo", "codigo-" + kind, "cpf", cpf, "destino", dest, "codigo", code));
        return id;
    }
    /** Checks a code against an idToken; marks it validated. */
    JsonObject checkCode(String idToken, String code, String kind) {
        JsonObject t = idToken == null ? null : codeTokens.get(idToken);
        if (t == null || (kind != null && !kind.equals(s(t, "tipo")))) throw new Fail(422, "Token inválido ou expirado.", 412);
        if (!Objects.equals(s(t, "codigo"), code)) throw new Fail(422, "Código inválido. Confira e tente novamente.");
        t.addProperty("validado", true);
        return t;
    }
    JsonObject sent(String kind, Ctx c) {
        JsonObject m = o("tipo", kind, "cpf", c.session == null ? null : s(c.session, "cpf"), "conteudo", c.body);
        outbox.add(m);
        return o("sucesso", true);
    }

    // ---------------------------------------------------------------- JSON helpers
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], toJson(kv[i + 1]));
        return o;
    }
    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object x : items) a.add(toJson(x));
        return a;
    }
    static JsonElement toJson(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement e) return e;
        if (v instanceof String s) return new JsonPrimitive(s);
        if (v instanceof Double d) return new JsonPrimitive(Math.round(d * 10000) / 10000.0);
        if (v instanceof Number n) return new JsonPrimitive(n);
        if (v instanceof Boolean b) return new JsonPrimitive(b);
        if (v instanceof Collection<?> c) { JsonArray a = new JsonArray(); c.forEach(x -> a.add(toJson(x))); return a; }
        return GSON.toJsonTree(v);
    }
    static boolean has(JsonObject o, String k) { return o != null && o.has(k) && !o.get(k).isJsonNull(); }
    static String s(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static double d(JsonObject o, String k) { return has(o, k) ? num(s(o, k)) : 0; }
    static int i(JsonObject o, String k) { return (int) d(o, k); }
    static boolean b(JsonObject o, String k) { return has(o, k) && o.get(k).getAsBoolean(); }
    static JsonObject obj(JsonObject o, String k) {
        if (!has(o, k) || !o.get(k).isJsonObject()) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }
    static JsonArray list(JsonObject o, String k) {
        if (!has(o, k) || !o.get(k).isJsonArray()) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }
    static List<JsonObject> objs(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        if (a != null) a.forEach(e -> { if (e.isJsonObject()) l.add(e.getAsJsonObject()); });
        return l;
    }
    static String digits(String s) { return s == null ? "" : s.replaceAll("\\D", ""); }
    /** Parses "1234.5", "1.234,50", "R$ 1.234,50". */
    static double num(String s) {
        if (s == null) return 0;
        String t = s.replaceAll("[^0-9,.\\-]", "");
        if (t.contains(",")) t = t.replace(".", "").replace(',', '.');
        if (t.isEmpty() || t.equals("-")) return 0;
        try { return Double.parseDouble(t); } catch (NumberFormatException e) { return 0; }
    }
    static double r2(double v) { return Math.round(v * 100) / 100.0; }
    /** Accepts yyyy-MM-dd[T…], yyyy-MM, dd/MM/yyyy, MM/yyyy. */
    static LocalDate date(String s) {
        if (s == null || s.isBlank()) return null;
        try {
            if (s.matches("\\d{4}-\\d{2}-\\d{2}.*")) return LocalDate.parse(s.substring(0, 10));
            if (s.matches("\\d{4}-\\d{2}")) return LocalDate.parse(s + "-01");
            if (s.matches("\\d{2}/\\d{2}/\\d{4}")) return LocalDate.of(Integer.parseInt(s.substring(6)), Integer.parseInt(s.substring(3, 5)), Integer.parseInt(s.substring(0, 2)));
            if (s.matches("\\d{2}/\\d{4}")) return LocalDate.of(Integer.parseInt(s.substring(3)), Integer.parseInt(s.substring(0, 2)), 1);
        } catch (DateTimeException ignored) { }
        return null;
    }
    static LocalDate today() { return LocalDate.now(); }
    static int age(String birth) { LocalDate b = date(birth); return b == null ? 0 : Period.between(b, today()).getYears(); }
    static boolean validCpf(String cpf) {
        String c = digits(cpf);
        if (c.length() != 11 || c.chars().distinct().count() == 1) return false;
        for (int n = 9; n <= 10; n++) {
            int sum = 0;
            for (int k = 0; k < n; k++) sum += (c.charAt(k) - '0') * (n + 1 - k);
            if ((sum * 10) % 11 % 10 != c.charAt(n) - '0') return false;
        }
        return true;
    }

    // ---------------------------------------------------------------- request context
    static final class Ctx {
        final BackendStandIn srv;
        final Map<String, String> path = new HashMap<>(), query = new HashMap<>();
        final JsonElement body;
        JsonObject session;

        Ctx(BackendStandIn srv, HttpExchange ex) throws IOException {
            this.srv = srv;
            String q = ex.getRequestURI().getRawQuery();
            if (q != null) for (String p : q.split("&")) {
                int k = p.indexOf('=');
                if (k > 0) query.put(URLDecoder.decode(p.substring(0, k), StandardCharsets.UTF_8), URLDecoder.decode(p.substring(k + 1), StandardCharsets.UTF_8));
            }
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            JsonElement parsed;
            try { parsed = text.isBlank() ? new JsonObject() : JsonParser.parseString(text); }
            catch (JsonParseException e) { throw new Fail(400, "Corpo da requisição inválido."); }
            body = parsed;
        }
        String q(String k) { String v = query.get(k); return v == null || v.isEmpty() || v.equals("null") ? null : v; }
        String p(String k) { return path.get(k); }
        JsonObject b() { return body.isJsonObject() ? body.getAsJsonObject() : new JsonObject(); }
        /** First non-null among path params, query params and top-level body fields with these names. */
        String any(String... keys) {
            for (String k : keys) if (p(k) != null) return p(k);
            for (String k : keys) if (q(k) != null) return q(k);
            for (String k : keys) if (has(b(), k)) return s(b(), k);
            return null;
        }
        Integer anyInt(String... keys) { String v = any(keys); return v == null ? null : (int) num(v); }
        /** The participant this call is about: CPF from the request, else the logged-in one. */
        JsonObject who() {
            String cpf = any("cpf", "cpfParticipante");
            if (cpf == null && session != null) return session;
            JsonObject p = cpf == null ? null : srv.participant(cpf);
            if (p == null) throw new Fail(404, "CPF não encontrado.");
            if (session != null && p != session) throw new Fail(403, "Acesso negado a dados de outro participante.");
            return p;
        }
        /** The plan (accession) addressed by the request, else the participant's first plan. */
        JsonObject plan() { JsonObject p = planOrNull(); if (p == null) throw new Fail(422, "Nenhum plano encontrado para este CPF."); return p; }
        JsonObject planOrNull() {
            List<JsonObject> plans = objs(list(who(), "planos"));
            if (plans.isEmpty()) return null; // a guest: the routes answer as for no plan
            Integer adesao = anyInt("idAdesao");
            String insc = any("inscricao", "inscricaoQuanta", "inscricaoOficial", "matricula");
            Integer plano = anyInt("codigoPlano", "idPlano", "codPlano");
            for (JsonObject pl : plans) if (adesao != null && adesao == i(pl, "idAdesao")) return pl;
            for (JsonObject pl : plans) if (insc != null && insc.equals(s(pl, "inscricao"))) return pl;
            for (JsonObject pl : plans) if (plano != null && plano == i(pl, "idPlano")) return pl;
            if (adesao != null || insc != null || plano != null) throw new Fail(404, "Plano não encontrado.");
            return plans.isEmpty() ? null : plans.get(0);
        }
    }
}
