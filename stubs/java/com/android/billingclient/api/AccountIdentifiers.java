package com.android.billingclient.api;

/** Stand-in for Play Billing's AccountIdentifiers: the obfuscated ids a purchase was made for. */
public final class AccountIdentifiers {
    private final String obfuscatedAccountId, obfuscatedProfileId;

    AccountIdentifiers(String obfuscatedAccountId, String obfuscatedProfileId) {
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.obfuscatedProfileId = obfuscatedProfileId;
    }

    public String getObfuscatedAccountId() { return obfuscatedAccountId; }

    public String getObfuscatedProfileId() { return obfuscatedProfileId; }
}
