/*
 * Builds, once at class load, the full request URLs the app sends to the shop server, as public
 * string constants grouped by screen area. Most are made by getUrl, which puts the shared root in
 * front and the API version at the end. The rest are taken from constan/Urls, or are aliases of
 * another constant here, so two names can resolve to one request. Callers fill format templates
 * with String.format. A template can also go unfilled to HttpUtil.get or post, which removes its
 * key=%s pairs and sends those values as parameters.
 */
package com.seltadex;

import com.seltadex.constan.Urls;

/**
 * Request URLs of the shop server. A URL with %s placeholders is filled with String.format in
 * the order its callers pass the values; one ending in "?" takes its parameters from the request
 * body (or from the query that the caller adds). Where constan/Urls names the same request, its
 * URL is used.
 */
public final class ApiUrls {

    /**
     * Added as version=2.0 to every URL that getUrl builds. Constants copied from constan/Urls do
     * not pass through getUrl, so changing this value leaves them untouched.
     */
    private static final String VERSION = "2.0";

    /**
     * The class is never instantiated: every member is a static constant.
     */
    private ApiUrls() {
    }

    /**
     * Joins the root, the path with its query start, and the version. A path ending in "?" has no
     * parameters yet, so the version becomes the first one: "index/getallbanner?" turns into
     * ROOT_URL_NEW + "index/getallbanner?version=2.0". Any other path already carries a parameter,
     * so "&" joins the version: "brand/info?brand_id=%s" turns into ROOT_URL_NEW +
     * "brand/info?brand_id=%s&version=2.0". The path is expected to contain "?".
     */
    private static String getUrl(String url) {
        return Urls.ROOT_URL_NEW + url + (url.endsWith("?") ? "version=" + VERSION : "&version=" + VERSION);
    }

    // 首页
    public static final String BANNER = getUrl("index/getallbanner?");
    /**
     * An alias holds the same string as its target. It must stay below the target, because Java
     * rejects a static initializer that reads, by simple name, a field declared further down.
     */
    public static final String BANNER_URL = BANNER;
    /**
     * Ends in "?", so the version is its only query parameter and the rest comes from the request
     * params.
     */
    public static final String HOT_TOPICS_URL = getUrl("index/gethottopic?");
    /**
     * Taken as it stands from constan/Urls: neither getUrl nor VERSION is applied to it, and the
     * same holds for every constant below that reads Urls.
     */
    public static final String OPERATE = Urls.OPERATE;
    public static final String OPERATE_LIST_URL = OPERATE;
    public static final String GOODS = getUrl("index/getgoods?");
    public static final String GRAB_THE_HOUR = Urls.SNAP_UP;
    public static final String SNAP_UP_URL = GRAB_THE_HOUR;
    /**
     * Takes two format arguments, uid then tab. Passed unformatted to HttpUtil, both pairs are
     * removed and the request goes to ...index/getbargain?version=2.0 with uid and tab sent as
     * params.
     */
    public static final String SALE_URL_FORMAT = getUrl("index/getbargain?uid=%s&tab=%s");
    public static final String PRE_SALE = getUrl("index/getpresale?");
    public static final String SPELL_GROUP = getUrl("index/getspellgroup?");
    public static final String SHOPPING = getUrl("index/produces?");
    public static final String FEED_PAGE_URL = Urls.MAIN_PRODUCE_LIST;
    public static final String POPULAR_GOODS_URL = getUrl("index/getpopular?");
    public static final String HOT_SEARCH = getUrl("search/hot?");
    public static final String BIG_BRAND_URL = getUrl("index/getbigbrand?uid=%s");
    public static final String COMMUNITY_URL = getUrl("index/getcommunity?uid=%s");
    public static final String COUNTRY_URL = getUrl("index/getcountry?");
    public static final String VERSION_CHECK_URL = Urls.CHECK_UPDATE;
    public static final String CHECK_UPDATE_URL = VERSION_CHECK_URL;
    public static final String LOADING_REPORT_URL = getUrl("index/loadingreport?");
    /**
     * Takes platform, page, uid in that order. SYSTEM_INFORM_URL below puts page before platform,
     * so the two templates cannot share one argument list.
     */
    public static final String ACTIVITY_INFORM_LIST = getUrl("message/activity/lists?platform=%s&page=%s&uid=%s");
    /**
     * Page comes first here, then platform, then uid.
     */
    public static final String SYSTEM_INFORM_URL = getUrl("message/system/lists?page=%s&platform=%s&uid=%s");

