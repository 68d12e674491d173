/*
 * Holds a presale's terms as seven Strings read through getters. They are a status, the deposit
 * and final amounts, and the start and end of both the presale and its payment window. Nothing is
 * parsed or checked here.
 */
package com.seltadex.mode;

/**
 * The presale terms of an order: deposit, final payment and their times.
 */
public class PresaleInfo {
    private String status;
    private String pay_money_head;
    private String pay_money_end;
    private String start_time;
    private String end_time;
    /**
     * The times are Strings; nothing here parses them or checks that a start comes before its end.
     */
    private String pay_start_time;
    private String pay_end_time;

    public String getStatus() {
        return status;
    }

    public String getPay_money_head() {
        return pay_money_head;
    }

    public String getPay_money_end() {
        return pay_money_end;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getPay_start_time() {
        return pay_start_time;
    }

    public String getPay_end_time() {
        return pay_end_time;
    }
}
