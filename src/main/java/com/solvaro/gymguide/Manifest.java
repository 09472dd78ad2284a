/*
 * Declares this app's C2D_MESSAGE permission name as a string constant.
 */
package com.solvaro.gymguide;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "com.solvaro.gymguide.permission.C2D_MESSAGE";
    }
}