    // 商品
    public static final String DETAIL = getUrl("produce/detail?");
    /**
     * Same path as SHOP_DETAIL_URL without placeholders, for callers that send produce_id and uid
     * as params.
     */
    public static final String PRODUCT_DETAIL = getUrl("produce/base?");
    /**
     * Takes produce_id then uid. SHOP_DETAILS_URL and productDetail hold this same string, so all
     * three names reach one request.
     */
    public static final String SHOP_DETAIL_URL = getUrl("produce/base?produce_id=%s&uid=%s");
    public static final String SHOP_DETAILS_URL = SHOP_DETAIL_URL;
    public static final String productDetail = SHOP_DETAIL_URL;
    /**
     * Three arguments: current_produce_id, type, uid.
     */
    public static final String productPage = getUrl("produce/imageshow?current_produce_id=%s&type=%s&uid=%s");
    public static final String PRODUCT_INSTRUCTIONS = getUrl("produce/instructions?");
    public static final String INSTRUCTIONS = PRODUCT_INSTRUCTIONS;
    public static final String SHOP_PARAMS = getUrl("produce/params?");
    public static final String shopPropertiesUrl = getUrl("produce/properties?");
    public static final String PRODUCE_INFO = getUrl("orders/produceinfo?");
    public static final String BRAND_STORY = getUrl("produce/brandstory?");
    public static final String SAME_BRAND = getUrl("produce/samebrand?");
    public static final String RECOMMEND = getUrl("produce/recommend?");
    public static final String SHOP_ADVERTISE = getUrl("produce/advertise?");
    public static final String TOP_COMMENT = getUrl("produce/evaluation/top?");
    public static final String COMMENTS_URL = Urls.GET_FIRST_COMMENT;
    public static final String NEWEST_COMMENT_URL = COMMENTS_URL;
    public static final String GOODS_EVALUATES = Urls.EVALUVTE_LIST;
    public static final String commentList = getUrl("produce/evaluation/lists?");
    public static final String commentCountUrl = getUrl("produce/evaluation/count?");
    public static final String shopInfoUrl = getUrl("produce/evaluation/produceinfo?");
    public static final String PRODUCT_PRAISE = getUrl("user/praise/do?");
    public static final String PRAISE_URL = Urls.PRAISE;
    public static final String COLLECT = getUrl("user/collect/add?");
    public static final String CANCEL_COLLECT = getUrl("user/collect/cancel?");
    /**
     * Takes uid then produce_id.
     */
    public static final String collectionStatus = getUrl("user/collect/status?uid=%s&produce_id=%s");
    public static final String PRE_SALE_USERS = getUrl("presale/users?");
    public static final String PRE_SALE_LIST = getUrl("presale/lists?");
    public static final String BUY_TOGETHER_LIST = getUrl("together/lists?");
    public static final String MY_SPELL_LIST = getUrl("user/together/lists?");
    public static final String TEAM_DETAILS = getUrl("together/team/detail?");
    public static final String TOGETHER_SHOP_INFO = getUrl("together/produce/info?");
    public static final String TOGETHER_CALCULATE_FEE = getUrl("together/calculatefee?");
    public static final String TOGETHER_CREATE_ORDER = getUrl("together/create?");
    public static final String TOGETHER_JOIN_TEAM = getUrl("together/join?");
    /**
     * Takes country_id then category_id.
     */
    public static final String CATEGORY_PRODUCE = getUrl("produce/category/lists?country_id=%s&category_id=%s");

