/*
 * The stand-in shop behind ShopServer: an in-memory store seeded from shop.json, with the views
 * and rules (accounts, cart, fees, orders, relations) that the paths in Routes share. Each answer
 * is computed from the request and the store, in the app's envelope {status, api, error, data};
 * a refused request gets status 400 and its reason in error.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * Requests reach the routes map, which the constructor fills through Routes.register and the two
 * _test paths; answer looks up the path, turns a thrown Refused (404 for an unknown path) into the
 * error envelope, and copies a TopLevel result's members beside status. Every table lives as a
 * JSON array in the single db object, and the helpers change rows in place. load, answer, isImage
 * and upload are synchronized, but the table helpers (all, where, insert, remove) are not. Views
 * such as productView, cartView and orderView compute their counts and flags on every call by
 * scanning the relations, evaluations and refunds rows, and money stays in whole fen.
 */
class Shop {

    static final int OK = 200;
    static final int REFUSED = 400;
    static final int PAGE_SIZE = 10;

    /** A refused request: the app shows the message. */
    static class Refused extends RuntimeException {
        final int status;

        Refused(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    interface Api {
        Object answer(ShopServer.Req r);
    }

    /** An answer whose members the model reads beside status, not under data. */
    static class TopLevel {
        final JsonObject members;

        TopLevel(JsonObject members) {
            this.members = members;
        }
    }

    final JsonObject db;
    final Map<String, Api> routes = new HashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, String> imageCodes = new HashMap<>();
    final Map<String, String> stepKeys = new HashMap<>();
    final SecureRandom random = new SecureRandom();

    Shop(String dataFile) throws IOException {
        db = new JsonObject();
        load(dataFile);
        Routes.register(this);
        // For tests: the SMS and picture codes last issued, as a phone would show them, and the
        // store seeded afresh so that each test starts from the data file.
        on("_test/codes", r -> obj("sms", smsCodes, "image", imageCodes));
        on("_test/reset", r -> {
            try {
                load(dataFile);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new JsonObject();
        });
    }

    synchronized void load(String dataFile) throws IOException {
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8)).getAsJsonObject();
        for (String table : new ArrayList<>(db.keySet())) {
            db.remove(table);
        }
        for (Map.Entry<String, JsonElement> table : seed.entrySet()) {
            db.add(table.getKey(), table.getValue());
        }
        for (String table : new String[]{"cart", "relations", "refunds", "reports", "points_log", "teams"}) {
            if (!db.has(table)) {
                db.add(table, new JsonArray());
            }
        }
    }

    void on(String paths, Api api) {
        for (String path : paths.trim().split("\\s+")) {
            routes.put(path, api);
        }
    }

    synchronized JsonObject answer(ShopServer.Req r) {
        JsonObject body = new JsonObject();
        Api api = routes.get(r.path);
        try {
            if (api == null) {
                throw new Refused(404, "接口不存在: " + r.path);
            }
            Object data = api.answer(r);
            if (data instanceof TopLevel) {
                data = ((TopLevel) data).members;
                for (Map.Entry<String, JsonElement> e : ((JsonObject) data).entrySet()) {
                    body.add(e.getKey(), e.getValue());
                }
            }
            body.addProperty("status", OK);
            body.addProperty("api", r.path);
            body.addProperty("error", "");
            body.add("data", data == null ? JsonNull.INSTANCE : ShopServer.tree(data));
        } catch (Refused refused) {
            body.addProperty("status", refused.status);
            body.addProperty("api", r.path);
            body.addProperty("error", refused.getMessage());
            body.add("data", JsonNull.INSTANCE);
        }
        return body;
    }

    /** Image paths of the API host; a picture code path issues a new code for the channel. */
    synchronized boolean isImage(ShopServer.Req r) {
        if (routes.get(r.path) == IMAGE) {
            imageCodes.put(r.str("did"), code(4));
            return true;
        }
        return r.path.endsWith(".png") || r.path.endsWith(".jpg");
    }

    static final Api IMAGE = r -> null;

    /** An upload to the file host: each file is kept under a new name with a placeholder image URL. */
    synchronized JsonObject upload(ShopServer.Req r) {
        JsonArray files = new JsonArray();
        JsonArray urls = new JsonArray();
        for (String file : r.files.values()) {
            String name = UUID.randomUUID().toString().replace("-", "") + file.substring(Math.max(0, file.lastIndexOf('.')));
            String url = "http://img.shop.example/upload/" + name;
            files.add(obj("server_name", name, "original_name", file, "url", url));
            urls.add(url);
        }
        JsonObject body = obj("status", OK, "api", "upload", "error", "", "msg", files);
        body.add("data", urls);
        return body;
    }

    // ---- store ---------------------------------------------------------------------------

