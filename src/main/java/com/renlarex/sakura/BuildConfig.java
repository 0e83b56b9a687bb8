package com.renlarex.sakura;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
