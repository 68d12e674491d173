/*
 * Holds a product-list response with a status code, an api path, error text and a list of product
 * entries, and can build an instance of itself from hard-coded JSON. mockJson returns that text.
 * getMock passes the text and this object's runtime class to JsonParser.fromJson and returns the
 * result, so the mock object comes from parsing and is not assembled through the setters here. The
 * getters and setters only store and return the four fields, with no checks or copying.
 */
package com.seltadex.mode;

import com.seltadex.util.JsonParser;

import java.util.List;

public class Shopping implements MockMode<Shopping> {
    private int status;
    private String api;
    private String error;
    /**
     * The data array in the mock text has three identical entries, all with produce_id "123", so
     * any code that keys entries by id will see duplicates.
     */
    private List<ProduceListEntity> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getApi() {
        return api;
    }

    public void setApi(String api) {
        this.api = api;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<ProduceListEntity> getData() {
        return data;
    }

    public void setData(List<ProduceListEntity> data) {
        this.data = data;
    }

    @Override
    public String mockJson() {
        // Keys are quoted. The prices are written as strings ("23800", "17800"), while status and
        // stoke are bare numbers, so whatever reads them must expect strings for the prices. The
        // tags value is one comma-separated string of three items, not a JSON array.
        String mockString="{" +
                "    \"status\": 200," +
                "    \"api\": \"index/produces\"," +
                "    \"error\": \"\"," +
                "    \"data\": [" +
                "        {" +
                "            \"produce_id\": \"123\"," +
                "            \"title\": \"为美丽肌肤准备的奢华盛宴\"," +
                "            \"name\": \"（你还差一支纪梵希）纪梵希小牛皮高定香槟丝缎唇膏 保税区直邮 204#\"," +
                "            \"main_image\": \"http://files.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"country_logo\": \"http://files.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"tags\": \"美白,法国,润肤\"," +
                "            \"market_price\": \"23800\"," +
                "            \"sell_price\": \"17800\"," +
                "            \"stoke\": 10" +
                "        },"+
                "        {" +
                "            \"produce_id\": \"123\"," +
                "            \"title\": \"为美丽肌肤准备的奢华盛宴\"," +
                "            \"name\": \"（你还差一支纪梵希）纪梵希小牛皮高定香槟丝缎唇膏 保税区直邮 204#\"," +
                "            \"main_image\": \"http://files.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"country_logo\": \"http://files.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"tags\": \"美白,法国,润肤\"," +
                "            \"market_price\": \"23800\"," +
                "            \"sell_price\": \"17800\"," +
                "            \"stoke\": 10" +
                "        },"+
                "        {" +
                "            \"produce_id\": \"123\"," +
                "            \"title\": \"为美丽肌肤准备的奢华盛宴\"," +
                "            \"name\": \"（你还差一支纪梵希）纪梵希小牛皮高定香槟丝缎唇膏 保税区直邮 204#\"," +
                "            \"main_image\": \"http://files.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"country_logo\": \"http://files.example/upload/20160829/511/32016082919251100012702ee01c2.png\"," +
                "            \"tags\": \"美白,法国,润肤\"," +
                "            \"market_price\": \"23800\"," +
                "            \"sell_price\": \"17800\"," +
                "            \"stoke\": 10" +
                "        }"+
                "    ]" +
                "}";


        return mockString;
    }

    @Override
    public Shopping getMock() {
        // Nothing is cached: each call rebuilds the text through mockJson and parses it again.
        // Because this.getClass() is used, a subclass instance is parsed as that subclass.
        return JsonParser.fromJson(mockJson(),this.getClass());
    }
}
