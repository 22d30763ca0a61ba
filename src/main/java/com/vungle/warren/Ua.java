package com.vungle.warren;

class Ua implements Runnable {

    final Va a;

    Ua(Va owner) {
        this.a = owner;
    }

    @Override
    public void run() {
        a.c.a(a.b, false);
    }
}