    List<JsonObject> all(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : db.getAsJsonArray(table)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : all(table)) {
            if (test.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    JsonObject find(String table, String key, String value) {
        for (JsonObject row : all(table)) {
            if (value != null && value.equals(s(row, key))) {
                return row;
            }
        }
        return null;
    }

    JsonObject need(String table, String key, String value, String missing) {
        JsonObject row = find(table, key, value);
        if (row == null) {
            throw new Refused(REFUSED, missing);
        }
        return row;
    }

    JsonObject insert(String table, String idKey, JsonObject row) {
        int max = 0;
        for (JsonObject old : all(table)) {
            max = Math.max(max, i(old, idKey));
        }
        row.addProperty(idKey, String.valueOf(max + 1));
        db.getAsJsonArray(table).add(row);
        return row;
    }

    void remove(String table, Predicate<JsonObject> test) {
        JsonArray rows = db.getAsJsonArray(table);
        for (int k = rows.size() - 1; k >= 0; k--) {
            if (test.test(rows.get(k).getAsJsonObject())) {
                rows.remove(k);
            }
        }
    }

    static String s(JsonObject row, String key) {
        JsonElement v = row == null ? null : row.get(key);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static int i(JsonObject row, String key) {
        try {
            return (int) Double.parseDouble(s(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int k = 0; k + 1 < pairs.length; k += 2) {
            o.add((String) pairs[k], ShopServer.tree(pairs[k + 1]));
        }
        return o;
    }

    static JsonArray array(List<?> rows) {
        JsonArray a = new JsonArray();
        for (Object row : rows) {
            a.add(ShopServer.tree(row));
        }
        return a;
    }

    /** The rows of the requested page; pages count from 1 and an absent page is the first. */
    static <T> List<T> page(List<T> rows, ShopServer.Req r) {
        int page = Math.max(1, r.num("page"));
        int from = Math.min(rows.size(), (page - 1) * PAGE_SIZE);
        return new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    String code(int digits) {
        StringBuilder code = new StringBuilder();
        for (int k = 0; k < digits; k++) {
            code.append(random.nextInt(10));
        }
        return code.toString();
    }

    // ---- users ----------------------------------------------------------------------------

    /**
     * The signed-in user of the request: a known uid. The app sends its device id or its login
     * token as "token", so a request that names a token must not leave it empty.
     */
    JsonObject user(ShopServer.Req r) {
        JsonObject user = find("users", "uid", r.str("uid"));
        if (user == null || r.num("uid") <= 0) {
            throw new Refused(REFUSED, "请先登录");
        }
        if (r.p.containsKey("token") && r.str("token").isEmpty()) {
            throw new Refused(REFUSED, "登录已失效，请重新登录");
        }
        return user;
    }

    /** The uid of the request, or "0" for a guest. */
    String uid(ShopServer.Req r) {
        JsonObject user = find("users", "uid", r.str("uid"));
        return user == null ? "0" : s(user, "uid");
    }

    /** A new account for a phone that signs in or registers by SMS code, with no password yet. */
    JsonObject newUser(String mobile, String countryCode) {
        return insert("users", "uid", obj("mobile", mobile, "password", "", "country_code", countryCode,
                "name", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)), "thumb", "", "sex", "0",
                "points", 0, "coin", 0, "grow", 0, "level", "1"));
    }

    JsonObject login(JsonObject user, ShopServer.Req r) {
        user.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        user.addProperty("did", r.str("did"));
        return userView(user);
    }

    JsonObject userView(JsonObject user) {
        String uid = s(user, "uid");
        JsonObject v = obj("uid", uid, "token", s(user, "token"), "name", s(user, "name"), "thumb", s(user, "thumb"),
                "mobile", s(user, "mobile"), "country_code", s(user, "country_code"),
                "sex", s(user, "sex"), "level", s(user, "level"), "points", i(user, "points"),
                "coin", i(user, "coin"), "grow", i(user, "grow"),
                "is_pwd", s(user, "password").isEmpty() ? "0" : "1",
                "ishavepwd", s(user, "password").isEmpty() ? 0 : 1, "is_modify", user.has("renamed") ? 1 : 0,
                "is_coupon", where("user_coupons", c -> uid.equals(s(c, "uid")) && "0".equals(s(c, "status"))).isEmpty() ? 0 : 1);
        v.addProperty("follow_num", where("relations", x -> "follow".equals(s(x, "kind")) && uid.equals(s(x, "uid"))).size());
        v.addProperty("fans_num", where("relations", x -> "follow".equals(s(x, "kind")) && uid.equals(s(x, "target"))).size());
        return v;
    }

    /** Checks and spends the SMS code last sent to the phone. */
    void checkSms(String mobile, String code) {
        if (mobile.isEmpty() || !code.equals(smsCodes.get(mobile))) {
            throw new Refused(REFUSED, "验证码错误");
        }
        smsCodes.remove(mobile);
    }

    void checkPasswords(String password, String repassword) {
        if (password.length() < 6) {
            throw new Refused(REFUSED, "密码至少6位");
        }
        if (!repassword.isEmpty() && !password.equals(repassword)) {
            throw new Refused(REFUSED, "两次输入的密码不一致");
        }
    }

    // ---- relations (praise, collect, follow, focus) ---------------------------------------

    boolean related(String kind, String uid, String target) {
        return !where("relations", x -> kind.equals(s(x, "kind")) && uid.equals(s(x, "uid")) && target.equals(s(x, "target"))).isEmpty();
    }

    int relatedCount(String kind, String target) {
        return where("relations", x -> kind.equals(s(x, "kind")) && target.equals(s(x, "target"))).size();
    }

    JsonObject relate(String kind, String uid, String target, boolean on) {
        if (target.isEmpty()) {
            throw new Refused(REFUSED, "参数错误");
        }
        if (on && related(kind, uid, target)) {
            throw new Refused(REFUSED, "请勿重复操作");
        }
        remove("relations", x -> kind.equals(s(x, "kind")) && uid.equals(s(x, "uid")) && target.equals(s(x, "target")));
        if (on) {
            db.getAsJsonArray("relations").add(obj("kind", kind, "uid", uid, "target", target));
        }
        return obj("status", on ? 1 : 0, "num", relatedCount(kind, target), "count", relatedCount(kind, target));
    }

    // ---- products ----------------------------------------------------------------------------

    JsonObject product(String id) {
        return need("products", "produce_id", id, "商品不存在");
    }

    /** A product as the lists read it: its first image as main_image, its country and brand. */
    JsonObject productView(JsonObject p, String uid) {
        JsonObject v = p.deepCopy();
        JsonArray images = p.getAsJsonArray("images");
        String image = images == null || images.size() == 0 ? "" : images.get(0).getAsString();
        v.remove("images");
        JsonObject country = find("countries", "country_id", s(p, "country_id"));
        JsonObject brand = find("brands", "produce_bid", s(p, "produce_bid"));
        String id = s(p, "produce_id");
        v.addProperty("main_image", image);
        v.addProperty("produce_image", image);
        v.addProperty("image", image);
        v.addProperty("thumb", image);
        v.addProperty("country_name", s(country, "zh_name"));
        v.addProperty("country_log", s(country, "image"));
        v.addProperty("brand_name", s(brand, "name"));
        v.addProperty("tax_fee", Math.round(i(p, "sell_price") * taxRate(p)));
        v.addProperty("is_praise", related("praise_product", uid, id) ? 1 : 0);
        v.addProperty("praise_num", i(p, "praise_num") + relatedCount("praise_product", id));
        v.addProperty("is_focus", related("focus_good", uid, id) ? 1 : 0);
        v.addProperty("evaluation_num", where("evaluations", e -> id.equals(s(e, "produce_id"))).size());
        v.add("images", images == null ? new JsonArray() : images);
        v.add("produce_images", images == null ? new JsonArray() : images);
        v.addProperty("produce_base_id", id);
        v.addProperty("produce_name", s(p, "name"));
        v.addProperty("produce_title", s(p, "title"));
        v.addProperty("produce_desc", s(p, "description"));
        v.addProperty("produce_detail", s(p, "description"));
        v.addProperty("price", s(p, "sell_price"));
        v.addProperty("dollar", Math.round(i(p, "sell_price") / 690.0));
        v.addProperty("activity_price", 0);
        v.addProperty("source", 0);
        v.addProperty("grab_time", 0);
        v.addProperty("number_percentage", 0);
        return v;
    }

    /** The product's tax rate as a fraction; the store keeps it in percent, as the app reads it. */
    static double taxRate(JsonObject p) {
        return s(p, "tax_rate").isEmpty() ? 0 : Double.parseDouble(s(p, "tax_rate")) / 100;
    }

    List<JsonObject> productViews(List<JsonObject> products, String uid) {
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject p : products) {
            views.add(productView(p, uid));
        }
        return views;
    }

    List<JsonObject> productsByIds(JsonArray ids) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject p = find("products", "produce_id", id.getAsString());
            if (p != null) {
                rows.add(p);
            }
        }
        return rows;
    }

    /** Products matching the search or filter parameters, ordered as order_type asks. */
    List<JsonObject> search(ShopServer.Req r) {
        String keyword = r.any("keyword", "brand_name").toLowerCase();
        String country = r.str("country_id");
        String brand = r.str("produce_bid");
        String category = r.str("category_id");
        String price = r.str("price");
        List<JsonObject> rows = where("products", p -> {
            if (!keyword.isEmpty()) {
                JsonObject b = find("brands", "produce_bid", s(p, "produce_bid"));
                String text = (s(p, "name") + s(p, "title") + s(p, "tags") + s(b, "name") + s(b, "en_name")).toLowerCase();
                if (!text.contains(keyword)) {
                    return false;
                }
            }
            if (!country.isEmpty() && !"0".equals(country) && !country.equals(s(p, "country_id"))) {
                return false;
            }
            if (!brand.isEmpty() && !"0".equals(brand) && !java.util.Arrays.asList(brand.split(",")).contains(s(p, "produce_bid"))) {
                return false;
            }
            if (!category.isEmpty() && !"0".equals(category) && !category.equals(s(p, "category_id"))) {
                return false;
            }
            if (price.contains("-") || price.contains(",")) {
                String[] range = price.split("[-,]", -1);
                int yuan = i(p, "sell_price") / 100;
                if (!range[0].isEmpty() && yuan < Integer.parseInt(range[0].trim())) {
                    return false;
                }
                return range[1].isEmpty() || yuan <= Integer.parseInt(range[1].trim());
            }
            return true;
        });
        String order = r.str("order_type");
        // The search screen's tabs: 1 综合 (store order), 2 销量 (most praised first), 3 and 4 price up and down.
        if ("3".equals(order) || "price_asc".equals(order)) {
            rows.sort((a, b) -> i(a, "sell_price") - i(b, "sell_price"));
        } else if ("4".equals(order) || "price_desc".equals(order)) {
            rows.sort((a, b) -> i(b, "sell_price") - i(a, "sell_price"));
        } else if ("2".equals(order)) {
            rows.sort((a, b) -> i(b, "praise_num") - i(a, "praise_num"));
        }
        return rows;
    }

    // ---- cart -------------------------------------------------------------------------------

    /** The cart belongs to the user, or for a guest to the device id that it sends as token. */
    String cartOwner(ShopServer.Req r) {
        String uid = uid(r);
        if (!"0".equals(uid)) {
            return "u" + s(user(r), "uid");
        }
        String device = r.any("token", "did");
        if (device.isEmpty()) {
            throw new Refused(REFUSED, "请先登录");
        }
        return "d" + device;
    }

    List<JsonObject> cartLines(String owner) {
        return where("cart", c -> owner.equals(s(c, "owner")));
    }

    JsonObject cartLine(String owner, String produceId) {
        for (JsonObject line : cartLines(owner)) {
            if (produceId.equals(s(line, "produce_id"))) {
                return line;
            }
        }
        return null;
    }

    int cartCount(String owner) {
        int count = 0;
        for (JsonObject line : cartLines(owner)) {
            count += i(line, "num");
        }
        return count;
    }

    /** Adds num (negative to take away) of a product; a line that drops to nothing goes. */
    void cartAdd(String owner, String produceId, int num) {
        JsonObject p = product(produceId);
        JsonObject line = cartLine(owner, produceId);
        int now = (line == null ? 0 : i(line, "num")) + num;
        if (num > 0 && now > i(p, "stoke")) {
            throw new Refused(REFUSED, "库存不足");
        }
        if (now <= 0) {
            remove("cart", c -> owner.equals(s(c, "owner")) && produceId.equals(s(c, "produce_id")));
        } else if (line == null) {
            db.getAsJsonArray("cart").add(obj("owner", owner, "produce_id", produceId, "num", now, "selected", 1));
        } else {
            line.addProperty("num", now);
        }
    }

    /** The cart grouped by warehouse, each with one group of its lines. */
    JsonArray cartView(String owner, String uid) {
        Map<String, JsonObject> warehouses = new java.util.LinkedHashMap<>();
        for (JsonObject line : cartLines(owner)) {
            JsonObject p = find("products", "produce_id", s(line, "produce_id"));
            if (p == null) {
                continue;
            }
            JsonObject house = warehouses.get(s(p, "warehouse_id"));
            if (house == null) {
                JsonObject group = obj("activity_type", 0, "activity_data", 0, "activity_url", "", "activity_type_name", "",
                        "activity_name", "", "is_use", 0, "use_info", "", "gift_info", "", "produce_list_detail", new JsonArray());
                JsonArray groups = new JsonArray();
                groups.add(group);
                house = obj("warehouse_id", s(p, "warehouse_id"), "warehouse_name", s(p, "warehouse_name"), "produce_list", groups);
                warehouses.put(s(p, "warehouse_id"), house);
            }
            JsonObject item = productView(p, uid);
            item.addProperty("num", s(line, "num"));
            item.addProperty("tax_fee", Math.round(i(line, "num") * i(p, "sell_price") * taxRate(p)));
            item.addProperty("status", i(p, "stoke") >= i(line, "num") ? 1 : 0);
            house.getAsJsonArray("produce_list").get(0).getAsJsonObject().getAsJsonArray("produce_list_detail").add(item);
        }
        return array(new ArrayList<>(warehouses.values()));
    }

    /** The cart as the cart tab reads it: warehouses, each with its lines; tax rates in percent. */
    JsonArray cartList(String owner) {
        Map<String, JsonObject> warehouses = new java.util.LinkedHashMap<>();
        for (JsonObject line : cartLines(owner)) {
            JsonObject p = find("products", "produce_id", s(line, "produce_id"));
            if (p == null) {
                continue;
            }
            JsonObject house = warehouses.computeIfAbsent(s(p, "warehouse_id"), k -> obj("warehouse_name", s(p, "warehouse_name"),
                    "produce_list", new JsonArray()));
            JsonArray images = p.getAsJsonArray("images");
            house.getAsJsonArray("produce_list").add(obj("produce_id", s(p, "produce_id"), "name", s(p, "name"),
                    "title", s(p, "title"), "thumb", images.size() == 0 ? "" : images.get(0).getAsString(),
                    "num", s(line, "num"), "price", i(p, "sell_price"),
                    "tax_rate", s(p, "tax_rate"),
                    "status", i(p, "stoke") >= i(line, "num") ? 1 : 0));
        }
        return array(new ArrayList<>(warehouses.values()));
    }

    // ---- orders -------------------------------------------------------------------------------

    /** The "from" of an order bought at a presale's price, paid as a deposit and then the rest. */
    static final String PRESALE = "3";

    /** The "from" of an order made of cart lines, which take their quantities from the cart. */
    static final String FROM_CART = "1";

    /** The lines of an order being made: produce_ids with their nums, or else the whole cart. */
    List<JsonObject> orderItems(ShopServer.Req r, String owner) {
        List<JsonObject> items = new ArrayList<>();
        String ids = r.any("produce_ids", "produce_id");
        String[] nums = r.str("num").split(",");
        if (ids.isEmpty()) {
            for (JsonObject line : cartLines(owner)) {
                items.add(obj("produce_id", s(line, "produce_id"), "num", i(line, "num")));
            }
        } else {
            String[] split = ids.split(",");
            for (int k = 0; k < split.length; k++) {
                String id = split[k].trim();
                JsonObject line = cartLine(owner, id);
                boolean fromCart = FROM_CART.equals(r.str("from")) && line != null;
                int num = fromCart ? i(line, "num") : k < nums.length && !nums[k].trim().isEmpty() ? Integer.parseInt(nums[k].trim()) : 1;
                items.add(obj("produce_id", id, "num", num));
            }
        }
        if (items.isEmpty()) {
            throw new Refused(REFUSED, "请选择商品");
        }
        for (JsonObject item : items) {
            JsonObject p = product(s(item, "produce_id"));
            JsonObject presale = find("presales", "produce_id", s(p, "produce_id"));
            if (PRESALE.equals(r.str("from")) && presale != null) {
                item.addProperty("price", s(p, "presale_price"));
                item.addProperty("head", s(p, "presale_head"));
                item.addProperty("activity_presale_id", s(presale, "activity_presale_id"));
            }
        }
        return items;
    }

    /** Money of a set of lines in fen: goods, tax, freight, coupon and what is to pay. */
    JsonObject fee(List<JsonObject> items, String userCouponId) {
        long goods = 0;
        long tax = 0;
        for (JsonObject item : items) {
            JsonObject p = product(s(item, "produce_id"));
            long line = (long) i(item.has("price") ? item : p, item.has("price") ? "price" : "sell_price") * i(item, "num");
            goods += line;
            tax += Math.round(line * taxRate(p));
        }
        long express = goods >= 19900 ? 0 : 1000;
        long reduce = 0;
        JsonObject coupon = couponOf(userCouponId);
        if (coupon != null && goods >= i(coupon, "min_money")) {
            reduce = i(coupon, "money");
        }
        JsonObject fee = obj("produce_money", goods, "tax_fee", tax, "express_fee", express, "reduce_money", reduce,
                "reduce", reduce, "pay_money", goods + tax + express - reduce, "tax_rate", "11.9%");
        long head = 0;
        JsonObject presale = null;
        for (JsonObject item : items) {
            head += (long) i(item, "head") * i(item, "num");
            presale = item.has("head") ? find("presales", "activity_presale_id", s(item, "activity_presale_id")) : presale;
        }
        if (presale != null) {
            JsonObject info = obj("pay_money_head", head, "pay_money_end", goods + tax + express - reduce - head, "status", "0");
            for (String key : new String[]{"start_time", "end_time", "pay_start_time", "pay_end_time"}) {
                info.addProperty(key, s(presale, key));
            }
            fee.add("presale_info", info);
        }
        return fee;
    }

    JsonObject couponOf(String userCouponId) {
        JsonObject owned = find("user_coupons", "user_coupon_id", userCouponId);
        return owned == null || !"0".equals(s(owned, "status")) ? null : find("coupons", "coupon_id", s(owned, "coupon_id"));
    }

    /** Makes an unpaid order of the request's lines; a group buy passes its price, else null. */
    JsonObject createOrder(ShopServer.Req r, String groupPrice) {
        JsonObject user = user(r);
        String owner = "u" + s(user, "uid");
        List<JsonObject> items = orderItems(r, owner);
        if (groupPrice != null) {
            for (JsonObject item : items) {
                item.addProperty("price", groupPrice);
            }
        }
        String posted = r.any("order_address", "user_addrid");
        JsonObject address = find("addresses", "user_addrid", posted);
        // The cart's older confirm screen posts the address itself: name|mobile|province,city,district,address.
        for (JsonObject a : where("addresses", a -> s(user, "uid").equals(s(a, "uid")) && posted.equals(String.join("|", s(a, "name"), s(a, "mobile"),
                String.join(",", s(a, "province"), s(a, "city"), s(a, "district"), s(a, "address")))))) {
            address = a;
        }
        String addressId = s(address, "user_addrid");
        if (address == null || !s(user, "uid").equals(s(address, "uid"))) {
            throw new Refused(REFUSED, "请选择收货地址");
        }
        for (JsonObject item : items) {
            JsonObject p = product(s(item, "produce_id"));
            if (i(item, "num") <= 0 || i(item, "num") > i(p, "stoke")) {
                throw new Refused(REFUSED, s(p, "name") + " 库存不足");
            }
        }
        String couponId = r.str("user_coupon_id");
        if (couponOf(couponId) == null) {
            couponId = "";
        }
        for (JsonObject item : items) {
            JsonObject p = product(s(item, "produce_id"));
            p.addProperty("stoke", String.valueOf(i(p, "stoke") - i(item, "num")));
            if (FROM_CART.equals(r.str("from"))) {
                remove("cart", c -> owner.equals(s(c, "owner")) && s(item, "produce_id").equals(s(c, "produce_id")));
            }
        }
        JsonObject coupon = find("user_coupons", "user_coupon_id", couponId);
        if (coupon != null) {
            coupon.addProperty("status", "1");
        }
        JsonObject order = insert("orders", "oid", obj("uid", s(user, "uid"), "status", "800", "create_time", now(),
                "user_addrid", addressId, "user_coupon_id", couponId, "items", array(items), "remark", r.str("remark")));
        order.addProperty("parentoid", s(order, "oid"));
        order.addProperty("order_sn", "SN" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%06d", i(order, "oid")));
        return order;
    }

    /** Splits an order whose lines ship from several warehouses into one order each, under one parent. */
    boolean splitByWarehouse(JsonObject order) {
        Map<String, JsonArray> byHouse = new java.util.LinkedHashMap<>();
        for (JsonObject item : orderItems(order)) {
            byHouse.computeIfAbsent(s(product(s(item, "produce_id")), "warehouse_id"), k -> new JsonArray()).add(item);
        }
        List<JsonArray> parts = new ArrayList<>(byHouse.values());
        order.add("items", parts.get(0));
        for (JsonArray items : parts.subList(1, parts.size())) {
            JsonObject sub = insert("orders", "oid", obj("uid", s(order, "uid"), "status", "800", "create_time", s(order, "create_time"),
                    "user_addrid", s(order, "user_addrid"), "user_coupon_id", "", "items", items, "parentoid", s(order, "parentoid")));
            sub.addProperty("order_sn", s(order, "order_sn").substring(0, 10) + String.format("%06d", i(sub, "oid")));
        }
        return parts.size() > 1;
    }

    List<JsonObject> orderItems(JsonObject order) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : order.getAsJsonArray("items")) {
            items.add(e.getAsJsonObject());
        }
        return items;
    }

