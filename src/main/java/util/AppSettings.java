/*
 * One shared instance holds plain fields whose values last for the whole process, and tests set
 * them directly. load fills serviceUrl and environment from resources only while they are still
 * null, so a URL set earlier (as AppLauncher does) survives a later load.
 */
package util;

import android.content.Context;

import com.dranetro.common.R;

/**
 * The settings the app reads: display density, list length, the web-service URL and environment,
 * and the session time-out.
 */
public final class AppSettings {

    private static final AppSettings INSTANCE = new AppSettings();

    /**
     * Density starts at 1 until a caller sets it.
     */
    private float density = 1;
    private boolean fullListEnabled;
    private String serviceUrl;
    private String environment;
    /**
     * 15 × 60 × 1000 = 900000 ms. session.SessionManager reads this value at each start, so a
     * change takes effect from the next start.
     */
    private long sessionTimeout = 15 * 60 * 1000L;

    public static AppSettings getInstance() {
        return INSTANCE;
    }

    /** Takes the service URL and environment from the resources unless they are set already. */
    public void load(Context context) {
        if (serviceUrl == null) {
            serviceUrl = context.getString(R.string.service_url);
        }
        if (environment == null) {
            environment = context.getString(R.string.environment);
        }
    }

    public float getDensity() {
        return density;
    }

    public void setDensity(float density) {
        this.density = density;
    }

    public boolean isFullListEnabled() {
        return fullListEnabled;
    }

    public void setFullListEnabled(boolean fullListEnabled) {
        this.fullListEnabled = fullListEnabled;
    }

    public String getServiceUrl() {
        return serviceUrl;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public String getEnvironment() {
        return environment;
    }

    public long getSessionTimeout() {
        return sessionTimeout;
    }

    public void setSessionTimeout(long sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }
}
