/*
 * Exception carrying a single integer error code in a.
 */
package com.vungle.warren.error;

public class a_2 extends Exception {

    public final int a;

    public a_2(int code) {
        this.a = code;
    }
}
