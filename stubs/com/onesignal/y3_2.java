package com.onesignal;

/** Stands for OneSignal.LOG_LEVEL under its R8 name (y3_2). */
public enum y3_2 {
    NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
}