    /** An order as the order screens read it, with its lines, money and address. */
    JsonObject orderView(JsonObject order) {
        JsonObject v = obj("oid", s(order, "oid"), "order_sn", s(order, "order_sn"), "parentoid", s(order, "parentoid"),
                "status", s(order, "status"), "create_time", java.sql.Timestamp.valueOf(s(order, "create_time")).getTime() / 1000,
                "is_split", where("orders", o -> s(order, "parentoid").equals(s(o, "parentoid"))).size() > 1 ? 1 : 0,
                "express_com", s(order, "express_com"), "express_sn", s(order, "express_sn"));
        JsonObject fee = fee(orderItems(order), "");
        JsonObject coupon = find("coupons", "coupon_id", s(find("user_coupons", "user_coupon_id", s(order, "user_coupon_id")), "coupon_id"));
        long reduce = coupon == null ? 0 : i(coupon, "money");
        for (Map.Entry<String, JsonElement> e : fee.entrySet()) {
            v.add(e.getKey(), e.getValue());
        }
        v.addProperty("reduce", reduce);
        v.addProperty("reduce_money", reduce);
        v.addProperty("pay_money", fee.get("pay_money").getAsLong() - reduce);
        if (fee.has("presale_info") && "800".equals(s(order, "status"))) {
            // a presale order asks for its deposit while that is unpaid
            v.add("pay_money", fee.getAsJsonObject("presale_info").get("pay_money_head"));
        }
        JsonArray details = new JsonArray();
        boolean evaluated = true;
        boolean returning = false;
        int k = 0;
        for (JsonObject item : orderItems(order)) {
            JsonObject p = product(s(item, "produce_id"));
            JsonObject d = productView(p, s(order, "uid"));
            String detailId = String.valueOf(i(order, "oid") * 100 + k++);
            boolean done = !where("evaluations", e -> s(order, "oid").equals(s(e, "oid")) && s(p, "produce_id").equals(s(e, "produce_id"))).isEmpty();
            JsonObject refund = find("refunds", "orders_detail_id", detailId);
            evaluated &= done;
            returning |= refund != null;
            d.addProperty("orders_detail_id", detailId);
            d.addProperty("price", item.has("price") ? s(item, "price") : s(p, "sell_price"));
            d.addProperty("number", s(item, "num"));
            d.addProperty("num", s(item, "num"));
            d.addProperty("status", refund == null ? s(order, "status") : s(refund, "status"));
            d.addProperty("service_status", refund == null ? 0 : i(refund, "status"));
            d.addProperty("express_type", refund == null || s(refund, "express_sn").isEmpty() ? "0" : "1");
            d.addProperty("is_evaluation", done ? "1" : "0");
            d.addProperty("reduce", "0");
            details.add(d);
        }
        v.add("details", details);
        v.add("produces", details);
        v.addProperty("warehouse_name", details.size() == 0 ? "" : s(details.get(0).getAsJsonObject(), "warehouse_name"));
        v.addProperty("order_name", s(find("users", "uid", s(order, "uid")), "card_name"));
        v.addProperty("is_evaluation", evaluated ? "1" : "0");
        v.addProperty("is_return", returning ? "1" : "0");
        v.add("produce_total_money", fee.get("produce_money"));
        v.addProperty("is_verify", s(find("addresses", "user_addrid", s(order, "user_addrid")), "card_no").isEmpty() ? "0" : "1");
        v.add("express_info", obj("express_com", s(order, "express_com"), "express_sn", s(order, "express_sn")));
        JsonObject address = find("addresses", "user_addrid", s(order, "user_addrid"));
        if (address != null) {
            v.add("address", addressView(address));
            v.addProperty("name", s(address, "name"));
            v.addProperty("mobile", s(address, "mobile"));
            v.addProperty("order_address", s(address, "name") + "|" + s(address, "mobile") + "|" + s(address, "province") + s(address, "city")
                    + s(address, "district") + s(address, "address"));
        }
        return v;
    }

