/*
 * Holds the app's custom permission name as a string constant.
 */
package com.welrilix.usera;

public final class Manifest {

    public static final class permission {
        /**
         * Value must match the permission name declared in the Android manifest.
         */
        public static final String JPUSH_MESSAGE = "com.welrilix.usera.permission.JPUSH_MESSAGE";
    }
}
