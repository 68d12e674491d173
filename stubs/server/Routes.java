/*
 * The path table of the stand-in shop server: each API path that the app calls (constan/Urls,
 * ApiUrls, RetrofitApi and the URLs built in place) and the answer that Shop computes for it.
 * Paths that stand for one thing are listed together.
 */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static server.Shop.REFUSED;
import static server.Shop.array;
import static server.Shop.i;
import static server.Shop.obj;
import static server.Shop.page;
import static server.Shop.s;

final class Routes {

    /** Points that one coin costs. */
    static final int POINTS_PER_COIN = 10;

    private Routes() {
    }

    static void register(Shop shop) {
        account(shop);
        home(shop);
        products(shop);
        cart(shop);
        orders(shop);
        afterSale(shop);
        addresses(shop);
        community(shop);
        profile(shop);
        brandsAndCountries(shop);
        groupBuys(shop);
        miaoGoods(shop);
        details(shop);
    }

    // ---- sign-up, sign-in, codes and passwords -------------------------------------------------

    static void account(Shop shop) {
        shop.on("user/getCode", r -> {
            String mobile = r.str("mobile");
            if (!mobile.matches("\\d{5,15}")) {
                throw new Shop.Refused(REFUSED, "请输入正确的手机号");
            }
            String channel = r.str("did");
            if (r.p.containsKey("img_code")) {
                String image = shop.imageCodes.remove(channel);
                if (image == null || !image.equalsIgnoreCase(r.str("img_code"))) {
                    throw new Shop.Refused(REFUSED, "图形验证码错误");
                }
            }
            shop.smsCodes.put(mobile, shop.code(6));
            return obj("mobile", mobile);
        });
        shop.on("user/imgcode", Shop.IMAGE);
        shop.on("user/checkimgcode", r -> {
            String image = shop.imageCodes.get(r.str("did"));
            if (image == null || !image.equalsIgnoreCase(r.str("imgcode"))) {
                throw new Shop.Refused(REFUSED, "图形验证码错误");
            }
            return obj("result", 1);
        });
        shop.on("user/checksms", r -> {
            String mobile = r.str("mobile");
            if (mobile.isEmpty() || !r.str("msgcode").equals(shop.smsCodes.get(mobile))) {
                throw new Shop.Refused(REFUSED, "验证码错误");
            }
            return obj("mobile", mobile);
        });
        shop.on("user/logincode", r -> {
            JsonObject user = shop.find("users", "openid", r.str("mobile"));
            return user == null ? obj("uid", 0, "token", "", "mobile", "", "is_coupon", 0) : shop.login(user, r);
        });
        shop.on("user/login", r -> {
            JsonObject user = shop.find("users", "mobile", r.str("mobile"));
            if (user == null) {
                throw new Shop.Refused(REFUSED, "该手机号未注册");
            }
            if (!s(user, "password").equals(r.str("password")) || r.str("password").isEmpty()) {
                throw new Shop.Refused(REFUSED, "密码错误");
            }
            return shop.login(user, r);
        });
        shop.on("user/quickLogin", r -> {
            String mobile = r.str("mobile");
            shop.checkSms(mobile, r.str("code"));
            JsonObject user = shop.find("users", "mobile", mobile);
            if (user == null) {
                user = shop.newUser(mobile, r.str("country_code"));
            }
            return shop.login(user, r);
        });
        shop.on("user/registerFirst user/findPasswordFirst", r -> {
            String mobile = r.str("mobile");
            boolean known = shop.find("users", "mobile", mobile) != null;
            if (r.path.startsWith("user/register") && known) {
                throw new Shop.Refused(REFUSED, "该手机号已注册");
            }
            if (r.path.startsWith("user/find") && !known) {
                throw new Shop.Refused(REFUSED, "该手机号未注册");
            }
            shop.checkSms(mobile, r.str("code"));
            String key = java.util.UUID.randomUUID().toString().replace("-", "");
            shop.stepKeys.put(key, mobile + "|" + r.str("country_code"));
            return obj("key", key);
        });
        shop.on("user/registerSecond user/findPasswordSecond", r -> {
            String step = shop.stepKeys.get(r.str("key"));
            if (step == null) {
                throw new Shop.Refused(REFUSED, "验证已过期，请重新获取验证码");
            }
            shop.checkPasswords(r.str("password"), r.str("repassword"));
            shop.stepKeys.remove(r.str("key"));
            String mobile = step.substring(0, step.indexOf('|'));
            JsonObject user = shop.find("users", "mobile", mobile);
            if (user == null) {
                user = shop.newUser(mobile, step.substring(step.indexOf('|') + 1));
            }
            user.addProperty("password", r.str("password"));
            return shop.login(user, r);
        });
        shop.on("user/set/ishavepwd", r -> shop.userView(shop.user(r)));
        shop.on("user/set/setpwd", r -> {
            JsonObject user = shop.user(r);
            if (!s(user, "password").isEmpty()) {
                throw new Shop.Refused(REFUSED, "已设置过密码");
            }
            shop.checkPasswords(r.str("password"), r.str("repassword"));
            user.addProperty("password", r.str("password"));
            return obj("uid", s(user, "uid"));
        });
        shop.on("user/set/changePassword", r -> {
            JsonObject user = shop.user(r);
            if (!s(user, "password").equals(r.str("old_password"))) {
                throw new Shop.Refused(REFUSED, "原密码错误");
            }
            shop.checkPasswords(r.str("password"), r.str("repassword"));
            user.addProperty("password", r.str("password"));
            return obj("uid", s(user, "uid"));
        });
        // key: the version of the list that the phone keeps; status 0 when it is still current
        shop.on("user/getcountrycode", r -> {
            String key = String.valueOf(shop.all("countries").hashCode());
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : shop.all("countries")) {
                rows.add(obj("code", s(c, "code"), "zh_name", s(c, "zh_name"), "en_name", s(c, "en_name"), "key", key,
                        "sortLetters", s(c, "en_name").substring(0, 1).toUpperCase()));
            }
            return key.equals(r.str("key")) ? obj("status", 0, "key", key) : obj("status", 1, "key", key, "country_code", rows);
        });
        shop.on("user/bindmobile", r -> {
            String mobile = r.str("mobile");
            if (r.str("openid").isEmpty()) {
                throw new Shop.Refused(REFUSED, "授权已失效，请重新登录");
            }
            shop.checkSms(mobile, r.str("code"));
            JsonObject user = shop.find("users", "mobile", mobile);
            if (user == null) {
                user = shop.newUser(mobile, "86");
            }
            user.addProperty("openid", r.str("openid"));
            return shop.login(user, r);
        });
    }

    // ---- home page -------------------------------------------------------------------------------

    static void home(Shop shop) {
        shop.on("index/getallbanner", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : shop.all("banners")) {
                JsonObject v = b.deepCopy();
                v.addProperty("picture", s(b, "image"));
                v.addProperty("oprname", s(b, "title"));
                v.addProperty("style", "1");
                v.addProperty("jump", s(b, "url"));
                v.addProperty("is_share", s(b, "url").startsWith("http") ? 1 : 0);
                v.addProperty("share_title", s(b, "title"));
                v.addProperty("share_description", s(b, "title"));
                rows.add(v);
            }
            return rows;
        });
        shop.on("index/getcountry", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : shop.all("countries")) {
                rows.add(countryView(shop, c, shop.uid(r)));
            }
            return rows;
        });
        // the home feed's hot topics are the operates, whose full list their "more" opens
        shop.on("index/getalloperate index/gethottopic", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject op : shop.all("operates")) {
                JsonObject v = op.deepCopy();
                v.remove("produce_ids");
                JsonArray details = new JsonArray();
                for (JsonObject p : shop.productsByIds(op.getAsJsonArray("produce_ids"))) {
                    JsonObject d = shop.productView(p, shop.uid(r));
                    d.addProperty("activity_produce_name", s(p, "name"));
                    details.add(d);
                }
                v.add("details", details);
                // The same rows as one-picture operate banners (style 1), for the operate list screen.
                JsonObject a = op.getAsJsonObject("activity");
                v.addProperty("picture", s(a, "activity_image"));
                v.addProperty("oprname", s(a, "activity_cn_name"));
                v.addProperty("style", "1");
                v.addProperty("url", details.size() > 0 ? s(details.get(0).getAsJsonObject(), "produce_id") : s(a, "activity_url"));
                rows.add(v);
            }
            return rows;
        });
        shop.on("index/produces", r -> page(shop.productViews(shop.all("products"), shop.uid(r)), r));
        shop.on("index/getproducelist", r -> obj("produce", page(shop.productViews(shop.all("products"), shop.uid(r)), r)));
        shop.on("index/getgrab", r -> {
            List<JsonObject> grab = shop.productViews(shop.where("products", p -> i(p, "grab") == 1), shop.uid(r));
            if (grab.isEmpty()) {
                return obj();
            }
            int hour = java.time.LocalTime.now().getHour();
            int current = hour % grab.size();
            JsonObject v = shop.db.getAsJsonObject("grab").deepCopy();
            v.add("previous", grab.get((current + grab.size() - 1) % grab.size()));
            v.add("current", grab.get(current));
            v.add("next", grab.get((current + 1) % grab.size()));
            // Seconds left of the hour, the sale's end.
            v.addProperty("last_time", 3600 - java.time.LocalTime.now().toSecondOfDay() % 3600);
            v.addProperty("is_share", 1);
            v.add("produce_list", array(grab));
            return v;
        });
        shop.on("index/getbootpage index/loadingreport", r -> shop.db.get("boot"));
        shop.on("search/hot", r -> shop.db.getAsJsonArray("hot_search"));
        shop.on("version/androidVersion", r -> {
            JsonObject v = shop.db.getAsJsonObject("version").deepCopy();
            boolean newer = newer(s(v, "version"), r.str("v"));
            v.addProperty("v", s(v, "version"));
            v.addProperty("level", newer ? "1" : "0");
            v.addProperty("description", newer ? s(v, "content") : "已是最新版本");
            return v;
        });
    }

    /** Whether dotted version a is later than b, compared number by number. */
    static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int m = k < x.length && x[k].matches("\\d+") ? Integer.parseInt(x[k]) : 0;
            int n = k < y.length && y[k].matches("\\d+") ? Integer.parseInt(y[k]) : 0;
            if (m != n) {
                return m > n;
            }
        }
        return false;
    }

    // ---- products, brands, countries, search --------------------------------------------------------

    static void products(Shop shop) {
        shop.on("produce/base produce/detail", r -> {
            JsonObject p = shop.product(r.str("produce_id"));
            JsonObject v = shop.productView(p, shop.uid(r));
            v.add("main_image", p.get("images"));
            v.addProperty("pay_money_head", s(p, "presale_head"));
            v.addProperty("promise", s(shop.db.getAsJsonObject("service"), "promise"));
            v.addProperty("same_level_count", shop.where("products", o -> s(o, "produce_bid").equals(s(p, "produce_bid"))).size());
            // A presale product is activity type 2 at its presale price, a group-buy one type 3 at its group price.
            int type = p.has("presale_head") ? 2 : p.has("group_price") ? 3 : 0;
            // The page's sale block (source not 0): the presale, the group buy, or the flash sale of
            // this hour at its price; grab_time is the seconds that the sale has left.
            List<JsonObject> grab = shop.where("products", o -> i(o, "grab") == 1);
            boolean grabbing = !grab.isEmpty() && grab.get(java.time.LocalTime.now().getHour() % grab.size()) == p;
            int source = type != 0 ? type : grabbing ? 1 : 0;
            JsonObject presale = shop.find("presales", "produce_id", s(p, "produce_id"));
            long end = type == 2 ? java.sql.Timestamp.valueOf(s(presale, "end_time")).getTime() / 1000 - System.currentTimeMillis() / 1000 : 0;
            int sold = 0;
            for (JsonObject o : shop.where("orders", o -> !"804".equals(s(o, "status")))) {
                for (JsonObject item : shop.orderItems(o)) {
                    sold += s(p, "produce_id").equals(s(item, "produce_id")) ? i(item, "num") : 0;
                }
            }
            v.addProperty("source", source);
            v.addProperty("activity_price", source == 0 ? "0" : s(p, type == 2 ? "presale_price" : type == 3 ? "group_price" : "sell_price"));
            v.addProperty("grab_time", source == 1 ? (59 - java.time.LocalTime.now().getMinute()) * 60 : Math.max(0, end));
            v.addProperty("number_percentage", source == 0 ? 0 : sold * 100 / Math.max(1, sold + i(p, "stoke")));
            v.add("activity", obj("activity_image", "", "activity_type", type, "is_current", 0, "activity_name", type == 2 ? "预售" : type == 3 ? "拼团" : "",
                    "activity_url", "", "last_time", 0, "gift_info", "", "activity_name_tag", ""));
            return v;
        });
        shop.on("produce/imageshow", r -> {
            List<JsonObject> all = shop.all("products");
            int at = all.indexOf(shop.product(r.str("current_produce_id")));
            int step = "1".equals(r.str("type")) ? -1 : 1;
            return shop.productView(all.get((at + step + all.size()) % all.size()), shop.uid(r));
        });
        shop.on("produce/recommend", r -> {
            JsonObject p = shop.find("products", "produce_id", r.str("produce_id"));
            return shop.productViews(shop.where("products", o -> o != p
                    && (p == null || s(o, "produce_bid").equals(s(p, "produce_bid")) || s(o, "category_id").equals(s(p, "category_id")))), shop.uid(r));
        });
        shop.on("search/lists produce/lists", r -> page(shop.productViews(shop.search(r), shop.uid(r)), r));
        shop.on("filter/getoptionfromsearch filter/getoptionfromproduce", r -> {
            List<JsonObject> found = shop.search(r);
            List<JsonObject> countries = new ArrayList<>();
            List<JsonObject> brands = new ArrayList<>();
            for (JsonObject p : found) {
                JsonObject c = shop.find("countries", "country_id", s(p, "country_id"));
                JsonObject b = shop.find("brands", "produce_bid", s(p, "produce_bid"));
                if (c != null && !countries.contains(c)) {
                    countries.add(c);
                }
                if (b != null && !brands.contains(b)) {
                    brands.add(b);
                }
            }
            return obj("country_data", countries, "brand_data", brands);
        });
        shop.on("produce/newestevaluation produce/evaluation/top", r -> {
            List<JsonObject> rows = evaluations(shop, r.str("produce_id"));
            JsonObject v = rows.isEmpty() ? obj() : rows.get(0).deepCopy();
            v.addProperty("count", rows.size());
            v.add("evaluation", rows.isEmpty() ? null : rows.get(0));
            return v;
        });
        shop.on("produce/evaluation/lists", r -> {
            List<JsonObject> rows = evaluations(shop, r.str("produce_id"));
            rows.removeIf(e -> "1".equals(r.str("is_image")) && e.getAsJsonArray("images").size() == 0);
            for (JsonObject e : rows) {
                // the product page's evaluations (POST) read their time in seconds; the evaluation
                // screen (GET) shows it as text
                if ("POST".equals(r.method)) {
                    e.addProperty("create_time", java.sql.Timestamp.valueOf(s(e, "create_time")).getTime() / 1000);
                }
            }
            return page(rows, r);
        });
        shop.on("user/praise/do", r -> {
            String uid = s(shop.user(r), "uid");
            String id = s(shop.product(r.str("produce_id")), "produce_id");
            return shop.relate("praise_product", uid, id, !shop.related("praise_product", uid, id));
        });
        shop.on("user/praise/lists", r -> {
            String uid = s(shop.user(r), "uid");
            List<JsonObject> rows = page(shop.productViews(shop.where("products", p -> shop.related("praise_product", uid, s(p, "produce_id"))), uid), r);
            for (JsonObject v : rows) {
                // the liked goods list formats its price as yuan
                v.addProperty("sell_price", i(v, "sell_price") / 100.0);
            }
            return rows;
        });
        shop.on("sns/user/post/getbrand", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : shop.where("brands", b -> s(b, "name").contains(r.str("brand_name"))
                    || s(b, "en_name").toLowerCase().contains(r.str("brand_name").toLowerCase()))) {
                rows.add(brandView(shop, b, shop.uid(r)));
            }
            return rows;
        });
        shop.on("sns/user/post/getproduce", r -> shop.productViews(shop.search(r), shop.uid(r)));
        // the tag screens' pickers read their list as "items" beside a "count" that holds the status
        shop.on("sns/user/post/getcountry", r -> new Shop.TopLevel(obj("count", Shop.OK, "items", shop.all("countries"))));
        shop.on("sns/user/post/getcurrency", r -> {
            JsonArray items = new JsonArray();
            for (JsonElement c : shop.db.getAsJsonArray("currencies")) {
                items.add(obj("path", s(c.getAsJsonObject(), "name")));
            }
            return new Shop.TopLevel(obj("count", Shop.OK, "items", items));
        });
    }

    static List<JsonObject> evaluations(Shop shop, String produceId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : shop.where("evaluations", x -> produceId.equals(s(x, "produce_id")))) {
            JsonObject author = shop.find("users", "uid", s(e, "uid"));
            JsonObject v = e.deepCopy();
            v.addProperty("name", s(author, "name"));
            v.addProperty("thumb", s(author, "thumb"));
            v.addProperty("head_image", s(author, "thumb"));
            v.addProperty("header_img", s(author, "thumb"));
            v.addProperty("stars", i(e, "star"));
            v.addProperty("image", String.join(",", new com.google.gson.Gson().fromJson(e.get("images"), String[].class)));
            rows.add(0, v);
        }
        for (JsonObject v : rows) {
            v.addProperty("evaluation_num", rows.size());
        }
        return rows;
    }

    /** A coupon the user holds; is_enable tells whether it applies to the given goods money. */
    static JsonObject couponView(JsonObject coupon, JsonObject owned, long goods) {
        JsonObject v = coupon.deepCopy();
        v.addProperty("user_coupon_id", s(owned, "user_coupon_id"));
        v.addProperty("status", s(owned, "status"));
        v.addProperty("coupon_type", i(coupon, "min_money") > 0 ? "2" : "1");
        v.addProperty("coupon_price", s(coupon, "money"));
        v.addProperty("coupon_limit", s(coupon, "min_money"));
        v.addProperty("coupon_start_time", s(coupon, "start_time"));
        v.addProperty("coupon_end_time", s(coupon, "end_time"));
        // 1 usable, 3 used (the app's 2 is a coupon not yet started)
        v.addProperty("coupon_status", "0".equals(s(owned, "status")) ? 1 : 3);
        v.addProperty("description", s(coupon, "name"));
        v.addProperty("is_enable", goods < 0 || goods >= i(coupon, "min_money") ? "1" : "0");
        return v;
    }

    /** What the payment screens get for an unpaid order; the payment itself is the stand-ins' part. */
    static JsonObject payView(Shop shop, JsonObject order, String payType) {
        JsonObject v = shop.orderView(order);
        v.addProperty("pay_type", payType);
        v.addProperty("create_time", 0);
        v.addProperty("alipay_data", "order_sn=" + s(order, "order_sn") + "&total_fee=" + s(v, "pay_money"));
        v.add("wx_data", obj("appid", "", "mch_id", "", "prepay_id", "", "nonce_str", "", "package_value", "", "sign", "", "api_key", ""));
        return v;
    }

    // ---- cart -----------------------------------------------------------------------------------

    static void cart(Shop shop) {
        shop.on("cart/add", r -> {
            String owner = shop.cartOwner(r);
            int num = Math.max(1, r.num("num"));
            shop.cartAdd(owner, r.str("produce_id"), num);
            return obj("count", shop.cartCount(owner), "num", shop.cartCount(owner));
        });
        shop.on("cart/reduce", r -> {
            String owner = shop.cartOwner(r);
            if (shop.cartLine(owner, r.str("produce_id")) == null) {
                throw new Shop.Refused(REFUSED, "购物车中没有该商品");
            }
            shop.cartAdd(owner, r.str("produce_id"), -Math.max(1, r.num("num")));
            return obj("count", shop.cartCount(owner), "num", shop.cartCount(owner));
        });
        shop.on("cart/clear", r -> {
            String owner = shop.cartOwner(r);
            String ids = "," + r.any("produce_id", "produce_ids") + ",";
            shop.remove("cart", c -> owner.equals(s(c, "owner")) && (ids.equals(",,") || ids.contains("," + s(c, "produce_id") + ",")));
            return obj("count", shop.cartCount(owner));
        });
        shop.on("cart/getcartcount", r -> {
            String owner = shop.cartOwner(r);
            return obj("count", shop.cartCount(owner), "num", shop.cartCount(owner));
        });
        shop.on("cart/lists", r -> "GET".equals(r.method) ? shop.cartList(shop.cartOwner(r))
                : shop.cartView(shop.cartOwner(r), shop.uid(r)));
    }

    // ---- orders and payment ------------------------------------------------------------------------

    static void orders(Shop shop) {
        shop.on("orders/info", r -> {
            JsonObject user = shop.user(r);
            List<JsonObject> items = shop.orderItems(r, "u" + s(user, "uid"));
            JsonObject fee = shop.fee(items, r.str("user_coupon_id"));
            List<JsonObject> produces = new ArrayList<>();
            for (JsonObject item : items) {
                JsonObject v = shop.productView(shop.product(s(item, "produce_id")), s(user, "uid"));
                v.addProperty("num", s(item, "num"));
                v.addProperty("fare", "0");
                v.addProperty("merchant_id", s(v, "warehouse_id"));
                produces.add(v);
            }
            fee.add("produces", array(produces));
            fee.add("address", ShopServer.tree(shop.defaultAddress(s(user, "uid"))));
            return fee;
        });
        shop.on("orders/create", r -> {
            JsonObject order = shop.createOrder(r, null);
            shop.splitByWarehouse(order);
            return shop.orderView(order);
        });
        shop.on("user/orders/lists", r -> {
            JsonObject user = shop.user(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject o : page(shop.ordersInTab(s(user, "uid"), r.num("tab", "type")), r)) {
                rows.add(shop.orderView(o));
            }
            return rows;
        });
        shop.on("user/orders/detail", r -> shop.orderView(shop.ownOrder(r)));
        shop.on("user/orders/userorderscount", r -> {
            String uid = s(shop.user(r), "uid");
            return obj("no_pay", String.valueOf(shop.ordersInTab(uid, 1).size()), "no_receive", String.valueOf(shop.ordersInTab(uid, 2).size()),
                    "no_evaluation", String.valueOf(shop.ordersInTab(uid, 4).size()),
                    "no_service", String.valueOf(shop.where("refunds", x -> uid.equals(s(x, "uid"))).size()));
        });
        shop.on("user/orders/receive", r -> {
            JsonObject order = shop.ownOrder(r);
            if (!"801".equals(s(order, "status")) && !"802".equals(s(order, "status"))) {
                throw new Shop.Refused(REFUSED, "订单状态不可确认收货");
            }
            order.addProperty("status", "803");
            return shop.orderView(order);
        });
        shop.on("user/orders/cancel", r -> {
            JsonObject order = shop.ownOrder(r);
            if (!"800".equals(s(order, "status"))) {
                throw new Shop.Refused(REFUSED, "订单已支付，不能取消");
            }
            order.addProperty("status", "804");
            for (JsonObject item : shop.orderItems(order)) {
                JsonObject p = shop.product(s(item, "produce_id"));
                p.addProperty("stoke", String.valueOf(i(p, "stoke") + i(item, "num")));
            }
            JsonObject coupon = shop.find("user_coupons", "user_coupon_id", s(order, "user_coupon_id"));
            if (coupon != null) {
                coupon.addProperty("status", "0");
            }
            return s(order, "oid");
        });
        shop.on("user/orders/delete", r -> {
            JsonObject order = shop.ownOrder(r);
            if (!"804".equals(s(order, "status")) && !"803".equals(s(order, "status"))) {
                throw new Shop.Refused(REFUSED, "订单未完成，不能删除");
            }
            // The order leaves the user's lists; its after-sale records still name it.
            order.addProperty("deleted", true);
            return s(order, "oid");
        });
        shop.on("user/orders/logistics", r -> {
            JsonObject order = shop.ownOrder(r);
            JsonArray steps = new JsonArray();
            if (!"800".equals(s(order, "status")) && !"804".equals(s(order, "status"))) {
                steps.add(obj("time", s(order, "create_time"), "info", "订单已出库"));
            }
            return obj("express_name", s(order, "express_com"), "express_sn", s(order, "express_sn"), "status", s(order, "status"), "express_record", steps);
        });
        // Paying is the payment stand-ins' part: the server hands out the order and its money; the
        // order stays unpaid.
        shop.on("pay/payment", r -> {
            JsonObject order = shop.ownOrder(r);
            if (!"800".equals(s(order, "status"))) {
                throw new Shop.Refused(REFUSED, "订单已支付或已关闭");
            }
            return payView(shop, order, r.str("pay_type"));
        });
        shop.on("pay/params/alipay", r -> {
            shop.user(r);
            return obj("pid", "", "seller", "", "private_key", "");
        });
        shop.on("pay/getsuborders pay/status", r -> {
            JsonObject order = shop.ownOrder(r);
            JsonObject sub = shop.orderView(order);
            sub.addProperty("uid", s(order, "uid"));
            sub.addProperty("user_coupon_id", s(order, "user_coupon_id"));
            sub.addProperty("order_address", s(order, "user_addrid"));
            sub.addProperty("card_no", s(shop.find("users", "uid", s(order, "uid")), "card_no"));
            sub.addProperty("is_verify", s(shop.find("users", "uid", s(order, "uid")), "card_no").isEmpty() ? "0" : "1");
            List<JsonObject> subs = new ArrayList<>();
            for (JsonObject part : shop.where("orders", x -> s(order, "parentoid").equals(s(x, "parentoid")))) {
                JsonObject view = part == order ? sub : shop.orderView(part);
                view.addProperty("uid", s(part, "uid"));
                subs.add(view);
            }
            return obj("is_split", subs.size() > 1 ? 1 : 0, "status", "800".equals(s(order, "status")) ? 0 : 1, "order_sn", s(order, "order_sn"),
                    "sub_orders", array(subs));
        });
        shop.on("user/coupon/exchange", r -> {
            String uid = s(shop.user(r), "uid");
            JsonObject coupon = shop.find("coupons", "redeem_code", r.str("code"));
            if (coupon == null || r.str("code").isEmpty()) {
                throw new Shop.Refused(REFUSED, "兑换码无效");
            }
            if (!shop.where("user_coupons", x -> uid.equals(s(x, "uid")) && s(coupon, "coupon_id").equals(s(x, "coupon_id"))).isEmpty()) {
                throw new Shop.Refused(REFUSED, "您已兑换过该优惠券");
            }
            return shop.insert("user_coupons", "user_coupon_id", obj("uid", uid, "coupon_id", s(coupon, "coupon_id"), "status", "0"));
        });
        // Customs clearance: the identity card goes with the order's receiving address.
        shop.on("user/card/verify", r -> {
            JsonObject address = shop.find("addresses", "user_addrid", s(shop.ownOrder(r), "user_addrid"));
            return obj("status", s(address, "card_no").isEmpty() ? 1 : 0, "order_name", s(address, "name"));
        });
        shop.on("user/card/submit", r -> {
            JsonObject address = shop.find("addresses", "user_addrid", s(shop.ownOrder(r), "user_addrid"));
            if (!r.str("card_no").matches("\\d{17}[\\dXx]")) {
                throw new Shop.Refused(REFUSED, "身份证号码格式不正确");
            }
            address.addProperty("card_no", r.str("card_no"));
            return obj("status", 0);
        });
        shop.on("user/coupon/lists", r -> {
            String uid = s(shop.user(r), "uid");
            int tab = r.num("tab");
            List<JsonObject> rows = new ArrayList<>();
            long total = Math.round(Double.parseDouble(r.any("total_money").isEmpty() ? "-1" : r.any("total_money")));
            for (JsonObject owned : shop.where("user_coupons", x -> uid.equals(s(x, "uid")))) {
                JsonObject coupon = shop.find("coupons", "coupon_id", s(owned, "coupon_id"));
                boolean used = !"0".equals(s(owned, "status"));
                if (tab == 1 && used || tab == 2 && !used) {
                    continue;
                }
                rows.add(couponView(coupon, owned, total));
            }
            return page(rows, r);
        });
        shop.on("produce/evaluation/info", r -> shop.orderView(shop.ownOrder(r)));
        shop.on("produce/evaluation/submit", r -> {
            JsonObject posted = com.google.gson.JsonParser.parseString(r.str("evaluation_json")).getAsJsonObject();
            r.p.put("oid", s(posted, "oid"));
            JsonObject order = shop.ownOrder(r);
            if (!"803".equals(s(order, "status"))) {
                throw new Shop.Refused(REFUSED, "确认收货后才能评价");
            }
            JsonArray made = new JsonArray();
            for (JsonElement e : posted.getAsJsonArray("info")) {
                JsonObject info = e.getAsJsonObject();
                boolean inOrder = false;
                for (JsonObject item : shop.orderItems(order)) {
                    inOrder |= s(item, "produce_id").equals(s(info, "produce_id"));
                }
                if (!inOrder || s(info, "content").isEmpty()) {
                    throw new Shop.Refused(REFUSED, "请填写评价内容");
                }
                JsonArray images = new JsonArray();
                for (String image : s(info, "image").split(",")) {
                    if (!image.isEmpty()) {
                        images.add(image);
                    }
                }
                // The app sends no stars, so an evaluation counts as five.
                made.add(shop.insert("evaluations", "evaluation_id", obj("produce_id", s(info, "produce_id"), "uid", s(order, "uid"),
                        "oid", s(order, "oid"), "content", s(info, "content"), "star", 5, "images", images, "create_time", Shop.now())));
            }
            return made;
        });
    }

    // ---- refunds and returns ------------------------------------------------------------------------

    static JsonObject orderDetail(Shop shop, ShopServer.Req r) {
        JsonObject user = shop.user(r);
        JsonObject order = shop.find("orders", "oid", String.valueOf(r.num("orders_detail_id") / 100));
        if (order == null || !s(user, "uid").equals(s(order, "uid"))) {
            throw new Shop.Refused(REFUSED, "订单不存在");
        }
        return order;
    }

    static void afterSale(Shop shop) {
        shop.on("user/orders/refund/apply user/orders/return/apply", r -> {
            JsonObject order = orderDetail(shop, r);
            boolean isReturn = r.path.contains("return");
            String status = s(order, "status");
            if ("800".equals(status) || "804".equals(status) || isReturn && !"803".equals(status) && !"802".equals(status)) {
                throw new Shop.Refused(REFUSED, "该订单不能申请售后");
            }
            if (shop.find("refunds", "orders_detail_id", r.str("orders_detail_id")) != null) {
                throw new Shop.Refused(REFUSED, "已申请过售后");
            }
            if (r.str("refund_reason").isEmpty()) {
                throw new Shop.Refused(REFUSED, "请选择原因");
            }
            JsonObject refund = obj("orders_detail_id", r.str("orders_detail_id"), "uid", s(order, "uid"), "oid", s(order, "oid"),
                    "type", isReturn ? "2" : "1", "status", isReturn ? "20001" : "10001", "reason", r.str("refund_reason"), "remark", r.str("refund_explain"),
                    "picture", r.str("refund_images"), "create_time", Shop.now(), "express_com", "", "express_sn", "");
            shop.db.getAsJsonArray("refunds").add(refund);
            return refundView(shop, refund);
        });
        shop.on("user/orders/refund/detail user/orders/return/detail", r -> {
            orderDetail(shop, r);
            return refundView(shop, shop.need("refunds", "orders_detail_id", r.str("orders_detail_id"), "没有售后记录"));
        });
        shop.on("user/orders/return/express", r -> {
            shop.user(r);
            List<JsonObject> rows = new ArrayList<>();
            int k = 1;
            for (JsonElement name : shop.db.getAsJsonArray("express_companies")) {
                rows.add(obj("express_name", name.getAsString(), "express_com", k++));
            }
            return rows;
        });
        shop.on("user/orders/return/submit", r -> {
            orderDetail(shop, r);
            JsonObject refund = shop.need("refunds", "orders_detail_id", r.str("orders_detail_id"), "没有退货申请");
            if (r.str("express_sn").isEmpty()) {
                throw new Shop.Refused(REFUSED, "请填写快递单号");
            }
            refund.addProperty("express_com", r.str("express_com"));
            refund.addProperty("express_sn", r.str("express_sn"));
            refund.addProperty("status", "20003");
            return refundView(shop, refund);
        });
        shop.on("user/orders/return/getexpressinfo", r -> {
            shop.ownOrder(r);
            return shop.db.get("service");
        });
        shop.on("user/orders/service", r -> {
            String uid = s(shop.user(r), "uid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject refund : shop.where("refunds", x -> uid.equals(s(x, "uid")))) {
                rows.add(refundView(shop, refund));
            }
            return page(rows, r);
        });
    }

    static JsonObject refundView(Shop shop, JsonObject refund) {
        JsonObject v = refund.deepCopy();
        JsonObject order = shop.find("orders", "oid", s(refund, "oid"));
        for (JsonElement d : shop.orderView(order).getAsJsonArray("details")) {
            if (s(d.getAsJsonObject(), "orders_detail_id").equals(s(refund, "orders_detail_id"))) {
                JsonObject detail = d.getAsJsonObject();
                for (String key : new String[]{"produce_id", "name", "main_image", "price", "number"}) {
                    v.add(key, detail.get(key));
                }
            }
        }
        v.addProperty("order_sn", s(order, "order_sn"));
        v.addProperty("order_number", s(order, "order_sn"));
        v.addProperty("orders_refund_id", s(refund, "orders_detail_id"));
        v.addProperty("orders_return_id", s(refund, "orders_detail_id"));
        v.addProperty("mobile", s(shop.find("users", "uid", s(refund, "uid")), "mobile"));
        v.addProperty("supplier_id", "1");
        v.addProperty("apply_time", java.sql.Timestamp.valueOf(s(refund, "create_time")).getTime() / 1000);
        v.addProperty("agree_time", "");
        v.addProperty("return_time", s(refund, "express_sn").isEmpty() ? "" : s(refund, "create_time"));
        v.addProperty("refund_time", "");
        v.addProperty("complete_time", "");
        v.addProperty("update_time", s(refund, "create_time"));
        v.addProperty("express_type", s(refund, "express_sn").isEmpty() ? "0" : "1");
        v.addProperty("thumb", s(v, "main_image"));
        JsonObject service = shop.db.getAsJsonObject("service");
        v.addProperty("hotline", s(service, "hotline"));
        v.addProperty("address", s(service, "address") + " " + s(service, "name"));
        v.add("detail", obj("orders_detail_id", s(refund, "orders_detail_id"), "oid", s(order, "oid"), "parentoid", s(order, "parentoid"),
                "uid", s(order, "uid"), "supplier_id", "1", "produce_id", s(v, "produce_id"), "price", s(v, "price"), "number", s(v, "number"),
                "reduce", "0", "create_time", s(order, "create_time"), "update_time", s(refund, "create_time"), "status", s(refund, "status")));
        return v;
    }

    // ---- addresses ------------------------------------------------------------------------------------

    static void addresses(Shop shop) {
        shop.on("user/address/lists", r -> {
            String uid = s(shop.user(r), "uid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : shop.where("addresses", x -> uid.equals(s(x, "uid")))) {
                rows.add(shop.addressView(a));
            }
            return rows;
        });
        shop.on("user/address/add", r -> shop.saveAddress(r, null));
        shop.on("user/address/edit", r -> shop.saveAddress(r, shop.need("addresses", "user_addrid", r.str("user_addrid"), "地址不存在")));
        shop.on("user/address/getaddressbyid", r -> {
            String uid = s(shop.user(r), "uid");
            JsonObject a = shop.need("addresses", "user_addrid", r.str("user_addrid"), "地址不存在");
            if (!uid.equals(s(a, "uid"))) {
                throw new Shop.Refused(REFUSED, "地址不存在");
            }
            return shop.addressView(a);
        });
        shop.on("user/address/getdefault", r -> {
            JsonObject a = shop.defaultAddress(s(shop.user(r), "uid"));
            if (a == null) {
                throw new Shop.Refused(REFUSED, "没有收货地址");
            }
            return a;
        });
        shop.on("user/address/card", r -> {
            String uid = s(shop.user(r), "uid");
            JsonObject a = shop.need("addresses", "user_addrid", r.str("user_addrid"), "地址不存在");
            if (!uid.equals(s(a, "uid"))) {
                throw new Shop.Refused(REFUSED, "地址不存在");
            }
            if (!r.str("card_no").matches("\\d{17}[\\dXx]")) {
                throw new Shop.Refused(REFUSED, "身份证号码格式不正确");
            }
            a.addProperty("card_no", r.str("card_no"));
            return s(a, "user_addrid");
        });
        shop.on("user/address/setdefault", r -> {
            String uid = s(shop.user(r), "uid");
            JsonObject a = shop.need("addresses", "user_addrid", r.str("user_addrid"), "地址不存在");
            if (!uid.equals(s(a, "uid"))) {
                throw new Shop.Refused(REFUSED, "地址不存在");
            }
            shop.setDefault(uid, s(a, "user_addrid"));
            return s(a, "user_addrid");
        });
        shop.on("user/address/deleteaddress", r -> {
            String uid = s(shop.user(r), "uid");
            JsonObject a = shop.need("addresses", "user_addrid", r.str("user_addrid"), "地址不存在");
            if (!uid.equals(s(a, "uid"))) {
                throw new Shop.Refused(REFUSED, "地址不存在");
            }
            shop.remove("addresses", x -> x == a);
            if ("1".equals(s(a, "is_default"))) {
                JsonObject next = shop.defaultAddress(uid);
                if (next != null) {
                    shop.setDefault(uid, s(next, "user_addrid"));
                }
            }
            return s(a, "user_addrid");
        });
    }

    // ---- community ------------------------------------------------------------------------------------

    static void community(Shop shop) {
        // the 喵好物 screen's chat sends only uid and page: the posts as the user sees them
        shop.on("sns/post/lists sns/chat/lists", r -> page(shop.postViews(shop.all("posts"), shop.uid(r)), r));
        shop.on("sns/post/detail", r -> shop.postView(shop.need("posts", "post_id", r.str("post_id"), "帖子不存在"), shop.uid(r)));
        shop.on("sns/comment/lists", r -> {
            String uid = shop.uid(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : shop.where("comments", x -> r.str("post_id").equals(s(x, "post_id")))) {
                rows.add(0, shop.commentView(c, uid));
            }
            return page(rows, r);
        });
        shop.on("sns/user/comment/add", r -> {
            JsonObject user = shop.user(r);
            shop.need("posts", "post_id", r.str("post_id"), "帖子不存在");
            if (r.str("content").isEmpty()) {
                throw new Shop.Refused(REFUSED, "评论内容不能为空");
            }
            JsonObject c = shop.insert("comments", "comment_id", obj("post_id", r.str("post_id"), "uid", s(user, "uid"),
                    "content", r.str("content"), "atuid", r.str("atuid"), "create_time", Shop.now()));
            return shop.commentView(c, s(user, "uid"));
        });
        shop.on("sns/user/comment/delete", r -> {
            String uid = s(shop.user(r), "uid");
            JsonObject c = shop.need("comments", "comment_id", r.str("comment_id"), "评论不存在");
            if (!uid.equals(s(c, "uid"))) {
                throw new Shop.Refused(REFUSED, "只能删除自己的评论");
            }
            shop.remove("comments", x -> x == c);
            return obj("comment_id", s(c, "comment_id"));
        });
        relation(shop, "sns/user/praise/add", "sns/user/praise/cancel", "praise_post", "posts", "post_id");
        relation(shop, "sns/user/collect/add", "sns/user/collect/cancel", "collect_post", "posts", "post_id");
        relation(shop, "sns/user/comment/praise/add", "sns/user/comment/praise/cancel", "praise_comment", "comments", "comment_id");
        shop.on("sns/user/relation/follow sns/user/relation/cancelfollow", r -> {
            String uid = s(shop.user(r), "uid");
            String other = s(shop.need("users", "uid", r.str("uid_b"), "用户不存在"), "uid");
            if (uid.equals(other)) {
                throw new Shop.Refused(REFUSED, "不能关注自己");
            }
            return shop.relate("follow", uid, other, !r.path.endsWith("cancelfollow"));
        });
        shop.on("sns/user/relation/followlists sns/user/relation/fanslists", r -> {
            String uid = s(shop.user(r), "uid");
            boolean fans = r.path.endsWith("fanslists");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject rel : shop.where("relations", x -> "follow".equals(s(x, "kind")) && uid.equals(s(x, fans ? "target" : "uid")))) {
                rows.add(shop.userCard(shop.find("users", "uid", s(rel, fans ? "uid" : "target")), uid));
            }
            return page(rows, r);
        });
        shop.on("sns/user/relation/count", r -> {
            JsonObject v = shop.userView(shop.user(r));
            return obj("follow_num", v.get("follow_num"), "fans_num", v.get("fans_num"), "name", v.get("name"), "thumb", v.get("thumb"));
        });
        shop.on("sns/user/collect/lists", r -> {
            String uid = s(shop.user(r), "uid");
            List<JsonObject> rows = shop.postViews(shop.where("posts", p -> shop.related("collect_post", uid, s(p, "post_id"))), uid);
            for (JsonObject v : rows) {
                v.addProperty("status", "1");
                v.addProperty("is_hide", "0");
                v.addProperty("is_delete", "0");
            }
            return page(rows, r);
        });
        shop.on("sns/user/post/lists", r -> {
            String uid = s(shop.user(r), "uid");
            return page(shop.postViews(shop.where("posts", p -> uid.equals(s(p, "uid"))), uid), r);
        });
        shop.on("sns/user/post/add", r -> {
            JsonObject user = shop.user(r);
            if (r.str("content").isEmpty()) {
                throw new Shop.Refused(REFUSED, "内容不能为空");
            }
            JsonArray images = new JsonArray();
            String posted = r.str("images");
            // each picture is kept by its address; the app posts the uploaded file's server name
            if (posted.startsWith("[")) {
                for (JsonElement image : com.google.gson.JsonParser.parseString(posted).getAsJsonArray()) {
                    JsonObject kept = image.getAsJsonObject();
                    kept.addProperty("image", uploaded(s(kept, "image")));
                    images.add(kept);
                }
            } else {
                for (String image : posted.split(",")) {
                    if (!image.trim().isEmpty()) {
                        images.add(uploaded(image.trim()));
                    }
                }
            }
            JsonObject post = shop.insert("posts", "post_id", obj("uid", s(user, "uid"), "content", r.str("content"),
                    "location", r.str("location"), "keyword", r.str("keyword"), "create_time", Shop.now(),
                    "images", images, "produce_id", r.str("produce_id")));
            user.addProperty("points", i(user, "points") + 5);
            shop.db.getAsJsonArray("points_log").add(obj("uid", s(user, "uid"), "kind", "points", "num", 5, "title", "发帖", "create_time", Shop.now()));
            return shop.postView(post, s(user, "uid"));
        });
        shop.on("sns/user/report/add", r -> {
            JsonObject user = shop.user(r);
            shop.need("posts", "post_id", r.str("post_id"), "帖子不存在");
            shop.db.getAsJsonArray("reports").add(obj("uid", s(user, "uid"), "post_id", r.str("post_id"), "create_time", Shop.now()));
            return obj("post_id", r.str("post_id"));
        });
        shop.on("search/sns/lists", r -> {
            String key = r.str("params");
            String uid = shop.uid(r);
            if ("2".equals(r.str("type"))) {
                List<JsonObject> users = new ArrayList<>();
                for (JsonObject u : shop.where("users", x -> s(x, "name").contains(key))) {
                    users.add(shop.userCard(u, uid));
                }
                return page(users, r);
            }
            return page(shop.postViews(shop.where("posts", p -> s(p, "content").contains(key) || s(p, "keyword").contains(key)), uid), r);
        });
        shop.on("sns/share/html", r -> obj("url", "http://m.shop.example/sns/" + r.str("id")));
    }

    /** The address of an uploaded file that the app names by its server name. */
    static String uploaded(String name) {
        return name.startsWith("http") ? name : "http://img.shop.example/upload/" + name;
    }

    /** A pair of paths that set and clear one kind of relation of the user to a row. */
    static void relation(Shop shop, String add, String cancel, String kind, String table, String key) {
        shop.on(add + " " + cancel, r -> {
            String uid = s(shop.user(r), "uid");
            String target = s(shop.need(table, key, r.str(key), "内容不存在"), key);
            return shop.relate(kind, uid, target, r.path.equals(add));
        });
    }

    // ---- profile, points, messages ---------------------------------------------------------------------

    static void profile(Shop shop) {
        shop.on("user/center/info", r -> {
            JsonObject v = shop.userView(shop.user(r));
            v.addProperty("count", shop.cartCount(shop.cartOwner(r)));
            return v;
        });
        shop.on("user/center/ismodify", r -> obj("is_modify", shop.user(r).has("renamed") ? 1 : 0));
        shop.on("user/center/changeName", r -> {
            JsonObject user = shop.user(r);
            String name = r.str("name");
            if (name.isEmpty() || name.length() > 16) {
                throw new Shop.Refused(REFUSED, "昵称长度为1到16个字");
            }
            for (JsonObject other : shop.all("users")) {
                if (other != user && name.equals(s(other, "name"))) {
                    throw new Shop.Refused(REFUSED, "该昵称已被使用");
                }
            }
            user.addProperty("name", name);
            user.addProperty("renamed", 1);
            return "修改成功";
        });
        shop.on("user/center/changeThumb", r -> {
            JsonObject user = shop.user(r);
            String thumb = r.str("thumb");
            user.addProperty("thumb", uploaded(thumb));
            return "修改成功";
        });
        shop.on("user/center/changeSex", r -> {
            JsonObject user = shop.user(r);
            if (!r.str("sex").matches("[012]")) {
                throw new Shop.Refused(REFUSED, "参数错误");
            }
            user.addProperty("sex", r.str("sex"));
            return r.str("sex");
        });
        shop.on("sns/user/snsaccount/getaccount", r -> {
            JsonObject v = shop.userView(shop.user(r));
            String uid = s(v, "uid");
            return obj("points", v.get("points"), "coin", v.get("coin"), "grow", v.get("grow"), "level", v.get("level"),
                    "name", v.get("name"), "thumb", v.get("thumb"), "no_pay", String.valueOf(shop.ordersInTab(uid, 1).size()),
                    "no_receive", String.valueOf(shop.ordersInTab(uid, 2).size()), "no_evaluation", String.valueOf(shop.ordersInTab(uid, 4).size()));
        });
        shop.on("sns/user/snsaccount/getgrowlists sns/user/snsaccount/getpointslists sns/user/snsaccount/getcoinlists", r -> {
            String uid = s(shop.user(r), "uid");
            String kind = r.path.contains("grow") ? "grow" : r.path.contains("points") ? "points" : "coin";
            List<JsonObject> rows = shop.where("points_log", x -> uid.equals(s(x, "uid")) && kind.equals(s(x, "kind")));
            java.util.Collections.reverse(rows);
            return page(rows, r);
        });
        shop.on("sns/user/point/exchange/info", r -> {
            JsonObject user = shop.user(r);
            // coin: the most coins that the points buy, which the exchange dialog offers
            return obj("points", i(user, "points"), "coin", i(user, "points") / POINTS_PER_COIN, "grow", i(user, "grow"), "level", s(user, "level"));
        });
        shop.on("sns/user/point/exchange/add", r -> {
            JsonObject user = shop.user(r);
            int coin = r.num("coin");
            if (coin <= 0 || coin * POINTS_PER_COIN > i(user, "points")) {
                throw new Shop.Refused(REFUSED, "积分不足");
            }
            user.addProperty("points", i(user, "points") - coin * POINTS_PER_COIN);
            user.addProperty("coin", i(user, "coin") + coin);
            shop.db.getAsJsonArray("points_log").add(obj("uid", s(user, "uid"), "kind", "coin", "num", coin, "title", "积分兑换", "create_time", Shop.now()));
            shop.db.getAsJsonArray("points_log").add(obj("uid", s(user, "uid"), "kind", "points", "num", -coin * POINTS_PER_COIN, "title", "积分兑换", "create_time", Shop.now()));
            return obj("points", i(user, "points"), "coin", i(user, "coin"));
        });
    }

    // ---- brands, countries, regions, bargains -----------------------------------------------------------

    static JsonObject brandView(Shop shop, JsonObject b, String uid) {
        JsonObject v = b.deepCopy();
        String id = s(b, "produce_bid");
        JsonObject country = shop.find("countries", "country_id", s(b, "country_id"));
        v.addProperty("brand_name", s(b, "name"));
        v.addProperty("brand_title", s(b, "name"));
        v.addProperty("brand_logo", s(b, "logo"));
        v.addProperty("brand_desc", s(b, "story"));
        v.addProperty("detail", s(b, "story"));
        v.addProperty("is_show", "1");
        v.addProperty("is_selected", shop.related("focus_brand", uid, id) ? "1" : "0");
        v.addProperty("image", s(b, "logo"));
        v.addProperty("small_image", s(b, "logo"));
        v.addProperty("big_image", s(b, "logo"));
        v.addProperty("country_name", s(country, "zh_name"));
        v.addProperty("is_focus", shop.related("focus_brand", uid, id) ? 1 : 0);
        v.addProperty("focus_count", shop.relatedCount("focus_brand", id));
        List<JsonObject> products = shop.productViews(shop.where("products", p -> id.equals(s(p, "produce_bid"))), uid);
        v.add("produce_list", array(products));
        return v;
    }

    static JsonObject countryView(Shop shop, JsonObject c, String uid) {
        JsonObject v = c.deepCopy();
        String id = s(c, "country_id");
        v.addProperty("tag_area_id", id);
        v.addProperty("tag_name", s(c, "zh_name"));
        v.addProperty("tag_image", s(c, "image"));
        v.addProperty("picture", s(c, "image"));
        v.addProperty("logo", s(c, "image"));
        v.addProperty("is_focus", shop.related("focus_country", uid, id) ? 1 : 0);
        v.addProperty("focus_count", shop.relatedCount("focus_country", id));
        v.add("produce_list", array(shop.productViews(shop.where("products", p -> id.equals(s(p, "country_id"))), uid)));
        return v;
    }

    static void brandsAndCountries(Shop shop) {
        shop.on("index/getpopular brand/lists brand/top brand/produce", r -> {
            String uid = shop.uid(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : shop.where("brands", b -> !s(b, "produce_bid").equals(r.str("brand_id")))) {
                rows.add(brandView(shop, b, uid));
            }
            rows.sort((a, b) -> i(b, "focus_count") - i(a, "focus_count"));
            if (r.path.equals("brand/top")) {
                return rows.isEmpty() ? null : rows.get(0);
            }
            return r.path.equals("brand/lists") ? page(rows, r) : rows;
        });
        shop.on("brand/header produce/brandstory", r -> {
            String id = r.str("brand_id");
            if (id.isEmpty()) {
                id = s(shop.product(r.str("produce_id")), "produce_bid");
            }
            return brandView(shop, shop.need("brands", "produce_bid", id, "品牌不存在"), shop.uid(r));
        });
        shop.on("brand/info", r -> {
            String id = r.str("brand_id");
            return page(shop.productViews(shop.where("products", p -> id.equals(s(p, "produce_bid"))), shop.uid(r)), r);
        });
        shop.on("brand/focus brand/unfocus", r -> s(shop.relate("focus_brand", s(shop.user(r), "uid"),
                s(shop.need("brands", "produce_bid", r.str("brand_id"), "品牌不存在"), "produce_bid"), r.path.equals("brand/focus")), "status"));
        shop.on("country/grid country/lists", r -> {
            String uid = shop.uid(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : shop.all("countries")) {
                rows.add(countryView(shop, c, uid));
            }
            return rows;
        });
        shop.on("country/category", r -> {
            String id = r.str("country_id");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject c : shop.all("categories")) {
                List<JsonObject> products = shop.where("products", p -> id.equals(s(p, "country_id")) && s(c, "category_id").equals(s(p, "category_id")));
                if (!products.isEmpty()) {
                    rows.add(obj("tag_category_id", s(c, "category_id"), "category_id", s(c, "category_id"), "tag_name", s(c, "name"), "count", products.size()));
                }
            }
            shop.need("countries", "country_id", id, "国家不存在");
            return rows;
        });
        shop.on("country/produce", r -> {
            String id = r.str("country_id");
            String tag = r.str("tag_name");
            JsonObject category = shop.find("categories", "name", tag);
            return page(shop.productViews(shop.where("products", p -> id.equals(s(p, "country_id"))
                    && (tag.isEmpty() || s(category, "category_id").equals(s(p, "category_id")))), shop.uid(r)), r);
        });
        shop.on("country/focus country/unfocus", r -> shop.relate("focus_country", s(shop.user(r), "uid"),
                s(shop.need("countries", "country_id", r.str("tag_area_id"), "国家不存在"), "country_id"), r.path.equals("country/focus")));
        shop.on("country/community region/community index/getcommunity", r -> {
            String uid = shop.uid(r);
            String region = r.any("region_name", "country_id");
            List<JsonObject> posts = shop.where("posts", p -> {
                if (region.isEmpty()) {
                    return true;
                }
                JsonObject product = shop.find("products", "produce_id", s(p, "produce_id"));
                JsonObject country = shop.find("countries", "country_id", s(product, "country_id"));
                return region.equals(s(country, "country_id")) || region.equals(s(country, "zh_name"));
            });
            List<JsonObject> rows = shop.postViews(posts, uid);
            if ("1".equals(r.str("order_type"))) {
                rows.sort((a, b) -> i(b, "praise_num") - i(a, "praise_num"));
            }
            return page(rows, r);
        });
        shop.on("region/goods", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : shop.all("goods")) {
                rows.add(goodView(shop, g, shop.uid(r)));
            }
            return rows;
        });
        shop.on("region/produce region/produce/more", r -> {
            String region = r.any("region_id", "region_name");
            return page(shop.productViews(shop.where("products", p -> {
                JsonObject c = shop.find("countries", "country_id", s(p, "country_id"));
                return region.equals(s(c, "country_id")) || region.equals(s(c, "zh_name"));
            }), shop.uid(r)), r);
        });
        shop.on("sns/user/relation/brandlists sns/user/relation/countrylists sns/user/relation/taglists sns/user/relation/mhwlists", r -> {
            String uid = s(shop.user(r), "uid");
            List<JsonObject> rows = new ArrayList<>();
            if (r.path.contains("brand")) {
                for (JsonObject b : shop.where("brands", b -> shop.related("focus_brand", uid, s(b, "produce_bid")))) {
                    rows.add(brandView(shop, b, uid));
                }
            } else if (r.path.contains("country")) {
                for (JsonObject c : shop.where("countries", c -> shop.related("focus_country", uid, s(c, "country_id")))) {
                    rows.add(countryView(shop, c, uid));
                }
            } else {
                for (JsonObject g : shop.where("goods", g -> shop.related("focus_good", uid, s(g, "produce_price_good_id")))) {
                    rows.add(goodView(shop, g, uid));
                }
            }
            return page(rows, r);
        });
        // tab 1: today's bargains, in progress (2) until midnight; tab 2: tomorrow's, not started (1) until then
        shop.on("index/getbargain", r -> {
            String uid = shop.uid(r);
            String day = r.num("tab") == 2 ? "1" : "0";
            List<JsonObject> cheap = shop.where("products", p -> i(p, "sell_price") * 10 <= i(p, "market_price") * 7);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject b : shop.where("brands", b -> day.equals(s(b, "bargain_day")))) {
                List<JsonObject> mine = shop.productViews(shop.where("products", p -> cheap.contains(p) && s(b, "produce_bid").equals(s(p, "produce_bid"))), uid);
                if (mine.isEmpty()) {
                    continue;
                }
                String id = s(b, "produce_bid");
                rows.add(obj("produce_price_bargain_id", id, "bargain_name", s(b, "name"), "bargain_image", s(b, "logo"),
                        "bargain_status", "0".equals(day) ? 2 : 1, "tag", s(b, "en_name"),
                        "last_time", 24 * 3600 - java.time.LocalTime.now().toSecondOfDay(),
                        "focus_count", shop.relatedCount("focus_sale", id), "is_focus", shop.related("focus_sale", uid, id) ? 1 : 0,
                        "produce_id", s(mine.get(0), "produce_id"),
                        "produce_list", mine));
            }
            return rows;
        });
        shop.on("bargain/focus bargain/unfocus", r -> shop.relate("focus_sale", s(shop.user(r), "uid"),
                s(shop.need("brands", "produce_bid", r.str("bargain_id"), "活动不存在"), "produce_bid"), r.path.equals("bargain/focus")));
    }

    // ---- group buys and presales ------------------------------------------------------------------

    static JsonObject teamView(Shop shop, JsonObject team, String uid) {
        JsonObject v = team.deepCopy();
        JsonObject p = shop.product(s(team, "produce_id"));
        JsonArray members = new JsonArray();
        boolean joined = false;
        for (JsonElement m : team.getAsJsonArray("members")) {
            JsonObject u = shop.find("users", "uid", m.getAsString());
            members.add(obj("uid", s(u, "uid"), "name", s(u, "name"), "thumb", s(u, "thumb")));
            joined |= uid.equals(m.getAsString());
        }
        JsonObject leader = shop.find("users", "uid", s(team, "uid"));
        v.addProperty("name", s(leader, "name"));
        v.addProperty("thumb", s(leader, "thumb"));
        v.add("members", members);
        v.add("users", members);
        v.addProperty("group_num", i(p, "group_num"));
        v.addProperty("fight_group_team_id", s(team, "team_id"));
        v.addProperty("produce_name", s(p, "name"));
        v.addProperty("main_image", s(shop.productView(p, uid), "main_image"));
        v.addProperty("warehouse_name", s(p, "warehouse_name"));
        v.addProperty("number", i(p, "group_num"));
        // Seconds left of the team's 24 hours, as the countdowns read it.
        long end = java.sql.Timestamp.valueOf(s(team, "create_time")).getTime() / 1000 + 24 * 3600;
        v.addProperty("end_time", Math.max(0, end - System.currentTimeMillis() / 1000));
        JsonArray thumbs = new JsonArray();
        for (JsonElement m : members) {
            thumbs.add(s(m.getAsJsonObject(), "thumb"));
        }
        v.add("thumb", thumbs);
        v.addProperty("status", members.size() >= i(p, "group_num") ? 1 : 0);
        v.add("produce", groupProduct(shop, p, uid));
        return v;
    }

    static JsonObject groupProduct(Shop shop, JsonObject p, String uid) {
        JsonObject v = shop.productView(p, uid);
        v.addProperty("price", s(p, "group_price"));
        v.addProperty("group_price", s(p, "group_price"));
        return v;
    }

    /** An order for one product bought at its group price, through the usual order path. */
    static JsonObject groupOrder(Shop shop, ShopServer.Req r, JsonObject p, JsonObject team) {
        r.p.put("produce_ids", s(p, "produce_id"));
        r.p.put("from", "2");
        JsonObject order = shop.createOrder(r, s(p, "group_price"));
        order.addProperty("team_id", s(team, "team_id"));
        order.addProperty("group_price", s(p, "group_price"));
        JsonObject v = payView(shop, order, r.str("pay_type"));
        v.addProperty("team_id", s(team, "team_id"));
        return v;
    }

    static void groupBuys(Shop shop) {
        shop.on("index/getspellgroup", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : shop.where("products", p -> !s(p, "group_price").isEmpty())) {
                JsonObject v = groupProduct(shop, p, shop.uid(r));
                v.addProperty("title_en", s(p, "title"));
                rows.add(v);
            }
            return rows;
        });
        shop.on("user/together/lists", r -> {
            String uid = s(shop.user(r), "uid");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject order : shop.where("orders", o -> uid.equals(s(o, "uid")) && o.has("team_id"))) {
                JsonObject p = shop.product(s(shop.orderItems(order).get(0), "produce_id"));
                JsonObject v = groupProduct(shop, p, uid);
                v.addProperty("oid", s(order, "oid"));
                v.addProperty("team_id", s(order, "team_id"));
                v.addProperty("number", i(shop.orderItems(order).get(0), "num"));
                // the team's state: 1 full, -1 ended before it filled, 0 still open
                JsonObject team = teamView(shop, shop.find("teams", "team_id", s(order, "team_id")), uid);
                v.addProperty("status", i(team, "status") == 1 ? "1" : i(team, "end_time") == 0 ? "-1" : "0");
                rows.add(0, v);
            }
            return rows;
        });
        shop.on("together/produce/info", r -> groupProduct(shop, shop.product(r.str("produce_id")), shop.uid(r)));
        shop.on("together/lists", r -> {
            String uid = shop.uid(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject team : shop.where("teams", t -> r.str("produce_id").equals(s(t, "produce_id")))) {
                JsonObject v = teamView(shop, team, uid);
                if (i(v, "status") == 0) {
                    // a row shows the leader's avatar
                    v.addProperty("thumb", s(shop.find("users", "uid", s(team, "uid")), "thumb"));
                    rows.add(v);
                }
            }
            return rows;
        });
        shop.on("together/team/detail", r -> teamView(shop, shop.need("teams", "team_id", r.str("team_id"), "团不存在"), shop.uid(r)));
        shop.on("together/calculatefee", r -> {
            String uid = s(shop.user(r), "uid");
            JsonObject p = shop.product(r.str("produce_id"));
            JsonObject fee = shop.fee(java.util.Collections.singletonList(obj("produce_id", s(p, "produce_id"),
                    "num", Math.max(1, r.num("num")), "price", s(p, "group_price"))), "");
            fee.add("totalMoney", fee.get("pay_money"));
            fee.add("address", ShopServer.tree(shop.defaultAddress(uid)));
            return fee;
        });
        shop.on("together/create", r -> {
            JsonObject user = shop.user(r);
            JsonObject p = shop.product(r.str("produce_id"));
            if (s(p, "group_price").isEmpty()) {
                throw new Shop.Refused(REFUSED, "该商品没有拼团活动");
            }
            JsonArray members = new JsonArray();
            members.add(s(user, "uid"));
            JsonObject team = shop.insert("teams", "team_id", obj("produce_id", s(p, "produce_id"), "uid", s(user, "uid"),
                    "members", members, "create_time", Shop.now()));
            return groupOrder(shop, r, p, team);
        });
        shop.on("together/join", r -> {
            JsonObject user = shop.user(r);
            JsonObject team = shop.need("teams", "team_id", r.str("team_id"), "团不存在");
            JsonObject p = shop.product(s(team, "produce_id"));
            for (JsonElement m : team.getAsJsonArray("members")) {
                if (m.getAsString().equals(s(user, "uid"))) {
                    throw new Shop.Refused(REFUSED, "您已在该团中");
                }
            }
            if (team.getAsJsonArray("members").size() >= i(p, "group_num")) {
                throw new Shop.Refused(REFUSED, "该团已满");
            }
            team.getAsJsonArray("members").add(s(user, "uid"));
            return groupOrder(shop, r, p, team);
        });
        shop.on("index/getpresale", r -> {
            List<JsonObject> presales = shop.all("presales");
            if (presales.isEmpty()) {
                return obj();
            }
            JsonObject v = presales.get(0).deepCopy();
            v.add("produce", shop.productView(shop.product(s(v, "produce_id")), shop.uid(r)));
            return v;
        });
        shop.on("presale/lists", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject presale : shop.where("presales", x -> s(x, "activity_presale_id").equals(r.str("activity_presale_id")))) {
                rows.add(shop.productView(shop.product(s(presale, "produce_id")), shop.uid(r)));
            }
            return rows;
        });
        shop.on("presale/users", r -> {
            List<JsonObject> rows = new ArrayList<>();
            JsonObject joined = obj("join_user", rows);
            for (JsonObject o : shop.where("orders", o -> !"804".equals(s(o, "status")))) {
                for (JsonObject item : shop.orderItems(o)) {
                    JsonObject u = shop.find("users", "uid", s(o, "uid"));
                    if (s(item, "produce_id").equals(r.str("produce_id")) && u != null) {
                        rows.add(obj("uid", s(u, "uid"), "name", s(u, "name"), "thumb", s(u, "thumb"), "create_time", s(o, "create_time")));
                    }
                }
            }
            joined.add("join_user", array(rows));
            joined.addProperty("join_num", rows.size());
            return joined;
        });
    }

    // ---- miao goods (themed selections of products) -----------------------------------------------------

    static JsonObject goodView(Shop shop, JsonObject g, String uid) {
        JsonObject v = g.deepCopy();
        String id = s(g, "produce_price_good_id");
        v.remove("produce_ids");
        v.addProperty("good_detail", s(g, "good_name"));
        JsonArray thumbs = new JsonArray();
        for (JsonObject rel : shop.where("relations", x -> "focus_good".equals(s(x, "kind")) && id.equals(s(x, "target")))) {
            thumbs.add(obj("thumb", s(shop.find("users", "uid", s(rel, "uid")), "thumb")));
        }
        v.add("focus_thumb", thumbs);
        v.addProperty("name", s(g, "good_name"));
        v.addProperty("image", s(g, "good_image"));
        v.addProperty("is_focus", shop.related("focus_good", uid, id) ? 1 : 0);
        v.addProperty("focus_count", i(g, "focus_count") + shop.relatedCount("focus_good", id));
        List<JsonObject> products = shop.productViews(shop.productsByIds(g.getAsJsonArray("produce_ids")), uid);
        v.add("producelist", array(products));
        v.add("produce_list", array(products));
        return v;
    }

    static void miaoGoods(Shop shop) {
        shop.on("index/getgoods index/getbigbrand miao/goods/lists", r -> {
            String uid = shop.uid(r);
            String keyword = r.str("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : shop.where("goods", g -> keyword.isEmpty() || s(g, "good_name").contains(keyword))) {
                rows.add(goodView(shop, g, uid));
            }
            return r.path.startsWith("miao") ? page(rows, r) : rows;
        });
        shop.on("miao/goods/tags", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : shop.all("goods")) {
                rows.add(obj("tag_name", s(g, "good_name")));
            }
            return rows;
        });
        shop.on("miao/goods/detail miao/goods/share", r -> {
            JsonObject g = shop.need("goods", "produce_price_good_id", r.str("good_id"), "内容不存在");
            return shop.productViews(shop.productsByIds(g.getAsJsonArray("produce_ids")), shop.uid(r));
        });
        shop.on("miao/goods/summary miao/goods/header", r -> {
            JsonObject v = goodView(shop, shop.need("goods", "produce_price_good_id", r.str("good_id"), "内容不存在"), shop.uid(r));
            v.addProperty("share_title", s(v, "good_name"));
            return v;
        });
        shop.on("miao/goods/focus miao/goods/unfocus", r -> shop.relate("focus_good", s(shop.user(r), "uid"),
                s(shop.need("goods", "produce_price_good_id", r.str("good_id"), "内容不存在"), "produce_price_good_id"), r.path.equals("miao/goods/focus")));
        shop.on("miao/goods/chat", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject g : shop.where("goods", g -> !s(g, "produce_price_good_id").equals(r.str("good_id")))) {
                rows.add(goodView(shop, g, shop.uid(r)));
            }
            return rows;
        });
    }

    // ---- product page parts, fees, progress and the rest -----------------------------------------------

    static void details(Shop shop) {
        shop.on("produce/instructions produce/params produce/properties", r -> {
            JsonObject p = shop.product(r.any("produce_base_id", "produce_id"));
            JsonObject brand = shop.find("brands", "produce_bid", s(p, "produce_bid"));
            JsonObject country = shop.find("countries", "country_id", s(p, "country_id"));
            if (r.path.endsWith("properties")) {
                JsonObject v = shop.productView(p, shop.uid(r));
                v.addProperty("property_name", s(p, "name"));
                return array(java.util.Collections.singletonList(v));
            }
            List<JsonObject> rows = new ArrayList<>();
            String[][] params = {{"品牌", s(brand, "name")}, {"产地", s(country, "zh_name")}, {"发货仓", s(p, "warehouse_name")}, {"税率", s(p, "tax_rate") + "%"}};
            for (String[] row : r.path.endsWith("params") ? params : new String[][]{{s(p, "description"), ""}}) {
                rows.add(obj("title", row[0], "desc", row[1]));
            }
            return rows;
        });
        shop.on("produce/samebrand", r -> {
            JsonObject p = shop.product(r.str("produce_id"));
            return shop.productViews(shop.where("products", o -> o != p && s(o, "produce_bid").equals(s(p, "produce_bid"))), shop.uid(r));
        });
        shop.on("produce/advertise", r -> {
            List<JsonObject> banners = shop.all("banners");
            JsonObject b = banners.isEmpty() ? obj() : banners.get(banners.size() - 1);
            return obj("advert_title", s(b, "title"), "describes", s(b, "title"), "advertise_image", s(b, "image"), "advertise_url", s(b, "url"));
        });
        shop.on("produce/category/lists", r -> {
            List<JsonObject> rows = shop.search(r);
            return page(shop.productViews(rows, shop.uid(r)), r);
        });
        shop.on("produce/evaluation/count", r -> {
            List<JsonObject> rows = evaluations(shop, r.str("produce_id"));
            int good = 0;
            int picture = 0;
            for (JsonObject e : rows) {
                good += i(e, "star") >= 4 ? 1 : 0;
                picture += e.getAsJsonArray("images").size() > 0 ? 1 : 0;
            }
            return obj("count_all", rows.size(), "count_image", picture);
        });
        shop.on("produce/evaluation/produceinfo", r -> {
            JsonObject v = shop.productView(shop.product(r.str("produce_id")), shop.uid(r));
            int stars = 0;
            List<JsonObject> rows = evaluations(shop, r.str("produce_id"));
            for (JsonObject e : rows) {
                stars += i(e, "star");
            }
            v.addProperty("stars", rows.isEmpty() ? 5 : Math.round(stars / (float) rows.size()));
            return v;
        });
        shop.on("user/collect/add user/collect/cancel", r -> {
            String uid = s(shop.user(r), "uid");
            String id = s(shop.product(r.str("produce_id")), "produce_id");
            return s(shop.relate("collect_product", uid, id, r.path.endsWith("add")), "status");
        });
        shop.on("user/collect/status", r -> {
            String uid = s(shop.user(r), "uid");
            String id = s(shop.product(r.str("produce_id")), "produce_id");
            return obj("status", shop.related("collect_product", uid, id) ? 1 : 0, "is_collect", shop.related("collect_product", uid, id) ? 1 : 0);
        });
        shop.on("user/praise/cancel", r -> shop.relate("praise_product", s(shop.user(r), "uid"),
                s(shop.product(r.str("produce_id")), "produce_id"), false));
        shop.on("cart/refresh orders/produceinfo orders/payinfo", r -> {
            String owner = shop.cartOwner(r);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : shop.orderItems(r, owner)) {
                JsonObject v = shop.productView(shop.product(s(item, "produce_id")), shop.uid(r));
                v.addProperty("num", s(item, "num"));
                rows.add(v);
            }
            return r.path.equals("cart/refresh") ? array(rows) : warehouses(shop, shop.orderItems(r, owner), r);
        });
        shop.on("cart/calculate orders/cost orders/calculatefee user/coupon/one", r -> {
            String owner = shop.cartOwner(r);
            if (r.str("produce_ids").isEmpty() && !r.str("warehouse_produce_ids").isEmpty()) {
                // "10-101,102|11-103": each warehouse id, a dash, then its product ids.
                r.p.put("produce_ids", r.str("warehouse_produce_ids").replaceAll("(^|\\|)[^|-]*-", ",").replaceAll("^,", ""));
            }
            List<JsonObject> items = shop.orderItems(r, owner);
            String coupon = r.str("user_coupon_id");
            if (r.path.equals("user/coupon/one")) {
                // 0: no coupon applies
                coupon = bestCoupon(shop, shop.uid(r), shop.fee(items, "").get("produce_money").getAsLong()).replaceAll("^$", "0");
            }
            JsonObject fee = shop.fee(items, coupon);
            JsonObject c = shop.couponOf(coupon);
            fee.addProperty("user_coupon_id", coupon);
            fee.addProperty("money", s(c, "money"));
            fee.addProperty("coupon_money", i(c, "money"));
            fee.addProperty("total_pay_money", fee.get("pay_money").getAsLong());
            fee.addProperty("total_pay_money_no_coupon", fee.get("pay_money").getAsLong() + fee.get("reduce_money").getAsLong());
            fee.addProperty("total_express_fee", fee.get("express_fee").getAsLong());
            fee.addProperty("total_tax_fee", fee.get("tax_fee").getAsLong());
            fee.add("pay_money_detail", warehouses(shop, items, r));
            JsonArray houses = warehouses(shop, items, r);
            if (houses.size() > 0) {
                JsonObject first = houses.get(0).getAsJsonObject();
                fee.add("warehouse_id", first.get("warehouse_id"));
                fee.add("produce_list", first.get("produce_list"));
                fee.addProperty("warehouse_pay_money", i(first, "pay_money_warehouse"));
                fee.addProperty("warehouse_tax_fee", i(first, "tax_fee_warehouse"));
            }
            return fee;
        });
        shop.on("orders/isneedcard", r -> {
            shop.user(r);
            return obj("is_need", s(shop.find("addresses", "user_addrid", r.str("user_addrid")), "card_no").isEmpty() ? 1 : 0);
        });
        shop.on("user/orders/count", r -> {
            String owner = shop.cartOwner(r);
            return obj("count", shop.cartCount(owner), "num", shop.cartCount(owner));
        });
        shop.on("user/orders/parentdetail", r -> {
            // After paying: status 0 when the order's address holds a verified identity card, else
            // 1 with the receiver's name for the identity step.
            JsonObject address = shop.addressView(shop.find("addresses", "user_addrid", s(shop.ownOrder(r), "user_addrid")));
            return obj("status", s(address, "card_no").isEmpty() ? 1 : 0, "order_name", s(address, "name"));
        });
        shop.on("pay/alipaynotify", r -> {
            throw new Shop.Refused(REFUSED, "支付未完成");
        });
        shop.on("user/orders/service/progress user/orders/return/progress user/orders/refund/success user/orders/refund/record", r -> {
            orderDetail(shop, r);
            JsonObject refund = shop.need("refunds", "orders_detail_id", r.str("orders_detail_id"), "没有售后记录");
            List<JsonObject> steps = new ArrayList<>();
            long at = java.sql.Timestamp.valueOf(s(refund, "create_time")).getTime() / 1000;
            // A return is agreed at once (40002, the shop's address), then waits for the shipment (20003).
            steps.add(obj("status", "2".equals(s(refund, "type")) ? 20001 : 10001, "create_time", at));
            if ("2".equals(s(refund, "type"))) {
                JsonObject service = shop.db.getAsJsonObject("service");
                steps.add(obj("status", 40002, "desc", "商家已同意，请退货至以下地址: " + s(service, "address") + "," + s(service, "name") + "收",
                        "create_time", at));
            }
            if (!s(refund, "express_sn").isEmpty()) {
                steps.add(obj("status", 20003, "create_time", at));
            }
            return r.path.equals("user/orders/service/progress") ? array(steps) : refundView(shop, refund);
        });
        shop.on("message/activity/lists message/system/lists", r -> {
            String uid = shop.uid(r);
            String type = r.path.contains("activity") ? "2" : "1";
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : shop.where("messages", m -> type.equals(s(m, "type")) && ("0".equals(s(m, "uid")) || uid.equals(s(m, "uid"))))) {
                JsonObject v = m.deepCopy();
                v.addProperty("message_title", s(m, "title"));
                v.addProperty("message_content", s(m, "content"));
                v.addProperty("create_time", java.sql.Timestamp.valueOf(s(m, "create_time")).getTime() / 1000);
                rows.add(v);
            }
            return page(rows, r);
        });
        shop.on("sns/share/reply", r -> {
            String id = r.any("post_id", "id");
            JsonObject post = shop.need("posts", "post_id", id, "帖子不存在");
            JsonObject author = shop.find("users", "uid", s(post, "uid"));
            return obj("post_id", id, "title", s(author, "name") + "的分享", "content", s(post, "content"), "image", s(shop.postView(post, "0"), "image"),
                    "url", "http://m.shop.example/sns/" + id);
        });
        shop.on("sns/user/post/gettags", r -> {
            String imageId = r.str("garment_id");
            for (JsonObject post : shop.all("posts")) {
                for (JsonElement image : shop.postView(post, shop.uid(r)).getAsJsonArray("images")) {
                    if (s(image.getAsJsonObject(), "post_image_id").equals(imageId)) {
                        return new Shop.TopLevel(obj("image", s(image.getAsJsonObject(), "image"), "tags", image.getAsJsonObject().get("tags")));
                    }
                }
            }
            throw new Shop.Refused(REFUSED, "图片不存在");
        });
    }

    /** The lines grouped by warehouse with each warehouse's goods, freight, tax and total. */
    static JsonArray warehouses(Shop shop, List<JsonObject> items, ShopServer.Req r) {
        java.util.Map<String, List<JsonObject>> byHouse = new java.util.LinkedHashMap<>();
        for (JsonObject item : items) {
            byHouse.computeIfAbsent(s(shop.product(s(item, "produce_id")), "warehouse_id"), k -> new ArrayList<>()).add(item);
        }
        JsonArray houses = new JsonArray();
        for (java.util.Map.Entry<String, List<JsonObject>> house : byHouse.entrySet()) {
            JsonObject fee = shop.fee(house.getValue(), "");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject item : house.getValue()) {
                JsonObject v = shop.productView(shop.product(s(item, "produce_id")), shop.uid(r));
                v.addProperty("num", s(item, "num"));
                rows.add(v);
            }
            houses.add(obj("warehouse_id", house.getKey(), "warehouse_name", s(rows.get(0), "warehouse_name"),
                    "the_freight", s(fee, "express_fee"), "taxes_and_fees", s(fee, "tax_fee"), "total_price_house", s(fee, "pay_money"),
                    "express_fee_warehouse", s(fee, "express_fee"), "tax_fee_warehouse", s(fee, "tax_fee"), "pay_money_warehouse", s(fee, "pay_money"),
                    "produce_list", rows));
        }
        return houses;
    }

    static String bestCoupon(Shop shop, String uid, long goods) {
        String best = "";
        int most = 0;
        for (JsonObject owned : shop.where("user_coupons", x -> uid.equals(s(x, "uid")) && "0".equals(s(x, "status")))) {
            JsonObject c = shop.find("coupons", "coupon_id", s(owned, "coupon_id"));
            if (goods >= i(c, "min_money") && i(c, "money") > most) {
                most = i(c, "money");
                best = s(owned, "user_coupon_id");
            }
        }
        return best;
    }
}