    // 购物车
    public static final String ADD_TROLLEY_URL = Urls.ADD_TROLLEY;
    /**
     * Every name from here down to increaseUrl holds the add-to-cart URL, so a request sent under
     * any of them is the same add request.
     */
    public static final String ADD_TO_TROLLEY = ADD_TROLLEY_URL;
    public static final String addTrolleyUrl = ADD_TROLLEY_URL;
    public static final String comments = ADD_TROLLEY_URL;
    public static final String increaseUrl = ADD_TROLLEY_URL;
    /**
     * Decreasing a cart line uses its own URL, while increasing one uses the add request.
     */
    public static final String decreaseUrl = Urls.REDUCE_TROLLEY;
    /**
     * removeUrl and deleteCartUrl hold the same cart-clearing URL.
     */
    public static final String removeUrl = Urls.CLEAR_CART_LIST;
    public static final String deleteCartUrl = Urls.CLEAR_CART_LIST;
    public static final String cartListUrl = Urls.GET_TROLLEY_LIST;
    public static final String TROLLEY_COUNT_URL = Urls.GET_TROLLEY_NUM;
    /**
     * The token pair is appended after getUrl has added the version, so the URL reads
     * ...produce_ids=%s&version=2.0&token=%s. String.format fills did, uid, produce_ids, token
     * from left to right.
     */
    public static final String TROLLEY_REFRESH = getUrl("cart/refresh?did=%s&uid=%s&produce_ids=%s") + "&token=%s";
    public static final String TROLLEY = getUrl("cart/lists?");
    public static final String TROLLEY_CALCULATE = getUrl("cart/calculate?");
    public static final String CART_COUNT = getUrl("cart/getcartcount?");
    public static final String CART_NUM = CART_COUNT;

    // 订单
    public static final String CONFIRM_ORDER = getUrl("orders/info?uid=%s&produce_ids=%s&from=%s") + "&token=%s";
    /**
     * Takes did, uid, produce_ids, token.
     */
    public static final String ORDER_PAY_INFO = getUrl("orders/payinfo?did=%s&uid=%s&produce_ids=%s") + "&token=%s";
    public static final String ORDER_COST = getUrl("orders/cost?");
    /**
     * SUBMIT_ORDER and CREATE_ORDER are one request under two names.
     */
    public static final String SUBMIT_ORDER = Urls.CREATE_ORDER_2;
    public static final String CREATE_ORDER = Urls.CREATE_ORDER_2;
    public static final String CALCULATE_FEE = getUrl("orders/calculatefee?");
    public static final String IS_NEED_CARD = getUrl("orders/isneedcard?");
    public static final String USER_CARD = getUrl("user/address/card?");
    public static final String ORDER_LIST = getUrl("user/orders/lists?");
    public static final String ORDER_LIST_URL = Urls.ORDER_LIST;
    public static final String ORDER_DETAILS_URL = Urls.ORDER_DETAILS;
    /**
     * Takes uid, token, parentoid. The last two pairs are appended outside getUrl, and
     * String.format fills placeholders from left to right wherever the version sits between them.
     */
    public static final String ORDER_DETAIL_URL = getUrl("user/orders/parentdetail?uid=%s") + "&token=%s&parentoid=%s";
    /**
     * Takes did, uid, token.
     */
    public static final String ORDER_COUNT_URL = getUrl("user/orders/count?did=%s&uid=%s") + "&token=%s";
    public static final String USER_ORDERS = getUrl("user/orders/userorderscount?");
    public static final String CANCEL_ORDER = getUrl("user/orders/cancel?");
    public static final String CANCEL_ORDER_URL = CANCEL_ORDER;
    public static final String DELETE_ORDER = getUrl("user/orders/delete?");
    public static final String CONFIRM_RECEIPT = Urls.CONFRIM_SH;
    public static final String CONFIRM_RECEIPT_URL = CONFIRM_RECEIPT;
    /**
     * Takes uid then oid.
     */
    public static final String LOGISTICS_URL = getUrl("user/orders/logistics?uid=%s&oid=%s");
    public static final String ORDER_SPLIT_URL = Urls.SPLITE_OREDER;
    public static final String PAY_INFO_URL = Urls.PAY;
    public static final String PAY_ORDER_URL = Urls.PAY;
    /**
     * Takes uid then order_sn.
     */
    public static final String PAY_STATUS_URL = getUrl("pay/status?uid=%s&order_sn=%s");
    public static final String IDENTITY_AUTH = Urls.SUBMIT_USER_IDCARD;
    public static final String EVALUATION_ORDER_URL = Urls.ORDER_EVALUATION_LIST;
    public static final String SUBMIT_EVALUATION_URL = Urls.ORDER_EVALUATION;

