// Stand-in for Google Mobile Ads' load error: it only carries the message that the app logs.
package com.google.android.gms.ads;

/**
 * Lacks the code and domain that the SDK's error carries.
 */
public class LoadAdError {
    private final String message;

    public LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
