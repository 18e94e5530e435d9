package com.app.waterheating;

public final class Manifest {

    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.app.waterheating.permission.JPUSH_MESSAGE";
    }
}
