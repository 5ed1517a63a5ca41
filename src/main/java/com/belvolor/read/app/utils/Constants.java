/*
 * Holds app-wide strings: a mutable baseUrl left null here, and two fixed page URLs built from one
 * base string. A static initializer builds Google Pay card networks, auth methods, countries and
 * tokenization maps at class load.
 */
package com.belvolor.read.app.utils;

import java.util.Arrays;
import java.util.HashMap;

public class Constants {

    // baseUrl
    public static String baseUrl;

    // Google Pay request parameters; built at class load and not kept.
    static {
        Arrays.asList(
                "AMEX", "DISCOVER", "JCB", "MASTERCARD", "VISA");

        Arrays.asList("PAN_ONLY", "CRYPTOGRAM_3DS");

        Arrays.asList("US", "GB");

        // Double-brace initialization: each map is an anonymous HashMap subclass filled in its own
        // instance initializer.
        new HashMap<String, String>() {{
            put("gateway", "example");
            put("gatewayMerchantId", "exampleGatewayMerchantId");
        }};

        new HashMap<String, String>() {{
            put("protocolVersion", "ECv2");
            put("publicKey", "REPLACE_ME");
        }};
    }
    // Copyright、Agreement H5 url
    public static final String copyrightUrl = "https://app.bookshelf.example/api/".replace("", "").replace("/api", "") + "static/html/Copyright.html";
    public static final String agreementUrl = "https://app.bookshelf.example/api/".replace("", "").replace("/api", "") + "static/html/Agreement.html";
}