    // 售后
    public static final String AFTER_SALE_LIST = Urls.AFTER_SALE;
    public static final String AFTER_SALE_PROGRESS = getUrl("user/orders/service/progress?");
    public static final String AFTER_SELL_REFUND = Urls.GET_REFUND_STATUS;
    public static final String AFTER_SELL_RETURN = Urls.GET_RETURN_GOODS_STATUS;
    public static final String APPLY_REFUND = getUrl("user/orders/return/apply?");
    public static final String REFUND_COMMIT = getUrl("user/orders/refund/apply?");
    /**
     * Takes uid, orders_detail_id, token. The refund-success and return-progress templates below
     * use the same layout.
     */
    public static final String REFUND_RECORD_URL = getUrl("user/orders/refund/record?uid=%s&orders_detail_id=%s") + "&token=%s";
    public static final String REFUND_SUCCESS_URL = getUrl("user/orders/refund/success?uid=%s&orders_detail_id=%s") + "&token=%s";
    public static final String RETURN_GOODS_DETAIL_URL = getUrl("user/orders/return/progress?uid=%s&orders_detail_id=%s") + "&token=%s";
    public static final String EXPRESS_COMPANIES = Urls.GET_EXP_COMPANY;
    public static final String POST_EXPRESS_NUMBER = Urls.POST_EXP_NUM;

    // 地址
    public static final String ADDRESS_LIST = getUrl("user/address/lists?");
    public static final String addressListUrl = Urls.ADDRESSES;
    /**
     * Ten arguments: uid, name, mobile, address, province_id, city_id, district_id, is_default,
     * card_no, token. String.format inserts each value as it is, with no URL encoding.
     */
    public static final String ADD_ADDRESS = getUrl("user/address/add?uid=%s&name=%s&mobile=%s&address=%s&province_id=%s&city_id=%s&district_id=%s&is_default=%s&card_no=%s") + "&token=%s";
    public static final String ADDRESS_DETAIL_URL = Urls.GETADDRESSBYID;
    public static final String ADDRESS_DETAIL = getUrl("user/address/getaddressbyid?");
    public static final String ADDRESS_EDIT = getUrl("user/address/edit?");
    /**
     * Eleven arguments: the ADD_ADDRESS list with user_addrid second, after uid, and token still
     * last.
     */
    public static final String EDIT_ADDRESS_URL = getUrl("user/address/edit?uid=%s&user_addrid=%s&name=%s&mobile=%s&address=%s&province_id=%s&city_id=%s&district_id=%s&is_default=%s&card_no=%s") + "&token=%s";
    public static final String DEFAULT_ADDRESS = Urls.DEFAULTADDRESS;
    public static final String SET_DEFAULT_ADDRESS = getUrl("user/address/setdefault?");
    public static final String DELETE_ADDRESS = getUrl("user/address/deleteaddress?");
    public static final String DELETE_ADDRESS_URL = Urls.DETELE_ADDRESS;

    // 优惠券
    public static final String COUPONS = getUrl("user/coupon/lists?uid=%s&token=%s&tab=%s&page=%s&produce_ids=%s&total_money=%s");
    public static final String AVAILABLE_COUPONS = COUPONS;
    public static final String SELECTOR_COUPONS_URL = COUPONS;
    /**
     * Same path with no placeholders; couponList is its alias.
     */
    public static final String COUPON_LIST = getUrl("user/coupon/lists?");
    public static final String couponList = COUPON_LIST;
    public static final String ONE_COUPON = getUrl("user/coupon/one?");
    public static final String REDEEM_CODE = getUrl("user/coupon/exchange?");

