/*
 * Carries an event code and up to three typed items. The one-argument constructor leaves all three
 * items null, and no setters exist, so every field is fixed once the object is built.
 */
package com.melnoro.baseapp.bean;

/**
 * EventBus payload: a code (api/EventCode) and up to three items.
 */
public class EventBean<A, B, C> {
    private int code;
    private A item1;
    private B item2;
    private C item3;

    public EventBean(int code) {
        this.code = code;
    }

    public EventBean(int code, A item1, B item2, C item3) {
        this.code = code;
        this.item1 = item1;
        this.item2 = item2;
        this.item3 = item3;
    }

    public int getCode() {
        return code;
    }

    public A getItem1() {
        return item1;
    }

    public B getItem2() {
        return item2;
    }

    public C getItem3() {
        return item3;
    }
}
