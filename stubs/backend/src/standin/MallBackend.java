/*
 * Stand-in for the shopping centre's REST backend that Mall91 reads under base_url + topic_name + "/":
 * the content system (header/footer with theme and opening hours, legal pages, app contents, navigation,
 * teasers, news, events with their iCal files, offers, coupons, blogs, shops and categories, the user and
 * the user's wishlist) and the shop OMS (orders and their PDF attachments). It also stands in for the push
 * server that NativeLibrary.getPushServer() names (AirNotifier-style POST /api/v2/tokens) and records the
 * device tokens it receives.
 *
 * Listens on 127.0.0.1 only. Every path is served under /{topic}/ (any single segment, e.g. /mall91/).
 * Content comes from the JSON files in stubs/backend/data (system property standin.data overrides the
 * directory). In them "{base}" stands for the server's own http://host:port/{topic}/, the day offsets
 * startDay/endDay of tiles become epoch seconds, holiday and special-day dates "MM-dd" become their next
 * occurrence, so the content is always current. The images under media/ are the PNG files of its media
 * folder (solid shapes standing in for the centre's pictures). The user is taken from "Authorization: Bearer <token>".
 */
package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.Collator;
import java.time.LocalDate;
import java.time.MonthDay;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MallBackend {

    private static final ZoneId ZONE = ZoneId.of("Europe/Berlin");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd.MM.yyyy");
    private static final DateTimeFormatter DAY_SHORT = DateTimeFormatter.ofPattern("dd.MM.");
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    /** Path segments under {lang}/ served from the data file of the same name. */
    private static final Set<String> TILE_FILES = Set.of("news", "events", "offers", "coupons", "blogs");
    /** Tile files whose items carry a "timestamp". */
    private static final Set<String> TIMESTAMPED = Set.of("news", "offers", "teasers");
    /** Wish type (WishType in lower case) to the data file of the wished items. */
    private static final Map<String, String> WISH_SOURCES = Map.of("shop", "shops", "gastro", "shops",
            "event", "events", "offer", "offers", "coupon", "coupons", "news", "news");

    private record Reply(int status, String type, byte[] body) { }

    private record Wish(int itemId, String type, int detailId) { }

    private final Map<String, JsonObject> data = new HashMap<>();
    /** The images under media/, from the data directory's media folder. */
    private final Path media;
    private final Map<String, List<Wish>> wishes = new HashMap<>();
    private final List<JsonObject> pushRegistrations = new ArrayList<>();
    private final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final ExecutorService executor;
    private int nextWishId = 1;

    private MallBackend(int port) throws IOException {
        Path dir = Path.of(System.getProperty("standin.data", "stubs/backend/data"));
        if (!Files.isDirectory(dir)) throw new FileNotFoundException("no stand-in data at " + dir.toAbsolutePath());
        media = dir.resolve("media");
        try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.json")) {
            for (Path file : files) {
                String name = file.getFileName().toString();
                data.put(name.substring(0, name.length() - 5), JsonParser.parseString(Files.readString(file)).getAsJsonObject());
            }
        }
        for (JsonElement user : data.get("users").getAsJsonArray("users")) {
            List<Wish> list = new ArrayList<>();
            for (JsonElement wish : user.getAsJsonObject().getAsJsonArray("wishlist")) {
                list.add(new Wish(nextWishId++, str(wish, "type"), wish.getAsJsonObject().get("id").getAsInt()));
            }
            wishes.put(str(user, "id"), list);
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "mall-backend");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the stand-in on 127.0.0.1:port (0 = any free port). */
    public static MallBackend start(int port) throws IOException {
        return new MallBackend(port);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** The device tokens registered through POST /api/v2/tokens, oldest first. */
    public synchronized List<String> pushTokens() {
        List<String> tokens = new ArrayList<>();
        pushRegistrations.forEach(registration -> tokens.add(str(registration, "token")));
        return tokens;
    }

    /** "METHOD /path?query" of every request received, oldest first. */
    public List<String> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    public static void main(String[] args) throws IOException {
        MallBackend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 18091);
        System.out.println("Mall91 backend stand-in listening on http://127.0.0.1:" + backend.port()
                + "/{topic}/ (e.g. /mall91/de/ui/header-footer/), push tokens at /api/v2/tokens");
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            requests.add(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            reply = route(exchange);
        } catch (RuntimeException e) {
            reply = error(500, "server_error", String.valueOf(e));
        }
        exchange.getResponseHeaders().set("Content-Type", reply.type());
        if (reply.status() == 401) exchange.getResponseHeaders().set("WWW-Authenticate", "Bearer");
        exchange.sendResponseHeaders(reply.status(), reply.body().length);
        exchange.getResponseBody().write(reply.body());
        exchange.close();
    }

    private Reply route(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        List<String> p = new ArrayList<>();
        for (String segment : exchange.getRequestURI().getPath().split("/")) {
            if (!segment.isEmpty()) p.add(segment);
        }
        if (p.equals(List.of("api", "v2", "tokens"))) return push(exchange, method);
        if (p.isEmpty()) return notFound();
        String host = exchange.getRequestHeaders().getFirst("Host");
        String base = "http://" + (host != null ? host : "127.0.0.1:" + port()) + "/" + p.remove(0) + "/";
        boolean get = method.equals("GET");
        if (String.join("/", p).equals("app/contents")) return get ? json(data.get("app-content"), base) : notAllowed();
        if (p.size() == 2 && p.get(0).equals("media")) {
            Path image = media.resolve(p.get(1));
            return p.get(1).endsWith(".png") && Files.isRegularFile(image) ? new Reply(200, "image/png", Files.readAllBytes(image)) : notFound();
        }
        if (p.size() == 2 && p.get(0).equals("pages")) return page(p.get(1));
        if (p.size() > 3 && String.join("/", p.subList(0, 3)).equals("shop/oms/1.1.0")) {
            return oms(exchange, method, p.subList(3, p.size()), base);
        }
        if (p.isEmpty() || !languages().contains(p.get(0))) return notFound();
        String lang = p.get(0);
        List<String> r = p.subList(1, p.size());
        if (r.size() >= 2 && r.get(0).equals("users") && r.get(1).equals("wishlist")) {
            return wishlist(exchange, method, r.subList(2, r.size()), base, lang);
        }
        if (!get) return notAllowed();
        switch (String.join("/", r)) {
            case "ui/header-footer": {
                JsonObject headerFooter = data.get("header-footer").deepCopy();
                datedOpenings(headerFooter.getAsJsonObject("openings"));
                return json(headerFooter, base);
            }
            case "ui/legal-info":
                return json(data.get("legal-info"), base);
            case "ui/teasers":
                return json(tiles("teasers", base, lang), base);
            case "app/navigation":
                return json(data.get("navigation"), base);
            case "shops":
                return json(wrap("shops", shops()), base);
            case "shops/categories":
                return json(wrap("categories", data.get("shops").getAsJsonArray("categories")), base);
            case "users/whoami": {
                JsonObject user = user(exchange);
                if (user == null) return unauthorized();
                JsonObject answer = user.deepCopy();
                answer.remove("tokens");
                answer.remove("wishlist");
                return json(answer, base);
            }
            default:
                break;
        }
        String first = r.isEmpty() ? "" : r.get(0);
        if (r.size() == 1 && TILE_FILES.contains(first)) return json(tiles(first, base, lang), base);
        if (r.size() == 2 && first.equals("events") && r.get(1).matches("\\d+\\.ics")) {
            return ical(Integer.parseInt(r.get(1).substring(0, r.get(1).length() - 4)));
        }
        if (r.size() == 2 && r.get(1).matches("\\d+") && (TILE_FILES.contains(first) || first.equals("shops"))) {
            JsonArray items = first.equals("shops") ? shops() : tileList(first, base, lang);
            JsonObject item = find(items, Integer.parseInt(r.get(1)));
            return item == null ? notFound() : json(item, base);
        }
        return notFound();
    }

    private List<String> languages() {
        List<String> languages = new ArrayList<>();
        data.get("app-content").getAsJsonArray("language").forEach(language -> languages.add(str(language, "lang")));
        return languages;
    }

    private JsonObject tiles(String file, String base, String lang) {
        return wrap(data.get(file).keySet().iterator().next(), tileList(file, base, lang));
    }

    private JsonArray tileList(String file, String base, String lang) {
        JsonArray tiles = new JsonArray();
        JsonObject source = data.get(file);
        for (JsonElement item : source.getAsJsonArray(source.keySet().iterator().next())) {
            tiles.add(tile(item.getAsJsonObject().deepCopy(), file, base, lang));
        }
        return tiles;
    }

    // Day offsets become epoch seconds (start of the first day, end of the last day) and a date text
    private JsonObject tile(JsonObject tile, String file, String base, String lang) {
        LocalDate today = LocalDate.now(ZONE);
        LocalDate from = today.plusDays(tile.remove("startDay").getAsInt());
        LocalDate to = today.plusDays(tile.remove("endDay").getAsInt());
        long start = from.atStartOfDay(ZONE).toEpochSecond();
        tile.addProperty("starttime", String.valueOf(start));
        tile.addProperty("endtime", String.valueOf(to.plusDays(1).atStartOfDay(ZONE).toEpochSecond() - 1));
        String date = file.equals("news") ? DAY.format(from) : DAY_SHORT.format(from) + " – " + DAY.format(to);
        JsonElement ical = tile.remove("ical");
        if (ical != null) {
            JsonObject event = ical.getAsJsonObject();
            date = DAY.format(today.plusDays(event.get("day").getAsInt())) + ", " + str(event, "from") + " – " + str(event, "till") + " Uhr";
            tile.addProperty("ical", base + lang + "/events/" + tile.get("uid").getAsInt() + ".ics");
        }
        tile.addProperty("date", date);
        if (TIMESTAMPED.contains(file)) tile.addProperty("timestamp", String.valueOf(start));
        JsonElement shopId = tile.remove("shopId");
        if (shopId != null) tile.add("shop", find(shops(), shopId.getAsInt()));
        return tile;
    }

    private Reply ical(int uid) {
        JsonObject event = find(data.get("events").getAsJsonArray("events"), uid);
        if (event == null || !event.has("ical")) return notFound();
        JsonObject ical = event.getAsJsonObject("ical");
        String day = LocalDate.now(ZONE).plusDays(ical.get("day").getAsInt()).format(DateTimeFormatter.BASIC_ISO_DATE);
        String text = String.join("\r\n", "BEGIN:VCALENDAR", "VERSION:2.0", "PRODID:-//Mall91//Backend stand-in//DE",
                "BEGIN:VEVENT", "UID:event-" + uid + "@mall91.example",
                "DTSTAMP:" + ZonedDateTime.now(ZoneOffset.UTC).format(DateTimeFormatter.ofPattern("yyyyMMdd'T'HHmmss'Z'")),
                "DTSTART;TZID=Europe/Berlin:" + day + "T" + str(ical, "from").replace(":", "") + "00",
                "DTEND;TZID=Europe/Berlin:" + day + "T" + str(ical, "till").replace(":", "") + "00",
                "SUMMARY:" + icalText(str(event.getAsJsonObject("teaser"), "title")),
                "DESCRIPTION:" + icalText(str(event.getAsJsonObject("detail"), "abstract")),
                "LOCATION:" + icalText(str(ical, "location")),
                "ORGANIZER:mailto:info@mall91.example", "END:VEVENT", "END:VCALENDAR", "");
        return new Reply(200, "text/calendar; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static String icalText(String text) {
        return text.replace("\\", "\\\\").replace(",", "\\,").replace(";", "\\;").replace("\n", "\\n");
    }

    // Shops in name order (the app's A–Z list shows them as they come); shops without own opening hours get the
    // centre's; own hours replace the centre's per part
    private JsonArray shops() {
        JsonObject centre = data.get("header-footer").getAsJsonObject("openings");
        JsonArray shops = new JsonArray();
        List<JsonElement> items = new ArrayList<>(data.get("shops").getAsJsonArray("shops").asList());
        items.sort(Comparator.comparing(item -> str(item, "name"), Collator.getInstance(Locale.GERMAN)));
        for (JsonElement item : items) {
            JsonObject shop = item.getAsJsonObject().deepCopy();
            JsonObject openings = centre.deepCopy();
            if (shop.has("openings")) shop.getAsJsonObject("openings").entrySet().forEach(e -> openings.add(e.getKey(), e.getValue()));
            shop.add("openings", datedOpenings(openings));
            shops.add(shop);
        }
        return shops;
    }

    // Holiday and special-day dates "MM-dd" become their next occurrence (today or later)
    private static JsonObject datedOpenings(JsonObject openings) {
        LocalDate today = LocalDate.now(ZONE);
        for (String kind : List.of("holidays", "specialDays")) {
            if (!openings.has(kind)) continue;
            for (Map.Entry<String, JsonElement> entry : openings.getAsJsonObject(kind).entrySet()) {
                JsonObject day = entry.getValue().getAsJsonObject();
                MonthDay monthDay = MonthDay.parse("--" + str(day, "date"));
                LocalDate date = monthDay.atYear(today.getYear());
                if (date.isBefore(today)) date = monthDay.atYear(today.getYear() + 1);
                day.addProperty("date", date.toString());
                day.addProperty("formattedDate", DAY.format(date));
                if (kind.equals("holidays")) day.addProperty("dayOfWeek", date.getDayOfWeek().getValue());
            }
        }
        return openings;
    }

    private Reply page(String slug) {
        JsonObject pages = data.get("pages");
        if (!pages.has(slug)) return notFound();
        JsonObject page = pages.getAsJsonObject(slug);
        String html = "<!DOCTYPE html><html lang=\"de\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + str(page, "title") + "</title></head><body>" + str(page, "html") + "</body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    private JsonObject user(HttpExchange exchange) {
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        JsonPrimitive token = new JsonPrimitive(authorization.substring(7).trim());
        for (JsonElement user : data.get("users").getAsJsonArray("users")) {
            if (user.getAsJsonObject().getAsJsonArray("tokens").contains(token)) return user.getAsJsonObject();
        }
        return null;
    }

    // GET {lang}/users/wishlist/ ; POST or PUT {lang}/users/wishlist/{type}/{detailId} ; DELETE {lang}/users/wishlist/{type}/{itemId}
    private Reply wishlist(HttpExchange exchange, String method, List<String> rest, String base, String lang) {
        JsonObject user = user(exchange);
        if (user == null) return unauthorized();
        synchronized (this) {
            List<Wish> list = wishes.get(str(user, "id"));
            if (rest.isEmpty()) return method.equals("GET") ? json(wishlistJson(list, base, lang), base) : notAllowed();
            if (rest.size() != 2 || !WISH_SOURCES.containsKey(rest.get(0)) || !rest.get(1).matches("\\d+")) return notFound();
            String type = rest.get(0);
            int id = Integer.parseInt(rest.get(1));
            switch (method) {
                case "POST", "PUT" -> {
                    if (wishedItem(type, id, base, lang) == null) return notFound();
                    if (list.stream().noneMatch(wish -> wish.type().equals(type) && wish.detailId() == id)) {
                        list.add(new Wish(nextWishId++, type, id));
                    }
                }
                case "DELETE" -> {
                    if (!list.removeIf(wish -> wish.itemId() == id && wish.type().equals(type))) return notFound();
                }
                default -> {
                    return notAllowed();
                }
            }
            return json(wishlistJson(list, base, lang), base);
        }
    }

    private JsonObject wishlistJson(List<Wish> list, String base, String lang) {
        JsonArray entries = new JsonArray();
        for (Wish wish : list) {
            JsonObject item = wishedItem(wish.type(), wish.detailId(), base, lang);
            if (item == null) continue;
            JsonObject entry = new JsonObject();
            entry.addProperty("itemId", wish.itemId());
            entry.addProperty("itemType", wish.type());
            entry.addProperty("detailId", wish.detailId());
            if (item.has("teaser")) {
                JsonObject teaser = item.getAsJsonObject("teaser");
                JsonObject detail = item.getAsJsonObject("detail");
                entry.addProperty("url", str(detail, "link"));
                entry.addProperty("image", detail.has("image") ? str(detail, "image") : str(teaser, "image"));
                entry.addProperty("title", str(teaser, "title"));
                entry.addProperty("subtitle", str(item, "sender"));
                entry.addProperty("description", str(detail, "abstract"));
                entry.addProperty("startDate", Long.parseLong(str(item, "starttime")));
                entry.addProperty("endDate", Long.parseLong(str(item, "endtime")));
            } else {
                entry.addProperty("url", str(item, "detailLink"));
                entry.addProperty("image", str(item, "thumbnail"));
                entry.addProperty("title", str(item, "name"));
                entry.addProperty("subtitle", str(item.getAsJsonArray("positions").get(0), "name"));
                entry.addProperty("description", str(item, "description"));
                entry.addProperty("startDate", 0L);
                entry.addProperty("endDate", 0L);
            }
            entries.add(entry);
        }
        JsonObject wishlist = wrap("wishlist", entries);
        wishlist.add("content", data.get("users").get("wishlistContent"));
        return wishlist;
    }

    private JsonObject wishedItem(String type, int id, String base, String lang) {
        String file = WISH_SOURCES.get(type);
        JsonObject item = find(file.equals("shops") ? shops() : tileList(file, base, lang), id);
        return item == null || (file.equals("shops") && !type.equals(str(item, "type"))) ? null : item;
    }

    // customers/orders ; orders/{orderId}/attachments ; orders/{orderId}/attachments/{fileName}
    private Reply oms(HttpExchange exchange, String method, List<String> p, String base) {
        boolean orderList = p.equals(List.of("customers", "orders"));
        if (!orderList && !(p.size() >= 3 && p.size() <= 4 && p.get(0).equals("orders") && p.get(2).equals("attachments"))) return notFound();
        if (!method.equals("GET")) return notAllowed();
        JsonObject user = user(exchange);
        if (user == null) return unauthorized();
        JsonArray orders = new JsonArray();
        for (JsonElement order : data.get("orders").getAsJsonArray("orders")) {
            if (str(user, "id").equals(str(order.getAsJsonObject().get("customer"), "id"))) orders.add(order);
        }
        if (orderList) {
            JsonArray list = new JsonArray();
            for (JsonElement order : orders) {
                JsonObject copy = order.getAsJsonObject().deepCopy();
                copy.remove("attachments");
                list.add(copy);
            }
            JsonObject answer = new JsonObject();
            answer.addProperty("size", 20);
            answer.addProperty("totalElements", list.size());
            answer.addProperty("totalPages", 1);
            answer.addProperty("page", 0);
            answer.add("ordersList", wrap("orders", list));
            return json(answer, base);
        }
        JsonObject order = null;
        for (JsonElement candidate : orders) {
            if (p.get(1).equals(str(candidate.getAsJsonObject().get("documentHeader"), "id"))) order = candidate.getAsJsonObject();
        }
        if (order == null) return notFound();
        JsonArray attachments = new JsonArray();
        for (JsonElement attachment : order.getAsJsonArray("attachments")) {
            String fileName = str(attachment, "fileName");
            if (p.size() == 4 && p.get(3).equals(fileName)) {
                return new Reply(200, "application/pdf", pdf(str(attachment, "title"), order));
            }
            JsonObject entry = new JsonObject();
            entry.addProperty("fileName", fileName);
            entry.addProperty("url", base + "shop/oms/1.1.0/orders/" + p.get(1) + "/attachments/" + fileName);
            attachments.add(entry);
        }
        if (p.size() == 4) return notFound();
        JsonObject answer = wrap("attachments", attachments);
        answer.addProperty("orderId", p.get(1));
        return json(answer, base);
    }

    // A one-page PDF listing the order (Latin-1 text, so offsets are character counts)
    private static byte[] pdf(String title, JsonObject order) {
        String currency = str(order, "currency");
        List<String> lines = new ArrayList<>(List.of("Mall91 Rheinbogen - " + title, "",
                "Bestellung " + str(order.get("documentHeader"), "externalId") + " vom " + DAY.format(LocalDate.parse(str(order, "orderPlacedTime").substring(0, 10))),
                "Kunde: " + str(order.get("customer"), "name"), ""));
        for (JsonElement element : order.getAsJsonArray("orderItems")) {
            JsonObject item = element.getAsJsonObject();
            lines.add(String.format(Locale.GERMANY, "%d x %s   %.2f %s", item.get("quantity").getAsInt(),
                    str(item, "productName"), item.get("totalGrossPrice").getAsDouble(), currency));
        }
        lines.add("");
        lines.add(String.format(Locale.GERMANY, "Summe: %.2f %s", order.getAsJsonObject("charges").get("grandTotal").getAsDouble(), currency));
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 16 TL 56 780 Td");
        for (String line : lines) {
            text.append(" (").append(line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {
            "<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
            "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(offset -> pdf.append(String.format("%010d 00000 n \n", offset)));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // POST {device, token, channel} records the token; GET lists the registrations
    private synchronized Reply push(HttpExchange exchange, String method) throws IOException {
        if (method.equals("GET")) {
            JsonArray registrations = new JsonArray();
            pushRegistrations.forEach(registrations::add);
            return json(wrap("tokens", registrations), "");
        }
        if (!method.equals("POST")) return notAllowed();
        String token;
        JsonObject body;
        try {
            body = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            token = str(body, "token");
        } catch (RuntimeException e) {
            return error(400, "bad_request", "JSON object with a token expected");
        }
        if (token == null || token.isEmpty()) return error(400, "bad_request", "token missing");
        JsonObject registration = new JsonObject();
        registration.addProperty("token", token);
        registration.addProperty("device", str(body, "device"));
        registration.addProperty("channel", str(body, "channel"));
        registration.addProperty("appName", exchange.getRequestHeaders().getFirst("X-AN-APP-NAME"));
        pushRegistrations.removeIf(existing -> token.equals(str(existing, "token")));
        pushRegistrations.add(registration);
        JsonObject answer = new JsonObject();
        answer.addProperty("status", "ok");
        return json(answer, "");
    }

    private static JsonObject find(JsonArray items, int uid) {
        for (JsonElement item : items) {
            JsonElement id = item.getAsJsonObject().get("uid");
            if (id != null && id.getAsInt() == uid) return item.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static String str(JsonElement object, String key) {
        JsonElement value = object == null || !object.isJsonObject() ? null : object.getAsJsonObject().get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Reply json(JsonElement body, String base) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body).replace("{base}", base).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int status, String error, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", status);
        body.addProperty("error", error);
        body.addProperty("message", message);
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply notFound() {
        return error(404, "not_found", "no such resource");
    }

    private static Reply notAllowed() {
        return error(405, "method_not_allowed", "method not allowed here");
    }

    private static Reply unauthorized() {
        return error(401, "invalid_token", "a valid Bearer token is required");
    }
}
