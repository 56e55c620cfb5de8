// Stand-in for Firebase Auth's UserInfo: the provider of a sign-in.
package com.google.firebase.auth;

public class UserInfo {
    public final String providerId;

    public UserInfo(String providerId) {
        this.providerId = providerId;
    }

    public String getProviderId() {
        return providerId;
    }
}
