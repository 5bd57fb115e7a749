// Local stand-in for the Microsoft Clarity SDK's ClarityConfig (com.microsoft.clarity:clarity),
// which the registry does not serve. Holds the project id the app passes.
package com.microsoft.clarity;

public class ClarityConfig {
    private final String projectId;

    public ClarityConfig(String projectId) {
        this.projectId = projectId;
    }

    public String getProjectId() {
        return projectId;
    }
}
