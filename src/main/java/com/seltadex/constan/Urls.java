/*
 * Builds the app's server endpoint addresses once, as the class initializes, as %s templates
 * filled left to right. Nearly every field comes from getUrl, which puts the host from
 * ROOT_URL_NEW in front of a relative path and adds the API version as a query parameter. Many
 * templates then append &token=%s, so the token becomes the last argument even though it follows
 * the version parameter. The class also holds two HTTP status numbers and an upload address taken
 * from the build configuration.
 */
package com.seltadex.constan;

import com.seltadex.BuildConfig;

/**
 * 接口
 */
public class Urls {


    /**
     * getUrl appends this to every URL it builds as version=2.0. Static fields initialize top to
     * bottom, so this must stay a compile-time constant or stay declared above every field that
     * calls getUrl; otherwise getUrl would read null and emit version=null.
     */
    private static final String VERSION = "2.0";//版本号


    /*域名*/
    public static final String ROOT_URL_NEW = "http://api.shop.example/";
    /**
     * Built straight from the host without getUrl, so this page address carries no version
     * parameter. ROOT_URL_NEW, like VERSION, must be set before the first getUrl call runs.
     */
    public static final String AGREEMENT = ROOT_URL_NEW + "agreement.html";//规则协议

    public static final String MARKET_COMMENTS = "http://zhushou.360.cn/detail/index/soft_id/3129502?recrefer=SE_D_全球喵喵";

    /**
     * The token placeholder sits inside the path here, so it comes before version: uid 7 and token
     * abc give alipay?uid=7&token=abc&version=2.0.
     */
    public static final String ALIPAYPARAMS = getUrl("pay/params/alipay?uid=%s&token=%s");//拿回支付宝支付的信息字符串
    /**
     * &token=%s is added after getUrl, so the token lands after version but is still the last
     * placeholder: the arguments go uid, user_addrid, then token.
     */
    public static final String GETADDRESSBYID = getUrl("user/address/getaddressbyid?uid=%s&user_addrid=%s") + "&token=%s";
    /**
     * Ten placeholders: the nine address fields in the order shown, then the token.
     */
    public static final String EDITADDRESS = getUrl("user/address/edit?uid=%s&user_addrid=%s&name=%s&mobile=%s&address=%s&province_id=%s&city_id=%s&district_id=%s&is_default=%s") + "&token=%s";
    public static final String ADDRESSES = getUrl("user/address/lists?uid=%s") + "&token=%s";//获取用户地址列表
    public static final String ADDUSERADDRESS = getUrl("user/address/add?uid=%s&name=%s&mobile=%s&address=%s&province_id=%s&city_id=%s&district_id=%s&is_default=%s") + "&token=%s";//添加用户地址
    public static final String DEFAULTADDRESS = getUrl("user/address/getdefault?uid=%s") + "&token=%s";//获取用户默认收货地址

    /**
     * No token slot; the four arguments are mobile, code, did and country_code.
     */
    public static final String QUICK_LOGIN = getUrl("user/quickLogin?mobile=%s&code=%s&did=%s&country_code=%s");
    public static final String GET_CODE = getUrl("user/getCode?mobile=%s&type=%s&country_code=%s");
    /**
     * The path ends in ?, so getUrl adds version=2.0 with no leading ampersand, and version is the
     * only query parameter.
     */
    public static final String ALIPAY_NOTIFY_URL = getUrl("pay/alipaynotify?");//支付宝的回调接口

    /**
     * Templates that end in a bare ? take no format arguments.
     */
    public static final String GET_BANNER = getUrl("index/getallbanner?");
    public static final String GET_COUNTRIES = getUrl("index/getcountry?");
    public static final String GET_PRODUCT_PICTURE = getUrl("produce/base?produce_id=%s&uid=%s");
    public static final String GET_PRODUCT_DETAILS = getUrl("produce/detail?produce_id=%s");
    /**
     * Cart endpoints take did alongside uid. The arguments are did, uid, produce_id, num, then
     * token.
     */
    public static final String ADD_TROLLEY = getUrl("cart/add?did=%s&uid=%s&produce_id=%s&num=%s") + "&token=%s";