    /** The orders in a tab: 1 to pay, 2 to receive, 3 done, 4 to review; else all. */
    List<JsonObject> ordersInTab(String uid, int tab) {
        List<JsonObject> rows = where("orders", o -> {
            if (!uid.equals(s(o, "uid")) || o.has("deleted")) {
                return false;
            }
            String status = s(o, "status");
            switch (tab) {
                case 1:
                    return "800".equals(status);
                case 2:
                    return "801".equals(status) || "802".equals(status);
                case 3:
                    return "803".equals(status) || "804".equals(status);
                case 4:
                    return "803".equals(status) && "0".equals(s(orderView(o), "is_evaluation"));
                default:
                    return true;
            }
        });
        rows.sort((a, b) -> i(b, "oid") - i(a, "oid"));
        return rows;
    }

    JsonObject ownOrder(ShopServer.Req r) {
        JsonObject user = user(r);
        JsonObject order = find("orders", "oid", r.any("oid", "parentoid"));
        if (order == null) {
            order = find("orders", "order_sn", r.str("order_sn"));
        }
        if (order == null) {
            // The pay screens send the parent order id under order_sn.
            order = find("orders", "parentoid", r.str("order_sn"));
        }
        if (order == null || !s(user, "uid").equals(s(order, "uid")) || order.has("deleted")) {
            throw new Refused(REFUSED, "订单不存在");
        }
        return order;
    }

