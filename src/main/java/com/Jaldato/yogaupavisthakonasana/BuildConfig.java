package com.Jaldato.yogaupavisthakonasana;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