    public static final String GET_TROLLEY_NUM = getUrl("cart/getcartcount?did=%s&uid=%s") + "&token=%s";
    public static final String GET_TROLLEY_LIST = getUrl("cart/lists?did=%s&uid=%s") + "&token=%s";
    public static final String REDUCE_TROLLEY = getUrl("cart/reduce?did=%s&uid=%s&produce_id=%s&num=%s") + "&token=%s";
    public static final String CLEAR_CART_LIST = getUrl("cart/clear?did=%s&uid=%s&produce_id=%s") + "&token=%s";//清空购物车
    public static final String CONFIRM_ORDER = getUrl("orders/info?uid=%s&produce_ids=%s&from=%s") + "&token=%s";

    /**
     * Two slots follow the version parameter, token and then user_coupon_id. That makes seven
     * arguments, with the coupon id last.
     */
    public static final String CREATE_ORDER = getUrl("orders/create?uid=%s&produce_ids=%s&from=%s&num=%s&order_address=%s") + "&token=%s&user_coupon_id=%s";
    /**
     * Same path as CREATE_ORDER but with no placeholders; only version appears in the query.
     */
    public static final String CREATE_ORDER_2 = getUrl("orders/create?");
    public static final String PAY = getUrl("pay/payment?uid=%s&order_sn=%s&pay_type=%s") + "&token=%s";

    public static final String MAIN_PRODUCE_LIST = getUrl("index/getproducelist?page=%s");

    public static final String ORDER_DETAILS = getUrl("user/orders/detail?uid=%s&oid=%s") + "&token=%s";//获取订单详情
    public static final String ORDER_LIST = getUrl("user/orders/lists?uid=%s&tab=%s&page=%s") + "&token=%s";

    public static final String CONFRIM_SH = getUrl("user/orders/receive?uid=%s&oid=%s") + "&token=%s";//确认收货

    /**
     * Unlike the return detail below, no token is appended, so only uid and orders_detail_id are
     * filled.
     */
    public static final String GET_REFUND_STATUS = getUrl("user/orders/refund/detail?uid=%s&orders_detail_id=%s");

    public static final String GET_RETURN_GOODS_STATUS = getUrl("user/orders/return/detail?uid=%s&orders_detail_id=%s") + "&token=%s";
    public static final String APLY_RETURN_MONEY = getUrl("user/orders/refund/apply?uid=%s&orders_detail_id=%s&reason=%s&remark=%s") + "&token=%s";

    public static final String GET_EXP_COMPANY = getUrl("user/orders/return/express?uid=%s") + "&token=%s";
    public static final String POST_EXP_NUM = getUrl("user/orders/return/submit?uid=%s&orders_detail_id=%s&express_com=%s&express_sn=%s") + "&token=%s";

    /**
     * Five path placeholders plus the token. A format call inserts values verbatim, so a reason,
     * remark or picture value containing & or spaces has to be URL-encoded before it goes in.
     */
    public static final String APLY_RETURN_GOODS = getUrl("user/orders/return/apply?uid=%s&orders_detail_id=%s&reason=%s&remark=%s&picture=%s") + "&token=%s";//申请退货
    public static final String AFTER_SALE = getUrl("user/orders/service?uid=%s&page=%s")+ "&token=%s";
    /**
     * Six placeholders, with no uid and no token.
     */
    public static final String SEARCH = getUrl("search/lists?keyword=%s&page=%s&country_id=%s&produce_bid=%s&price=%s&order_type=%s");

    /**
     * Five placeholders, from page through order_type, and no token.
     */
    public static final String SEARCH_COUNTRY = getUrl("/produce/lists?page=%s&country_id=%s&produce_bid=%s&price=%s&order_type=%s" );


    //--------用户相关start----------------------------------------------------------------------------
    public static final String REGISTER_ONE = getUrl("user/registerFirst?mobile=%s&code=%s&country_code=%s");//第一步
    public static final String REGISTER_TWO = getUrl("user/registerSecond?key=%s&did=%s");//第二步，密码在表单里
    public static final String LOGIN = getUrl("user/login?mobile=%s&did=%s&country_code=%s");//密码在表单里
    public static final String FIND_PASSWORD_ONE = getUrl("user/findPasswordFirst?mobile=%s&code=%s&country_code=%s");//找回密码第一步