    // ---- addresses ------------------------------------------------------------------------------

    JsonObject addressView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("id", s(a, "user_addrid"));
        v.addProperty("user_card_id", s(a, "user_addrid"));
        v.addProperty("card_no", a.has("card_no") ? s(a, "card_no") : s(find("users", "uid", s(a, "uid")), "card_no"));
        return v;
    }

    JsonObject saveAddress(ShopServer.Req r, JsonObject address) {
        String uid = s(user(r), "uid");
        for (String key : new String[]{"name", "mobile", "address"}) {
            if (r.str(key).isEmpty() && address == null) {
                throw new Refused(REFUSED, "请填写完整的收货信息");
            }
        }
        if (address == null) {
            address = insert("addresses", "user_addrid", obj("uid", uid));
        } else if (!uid.equals(s(address, "uid"))) {
            throw new Refused(REFUSED, "地址不存在");
        }
        for (String key : new String[]{"name", "mobile", "address", "province_id", "city_id", "district_id", "province", "city", "district", "card_no"}) {
            if (r.p.containsKey(key)) {
                address.addProperty(key, r.str(key));
            }
        }
        boolean first = where("addresses", a -> uid.equals(s(a, "uid"))).size() == 1;
        if ("1".equals(r.str("is_default")) || first) {
            setDefault(uid, s(address, "user_addrid"));
        } else if (r.p.containsKey("is_default")) {
            address.addProperty("is_default", "0");
        }
        return addressView(address);
    }

