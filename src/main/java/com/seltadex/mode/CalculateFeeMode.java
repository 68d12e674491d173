/*
 * Models the response of an order-fee calculation: a status, api and error envelope whose data
 * holds money amounts as ints and a nested presale split. mockJson supplies a fixed sample
 * response. getMock feeds that sample to JsonParser with this class as the target type, so the
 * sample's key names must match the fields. It implements MockMode without a type argument, so
 * getMock is declared to return Object and callers need a cast.
 */
package com.seltadex.mode;

import com.seltadex.util.JsonParser;

public class CalculateFeeMode implements MockMode{
    /**
     * status : 200
     * api : orders/calculate
     * error :
     * data : {"reduce_money":0,"produce_money":88800,"express_fee":0,"tax_fee":0,"pay_money":88800,"tax_rate":"0.00","presale_info":{"pay_money_head":66600,"pay_start_time":"1478188800","pay_end_time":"1480089600","pay_money_end":22200}}
     */

    private int status;
    private String api;
    /**
     * The sample sends an empty string here rather than leaving the key out.
     */
    private String error;
    /**
     * reduce_money : 0
     * produce_money : 88800
     * express_fee : 0
     * tax_fee : 0
     * pay_money : 88800
     * tax_rate : 0.00
     * presale_info : {"pay_money_head":66600,"pay_start_time":"1478188800","pay_end_time":"1480089600","pay_money_end":22200}
     */

    private DataEntity data;

    @Override
    public String mockJson() {
        // The sample amounts agree with each other: pay_money 88800 equals produce_money 88800
        // plus express_fee 0 and tax_fee 0 minus reduce_money 0. The presale head 66600 plus end
        // 22200 also gives 88800.
        return "{status: 200,api: \"orders/calculate\",error: \"\",data: {reduce_money: 0,produce_money: 88800,express_fee: 0,tax_fee: 0,pay_money: 88800,tax_rate: \"0.00\",presale_info: {pay_money_head: 66600,pay_start_time: \"1478188800\",pay_end_time: \"1480089600\",pay_money_end: 22200}}}";
    }

    @Override
    public Object getMock() {
        // getClass() passes the runtime class, so a subclass calling this gets a parsed instance
        // of the subclass, not of this class.
        return JsonParser.fromJson(mockJson(),getClass());
    }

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

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    /**
     * Money fields are ints, as in the sample's 88800. tax_rate stays a String, so a value like
     * 0.00 keeps its two decimals.
     */
    public static class DataEntity {
        private int reduce_money;
        private int produce_money;
        private int express_fee;
        private int tax_fee;
        private int pay_money;
        private String tax_rate;
        /**
         * pay_money_head : 66600
         * pay_start_time : 1478188800
         * pay_end_time : 1480089600
         * pay_money_end : 22200
         */

        private PresaleInfoEntity presale_info;

        public int getReduce_money() {
            return reduce_money;
        }

        public void setReduce_money(int reduce_money) {
            this.reduce_money = reduce_money;
        }

        public int getProduce_money() {
            return produce_money;
        }

        public void setProduce_money(int produce_money) {
            this.produce_money = produce_money;
        }

        public int getExpress_fee() {
            return express_fee;
        }

        public void setExpress_fee(int express_fee) {
            this.express_fee = express_fee;
        }

        public int getTax_fee() {
            return tax_fee;
        }

        public void setTax_fee(int tax_fee) {
            this.tax_fee = tax_fee;
        }

        public int getPay_money() {
            return pay_money;
        }

        public void setPay_money(int pay_money) {
            this.pay_money = pay_money;
        }

        public String getTax_rate() {
            return tax_rate;
        }

        public void setTax_rate(String tax_rate) {
            this.tax_rate = tax_rate;
        }

        public PresaleInfoEntity getPresale_info() {
            return presale_info;
        }

        public void setPresale_info(PresaleInfoEntity presale_info) {
            this.presale_info = presale_info;
        }

        /**
         * Splits a presale payment in two: in the sample, pay_money_head 66600 plus pay_money_end
         * 22200 equals the data's pay_money 88800. The start and end times are digit strings, not
         * longs, so they must be parsed before any numeric comparison.
         */
        public static class PresaleInfoEntity {
            private int pay_money_head;
            private String pay_start_time;
            private String pay_end_time;
            private int pay_money_end;

            public int getPay_money_head() {
                return pay_money_head;
            }

            public void setPay_money_head(int pay_money_head) {
                this.pay_money_head = pay_money_head;
            }

            public String getPay_start_time() {
                return pay_start_time;
            }

            public void setPay_start_time(String pay_start_time) {
                this.pay_start_time = pay_start_time;
            }

            public String getPay_end_time() {
                return pay_end_time;
            }

            public void setPay_end_time(String pay_end_time) {
                this.pay_end_time = pay_end_time;
            }

            public int getPay_money_end() {
                return pay_money_end;
            }

            public void setPay_money_end(int pay_money_end) {
                this.pay_money_end = pay_money_end;
            }
        }
    }
}
