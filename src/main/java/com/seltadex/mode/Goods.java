/*
 * Holds one goods-listing response as a tree of plain fields: a numeric status, an api path, an
 * error text and an ordered list of groups, each group carrying its own list of products. mockJson
 * supplies a fixed text body for such a response, and getMock passes that text with the runtime
 * class to JsonParser.fromJson to get a filled object tree back. The nested DataEntity is one
 * group and also serves as an IBaseHomeModel whose getModel hands back the group itself. Instances
 * share no state with each other, and no call order is needed, since getMock neither reads nor
 * writes the fields of the instance it is called on.
 */
package com.seltadex.mode;

import com.seltadex.mode.homemodel.IBaseHomeModel;
import com.seltadex.util.JsonParser;

import java.util.List;

/**
 * Response root that implements MockMode with itself as the type argument, so getMock is typed to
 * return a Goods and callers need no cast. Field names are spelled exactly like the keys in the
 * mock text (status, api, error, data), and that matching name is the only link between text and
 * field that this class shows, so renaming a field without its key breaks the tie. Until a parser
 * or a setter fills them, fields keep Java defaults: status is 0 and the other three are null.
 */
public class Goods implements MockMode<Goods> {

    /**
     * status : 200
     * api : index/getgood
     * error :
     */

    private int status;
    /**
     * Path of the call as written in the response; the mock gives index/getgood. Nothing else in
     * this class reads it, so changing it affects only callers that inspect it, and on a Goods
     * made with new it stays null until setApi or parsing fills it.
     */
    private String api;
    /**
     * Error text from the response. A Goods made with new holds null here until set, so code
     * reading it on such an instance must allow for null as well as for whatever text a parsed
     * response carries.
     */
    private String error;
    /**
     * Groups in the order the response lists them, not sorted by id: the mock yields ten groups
     * with ids 163, 189, 169, 193, 179, 159, 187, 181, 203 and 199 in that order. Holds null on a
     * new instance, so callers that iterate it must check for null first.
     */
    private List<DataEntity> data;

    /**
     * Returns the stored code unchanged; after parsing the mock it is 200. On a Goods that went
     * through neither parsing nor setStatus it is 0, because the field has no initializer and int
     * fields default to 0.
     */
    public int getStatus() {
        return status;
    }

    /**
     * Stores the code with no range check, so zero, negative or any other int is kept exactly as
     * given and later returned by getStatus.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored path as is, which is null on a new instance and index/getgood after
     * parsing the mock text.
     */
    public String getApi() {
        return api;
    }

    /**
     * Replaces the stored path with the given value, null included; no check is made that it looks
     * like a path.
     */
    public void setApi(String api) {
        this.api = api;
    }

    /**
     * Returns the stored error text directly, so the result can be null on an instance that was
     * built with new and never filled.
     */
    public String getError() {
        return error;
    }