    // 用户
    public static final String LOGIN_URL = getUrl("user/login?mobile=%s&did=%s&country_code=%s&device_type=%s&device_info=%s");
    /**
     * Takes mobile then password.
     */
    public static final String LOGIN_CODE_URL = getUrl("user/logincode?mobile=%s&password=%s");
    public static final String LOGIN_PASSWORD = getUrl("user/login?");
    public static final String LOGIN_QUICK = getUrl("user/quickLogin?");
    /**
     * Six arguments: mobile, code, did, country_code, device_type, device_info.
     */
    public static final String QUICK_LOGIN_URL = getUrl("user/quickLogin?mobile=%s&code=%s&did=%s&country_code=%s&device_type=%s&device_info=%s");
    public static final String CHECK_SMS = getUrl("user/checksms?");
    /**
     * Five arguments ending in country_code. SMS_CODE_URL is the same path with device_type and
     * device_info added, seven in all, so a caller switching between them must change its argument
     * list. smsCodeUrl aliases this shorter template.
     */
    public static final String SEND_CODE_URL = getUrl("user/getCode?img_code=%s&did=%s&mobile=%s&type=%s&country_code=%s");
    public static final String SMS_CODE_URL = getUrl("user/getCode?img_code=%s&did=%s&mobile=%s&type=%s&country_code=%s&device_type=%s&device_info=%s");
    public static final String smsCodeUrl = SEND_CODE_URL;
    /**
     * Takes did then random. imgCodeUrl, PIC_VERIFY_URL and PIC_VERIFY_CODE_URL hold this same
     * template.
     */
    public static final String IMAGE_CODE = getUrl("user/imgcode?did=%s&random=%s");
    public static final String imgCodeUrl = IMAGE_CODE;
    public static final String PIC_VERIFY_URL = IMAGE_CODE;
    public static final String PIC_VERIFY_CODE_URL = IMAGE_CODE;
    public static final String CHECK_IMAGE_CODE = getUrl("user/checkimgcode?");
    public static final String registerCheckUrl = Urls.REGISTER_ONE;
    /**
     * Takes key, did, from, device_info.
     */
    public static final String registerNextUrl = getUrl("user/registerSecond?key=%s&did=%s&from=%s&device_info=%s");
    public static final String RESET_PASSWORD = Urls.FIND_PASSWORD_TWO;
    /**
     * Six arguments: openid, unionid, code, mobile, device_type, device_info.
     */
    public static final String BIND_MOBILE_URL = getUrl("user/bindmobile?openid=%s&unionid=%s&code=%s&mobile=%s&device_type=%s&device_info=%s");
    public static final String CHANGE_PASSWORD = getUrl("user/set/changePassword?");
    public static final String modifyPasswordUrl = Urls.MODIFY_PASSWORD;
    public static final String setPasswordUrl = Urls.SET_PASSWORD;
    public static final String HAVE_PASSWORD_URL = Urls.IS_HAVE_PASSWORD;
    public static final String HAS_PASSWORD = getUrl("user/set/ishavepwd?");
    public static final String USER_INFO = Urls.MY_INFO;
    /**
     * Takes did, uid, token, with the token after the version.
     */
    public static final String USER_INFO_URL = getUrl("user/center/info?did=%s&uid=%s") + "&token=%s";
    public static final String PERSONAL_INFO_URL = Urls.TACCOUNT_DATA;
    public static final String USER_PROFILE_URL = Urls.IS_MODIFY_USER_NAME;
    public static final String USER_THUMB_URL = Urls.NAME_THUMB;
    public static final String UPDATE_NAME = Urls.CHANGE_NAME;
    public static final String SET_USER_NAME_URL = Urls.CHANGE_NAME;
    public static final String CHECK_MODIFY_URL = Urls.IS_MODIFY_USER_NAME;
    public static final String UPDATE_SEX = getUrl("user/center/changeSex?");
    public static final String UPDATE_THUMB = getUrl("user/center/changeThumb?");
    public static final String SAVE_THUMB = Urls.CHANGE_ICON;
    /**
     * Only did is a placeholder; UPDATE_THUMB above is the same path without it.
     */
    public static final String UPDATE_THUMB_URL = getUrl("user/center/changeThumb?did=%s");
    public static final String FANS_ATTENTION_NUMBER = getUrl("sns/user/relation/count?");
    public static final String FANS_COUNT_URL = Urls.NAME_THUMB;
    public static final String FOLLOW_COUNT_URL = Urls.FOLLOW_FANS_NUM;
    public static final String MEMBER_DATA_URL = Urls.USER_ORDERS;
    public static final String USER_LEVEL = Urls.TACCOUNT_DATA;
    public static final String USER_LEVEL_URL = Urls.TACCOUNT_DATA;
    public static final String USER_INTEGRAL = Urls.POINT_EXCHANGE;
    public static final String USER_POINTS_URL = Urls.POINT_EXCHANGE;
    public static final String POINTS_CONVERSION_URL = Urls.POST_EXCHANGE;
    public static final String INTEGRAL_RECORD = Urls.USER_POINTS_LIST;
    public static final String USER_EXP_LIST_URL = Urls.USER_GROW_LIST;
    public static final String USER_MB_LIST_URL = Urls.USER_COIN_LIST;
    public static final String MY_LIKE_GOODS = Urls.MY_LIKE_GOODS;
    /**
     * Takes uid then produce_id.
     */
    public static final String CANCEL_LIKE = getUrl("user/praise/cancel?uid=%s&produce_id=%s");

