// Stand-in for Google Mobile Ads' AdRequest: no registry here serves the ads SDK, and an ad
// service is not rebuilt. It carries nothing; it only lets the app build its requests.
package com.google.android.gms.ads;

public class AdRequest {

    /**
     * The SDK's builder also offers options such as addKeyword; this one can only build.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
