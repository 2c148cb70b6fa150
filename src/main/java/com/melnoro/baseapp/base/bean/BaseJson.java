/*
 * A plain holder that Gson fills by field name; BeanCallback also builds one by hand, with code 0,
 * on network failure.
 */
package com.melnoro.baseapp.base.bean;

/**
 * The envelope of every backend answer: {"code":…,"msg":…,"data":…}. code 1 means success.
 */
public class BaseJson<T> {
    private int code;
    private String msg;
    /**
     * Its type comes from T in the callback's type argument.
     */
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
