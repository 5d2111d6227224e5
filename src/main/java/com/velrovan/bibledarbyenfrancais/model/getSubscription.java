package com.velrovan.bibledarbyenfrancais.model;

import java.util.List;

/**
 * The subscriptions recorded for a user; result "1" when there is one, else error says why.
 */
public class getSubscription {
    private String result;
    private String error;
    private List<Data> data;

    public String getResult() { return result; }

    public String getError() { return error; }

    public List<Data> getData() { return data; }
}
