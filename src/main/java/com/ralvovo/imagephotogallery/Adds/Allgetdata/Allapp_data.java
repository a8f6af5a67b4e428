/*
 * One promoted app as parsed from the server's JSON: Gson, through the converter APIClient
 * installs, fills the private fields by name, and the app reads them only through these getters.
 */
package com.ralvovo.imagephotogallery.Adds.Allgetdata;

/**
 * One entry of the "more apps" list fetched from the server.
 */
public class Allapp_data {
    private String appName;
    private String appDescription;
    private String appIcon;
    private String appBanner;
    private String appLink;

    public String getAppName() {
        return appName;
    }

    public String getAppDescription() {
        return appDescription;
    }

    public String getAppIcon() {
        return appIcon;
    }

    public String getAppBanner() {
        return appBanner;
    }

    public String getAppLink() {
        return appLink;
    }
}