    public static final String FIND_PASSWORD_TWO = getUrl("user/findPasswordSecond?key=%s&did=%s");//密码在表单里
    public static final String MY_INFO = getUrl("user/center/info?uid=%s") + "&token=%s";//个人信息
    public static final String CHANGE_NAME = getUrl("user/center/changeName?uid=%s&name=%s") + "&token=%s";//修改用户名
    public static final String CHANGE_ICON = getUrl("user/center/changeThumb?uid=%s&thumb=%s") + "&token=%s";//修改头像
    /**
     * channel=user is fixed in the template, so the only argument is v.
     */
    public static final String CHECK_UPDATE = getUrl("version/androidVersion?channel=user&v=%s");
    public static final String IS_HAVE_PASSWORD = getUrl("user/set/ishavepwd?uid=%s") + "&token=%s";
    public static final String SET_PASSWORD = getUrl("user/set/setpwd?uid=%s") + "&token=%s";//密码在表单里
    public static final String MODIFY_PASSWORD = getUrl("user/set/changePassword?uid=%s") + "&token=%s";//密码在表单里

    public static final String OPERATE = getUrl("index/getalloperate?");//获取运营数据


    public static final String DETELE_ADDRESS = getUrl("user/address/deleteaddress?user_addrid=%s&uid=%s") + "&token=%s";//删除收货地址

    //---------------------清关认证start--------------------

    //是否需要清关认证
    public static final String QINGGUANRENZHENG = getUrl("user/card/verify?uid=%s&token=%s&parentoid=%s");

    /**
     * The token sits mid-query here, so the order is uid, token, tab, page.
     */
    public static final String MY_COUPONS = getUrl("user/coupon/lists?uid=%s&token=%s&tab=%s&page=%s");//优惠券

    /**
     * Seven placeholders with the token second: uid, token, parentoid, oid, from, order_name,
     * card_no.
     */
    public static final String SUBMIT_USER_IDCARD = getUrl("user/card/submit?uid=%s&token=%s&parentoid=%s&oid=%s&from=%s&order_name=%s&card_no=%s");

    public static final String GET_NEXT_PRODUCTE = getUrl("/produce/imageshow?current_produce_id=%s&type=%s&uid=%s");//上一个商品和下一个商品
    //---------------------清关认证end--------------------


    //---------------------社区start--------------------
    public static final String COMMENT_LIST = getUrl("sns/comment/lists?uid=%s&post_id=%s&page=%s");//评论列表

    /**
     * None of the community templates in this section has a token placeholder; most take uid
     * first.
     */
    public static final String COMMINTY_LIST = getUrl("/sns/post/lists?uid=%s&page=%s");//社区帖子列表
    public static final String COMMENT = getUrl("sns/user/comment/add?uid=%s&post_id=%s&content=%s&atuid=%s");//评论
    public static final String MY_ACTTENTION = getUrl("sns/user/relation/followlists?uid=%s&page=%s");//关注列表
    public static final String MY_FANS = getUrl("sns/user/relation/fanslists?uid=%s&page=%s");//粉丝列表
    public static final String CANCEL_ACTTENTION = getUrl("sns/user/relation/cancelfollow?uid=%s&uid_b=%s");//取消关注
    public static final String ACTTENTION = getUrl("sns/user/relation/follow?uid=%s&uid_b=%s");//关注
    public static final String COLLECTION = getUrl("sns/user/collect/add?uid=%s&post_id=%s");//收藏
    public static final String CANCEL_COLLECTION = getUrl("sns/user/collect/cancel?uid=%s&post_id=%s");//取消收藏

    public static final String PRAISE = getUrl("sns/user/praise/add?uid=%s&post_id=%s");//点赞
    public static final String CANCEL_PRAISE = getUrl("sns/user/praise/cancel?uid=%s&post_id=%s");//取消点赞

    public static final String CANCEL_COMMENT = getUrl("sns/user/comment/delete?uid=%s&comment_id=%s");//删除评论
    public static final String PRAISE_COMMENT = getUrl("sns/user/comment/praise/add?uid=%s&comment_id=%s");//评论点赞
    public static final String CANCEL_PRAISE_COMMENT = getUrl("sns/user/comment/praise/cancel?uid=%s&comment_id=%s");//取消评论点赞

    public static final String COMMUNITY_DETAILS = getUrl("sns/post/detail?uid=%s&post_id=%s");//社区详情

    public static final String SPLITE_OREDER = getUrl("pay/getsuborders?uid=%s&parentoid=%s");//拆单

    public static final String SEARCH_BRAND = getUrl("sns/user/post/getbrand?uid=%s&brand_name=%s");
    public static final String SEARCH_BRAND_NAME = getUrl("sns/user/post/getproduce?uid=%s&brand_name=%s");


    public static final String GET_MONEY_TYPE = getUrl("sns/user/post/getcurrency?uid=%s");
    public static final String GET_COUNTRY = getUrl("sns/user/post/getcountry?uid=%s");




