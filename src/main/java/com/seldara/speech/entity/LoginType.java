/*
 * Names the three login methods as int codes 1, 2 and 3.
 */
package com.seldara.speech.entity;

public class LoginType {
    public static int PHONE_VERIFY = 1;
    public static int EMAIL = 2;
    public static int GOOGLE_EMAIL = 3;
}
