/*
 * A holder of up to four typed values with no setters; each constructor chains to the one with one
 * fewer argument and then sets its own item.
 */
package com.melnoro.baseapp.base.bean;

/**
 * Up to four values read from an Intent; items not given are null.
 */
public class Tuple<A, B, C, D> {
    private A item1;
    private B item2;
    private C item3;
    private D item4;

    public Tuple(A item1) {
        this.item1 = item1;
    }

    public Tuple(A item1, B item2) {
        this(item1);
        this.item2 = item2;
    }

    public Tuple(A item1, B item2, C item3) {
        this(item1, item2);
        this.item3 = item3;
    }

    /**
     * Unused type parameters can be any type, e.g. Tuple<String, Integer, Void, Void> for two
     * values.
     */
    public Tuple(A item1, B item2, C item3, D item4) {
        this(item1, item2, item3);
        this.item4 = item4;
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

    public D getItem4() {
        return item4;
    }
}
