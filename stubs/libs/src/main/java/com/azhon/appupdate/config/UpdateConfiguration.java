/* Stand-in for AppUpdate (not served): how an update is offered (forced or not). */
package com.azhon.appupdate.config;

public class UpdateConfiguration {

    private boolean forcedUpgrade;

    public UpdateConfiguration setForcedUpgrade(boolean forcedUpgrade) {
        this.forcedUpgrade = forcedUpgrade;
        return this;
    }
}
