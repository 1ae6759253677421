package com.daldatix.earthbeat;

/**
 * The build's constants, as the Gradle build would generate them. The view model passes the Aura
 * sidecar URL through app.web.Urls.resolve like every other fetch.
 */
public final class BuildConfig {
    public static final String AURA_MANIFEST_URL = "https://data.example/aurora/latest.json";

    private BuildConfig() {
    }
}
