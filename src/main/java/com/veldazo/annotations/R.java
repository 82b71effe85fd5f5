package com.veldazo.annotations;

public final class R {
    private R() { }
}
