/*
 * Every class ApiModel parses into extends this and needs a public no-argument constructor,
 * because a failed request builds one reflectively and fills in code -1 and the error text through
 * these setters.
 */
package com.seldara.speech.entity;

import java.io.Serializable;

/**
 * What every answer of the backend holds: code 0 for success, else an error code and its message.
 */
public class BaseEntity implements Serializable {

    private int code;

    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