    //社区资料：
    //TAccount 数据：
    public static final String TACCOUNT_DATA = getUrl("sns/user/snsaccount/getaccount?uid=%s");
    //查询当前用户关注数和粉丝数
    public static final String FOLLOW_FANS_NUM = getUrl("sns/user/relation/count?uid=%s");
    //用户头像和名称
    public static final String NAME_THUMB = getUrl("user/center/info?uid=%s");


    /**
     * Paged lists: the arguments are uid, then page.
     */
    public static final String USER_GROW_LIST = getUrl("sns/user/snsaccount/getgrowlists?uid=%s&page=%s");
    public static final String USER_POINTS_LIST = getUrl("sns/user/snsaccount/getpointslists?uid=%s&page=%s");
    public static final String REPORT = getUrl("sns/user/report/add?uid=%s&post_id=%s");
    public static final String USER_COIN_LIST = getUrl("sns/user/snsaccount/getcoinlists?uid=%s&page=%s");

    //发布帖子
    public static final String SEND_BBS = getUrl("sns/user/post/add?");
    //社区收藏列表
    public static final String COLLECT_POST = getUrl("sns/user/collect/lists?uid=%s&page=%s");

    //积分兑换
    public static final String POINT_EXCHANGE = getUrl("sns/user/point/exchange/info?uid=%s");
    /**
     * Two arguments, uid then coin.
     */
    public static final String POST_EXCHANGE = getUrl("sns/user/point/exchange/add?uid=%s&coin=%s");
    //用户订单数量
    public static final String USER_ORDERS = getUrl("user/orders/userorderscount?uid=%s");


    //搜索社区
    public static final String SEARCH_BBS = getUrl("search/sns/lists?params=%s&page=%s&type=%s");

    //发帖记录
    public static final String SEND_POST = getUrl("sns/user/post/lists?uid=%s&page=%s");


    //社区分享
      public static final String SHARE_URL = getUrl("sns/share/html?id=%s");


    //---------------------社区 end--------------------

    //获取商品的首个评论
    public static final String GET_FIRST_COMMENT = getUrl("produce/newestevaluation?produce_id=%s");

    //点赞商品
    public static final String PRAISE_PRODUCT = getUrl("/user/praise/do?uid=%s&produce_id=%s");

    //是否可以修改昵称
    public static final String IS_MODIFY_USER_NAME = getUrl("user/center/ismodify?uid=%s");

    //获取国家码
    public static final String GET_COUNTRY_CODE = getUrl("user/getcountrycode?key=%s");


    //订单评价页
    public static final String ORDER_EVALUATION = getUrl("produce/evaluation/submit?");

    //启动页
    public static final String BOOT_PAGE = getUrl("index/getbootpage?");

    //获取退货地址
    public static final String GET_EXPRESSINFO = getUrl("user/orders/return/getexpressinfo?uid=%s&oid=%s");

    //点赞列表
    public static final String MY_LIKE_GOODS = getUrl("user/praise/lists?uid=%s&page=%s");

    //商品评论列表
    public static final String EVALUVTE_LIST = getUrl("produce/evaluation/lists?produce_id=%s&page=%s");
    /**
     * Like the other templates that end in ?, this needs no arguments.
     */
    public static final String SNAP_UP = getUrl("index/getgrab?");
    public static final String SALE = getUrl("index/getbargain?");//大甩卖

    public static final String ORDER_EVALUATION_LIST = getUrl("produce/evaluation/info?uid=%s&oid=%s");



    //http 请求成功 code
    public static final int HTTP_STATUS_CODE_200 = 200;
    public static final int HTTP_STATUS_CODE_400 = 400;

    /**
     * Comes from the generated BuildConfig, so it can differ between build variants. It is neither
     * prefixed with ROOT_URL_NEW nor versioned by getUrl.
     */
    public static final String POST_PICTURE = BuildConfig.POST_PICTURE;


    /**
     * Joins host, relative path and version parameter. The choice of suffix depends only on the
     * last character, so the path must already contain a ? that starts the query; every call in
     * this class passes one. Any literal % in a path would later be read as a format directive.
     */
    private static String getUrl(String url) {
        // For example, user/center/info?uid=%s does not end in ?, so it gets &version=2.0 after
        // the host and path, while index/getbootpage? gets version=2.0 directly.
        return ROOT_URL_NEW + url + (url.endsWith("?") ? "version=" + VERSION : "&version=" + VERSION);
    }


}
