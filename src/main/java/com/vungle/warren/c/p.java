/*
 * Holds a placement id and, if cached, its last request's success.
 */
package com.vungle.warren.c;

public class p {

    public final String a;
    public Boolean b;

    public p(String id) {
        this.a = id;
    }
}