    // 社区
    public static final String POST_DETAIL_URL = Urls.COMMUNITY_DETAILS;
    public static final String COLLECT_URL = Urls.COLLECTION;
    public static final String CANCEL_COLLECT_URL = Urls.CANCEL_COLLECTION;
    public static final String UNCOLLECT_URL = Urls.CANCEL_COLLECTION;
    public static final String PRAISE_POST_URL = Urls.PRAISE;
    public static final String CANCEL_PRAISE_POST_URL = Urls.CANCEL_PRAISE;
    public static final String CANCEL_PRAISE_URL = Urls.CANCEL_PRAISE;
    public static final String UNPRAISE_URL = Urls.CANCEL_PRAISE;
    public static final String PRAISE_COMMENT_URL = Urls.PRAISE_COMMENT;
    public static final String CANCEL_PRAISE_COMMENT_URL = Urls.CANCEL_PRAISE_COMMENT;
    public static final String DELETE_COMMENT_URL = Urls.CANCEL_COMMENT;
    public static final String PUBLISH_COMMENT = getUrl("sns/user/comment/add?");
    public static final String PUBLISH_COMMENT_QUERY = Urls.COMMENT;
    public static final String FOLLOW_URL = Urls.ACTTENTION;
    public static final String FOLLOW_USER = Urls.ACTTENTION;
    public static final String CANCEL_FOLLOW_URL = Urls.CANCEL_ACTTENTION;
    public static final String ATTENTION_LIST = Urls.MY_ACTTENTION;
    public static final String FANS_LIST = Urls.MY_FANS;
    public static final String MY_SEND_POST = Urls.SEND_POST;
    public static final String collectPostsUrl = Urls.COLLECT_POST;
    public static final String SEARCH_LIST = Urls.SEARCH_BBS;
    public static final String SEND_BBS = Urls.SEND_BBS;
    public static final String SEARCH_BRAND = Urls.SEARCH_BRAND;
    public static final String SEARCH_GOODS_BY_BRAND = Urls.SEARCH_BRAND_NAME;
    public static final String MONEY_TYPES = Urls.GET_MONEY_TYPE;
    public static final String COUNTRY_LIST = Urls.GET_COUNTRY;
    /**
     * Takes garment_id, type, shop_id.
     */
    public static final String TAG_LIST_URL = getUrl("sns/user/post/gettags?garment_id=%s&type=%s&shop_id=%s");
    public static final String SHARE_POST_URL = Urls.SHARE_URL;
    /**
     * The post id is the only argument.
     */
    public static final String SHARE_REPLY_URL = getUrl("sns/share/reply?id=%s");
    public static final String PLATFORM_SHARE_URL = Urls.SHARE_URL;
    public static final String SHARE_INFO_URL = Urls.REPORT;
    /**
     * Each relation list template from here to xxAttentionUrl takes uid then page.
     */
    public static final String MHW_ATTENTION_LIST = getUrl("sns/user/relation/mhwlists?uid=%s&page=%s");
    public static final String PP_ATTENTION_URL = getUrl("sns/user/relation/brandlists?uid=%s&page=%s");
    public static final String TAG_ATTENTION_LIST = getUrl("sns/user/relation/taglists?uid=%s&page=%s");
    public static final String xxAttentionUrl = getUrl("sns/user/relation/countrylists?uid=%s&page=%s");
    /**
     * Takes uid then page.
     */
    public static final String MIAO_CHAT_LIST = getUrl("sns/chat/lists?uid=%s&page=%s");