    /**
     * Replaces the error text with the given value, null included; nothing here links it to
     * status, so setting one does not change the other.
     */
    public void setError(String error) {
        this.error = error;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding, removing or reordering
     * elements through the result changes this Goods, and the result is null whenever no list has
     * been set.
     */
    public List<DataEntity> getData() {
        return data;
    }

    /**
     * Keeps a reference to the caller's list, not a copy, so later changes the caller makes to
     * that list show up through getData. Passing null clears the groups, and an empty list is kept
     * as an empty list.
     */
    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    /**
     * Builds the same fixed response text on every call by joining string literals; it reads none
     * of this instance's fields, so its result never varies. Keys are written bare, without
     * quotes, while text values are in double quotes escaped inside the Java literals. Key names
     * match the field names of Goods and DataEntity, which is what lets getMock map this text onto
     * the object tree, so a key edited here must be matched by a field edit.
     */
    @Override
    public String mockJson(){
        // Top level holds status, api, error and data; data is an array of ten group objects, each
        // with produce_price_good_id, good_name, good_image, focus_count, is_focus and
        // producelist. Group sizes in order are 8, 8, 8, 8, 8, 7, 6, 8, 8 and 7, so 8 × 7 + 7 + 6
        // + 7 gives 76 product entries. Product ids repeat across groups: 2113 appears under
        // groups 163, 169 and 159, 3551 under 169 and 181, and 3769 under 193 and 159, so code
        // keying products by produce_id across the whole response meets duplicates.
        return "{\n" +
                "status: 200,\n" +
                "api: \"index/getgood\",\n" +
                "error: \"\",\n" +
                "data: [\n" +
                "{\n" +
                "produce_price_good_id: \"163\",\n" +
                "good_name: \"\u4e13\u6cbb\u8282\u65e5\u7efc\u5408\u5f81\",\n" +
                "good_image: \"http://img.shop.example/upload/20161008/013/02016100812001300003402ee01a4.jpg\",\n" +
                "focus_count: 6994,\n" +
                "is_focus: 0,\n" +
                "producelist: [\n" +
                "{\n" +
                "produce_id: \"3529\",\n" +
                "market_price: \"62400\",\n" +
                "sell_price: \"29600\",\n" +
                "stoke: \"46\",\n" +
                "tag: \"5\",\n" +
                "name: \"\uff08\u989c\u63a7\u5fc5\u5165\u871c\u7c89\u7403\uff09\u5a07\u5170\u5e7b\u5f69\u6d41\u661f\u7c89\u740325g \u4fdd\u7a0e\u533a\u76f4\u90ae 2#\",\n" +
                "main_image: \"http://img.shop.example/upload/20160705/133/02016070518413300002003200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"2113\",\n" +
                "market_price: \"19900\",\n" +
                "sell_price: \"7900\",\n" +
                "stoke: \"7\",\n" +
                "tag: \"5\",\n" +
                "name: \"\uff08\u6cd5\u56fd\u4eba\u624b\u4e00\u53ea\uff09Dexeryl creme\u7279\u6548\u4fdd\u6e7f\u6da6\u80a4\u4e73\u6db2250g \u4fdd\u7a0e\u533a\u76f4\u90ae 250g\",\n" +
                "main_image: \"http://img.shop.example/upload/20160723/121/02016072318212100000e03200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3569\",\n" +
                "market_price: \"76700\",\n" +
                "sell_price: \"33600\",\n" +
                "stoke: \"47\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u5e74\u8f7b\u5e76\u4e0d\u662f\u5947\u8ff9\uff09\u96c5\u8bd7\u5170\u9edb\u5c0f\u68d5\u74f6ANR\u7279\u6da6\u773c\u971c15ml \u4fdd\u7a0e\u533a\u76f4\u90ae 15ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160705/334/02016070519233400001803200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3533\",\n" +
                "market_price: \"29500\",\n" +
                "sell_price: \"16800\",\n" +
                "stoke: \"43\",\n" +
                "tag: \"5\",\n" +
                "name: \"\uff08\u654f\u611f\u808c\u7684\u9ec4\u6cb9\uff09\u5029\u78a7\u5929\u624d\u9ec4\u6cb9\u65e0\u6cb9\u7248125ml \u4fdd\u7a0e\u533a\u76f4\u90ae 125ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160706/748/02016070610574800001403200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"2431\",\n" +
                "market_price: \"49800\",\n" +
                "sell_price: \"19900\",\n" +
                "stoke: \"40\",\n" +
                "tag: \"5\",\n" +
                "name: \"2\u4ef6|\uff08\u75d8\u75d8\u7684\u514b\u661f\uff09THE BODY SHOP\u795b\u75d8\u6025\u6551\u68d22.5ml \u82f1\u56fd\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160705/951/02016070519495100001803200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3553\",\n" +
                "market_price: \"45000\",\n" +
                "sell_price: \"19900\",\n" +
                "stoke: \"48\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u53d8\u8eab\u5927\u773c\u5a03\u5a03\uff09\u5170\u853b\u68a6\u9b45\u775b\u7075\u9632\u6c34\u776b\u6bdb\u818f6.5g \u4fdd\u7a0e\u533a\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160720/124/02016072015012400007703200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"2299\",\n" +
                "market_price: \"27800\",\n" +
                "sell_price: \"15900\",\n" +
                "stoke: \"46\",\n" +
                "tag: \"0\",\n" +
                "name: \"2\u4ef6|\uff08\u4fdd\u6e7f\u5fc5\u5907)E45\u4e07\u80fd\u4fdd\u6e7f\u971c125g \u82f1\u56fd\u76f4\u90ae 125g\",\n" +
                "main_image: \"http://img.shop.example/upload/20160729/440/02016072921344000002503200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"2451\",\n" +
                "market_price: \"49800\",\n" +
                "sell_price: \"23900\",\n" +
                "stoke: \"9\",\n" +
                "tag: \"0\",\n" +
                "name: \"2\u4ef6|\uff08\u7f8e\u4f53\u5c0f\u94fa\u7684\u95e8\u9762\uff09The Body Shop\u7ef4\u4ed6\u547dE\u723d\u80a4\u6c34200ml \u82f1\u56fd\u76f4\u90ae 200ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160705/827/02016070520382700001c03200320.jpg\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "produce_price_good_id: \"189\",\n" +
                "good_name: \"\u9ec4\u91d1\u79cb\u62a4\u53d1\u4e13\u573a\",\n" +
                "good_image: \"http://img.shop.example/upload/20160922/844/02016092219384400003502ee01a4.jpg\",\n" +
                "focus_count: 3546,\n" +
                "is_focus: 0,\n" +
                "producelist: [\n" +
                "{\n" +
                "produce_id: \"6267\",\n" +
                "market_price: \"29900\",\n" +
                "sell_price: \"17900\",\n" +
                "stoke: \"0\",\n" +
                "tag: \"0\",\n" +
                "name: \"2\u4ef6|\uff08\u91cd\u73b0\u79c0\u53d1\u5149\u6cfd\uff09RYO\u7ea2\u5415\u5957\u88c5\u4e00\u6d17\u4e00\u62a4 400g+400ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160921/439/0201609211444390000f303200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3777\",\n" +
                "market_price: \"12000\",\n" +
                "sell_price: \"6600\",\n" +
                "stoke: \"3\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u5f85\u4f60\u957f\u53d1\u53ca\u8170\uff09YUNGO\u6da6\u818f \u65e0\u7845\u6cb9\u6d17\u53d1\u6c34250ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160825/742/02016082511574200003a03200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3779\",\n" +
                "market_price: \"12000\",\n" +
                "sell_price: \"6600\",\n" +
                "stoke: \"2\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u61d2\u60f0\u661f\u4eba\u5fc5\u5907\uff09\u7231\u8309\u8389\u7f8e\u5986\u4ed9\u53d1\u6cb9\u514d\u6d17 70ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160825/821/02016082514182100003903200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4205\",\n" +
                "market_price: \"9000\",\n" +
                "sell_price: \"6300\",\n" +
                "stoke: \"29\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u65e0\u7845\u6cb9\u6b63\u5f53\u9053\uff09Reveur\u65e0\u7845\u62a4\u53d1\u7d20 \u7eff\u8272500ml 500ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160812/029/02016081218002900003c03200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4207\",\n" +
                "market_price: \"9000\",\n" +
                "sell_price: \"6300\",\n" +
                "stoke: \"95\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u65e0\u7845\u6cb9\u6b63\u5f53\u9053\uff09Reveur\u65e0\u7845\u6d17\u53d1\u6c34 \u7eff\u8272500ml 500ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160812/158/02016081217215800003303200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3845\",\n" +
                "market_price: \"7800\",\n" +
                "sell_price: \"5600\",\n" +
                "stoke: \"7\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u65e0\u7845\u6cb9\u5b55\u5987\u90fd\u80fd\u7528\uff09\u718a\u91ce\u6cb9\u8102\u9a6c\u6cb9\u65e0\u7845\u6cb9\u62a4\u53d1\u7d20600ml 600ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160815/030/02016081518303000002c03200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3847\",\n" +
                "market_price: \"7800\",\n" +
                "sell_price: \"5600\",\n" +
                "stoke: \"3\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u65e0\u7845\u6cb9\u5b55\u5987\u90fd\u80fd\u7528\uff09\u718a\u91ce\u6cb9\u8102\u9a6c\u6cb9\u65e0\u7845\u6cb9\u6d17\u53d1\u6c34600ml 600ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160815/406/02016081518240600003603200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3851\",\n" +
                "market_price: \"12800\",\n" +
                "sell_price: \"6600\",\n" +
                "stoke: \"17\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u65e5\u672cCOSME\u5927\u5956\u51a0\u519b\uff09\u8d44\u751f\u5802Fino\u9ad8\u6548\u6e17\u900f\u62a4\u53d1\u819c230g 230g\",\n" +
                "main_image: \"http://img.shop.example/upload/20160815/041/02016081517504100006403200320.jpg\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "produce_price_good_id: \"169\",\n" +
                "good_name: \"\u5168\u7403\u5927\u724cTOP\u699c\",\n" +
                "good_image: \"http://img.shop.example/upload/20160922/252/02016092219025200005402ee01a4.jpg\",\n" +
                "focus_count: 5979,\n" +
                "is_focus: 0,\n" +
                "producelist: [\n" +
                "{\n" +
                "produce_id: \"2101\",\n" +
                "market_price: \"29800\",\n" +
                "sell_price: \"9900\",\n" +
                "stoke: \"445\",\n" +
                "tag: \"5\",\n" +
                "name: \"\uff08\u4eba\u89c1\u4eba\u7231\u5927\u8461\u8404\uff09\u6b27\u7f07\u4e3d\u8461\u8404\u7c7d\u6c34200ml \u4fdd\u7a0e\u533a\u76f4\u90ae 200ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160723/721/02016072318172100000f03200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3531\",\n" +
                "market_price: \"53900\",\n" +
                "sell_price: \"29900\",\n" +
                "stoke: \"23\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u5b8c\u7f8e\u4fee\u989c\u6db2\uff09\u5a07\u5170\u5e7b\u5f69\u6d41\u661f\u5b8c\u7f8e\u4fee\u989c\u6db230ml \u4fdd\u7a0e\u533a\u76f4\u90ae 30ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160706/726/02016070614172600001503200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3551\",\n" +
                "market_price: \"57000\",\n" +
                "sell_price: \"22600\",\n" +
                "stoke: \"38\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u8865\u5986\u795e\u5668\uff09\u5170\u853b\u6c14\u57ab\u7c89\u5e95\u6db214g \u4fdd\u7a0e\u533a\u76f4\u90ae 1#\",\n" +
                "main_image: \"http://img.shop.example/upload/20160711/432/02016071117343200002003200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"2113\",\n" +
                "market_price: \"19900\",\n" +
                "sell_price: \"7900\",\n" +
                "stoke: \"7\",\n" +
                "tag: \"5\",\n" +
                "name: \"\uff08\u6cd5\u56fd\u4eba\u624b\u4e00\u53ea\uff09Dexeryl creme\u7279\u6548\u4fdd\u6e7f\u6da6\u80a4\u4e73\u6db2250g \u4fdd\u7a0e\u533a\u76f4\u90ae 250g\",\n" +
                "main_image: \"http://img.shop.example/upload/20160723/121/02016072318212100000e03200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3563\",\n" +
                "market_price: \"52900\",\n" +
                "sell_price: \"29900\",\n" +
                "stoke: \"31\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u6e05\u900f\u63d0\u4eae\u6563\u7c89\uff09\u7eaa\u68b5\u5e0c\u8f7b\u76c8\u65e0\u75d5\u660e\u661f\u56db\u8272\u6563\u7c8912g \u4fdd\u7a0e\u533a\u76f4\u90ae \u6155\u65af\u6de1\u5f69 12g\",\n" +
                "main_image: \"http://img.shop.example/upload/20160923/524/02016092322152400004b03200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"2427\",\n" +
                "market_price: \"76800\",\n" +
                "sell_price: \"22900\",\n" +
                "stoke: \"49\",\n" +
                "tag: \"0\",\n" +
                "name: \"2\u4ef6|\uff08\u795b\u75d8\u4e2d\u7684\u6218\u6597\u673a\uff09THE BODY SHOP\u8336\u6811\u7cbe\u6cb910ml \u82f1\u56fd\u76f4\u90ae 10ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160705/045/02016070519404500002d03200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3549\",\n" +
                "market_price: \"68000\",\n" +
                "sell_price: \"38800\",\n" +
                "stoke: \"18\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u5411\u5927\u773c\u4ed4\u8fdb\u519b\uff09\u5170\u853b\u5c0f\u9ed1\u74f6\u5927\u773c\u7cbe\u534e20ml \u4fdd\u7a0e\u533a\u76f4\u90ae 20ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160711/553/02016071117255300001703200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3573\",\n" +
                "market_price: \"49900\",\n" +
                "sell_price: \"29800\",\n" +
                "stoke: \"46\",\n" +
                "tag: \"5\",\n" +
                "name: \"\uff08\u7b2c6\u4ee3\u7ea2\u9b54\u6676\uff09\u5a07\u97f5\u8bd7\u7ea4\u4f53\u7cbe\u534e\u4e73200ml \u4fdd\u7a0e\u533a\u76f4\u90ae 200ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160705/657/02016070519265700001403200320.jpg\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "produce_price_good_id: \"193\",\n" +
                "good_name: \"\u65e0\u9762\u819c\u4e0d\u5973\u795e\",\n" +
                "good_image: \"http://img.shop.example/upload/20161009/742/02016100915374200004b02ee01a4.jpg\",\n" +
                "focus_count: 3117,\n" +
                "is_focus: 0,\n" +
                "producelist: [\n" +
                "{\n" +
                "produce_id: \"4413\",\n" +
                "market_price: \"97600\",\n" +
                "sell_price: \"79600\",\n" +
                "stoke: \"20\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u690d\u7269\u7cfb\u8d35\u5987\uff09Sisley\u5e0c\u601d\u9ece\u82b1\u9999\u4fdd\u6e7f\u9762\u819c60ml \u6cd5\u56fd\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160829/117/02016082911311700004c03200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4583\",\n" +
                "market_price: \"19500\",\n" +
                "sell_price: \"11900\",\n" +
                "stoke: \"5\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u7206\u6b3e\u7761\u7720\u9762\u819c\uff09LANEIGE\u5170\u829d\u591c\u95f4\u4fee\u62a4\u7761\u7720\u9762\u819c70ml 70ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160823/632/02016082314163200003c03200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"5027\",\n" +
                "market_price: \"11800\",\n" +
                "sell_price: \"9600\",\n" +
                "stoke: \"9\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u97e9\u56fd\u5973\u56e2\u4e5f\u5728\u7528\uff09\u5f69\u8679\u83b1\u5983\u5c14\u4e09\u90e8\u66f2\u9762\u819c\",\n" +
                "main_image: \"http://img.shop.example/upload/20160909/010/02016090919501000005103200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3829\",\n" +
                "market_price: \"18000\",\n" +
                "sell_price: \"9600\",\n" +
                "stoke: \"0\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u66ff\u4ee3\u7f8e\u5bb9\u9488\uff09\u53ef\u83b1\u4e1d\u8d85\u4fdd\u6e7f\u6c34\u5e93\u9488\u5242\u9762\u819c\u8d34 10\u7247/\u76d2\",\n" +
                "main_image: \"http://img.shop.example/upload/20160825/616/02016082515361600004503200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3839\",\n" +
                "market_price: \"6800\",\n" +
                "sell_price: \"6600\",\n" +
                "stoke: \"8\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08Q\u5f39\u4f3c\u679c\u51bb\uff09\u4f51\u5929\u5170PREMIUM PURESA \u9ec4\u91d1\u7ea7\u53cc\u91cd\u73bb\u5c3f\u9178\u679c\u51bb\u4fdd\u6e7f\u9762\u819c3\u7247/\u76d2\",\n" +
                "main_image: \"http://img.shop.example/upload/20160817/529/02016081718352900004f03200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3769\",\n" +
                "market_price: \"14800\",\n" +
                "sell_price: \"7400\",\n" +
                "stoke: \"89\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u5e72\u654f\u76ae\u7684\u798f\u97f3\uff09MINON\u6c28\u57fa\u9178\u4fdd\u6e7f\u9762\u819c4\u7247/\u76d2\",\n" +
                "main_image: \"http://img.shop.example/upload/20160816/635/02016081615263500003203200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4641\",\n" +
                "market_price: \"76000\",\n" +
                "sell_price: \"39900\",\n" +
                "stoke: \"0\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u524d\u7537\u53cb\u9762\u819c\uff1f\uff09SK-II\u524d\u7537\u53cb\u9762\u819c6\u7247 6\u7247\",\n" +
                "main_image: \"http://img.shop.example/upload/20160823/509/02016082318550900004603200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4403\",\n" +
                "market_price: \"9300\",\n" +
                "sell_price: \"6300\",\n" +
                "stoke: \"8\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u6577\u51fa\u6c34\u5ae9\u5a74\u513f\u808c\uff09\u66fc\u4e39Barrier Repair\u5a74\u513f\u808c\u4e09\u91cd\u8865\u6e7f\u6ed1\u808c\u6c34\u6da6\u9762\u819c5\u7247/\u76d2\",\n" +
                "main_image: \"http://img.shop.example/upload/20160816/645/02016081615164500005a03200320.jpg\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "produce_price_good_id: \"179\",\n" +
                "good_name: \"\u65e5\u7cfb\u62a4\u80a4\u7279\u8f91\",\n" +
                "good_image: \"http://img.shop.example/upload/20160922/228/02016092219022800004902ee01a4.jpg\",\n" +
                "focus_count: 4572,\n" +
                "is_focus: 0,\n" +
                "producelist: [\n" +
                "{\n" +
                "produce_id: \"4327\",\n" +
                "market_price: \"9000\",\n" +
                "sell_price: \"6600\",\n" +
                "stoke: \"80\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u5929\u540e\u540c\u6b3e\uff09Propolinse\u6bd4\u90a3\u6c0f\u8702\u80f6\u590d\u5408\u6f31\u53e3\u6c34600ml \u65e5\u672c\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160819/627/02016081915262700002403200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4191\",\n" +
                "market_price: \"20200\",\n" +
                "sell_price: \"12900\",\n" +
                "stoke: \"17\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u54a6\uff1f\u6bdb\u5b54\u4e0d\u89c1\u4e86\uff09\u57ce\u91ce\u533b\u751f\u6bdb\u5b54\u6536\u655b\u6c34100ml 100ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160815/116/02016081517011600002203200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4225\",\n" +
                "market_price: \"29800\",\n" +
                "sell_price: \"14300\",\n" +
                "stoke: \"9\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u5378\u5986so easy\uff09DHC\u8776\u7fe0\u8bd7\u6a44\u6984\u6df1\u5c42\u5378\u5986\u6cb9200ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160812/918/02016081218491800005801f801f8.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4239\",\n" +
                "market_price: \"9000\",\n" +
                "sell_price: \"6900\",\n" +
                "stoke: \"9\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u6027\u4ef7\u6bd4\u51a0\u519b\uff09Bifesta\u66fc\u4e39\u773c\u5507\u5378\u5986\u6db2145ml 145ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160816/151/02016081617515100005c01900190.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4259\",\n" +
                "market_price: \"15200\",\n" +
                "sell_price: \"8600\",\n" +
                "stoke: \"23\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u706b\u5230\u65ad\u8d27\u7684\u816e\u7ea2\uff09CANMAKE\u4e95\u7530\u82b1\u74e3\u4e94\u8272\u816e\u7ea2 \u8349\u8393\u8299\u84c9#4\",\n" +
                "main_image: \"http://img.shop.example/upload/20160818/205/02016081814220500004003200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3759\",\n" +
                "market_price: \"9800\",\n" +
                "sell_price: \"6600\",\n" +
                "stoke: \"20\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u8865\u6c34\u6297\u76b1\u5c31\u9760\u5b83\uff09 kracie\u808c\u7f8e\u7cbe\u8d85\u6d78\u900f3D\u7acb\u4f53\u9762\u819c4\u7247\",\n" +
                "main_image: \"http://img.shop.example/upload/20160815/812/02016081517381200007c016f016f.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4189\",\n" +
                "market_price: \"21000\",\n" +
                "sell_price: \"13300\",\n" +
                "stoke: \"3\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u5c0f\u7f16\u6700\u7231\u5378\u5986\u6cb9\uff09\u82b3\u73c2Fancl\u5378\u5986\u6cb9120ml 120ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160815/946/02016081510194600001c03200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4245\",\n" +
                "market_price: \"15000\",\n" +
                "sell_price: \"8500\",\n" +
                "stoke: \"0\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u706b\u5230\u65ad\u8d27\u7684\u7c89\u997c\uff09CANMAKE\u4e95\u7530\u68c9\u82b1\u7cd6\u871c\u7c89\u997c \u73e0\u5149\u7c89\u5ae9\",\n" +
                "main_image: \"http://img.shop.example/upload/20160817/319/0201608171713190001e803200320.png\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "produce_price_good_id: \"159\",\n" +
                "good_name: \"\u9ec4\u91d1\u79cb\u4fdd\u6e7f\u4e13\u573a\",\n" +
                "good_image: \"http://img.shop.example/upload/20160922/055/02016092219405500005602ee01a4.jpg\",\n" +
                "focus_count: 10116,\n" +
                "is_focus: 0,\n" +
                "producelist: [\n" +
                "{\n" +
                "produce_id: \"14\",\n" +
                "market_price: \"19900\",\n" +
                "sell_price: \"9900\",\n" +
                "stoke: \"931\",\n" +
                "tag: \"1\",\n" +
                "name: \"\uff08\u4eba\u624b\u4e00\u652f\uff09\u96c5\u6f3e\u62a4\u8212\u6d3b\u6cc9\u6c34\u5927\u55b7\u96fe300ml \u4fdd\u7a0e\u533a\u76f4\u90ae 300ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160723/034/02016072318203400000f03200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3581\",\n" +
                "market_price: \"49900\",\n" +
                "sell_price: \"29900\",\n" +
                "stoke: \"47\",\n" +
                "tag: \"3\",\n" +
                "name: \"\uff08\u8865\u6c34\u6551\u661f\u84dd\u80d6\u5b50\uff09\u5a07\u97f5\u8bd7\u6052\u6da6\u5947\u808c\u4fdd\u6e7f\u6ecb\u517b\u971c50ml \u4fdd\u7a0e\u533a\u76f4\u90ae 50ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160705/607/02016070520460700001503200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"2113\",\n" +
                "market_price: \"19900\",\n" +
                "sell_price: \"7900\",\n" +
                "stoke: \"7\",\n" +
                "tag: \"5\",\n" +
                "name: \"\uff08\u6cd5\u56fd\u4eba\u624b\u4e00\u53ea\uff09Dexeryl creme\u7279\u6548\u4fdd\u6e7f\u6da6\u80a4\u4e73\u6db2250g \u4fdd\u7a0e\u533a\u76f4\u90ae 250g\",\n" +
                "main_image: \"http://img.shop.example/upload/20160723/121/02016072318212100000e03200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3537\",\n" +
                "market_price: \"29500\",\n" +
                "sell_price: \"17800\",\n" +
                "stoke: \"87\",\n" +
                "tag: \"5\",\n" +
                "name: \"\uff08\u53eb\u505a\u9ec4\u6cb9\u7684\u4e73\u6db2\uff09\u5029\u78a7\u5929\u624d\u9ec4\u6cb9\u6709\u6cb9\u7248125ml \u4fdd\u7a0e\u533a\u76f4\u90ae 125ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160705/911/02016070520291100001403200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3577\",\n" +
                "market_price: \"49900\",\n" +
                "sell_price: \"29900\",\n" +
                "stoke: \"45\",\n" +
                "tag: \"5\",\n" +
                "name: \"\uff08\u518d\u4e5f\u4e0d\u505a\u6c34\u80bf\u59b9\uff09\u5a07\u97f5\u8bd7\u67d4\u7f8e\u8eab\u4f53\u62a4\u7406\u6cb9100ml \u4fdd\u7a0e\u533a\u76f4\u90ae 100ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160705/015/02016070520501500001403200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3769\",\n" +
                "market_price: \"14800\",\n" +
                "sell_price: \"7400\",\n" +
                "stoke: \"89\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u5e72\u654f\u76ae\u7684\u798f\u97f3\uff09MINON\u6c28\u57fa\u9178\u4fdd\u6e7f\u9762\u819c4\u7247/\u76d2\",\n" +
                "main_image: \"http://img.shop.example/upload/20160816/635/02016081615263500003203200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4493\",\n" +
                "market_price: \"32800\",\n" +
                "sell_price: \"29000\",\n" +
                "stoke: \"3\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u597d\u7528\u5230\u98de\u8d77\uff09\u592a\u9633\u793e\u73bb\u5c3f\u9178\u4fdd\u6e7f\u539f\u6db2 \u5957\u88c5\",\n" +
                "main_image: \"http://img.shop.example/upload/20160817/942/02016081716494200002503200320.jpg\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "produce_price_good_id: \"187\",\n" +
                "good_name: \"\u4e13\u67dc\u65ad\u8d27\u8272\u53f7\",\n" +
                "good_image: \"http://img.shop.example/upload/20160922/704/02016092219270400003902ee01a4.jpg\",\n" +
                "focus_count: 3744,\n" +
                "is_focus: 0,\n" +
                "producelist: [\n" +
                "{\n" +
                "produce_id: \"4625\",\n" +
                "market_price: \"49000\",\n" +
                "sell_price: \"32900\",\n" +
                "stoke: \"1\",\n" +
                "tag: \"0\",\n" +
                "name: \"(\u8d35\u65cf\u5507\u818f)tom ford\u6c64\u59c6\u798f\u7279\u9ed1\u91d1\u9ed1\u7ba1\u5507\u818f\u53e3\u7ea2 3g\",\n" +
                "main_image: \"http://img.shop.example/upload/20160831/851/02016083115485100006e03200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3589\",\n" +
                "market_price: \"30400\",\n" +
                "sell_price: \"13800\",\n" +
                "stoke: \"1\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u54ac\u5507\u5986\u5229\u5668\uff09 \u5170\u829d\u53cc\u8272\u53e3\u7ea22g\",\n" +
                "main_image: \"http://img.shop.example/upload/20160706/315/02016070611431500000f03200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3599\",\n" +
                "market_price: \"35000\",\n" +
                "sell_price: \"22600\",\n" +
                "stoke: \"0\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u53e3\u7ea2\u5c4a\u7684\u7687\u540e\uff09YSL\u5723\u7f57\u5170\u7eaf\u53e3\u7ea2 3.8ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160811/659/02016081118165900008902b502b5.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4635\",\n" +
                "market_price: \"31200\",\n" +
                "sell_price: \"20800\",\n" +
                "stoke: \"1\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u9ad8\u7aef\u672a\u6765\u611f\uff09guerlain\u5a07\u5170\u5c0f\u9ed1\u88d9\u5507\u818f\u53e3\u7ea22.8g\",\n" +
                "main_image: \"http://img.shop.example/upload/20160823/120/02016082316212000006203200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4637\",\n" +
                "market_price: \"34600\",\n" +
                "sell_price: \"23000\",\n" +
                "stoke: \"0\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u4f60\u7537\u7968\u4f1a\u559c\u6b22\u7684\uff09Guerlain \u5a07\u5170kiss kiss\u5507\u818f 3.5g\",\n" +
                "main_image: \"http://img.shop.example/upload/20160825/644/02016082511364400004803200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4621\",\n" +
                "market_price: \"40000\",\n" +
                "sell_price: \"26800\",\n" +
                "stoke: \"0\",\n" +
                "tag: \"0\",\n" +
                "name: \"(\u653e\u4e0d\u4e0b\u7684\u8d28\u611f)chanel\u9999\u5948\u513f\u70ab\u4eae\u9b45\u529b\u4e1d\u7ed2\u5507\u818f\uff0343 3.5g\",\n" +
                "main_image: \"http://img.shop.example/upload/20160826/426/02016082610042600007303200320.png\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "produce_price_good_id: \"181\",\n" +
                "good_name: \"\u7edd\u58c1\u79cd\u8349\",\n" +
                "good_image: \"http://img.shop.example/upload/20160922/957/02016092219095700005102ee01a4.jpg\",\n" +
                "focus_count: 4158,\n" +
                "is_focus: 0,\n" +
                "producelist: [\n" +
                "{\n" +
                "produce_id: \"3551\",\n" +
                "market_price: \"57000\",\n" +
                "sell_price: \"22600\",\n" +
                "stoke: \"38\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u8865\u5986\u795e\u5668\uff09\u5170\u853b\u6c14\u57ab\u7c89\u5e95\u6db214g \u4fdd\u7a0e\u533a\u76f4\u90ae 1#\",\n" +
                "main_image: \"http://img.shop.example/upload/20160711/432/02016071117343200002003200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4361\",\n" +
                "market_price: \"60000\",\n" +
                "sell_price: \"46600\",\n" +
                "stoke: \"6\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u65e5\u672c\u8d35\u5987\u7ea7\u9694\u79bb\u971c\uff09\u8d44\u751f\u5802CPB\u65b0\u7248\u9632\u6652\u9694\u79bb\u971c\u6ecb\u6da6\u578b40g 40g\",\n" +
                "main_image: \"http://img.shop.example/upload/20160819/916/02016081913591600005103200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3641\",\n" +
                "market_price: \"38000\",\n" +
                "sell_price: \"19800\",\n" +
                "stoke: \"11\",\n" +
                "tag: \"0\",\n" +
                "name: \"(\u8d85\u6a21\u4e5f\u7231\u7687\u540e\u6c34)\u6b27\u7f07\u4e3d\u8461\u8404\u6d3b\u6027\u7cbe\u534e\u723d\u80a4\u6c34100ml \u6cd5\u56fd\u76f4\u90ae 100ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160810/017/0201608101500170000a003200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3535\",\n" +
                "market_price: \"43900\",\n" +
                "sell_price: \"16900\",\n" +
                "stoke: \"45\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u62d2\u7edd\u718a\u732b\u773c\uff09 \u5029\u78a7\u773c\u90e8\u62a4\u7406\u7cbe\u534e\u973215ml \u4fdd\u7a0e\u533a\u76f4\u90ae 15ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160705/849/02016070519484900001803200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3559\",\n" +
                "market_price: \"54300\",\n" +
                "sell_price: \"26800\",\n" +
                "stoke: \"92\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u7c89\u7c89\u5ae9\u5ae9\u7684\u7c89\u6c34\uff09\u5170\u853b\u6e05\u6ee2\u67d4\u80a4\u7c89\u6c34\uff08\u5e72\u6027\uff09 \u4fdd\u7a0e\u533a\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160705/353/02016070519335300001103200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3585\",\n" +
                "market_price: \"118000\",\n" +
                "sell_price: \"69900\",\n" +
                "stoke: \"10\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u5241\u624b\u4e5f\u8981\u8d25\u7684\u7eff\u5b9d\u74f6\uff09HR\u8d6b\u83b2\u5a1c\u660e\u661f\u300c\u7eff\u5b9d\u74f6\u300d\u7cbe\u534e30ml \u4fdd\u7a0e\u4ed3\u76f4\u90ae 30ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160824/911/02016082416191100002f03200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4355\",\n" +
                "market_price: \"85000\",\n" +
                "sell_price: \"59600\",\n" +
                "stoke: \"5\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u81ea\u5e26\u78e8\u76ae\u529f\u80fd\uff09\u8d44\u751f\u5802CPB\u6c34\u78e8\u7cbe\u534e\u6db2170ml 170ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160816/942/02016081618394200001903200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4293\",\n" +
                "market_price: \"16000\",\n" +
                "sell_price: \"13300\",\n" +
                "stoke: \"0\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u9ed1\u5934\u6bdb\u5b54\u4e00\u6d17\u5149\uff09Kanebo\u5609\u5a1c\u5b9dSUISAI\u9175\u7d20\u6d17\u989c\u7c8932\u7c92/\u76d2 32\u7c92\",\n" +
                "main_image: \"http://img.shop.example/upload/20160817/327/02016081719032700012903200320.png\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "produce_price_good_id: \"203\",\n" +
                "good_name: \"\u53d8\u8eab\u97e9\u56fd\u6f6e\u4eba\",\n" +
                "good_image: \"http://img.shop.example/upload/20160929/746/02016092920074600005302ee01a4.jpg\",\n" +
                "focus_count: 1544,\n" +
                "is_focus: 0,\n" +
                "producelist: [\n" +
                "{\n" +
                "produce_id: \"7499\",\n" +
                "market_price: \"201900\",\n" +
                "sell_price: \"134600\",\n" +
                "stoke: \"9\",\n" +
                "tag: \"0\",\n" +
                "name: \"BOYLONDON\u5355\u80a9\u5305 \u9ed1\u8272 \u5747\u7801 B61BG07U89 \u97e9\u56fd\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160927/630/02016092716163000004a03200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"7533\",\n" +
                "market_price: \"443700\",\n" +
                "sell_price: \"295800\",\n" +
                "stoke: \"4\",\n" +
                "tag: \"0\",\n" +
                "name: \"BOYLONDON\u53cc\u80a9\u5305 \u9ed1\u94f6 S B53BG09U98 \u97e9\u56fd\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160927/004/02016092716400400008203200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"5245\",\n" +
                "market_price: \"66000\",\n" +
                "sell_price: \"44000\",\n" +
                "stoke: \"9\",\n" +
                "tag: \"0\",\n" +
                "name: \"MLB-YANKEES\u5e3d\u5b50\u7070\u8272 F\u7801 32CP31641-50L \u97e9\u56fd\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160913/849/0201609131128490000d503200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"5313\",\n" +
                "market_price: \"92400\",\n" +
                "sell_price: \"61600\",\n" +
                "stoke: \"9\",\n" +
                "tag: \"0\",\n" +
                "name: \"MLB-PIRATES\u5e3d\u5b50\u767d\u8272 F\u7801 \u97e9\u56fd\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160914/215/02016091411421500004903200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"5353\",\n" +
                "market_price: \"53400\",\n" +
                "sell_price: \"35600\",\n" +
                "stoke: \"9\",\n" +
                "tag: \"0\",\n" +
                "name: \"MLB-LA\u5e3d\u5b50\u84dd\u8272 \u97e9\u56fd\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160914/729/02016091411372900007503200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"5425\",\n" +
                "market_price: \"63000\",\n" +
                "sell_price: \"42000\",\n" +
                "stoke: \"9\",\n" +
                "tag: \"0\",\n" +
                "name: \"boylondon\u9ed1\u8272\u9e2d\u820c\u5e3d \u97e9\u56fd\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160913/748/02016091314174800004e03200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"5443\",\n" +
                "market_price: \"63000\",\n" +
                "sell_price: \"42000\",\n" +
                "stoke: \"9\",\n" +
                "tag: \"0\",\n" +
                "name: \"boylondon\u9ed1\u8272\u9488\u7ec7\u5e3d \u97e9\u56fd\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160913/325/02016091314232500003203200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"5447\",\n" +
                "market_price: \"63000\",\n" +
                "sell_price: \"42000\",\n" +
                "stoke: \"9\",\n" +
                "tag: \"0\",\n" +
                "name: \"boylondon\u767d\u8272\u68d2\u7403\u5e3d \u97e9\u56fd\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160913/305/02016091315030500004a03200320.png\"\n" +
                "}\n" +
                "]\n" +
                "},\n" +
                "{\n" +
                "produce_price_good_id: \"199\",\n" +
                "good_name: \"\u6700\u4f73\u6297\u8001\u5355\u54c1\u6392\u884c\u699c\",\n" +
                "good_image: \"http://img.shop.example/upload/20160922/216/02016092219021600003002ee01a4.jpg\",\n" +
                "focus_count: 2506,\n" +
                "is_focus: 0,\n" +
                "producelist: [\n" +
                "{\n" +
                "produce_id: \"3561\",\n" +
                "market_price: \"79900\",\n" +
                "sell_price: \"39900\",\n" +
                "stoke: \"21\",\n" +
                "tag: \"5\",\n" +
                "name: \"\uff08\u628a\u82b1\u74e3\u64e6\u5728\u8138\u4e0a\uff09\u5e0c\u601d\u9ece\u82b1\u9999\u723d\u80a4\u6c34250ml \u4fdd\u7a0e\u533a\u76f4\u90ae 250ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160705/858/02016070519185800000f03200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3961\",\n" +
                "market_price: \"21600\",\n" +
                "sell_price: \"12900\",\n" +
                "stoke: \"9\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u7f8e\u6210\u4e00\u6735\u82b1\uff09\u871c\u8473\u7279 \u4fdd\u6e7f\u6ecb\u6da6\u73ab\u7470\u6c34200ml \u6cd5\u56fd\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160901/207/02016090114320700002d03200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3547\",\n" +
                "market_price: \"89900\",\n" +
                "sell_price: \"52600\",\n" +
                "stoke: \"18\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u4f20\u5947\u5c0f\u9ed1\u74f6\uff09\u5170\u853b\u5c0f\u9ed1\u74f6\u7cbe\u534e\u808c\u5e95\u6db230ml \u4fdd\u7a0e\u533a\u76f4\u90ae 30ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160705/800/02016070519280000001403200320.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3267\",\n" +
                "market_price: \"16600\",\n" +
                "sell_price: \"13600\",\n" +
                "stoke: \"50\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u9690\u5f62\u7f8e\u80a4\u624b\u5957\uff09Hand Chemistry \u9ad8\u6d53\u5ea6\u900f\u660e\u8d28\u9178\u4e09\u91cd\u4fdd\u6e7f\u62a4\u624b\u971c60ml \u82f1\u56fd\u76f4\u90ae 60ml\",\n" +
                "main_image: \"http://img.shop.example/upload/20160706/817/02016070618081700002d02c402c4.jpg\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"3631\",\n" +
                "market_price: \"28000\",\n" +
                "sell_price: \"23600\",\n" +
                "stoke: \"9\",\n" +
                "tag: \"0\",\n" +
                "name: \"(\u5927\u5e08\u7ea7\u62a4\u7406\u6cb9)\u6b27\u7f07\u4e3d\u5c0a\u8d35\u62a4\u7406\u6cb9 \u6cd5\u56fd\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160810/110/02016081015411000008403200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4611\",\n" +
                "market_price: \"13000\",\n" +
                "sell_price: \"8900\",\n" +
                "stoke: \"1\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u968f\u8eab\u643a\u5e26\uff09\u96c5\u987f \u7ecf\u5178\u6da6\u5507\u818f\u6ecb\u6da6\u4fdd\u6e7f\u8865\u6c34\u9632\u88c23.7g\",\n" +
                "main_image: \"http://img.shop.example/upload/20160823/423/02016082316542300002403200320.png\"\n" +
                "},\n" +
                "{\n" +
                "produce_id: \"4431\",\n" +
                "market_price: \"154600\",\n" +
                "sell_price: \"124900\",\n" +
                "stoke: \"20\",\n" +
                "tag: \"0\",\n" +
                "name: \"\uff08\u8ba9\u65f6\u5149\u5012\u6d41\uff09Sisley\u5e0c\u601d\u9ece\u9ed1\u73ab\u7470\u73cd\u5ba0\u6ecb\u517b\u7cbe\u534e\u6cb925ml \u6cd5\u56fd\u76f4\u90ae\",\n" +
                "main_image: \"http://img.shop.example/upload/20160829/520/02016082911152000006103200320.png\"\n" +
                "}\n" +
                "]\n" +
                "}\n" +
                "]\n" +
                "}";
    }

    /**
     * Turns the text from mockJson into an object tree and returns it. getClass() passes the
     * runtime class, so on a subclass instance the parser is asked for that subclass, and the
     * result still fits the Goods return type. The receiver supplies only its class and the mock
     * text, so its own fields are neither read nor changed, and every call parses the text again
     * instead of reusing an earlier result.
     */
    @Override
    public Goods getMock() {
        // The mock gives produce_price_good_id as quoted text such as "163" while the DataEntity
        // field is an int, and gives focus_count as a bare number bound for a long, so the result
        // relies on JsonParser.fromJson converting both kinds of value into those field types.
        return JsonParser.fromJson(mockJson(),getClass());
    }

    /**
     * One group of the listing: an int id, a name text, an image address, a focus_count, an
     * is_focus value and an ordered product list. Being static, it can be built without an
     * enclosing Goods, which is what a parser creating list elements on its own needs. It
     * implements IBaseHomeModel with itself as the type argument, so code working through that
     * interface gets a DataEntity back from getModel.
     */
    public static class DataEntity implements IBaseHomeModel<DataEntity> {
        /**
         * produce_price_good_id : 163
         * good_name : 专治节日综合征
         * focus_count : 6994
         * is_focus : 0
         */

        private int produce_price_good_id;
        /**
         * Name text of the group; every group in the mock has one, written as escaped Unicode in
         * the Java literal, and nothing here checks it for null or length.
         */
        private String good_name;
        /**
         * Image address text for the group; each mock group gives a full address ending in .jpg.
         * It is stored as plain text, and nothing in this class checks or loads it.
         */
        private String good_image;
        /**
         * Held as a long; in the mock the largest value is 10116 for group 159 and the smallest
         * 1544 for group 203. Both fit an int as well, but the long type lets larger values
         * through without any change to getters or callers.
         */
        private long focus_count;
        /**
         * Stored as a long rather than a boolean; every group in the mock has 0. Neither the
         * setter nor the parse path shown here limits it to 0 or 1, so any long value is kept as
         * given.
         */
        private long is_focus;
        /**
         * Products of the group, in the order listed. Each mock entry has produce_id,
         * market_price, sell_price, stoke, tag, name and main_image, all written as quoted text,
         * so how they are typed depends on the fields of ProduceListEntity. For example, the first
         * product under group 163 has market_price 62400 and sell_price 29600, a gap of 32800, and
         * entries with stoke "0", such as 6267 under group 189, are still listed.
         */
        private List<ProduceListEntity> producelist;

        /**
         * Returns the stored name text, null when the group was made with new and never filled.
         */
        public String getGood_name() {
            return good_name;
        }

        /**
         * Replaces the name text with the given value, null included, with no trimming or length
         * check.
         */
        public void setGood_name(String good_name) {
            this.good_name = good_name;
        }


        /**
         * Returns the stored count; a group made with new and never filled gives 0, and after
         * parsing the mock the first group gives 6994.
         */
        public long getFocus_count() {
            return focus_count;
        }

        /**
         * Stores the count with no check, so negative values are kept as given; nothing here ties
         * it to is_focus, so changing one leaves the other as it was.
         */
        public void setFocus_count(long focus_count) {
            this.focus_count = focus_count;
        }

        /**
         * Returns the stored value as a long; it is 0 both on a new group and on every group
         * parsed from the mock, so those two cases cannot be told apart through this getter alone.
         */
        public long getIs_focus() {
            return is_focus;
        }

        /**
         * Stores any long value as given; no check limits it to 0 or 1, and focus_count is not
         * adjusted when this changes.
         */
        public void setIs_focus(long is_focus) {
            this.is_focus = is_focus;
        }

        /**
         * Returns the int id; 0 on a group that was neither parsed nor set, and 163 for the first
         * mock group once the quoted value has been turned into an int.
         */
        public int getProduce_price_good_id() {
            return produce_price_good_id;
        }

        /**
         * Stores the id with no range or uniqueness check, so two groups in the same Goods list
         * can be given the same id.
         */
        public void setProduce_price_good_id(int produce_price_good_id) {
            this.produce_price_good_id = produce_price_good_id;
        }

        /**
         * Returns the stored image address text exactly as set, or null if it was never filled.
         */
        public String getGood_image() {
            return good_image;
        }

        /**
         * Replaces the image address with the given value, null included, without checking its
         * form.
         */
        public void setGood_image(String good_image) {
            this.good_image = good_image;
        }

        /**
         * Returns the stored list itself, not a copy, so edits through the result change this
         * group's products, and it is null when the group was built with new and never given a
         * list.
         */
        public List<ProduceListEntity> getProducelist() {
            return producelist;
        }

        /**
         * Keeps a reference to the given list, not a copy, so later changes the caller makes to it
         * show through getProducelist; null clears the products, and duplicates within the list
         * are kept.
         */
        public void setProducelist(List<ProduceListEntity> producelist) {
            this.producelist = producelist;
        }

        /**
         * Meets the IBaseHomeModel contract by handing back this same group rather than a copy, so
         * any change made through the returned value changes the element inside the owning Goods
         * list.
         */
        @Override
        public DataEntity getModel() {
            // Because the type argument is DataEntity, code holding an IBaseHomeModel of
            // DataEntity gets the concrete group back here without a cast, and since no new object
            // is made, the result is never null.
            return this;
        }

    }
}
