package com.veldazo.testsupport;

public final class R {
    //Prevent instantiation
    private R() {}
}