    void setDefault(String uid, String addressId) {
        for (JsonObject a : where("addresses", x -> uid.equals(s(x, "uid")))) {
            a.addProperty("is_default", addressId.equals(s(a, "user_addrid")) ? "1" : "0");
        }
    }

    JsonObject defaultAddress(String uid) {
        List<JsonObject> mine = where("addresses", a -> uid.equals(s(a, "uid")));
        for (JsonObject a : mine) {
            if ("1".equals(s(a, "is_default"))) {
                return addressView(a);
            }
        }
        return mine.isEmpty() ? null : addressView(mine.get(0));
    }

    // ---- community ------------------------------------------------------------------------------

    JsonObject postView(JsonObject post, String uid) {
        String id = s(post, "post_id");
        JsonObject author = find("users", "uid", s(post, "uid"));
        JsonObject v = obj("post_id", id, "uid", s(post, "uid"), "name", s(author, "name"), "thumb", s(author, "thumb"),
                "create_time", java.sql.Timestamp.valueOf(s(post, "create_time")).getTime() / 1000, "location", s(post, "location"), "keyword", s(post, "keyword"),
                "content", s(post, "content"), "produce_id", s(post, "produce_id"),
                "is_follow", related("follow", uid, s(post, "uid")) ? 1 : 0,
                "praise_num", relatedCount("praise_post", id), "collect_num", relatedCount("collect_post", id),
                "is_praise", related("praise_post", uid, id) ? 1 : 0, "is_collect", related("collect_post", uid, id) ? 1 : 0);
        List<JsonObject> comments = where("comments", c -> id.equals(s(c, "post_id")));
        v.addProperty("comment_num", comments.size());
        JsonArray images = new JsonArray();
        int k = 0;
        for (JsonElement image : post.getAsJsonArray("images")) {
            JsonObject posted = image.isJsonObject() ? image.getAsJsonObject() : obj("image", image.getAsString());
            images.add(obj("post_image_id", i(post, "post_id") * 100 + k++, "image", s(posted, "image"),
                    "tags", posted.has("tags") ? posted.get("tags") : new JsonArray()));
        }
        v.add("images", images);
        v.addProperty("image", images.size() == 0 ? "" : images.get(0).getAsJsonObject().get("image").getAsString());
        List<JsonObject> commentViews = new ArrayList<>();
        for (JsonObject c : comments) {
            commentViews.add(commentView(c, uid));
        }
        v.add("comment_list", array(commentViews));
        return v;
    }

