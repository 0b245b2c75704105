/*
 * Holds one permission name as a string constant for code that refers to it.
 */
package com.peldeza.elvalio;

public final class Manifest {

    public static final class permission {
        public static final String jpushMessagePermission = "com.peldeza.elvalio.permission.JPUSH_MESSAGE";
    }
}