    // 品牌与国家
    public static final String BRAND_INFO_URL = getUrl("brand/info?brand_id=%s");
    /**
     * Takes brand_id then uid.
     */
    public static final String BRAND_HEADER_URL = getUrl("brand/header?brand_id=%s&uid=%s");
    public static final String BRAND_PRODUCTS_URL = getUrl("brand/produce?brand_id=%s");
    public static final String BRAND_LIST_URL = getUrl("brand/lists?page=%s");
    public static final String TOP_BRAND_URL = getUrl("brand/top?uid=%s");
    /**
     * Takes uid then brand_id. FOCUS_BRAND_URL aliases this template, and UNFOCUS_BRAND_URL
     * aliases the unfocus template below it.
     */
    public static final String BRAND_FOCUS_URL = getUrl("brand/focus?uid=%s&brand_id=%s");
    public static final String FOCUS_BRAND_URL = BRAND_FOCUS_URL;
    public static final String BRAND_UNFOCUS_URL = getUrl("brand/unfocus?uid=%s&brand_id=%s");
    public static final String UNFOCUS_BRAND_URL = BRAND_UNFOCUS_URL;
    public static final String COUNTRY_CATEGORY_URL = getUrl("country/category?country_id=%s");
    /**
     * Takes uid, country_id, page.
     */
    public static final String COUNTRY_COMMUNITY = getUrl("country/community?uid=%s&country_id=%s&page=%s");
    public static final String COUNTRY_FILTER_URL = getUrl("filter/getoptionfromproduce?country_id=%s");
    /**
     * Takes keyword then country_id. The keyword is inserted without URL encoding.
     */
    public static final String KEYWORD_FILTER_URL = getUrl("filter/getoptionfromsearch?keyword=%s&country_id=%s");
    public static final String KEYWORD_SEARCH_URL = Urls.SEARCH;
    public static final String COUNTRY_SEARCH_URL = Urls.SEARCH_COUNTRY;
    /**
     * Takes country_id, tag_name, page.
     */
    public static final String COUNTRY_PRODUCTS_URL = getUrl("country/produce?country_id=%s&tag_name=%s&page=%s");
    public static final String gridCountriesUrl = getUrl("country/grid?uid=%s");
    public static final String listCountriesUrl = getUrl("country/lists?uid=%s");
    /**
     * Takes uid, tag_area_id, type; UNFOCUS_URL uses the same order.
     */
    public static final String FOCUS_URL = getUrl("country/focus?uid=%s&tag_area_id=%s&type=%s");
    public static final String UNFOCUS_URL = getUrl("country/unfocus?uid=%s&tag_area_id=%s&type=%s");
    public static final String REGIONAL_GOOD_URL = getUrl("region/goods?");
    public static final String REGIONAL_PRODUCE_URL = getUrl("region/produce?region_id=%s");
    /**
     * Takes region_name then page.
     */
    public static final String REGIONAL_PRODUCE_MORE_URL = getUrl("region/produce/more?region_name=%s&page=%s");
    /**
     * Takes region_name, uid, page.
     */
    public static final String REGIONAL_COMMUNITY_URL = getUrl("region/community?region_name=%s&uid=%s&page=%s");

    // 喵选
    public static final String MIAO_GOODS_TAGS_URL = getUrl("miao/goods/tags?");
    /**
     * Takes uid, keyword, page.
     */
    public static final String GOODS_PRODUCT_LIST = getUrl("miao/goods/lists?uid=%s&keyword=%s&page=%s");
    /**
     * Takes good_id then uid, the reverse of the focus templates below, which take uid first.
     */
    public static final String GOODS_SUMMARY_URL = getUrl("miao/goods/summary?good_id=%s&uid=%s");
    /**
     * Takes uid then good_id. The three names below hold this same string, as do the three after
     * CANCEL_FOCUS_URL.
     */
    public static final String ADD_FOCUS_URL = getUrl("miao/goods/focus?uid=%s&good_id=%s");
    public static final String FOCUS_GOOD = ADD_FOCUS_URL;
    public static final String MIAO_SELECT_FOCUS = ADD_FOCUS_URL;
    public static final String focusAddUrl = ADD_FOCUS_URL;
    public static final String CANCEL_FOCUS_URL = getUrl("miao/goods/unfocus?uid=%s&good_id=%s");
    public static final String UNFOCUS_GOOD = CANCEL_FOCUS_URL;
    public static final String MIAO_SELECT_CANCEL_FOCUS = CANCEL_FOCUS_URL;
    public static final String focusRemoveUrl = CANCEL_FOCUS_URL;
    public static final String MIAO_SELECT_DETAIL = getUrl("miao/goods/detail?good_id=%s");
    /**
     * Takes good_id then uid. brandInfoUrl and focusInfoUrl are this same header request.
     */
    public static final String MIAO_SELECT_HEADER = getUrl("miao/goods/header?good_id=%s&uid=%s");
    public static final String brandInfoUrl = MIAO_SELECT_HEADER;
    public static final String focusInfoUrl = MIAO_SELECT_HEADER;
    public static final String chatDataUrl = getUrl("miao/goods/chat?good_id=%s");
    public static final String shareInfoUrl = getUrl("miao/goods/share?good_id=%s");
    /**
     * Takes uid then bargain_id, as does the unfocus template below.
     */
    public static final String SALE_FOCUS_URL = getUrl("bargain/focus?uid=%s&bargain_id=%s");
    public static final String SALE_UNFOCUS_URL = getUrl("bargain/unfocus?uid=%s&bargain_id=%s");
}
