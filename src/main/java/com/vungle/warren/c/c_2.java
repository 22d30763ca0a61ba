/*
 * Receives a placement and whether its request succeeded.
 */
package com.vungle.warren.c;

public interface c_2 {

    void a(p placement, boolean success);
}
