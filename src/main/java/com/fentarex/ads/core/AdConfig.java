/*
 * Holds the ad settings as one mutable set of fields: the app and ad unit ids, on/off switches for
 * each ad format and placement, and counts, delays and hour-based intervals, each with a built-in
 * default. Every accessor reads or assigns a single field with no checks or conversion, so an
 * instance starts with the defaults below and keeps whatever callers set. Some fields can be
 * written but not read through this class, such as cacheSize and bannerEnabled.
 */
package com.fentarex.ads.core;

public class AdConfig {

    /**
     * The app id and unit ids are plain strings kept exactly as given; nothing here checks their
     * format or adds a prefix, unlike NativeAdCache, which prepends "ca-app-pub-" to its own unit
     * id.
     */
    private String appId = "YOUR_PUBLISHER_ID~YOUR_APP_ID";
    private String bannerUnitId = "YOUR_PUBLISHER_ID/YOUR_AD_UNIT_ID";
    private String interstitialUnitId = "YOUR_PUBLISHER_ID/YOUR_AD_UNIT_ID";
    private String nativeUnitId = "YOUR_PUBLISHER_ID/YOUR_AD_UNIT_ID";
    private String rewardedUnitId = "YOUR_PUBLISHER_ID/YOUR_REWARDED_AD_UNIT_ID";
    /**
     * The default of 8 matches the cacheLimit that NativeAdCache sets in its own constructor; that
     * class does not read this field.
     */
    private int cacheSize = 8;
    /**
     * Switches are strings rather than booleans, so any text is accepted; every format and
     * placement switch defaults to "on" except fullscreen and splash, which default to "off".
     */
    private String bannerEnabled = "on";
    private String interstitialEnabled = "on";
    private String nativeEnabled = "on";
    private String rewardedEnabled = "on";
    private String appOpenEnabled = "on";
    private String fullscreenEnabled = "off";
    private String splashEnabled = "off";
    private String exitEnabled = "on";
    /**
     * Retry, delay, timeout, reload and preload counts are stored as given; the setters do no
     * range checks, so zero or negative values pass through unchanged.
     */
    private int maxRetries = 3;
    private int requestDelay = 2;
    private int timeoutSeconds = 30;
    private int reloadCount = 3;
    private int preloadCount = 1;
    private String startAdEnabled = "on";
    private String exitAdEnabled = "on";
    private String dialogAdEnabled = "on";
    private String listAdEnabled = "on";
    /**
     * Unlike the other switches, this one uses "true" instead of "on", so code reading both kinds
     * must test for different words.
     */
    private String debugEnabled = "true";
    private String consentRequired = "off";
    /**
     * Kept as text with a default of "0"; callers that treat it as a number must parse it
     * themselves, and the same holds for updateVersion.
     */
    private String cleanTimestamp = "0";
    private String packageName = "com.fentarex.cacheclear";
    private String updateVersion = "0";

    /**
     * All hour-based settings default to 24 and are whole hours held in an int, with no lower
     * bound enforced.
     */
    private int cacheLifetimeHours = 24;
    private int clearIntervalHours = 24;
    private int reloadIntervalHours = 24;
    private int checkIntervalHours = 24;
    private int dataExpiryHours = 24;
    /**
     * Covers batch size, click limit and refill bounds; minRefill and maxRefill both default to 1,
     * and nothing here keeps min at or below max.
     */
    private int adBatchSize = 8;
    private int clickLimit = 5;
    private int minRefill = 1;
    private int maxRefill = 1;
    /**
     * Defaults to 5 while maxRetries defaults to 3; the two are separate fields with separate
     * setters, and neither is derived from the other.
     */
    private int retryLimit = 5;

    public String getRewardedUnitId() {
        return rewardedUnitId;
    }

    public void setCacheSize(int cacheSize) {
        this.cacheSize = cacheSize;
    }

    public void setNativeEnabled(String nativeEnabled) {
        this.nativeEnabled = nativeEnabled;
    }

    public String getNativeEnabled() {
        return nativeEnabled;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public void setBannerEnabled(String bannerEnabled) {
        this.bannerEnabled = bannerEnabled;
    }

    public String getExitEnabled() {
        return exitEnabled;
    }

    public void setRequestDelay(int requestDelay) {
        this.requestDelay = requestDelay;
    }

    public void setInterstitialEnabled(String interstitialEnabled) {
        this.interstitialEnabled = interstitialEnabled;
    }

    public int getMaxRetries() {
        return maxRetries;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public void setSplashEnabled(String splashEnabled) {
        this.splashEnabled = splashEnabled;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public void setReloadCount(int reloadCount) {
        this.reloadCount = reloadCount;
    }

    public void setExitEnabled(String exitEnabled) {
        this.exitEnabled = exitEnabled;
    }

    public int getReloadCount() {
        return reloadCount;
    }

    public void setPreloadCount(int preloadCount) {
        this.preloadCount = preloadCount;
    }

    public void setFullscreenEnabled(String fullscreenEnabled) {
        this.fullscreenEnabled = fullscreenEnabled;
    }

    public int getPreloadCount() {
        return preloadCount;
    }

    public void setDataExpiryHours(int i) {
        this.dataExpiryHours = i;
    }

    public void setStartAdEnabled(String startAdEnabled) {
        this.startAdEnabled = startAdEnabled;
    }

    public String getStartAdEnabled() {
        return startAdEnabled;
    }

    public void setAdBatchSize(int adBatchSize) {
        this.adBatchSize = adBatchSize;
    }

    public void setInterstitialUnitId(String interstitialUnitId) {
        this.interstitialUnitId = interstitialUnitId;
    }

    public String getInterstitialUnitId() {
        return interstitialUnitId;
    }

    public void setReloadIntervalHours(int reloadIntervalHours) {
        this.reloadIntervalHours = reloadIntervalHours;
    }

    public void setNativeUnitId(String nativeUnitId) {
        this.nativeUnitId = nativeUnitId;
    }

    public String getNativeUnitId() {
        return nativeUnitId;
    }

    public void setCheckIntervalHours(int checkIntervalHours) {
        this.checkIntervalHours = checkIntervalHours;
    }

    public void setRewardedEnabled(String rewardedEnabled) {
        this.rewardedEnabled = rewardedEnabled;
    }

    public String getConsentRequired() {
        return consentRequired;
    }

    public void setRetryLimit(int retryLimit) {
        this.retryLimit = retryLimit;
    }

    public void setAppOpenEnabled(String appOpenEnabled) {
        this.appOpenEnabled = appOpenEnabled;
    }

    public String getCleanTimestamp() {
        return cleanTimestamp;
    }

    public void setCacheLifetimeHours(int cacheLifetimeHours) {
        this.cacheLifetimeHours = cacheLifetimeHours;
    }

    public void setConsentRequired(String consentRequired) {
        this.consentRequired = consentRequired;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setCleanTimestamp(String cleanTimestamp) {
        this.cleanTimestamp = cleanTimestamp;
    }

    public String getUpdateVersion() {
        return updateVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getDataExpiryHours() {
        return dataExpiryHours;
    }

    public void setUpdateVersion(String updateVersion) {
        this.updateVersion = updateVersion;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getBannerUnitId() {
        return bannerUnitId;
    }

    public void setBannerUnitId(String bannerUnitId) {
        this.bannerUnitId = bannerUnitId;
    }

    public String getExitAdEnabled() {
        return exitAdEnabled;
    }

    public void setExitAdEnabled(String exitAdEnabled) {
        this.exitAdEnabled = exitAdEnabled;
    }

    public int getCacheLifetimeHours() {
        return cacheLifetimeHours;
    }
}