    JsonObject commentView(JsonObject c, String uid) {
        JsonObject author = find("users", "uid", s(c, "uid"));
        JsonObject at = find("users", "uid", s(c, "atuid"));
        String id = s(c, "comment_id");
        return obj("comment_id", id, "post_id", s(c, "post_id"), "uid", s(c, "uid"), "content", s(c, "content"),
                "name", s(author, "name"), "thumb", s(author, "thumb"), "atuid", s(c, "atuid"), "atname", s(at, "name"),
                "create_time", java.sql.Timestamp.valueOf(s(c, "create_time")).getTime() / 1000, "praise_num", relatedCount("praise_comment", id),
                "is_praise", related("praise_comment", uid, id) ? 1 : 0);
    }

    List<JsonObject> postViews(List<JsonObject> posts, String uid) {
        posts.sort((a, b) -> i(b, "post_id") - i(a, "post_id"));
        List<JsonObject> views = new ArrayList<>();
        for (JsonObject post : posts) {
            views.add(postView(post, uid));
        }
        return views;
    }

    JsonObject userCard(JsonObject other, String uid) {
        JsonObject v = userView(other);
        v.remove("token");
        v.remove("mobile");
        v.addProperty("is_follow", related("follow", uid, s(other, "uid")) ? 1 : 0);
        return v;
    }
}
